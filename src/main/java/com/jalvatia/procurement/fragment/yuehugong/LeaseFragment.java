/*
 * Shows a paged product list in a refreshable RecyclerView. Above it sits a row of second-level
 * filter categories, and tapping one opens a drop-down of third-level choices. Every load goes
 * through the same presenter request, which carries the current page, category id and price id.
 * The MyLease callback parses the reply, fills the list and rebuilds the category row from that
 * same reply. The fields page, type, scat_id and price_id are shared state: refresh, load-more,
 * popup dismissal, visibility changes and EventBus filter events each set them before sending a
 * request.
 */
package com.jalvatia.procurement.fragment.yuehugong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chanpin.FiltrateConditionActivity;
import com.jalvatia.procurement.adapter.yuehugongadapter.LeaseAdapter;
import com.jalvatia.procurement.adapter.yuehugongadapter.LeaseSecondaryFiltrateAdapter;
import com.jalvatia.procurement.adapter.yuehugongadapter.LeaseTertiaryFiltrateAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shangpin.Filtrate;
import com.jalvatia.procurement.bean.shangpin.TertiaryFiltrateBean;
import com.jalvatia.procurement.bean.yuehugong.LeaseSecondFiltrateBean;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.yuehugong.LeasePresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LeaseFragment extends WDFragment {
    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.filtrate_relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.product_filtrate_back_imageView)
    ImageView mBackImageView;
    @BindView(R.id.product_filtrate_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    /**
     * Created anew in setUserVisibleHint; every request path below reads it, so it is null until
     * that method has run.
     */
    private LeasePresenter productListPresenter;
    /**
     * Page number sent with each request; load-more advances it and an empty later page rolls it
     * back by one.
     */
    private int page = 1;
    private int type = 1;//判断是哪种加载数据，1为初始化或刷新加载数据，2为上拉加载
    private LeaseAdapter adapter;
    private Filtrate filtrate = new Filtrate();
    private boolean mIsConfirm;
    /**
     * The last parsed reply, holding the product list, the category list shown in the filter row
     * and the price options; it is replaced on each successful response.
     */
    private LeaseSecondFiltrateBean beans;
    /**
     * One popup is reused for every third-level drop-down; only its content view changes.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Popup content inflated on each category tap; filtratePopupWindow installs whatever this
     * holds, so it must be set first.
     */
    private View view;
    private RecyclerView mTertiaryFiltrateRecyclerView;
    /**
     * 1 when the open drop-down lists prices, 2 when it lists subcategories; it decides which
     * filter a tap in the drop-down sets.
     */
    private int priceAndweight;
    /**
     * 0 while the fragment is visible and 1 after it is hidden; the popup's dismiss listener
     * reloads only when this is 0, so hiding does not send a second request on top of its own.
     */
    private int visibleToUser = 0;
    @BindView(R.id.product_filtrate_imageView)
    ImageView mFiltrateImageView;
    @BindView(R.id.secondary_filtrate_recyclerView)
    RecyclerView mSecondaryFiltrateRecyclerView;
    @BindView(R.id.product_view)
    View productView;
    /**
     * Selected subcategory id, 0 for none; set from the drop-down or an EventBus filter, and
     * cleared on refresh or hide.
     */
    private int scat_id;
    /**
     * Selected price option id, 0 for none; only the price drop-down sets it.
     */
    private int price_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy; receiveEventBus is the subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Clears labels left from an earlier filter before the first load.
        initSpUtils();
        mTitleTextView.setText("辅具租赁");
        mBackImageView.setVisibility(View.GONE);
        adapter = new LeaseAdapter(getContext(),1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        FiltrateConditionActivity conditionActivity = new FiltrateConditionActivity(getContext(),2,0);
        mRelativeLayout.addView(conditionActivity);
        // Load-more is turned off when the first page comes back empty, and turned back on by any
        // page with status "1".
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops both filters and starts over from page 1, so the list
                // shows the unfiltered first page.
                page = 1;
                type = 1;
                scat_id = 0;
                price_id = 0;
                initSpUtils();
                productListPresenter.request(page, scat_id,price_id, 1);
                // The spinner is closed right after the request is sent, not when the reply
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Type 2 makes MyLease pass the reply to adapter.add instead of addAll. Example:
                // after page 1, a pull asks for page 2 with the same scat_id and price_id.
                page++;
                type = 2;
                productListPresenter.request(page,scat_id,price_id,1);
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Resets the stored filter labels to empty strings and the stored part parent id to 0; callers
     * reset the id fields themselves.
     */
    private void initSpUtils() {
        SPUtils.getInstance().put("second_filtrate_name","");
        SPUtils.getInstance().put("filtrate_price","");
        SPUtils.getInstance().put("filtrate_part","");
        SPUtils.getInstance().put("filtrate_part_pid",0);
    }

    @OnClick({R.id.product_filtrate_imageView, R.id.product_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_filtrate_imageView:
                break;
            // The overlay under an open drop-down; tapping it closes the popup with the back
            // animation, which fires the dismiss listener.
            case R.id.product_view:
                popupWindow.setAnimationStyle(R.style.Popupwindow_back);
                popupWindow.dismiss();
                break;
        }
    }

    //二级筛选nametextview点击事件
    private void initSecondaryFiltrate() {
        // Appends a price entry to the end of the current reply's category list, so its last
        // position stands for price; beans is reparsed on each reply, so each reply gets one such
        // entry.
        LeaseSecondFiltrateBean.CateListBean bean = new LeaseSecondFiltrateBean.CateListBean();
        bean.setCat_name("价格");
        beans.getCate_list().add(bean);
        // The category row is laid out four per line.
        LeaseSecondaryFiltrateAdapter leaseSecondaryFiltrateAdapter = new LeaseSecondaryFiltrateAdapter(getContext(), beans.getCate_list());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mSecondaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
        mSecondaryFiltrateRecyclerView.setAdapter(leaseSecondaryFiltrateAdapter);
        leaseSecondaryFiltrateAdapter.setSecondaryFiltrateClickListener(new LeaseSecondaryFiltrateAdapter.SecondaryFiltrateClickListener() {
            @Override
            public void onClick(int position, int cat_id) {
                // Stores the tapped category's name as the current second-level label before
                // either branch runs.
                SPUtils.getInstance().put("second_filtrate_name", beans.getCate_list().get(position).getCat_name());
                // A fresh popup view and list are inflated on every tap, replacing the previous
                // ones.
                view = LayoutInflater.from(getContext()).inflate(R.layout.jibie_popuwind, null, false);
                mTertiaryFiltrateRecyclerView = view.findViewById(R.id.carer_rank_recyclerView);
                // The last position is the appended price entry; its options come from pricelist,
                // not from cate_second.
                if (position == beans.getCate_list().size() - 1) {
                    // With no price options the tap only updates the stored label, and no popup
                    // opens.
                    if (beans.getPricelist().size() <= 0) {
                        return;
                    }
                    filtratePopupWindow();
                    List<TertiaryFiltrateBean> tertiaryFiltrateBeans = new ArrayList<>();
                    for (int i = 0; i < beans.getPricelist().size(); i++) {
                        TertiaryFiltrateBean bean = new TertiaryFiltrateBean();
                        // Each price option's id and value become cat_id and cat_name, so one
                        // third-level adapter can show prices and subcategories alike.
                        bean.setCat_id(beans.getPricelist().get(i).getId());
                        bean.setCat_name(beans.getPricelist().get(i).getValue());
                        tertiaryFiltrateBeans.add(bean);
                    }
                    priceAndweight = 1;
                    initTertiaryFiltrateAdapter(tertiaryFiltrateBeans, position);
                } else {
                    // Same early return when the category has no subcategories.
                    if (beans.getCate_list().get(position).getCate_second().size() <= 0) {
                        return;
                    }
                    filtratePopupWindow();
                    List<TertiaryFiltrateBean> tertiaryFiltrateBeans = new ArrayList<>();
                    for (int i = 0; i < beans.getCate_list().get(position).getCate_second().size(); i++) {
                        TertiaryFiltrateBean bean = new TertiaryFiltrateBean();
                        bean.setCat_id(beans.getCate_list().get(position).getCate_second().get(i).getCat_id());
                        bean.setCat_name(beans.getCate_list().get(position).getCate_second().get(i).getCat_name());
                        tertiaryFiltrateBeans.add(bean);
                    }
                    priceAndweight = 2;
                    initTertiaryFiltrateAdapter(tertiaryFiltrateBeans, position);
                }
            }
        });
    }

    /**
     * Shows the reused popup below the category row with the freshly inflated view, at full width
     * and wrapped height, and toggles the overlay.
     */
    public void filtratePopupWindow() {
        // A popup that is still open is closed first; closing it fires the listener set on the
        // earlier call, which may reload page 1 with the current filters.
        if (popupWindow.getContentView() != null) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(view);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.Popupwindow_out);
        popupWindow.showAsDropDown(mSecondaryFiltrateRecyclerView, 0, 0, Gravity.START);
        // The overlay follows whether the popup actually opened.
        if (popupWindow.isShowing()) {
            productView.setVisibility(View.VISIBLE);
        } else {
            productView.setVisibility(View.GONE);
        }
        // Each dismissal, whether by a choice, the overlay or a new drop-down, reloads page 1 with
        // whatever scat_id and price_id are now set, unless the fragment has been hidden.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (visibleToUser == 0) {
                    page = 1;
                    type = 1;
                    productListPresenter.request(page, scat_id,price_id, 1);
                }
                productView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the popup's grid at three per row and sets the matching filter when a choice is
     * tapped; second_id is the tapped category's position, passed on to the adapter.
     */
    private void initTertiaryFiltrateAdapter(final List<TertiaryFiltrateBean> tertiaryFiltrateBeanList, int second_id) {
        LeaseTertiaryFiltrateAdapter leaseTertiaryFiltrateAdapter = new LeaseTertiaryFiltrateAdapter(tertiaryFiltrateBeanList, beans.getCate_list());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mTertiaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
        mTertiaryFiltrateRecyclerView.setAdapter(leaseTertiaryFiltrateAdapter);
        leaseTertiaryFiltrateAdapter.setSecondId(second_id);
        leaseTertiaryFiltrateAdapter.setTertiaryFiltrateClickListener(new LeaseTertiaryFiltrateAdapter.TertiaryFiltrateClickListener() {
            @Override
            public void onClick(int position) {
                // Example: in the price drop-down, tapping an option with id 5 sets price_id to 5
                // and keeps scat_id, and the dismissal then requests page 1 with both.
                if (priceAndweight == 1) {
                    price_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_price", tertiaryFiltrateBeanList.get(position).getCat_name());
                    popupWindow.dismiss();
                } else {
                    // A subcategory choice replaces scat_id but keeps price_id; its parent id is
                    // stored next to the label.
                    scat_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_part", tertiaryFiltrateBeanList.get(position).getCat_name());
                    SPUtils.getInstance().put("filtrate_part_pid", tertiaryFiltrateBeanList.get(position).getCat_pid());
                    popupWindow.dismiss();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change builds a new presenter before any request.
        productListPresenter = new LeasePresenter(new MyLease());
        // On becoming hidden, visibleToUser is already 1 when the popup closes, so the dismiss
        // listener skips its reload. The method then clears all filters and loads page 1
        // unfiltered.
        if (!isVisibleToUser) {
            if (popupWindow != null) {
                visibleToUser = 1;
                popupWindow.dismiss();
                initSpUtils();
                price_id = 0;
                scat_id = 0;
                page = 1;
                type = 1;
                productListPresenter.request(page, scat_id,price_id, 1);
            }
        } else {
            visibleToUser = 0;
              // On becoming visible, the list reloads with the current page and filters,
              // unchanged.
              productListPresenter.request(page, scat_id,price_id, 1);
        }
    }

    /**
     * Callback for list requests; it turns the reply into a LeaseSecondFiltrateBean and updates
     * the list, the status view and the category row.
     */
    class MyLease implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            try {
                statusLayout.showContent();
                // The reply is serialized back to JSON and its "data" member parsed with fastjson.
                // A missing member or a parse error lands in the catch, which prints it and skips
                // the rest, including the category row.
                String s = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = new JSONObject(s);
                String json = jsonObject.getString("data");
                beans = JSON.parseObject(json, new TypeReference<LeaseSecondFiltrateBean>() {
                });
                if (data.getStatus().equals("1")) {
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    // Type 1 (initial load, refresh, filter change) passes the products to addAll;
                    // type 2 (load-more) passes them to add.
                    if (type == 1) {
                        adapter.addAll(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        adapter.add(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    }
                } else if (data.getStatus().equals("2")) {
                    // Status "2" on page 1 shows the empty view and stops load-more; on a later
                    // page the counter steps back instead. Example: a pull to page 3 that returns
                    // status "2" sets page back to 2, so the next pull asks for page 3 again.
                    if (page == 1) {
                        MyStatusView myStatusView = new MyStatusView(getContext());
                        statusLayout.setStatusView(myStatusView);
                        statusLayout.showEmpty();

                        mSmartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        page = page - 1;
                    }
                } else {
                    // Any other status shows the server message.
                    ToastUtils.showShort(data.getMsg());
                }
                // Rebuilt after any reply that parsed, whatever its status.
                initSecondaryFiltrate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void fail(ApiException e) {
            // Only a network error swaps in the network status view; every failure shows a toast.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView myStatusView = new MyStatusView(getContext());

                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Callback for a third-level list reply; it shows the list in the current popup and opens the
     * popup.
     */
    class MyTertiaryFiltrate implements ICoreInfe<Data<List<TertiaryFiltrateBean>>> {
        @Override
        public void success(Data<List<TertiaryFiltrateBean>> data) {
            try {
                String s = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = new JSONObject(s);
                String json = jsonObject.getString("data");
                // Parsed from the "data" member the same way as in MyLease.
                List<TertiaryFiltrateBean> tertiaryFiltrateBeans = JSON.parseObject(json, new TypeReference<List<TertiaryFiltrateBean>>() {
                });
                // An empty list leaves the popup closed.
                if (tertiaryFiltrateBeans.size() <= 0) {
                    return;
                }
                // Uses the most recently inflated popup list and the category list of the last
                // reply, so a category tap and a parsed reply must come first.
                LeaseTertiaryFiltrateAdapter leaseTertiaryFiltrateAdapter = new LeaseTertiaryFiltrateAdapter(tertiaryFiltrateBeans, beans.getCate_list());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                mTertiaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
                mTertiaryFiltrateRecyclerView.setAdapter(leaseTertiaryFiltrateAdapter);
                leaseTertiaryFiltrateAdapter.setTertiaryFiltrateClickListener(new LeaseTertiaryFiltrateAdapter.TertiaryFiltrateClickListener() {
                    @Override
                    public void onClick(int position) {
                        // A tap here stores only the labels; scat_id is left as it was.
                        SPUtils.getInstance().put("filtrate_part", tertiaryFiltrateBeans.get(position).getCat_name());
                        SPUtils.getInstance().put("filtrate_part_pid", tertiaryFiltrateBeans.get(position).getCat_pid());
                        popupWindow.dismiss();
                    }
                });
                filtratePopupWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    /**
     * Handles filter choices posted on the EventBus, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Filtrate filtrate) {
        // Only events whose rent is 1 are taken; others are ignored.
        if (filtrate.getRent() == 1) {
            this.filtrate = filtrate;
            mIsConfirm = filtrate.isConfirm();
            // The event's category id replaces scat_id while price_id is kept, and the list
            // restarts at page 1.
            scat_id = filtrate.getCat_id();
            page = 1;
            type = 1;
            productListPresenter.request(page, scat_id, price_id, 1);
        }
    }
}
