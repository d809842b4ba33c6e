/*
 * Shows a paged product list for one category and lets the user narrow it by price, weight or
 * brand, a recommend flag and third-level categories. Every fetch goes through
 * ProductListPresenter.request with the current page and filter id fields. MyList parses each
 * response into beans, fills or appends to the list according to type, and then builds the
 * secondary filter row from beans. Tapping a filter opens a popup whose options come either from
 * TertiaryFiltratePresenter or from beans' own price, weight or brand lists. Picking an option
 * stores its id and name, and dismissing the popup re-requests page 1; a Filtrate event with rent
 * 0 also re-requests page 1.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.jalvatia.procurement.adapter.shangpinadapter.FiltrateAdapter;
import com.jalvatia.procurement.adapter.shangpinadapter.SecondaryFiltrateAdapter;
import com.jalvatia.procurement.adapter.shangpinadapter.TertiaryFiltrateAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shangpin.Filtrate;
import com.jalvatia.procurement.bean.shangpin.FiltrateBeanTwo;
import com.jalvatia.procurement.bean.shangpin.TertiaryFiltrateBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shangpin.ProductListPresenter;
import com.jalvatia.procurement.presenter.shangpin.TertiaryFiltratePresenter;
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
import org.json.JSONException;
import org.json.JSONObject;

public class FiltrateActivity extends WDActivity {

    @BindView(R.id.product_filtrate_linearLayout)
    LinearLayout productFiltrateLinearLayout;
    @BindView(R.id.secondary_filtrate_recyclerView)
    RecyclerView mSecondaryFiltrateRecyclerView;
    private boolean mIsConfirm;
    private FiltrateAdapter adapter;
    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_filtrate_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    /**
     * One-based page number sent with each request; MyList steps it back when a later page comes
     * back with status 2.
     */
    private int page = 1;
    private int cat_id; // 分类ID
    private ProductListPresenter productListPresenter;
    private int price_id; // 价格id （可选）
    private int weight_id; // 类型id （可选）
    private int type = 1;// 1 下拉刷新 2 加载更多
    private int tcat_id;//三级分类id(可选)
    private int brand_id;// 品牌ID（可选）
    /**
     * Either 0 or 1: set to 1 when the recommend entry is tapped, and only a pull-to-refresh puts
     * it back to 0.
     */
    private int recommend;
    /**
     * Popup content, inflated anew on each secondary filter tap; filtratePopupWindow installs
     * whatever this holds, so it must be inflated before that call.
     */
    private View view;
    /**
     * Grid inside the current popup view, reassigned on every inflate so adapters always attach to
     * the popup about to be shown.
     */
    private RecyclerView mTertiaryFiltrateRecyclerView;
    private TertiaryFiltrateAdapter tertiaryFiltrateAdapter;
    /**
     * Last parsed response; null until the first MyList success, and the filter row, both popup
     * paths and the tertiary adapters all read from it.
     */
    private FiltrateBeanTwo beans;
    /**
     * One popup reused for every filter; it starts with no content view.
     */
    private PopupWindow popupWindow = new PopupWindow();
    @BindView(R.id.product_view)
    View productView;
    @BindView(R.id.filtrate_relativeLayout)
    RelativeLayout mRelativeLayout;
    //priceAndweight   1是价格   2是重量/品牌
    private int priceAndweight;
    /**
     * Its cat_id is the category used by load-more, popup-dismiss and recommend requests; EventBus
     * events replace the whole object.
     */
    private Filtrate filtrate = new Filtrate();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clears stored filter names so the filter views start with no selection shown.
        initSpUtils();
        EventBus.getDefault().register(this);
        String productName = getIntent().getStringExtra("productName");
        // Falls back to 0 when the intent has no category.
        cat_id = getIntent().getIntExtra("cat_id", 0);
        filtrate.setCat_id(cat_id);
        mTitleTextView.setText(productName);
        productListPresenter = new ProductListPresenter(new MyList());
        // First load: page 1 with every optional id still 0; the fifth argument is 0 in every call
        // in this class.
        productListPresenter.request(cat_id, page, weight_id, price_id, 0,
                tcat_id, brand_id, recommend);
        // Condition bar built with this context, 1 and the category, then placed inside the filter
        // layout.
        FiltrateConditionActivity filtrateConditionActivity = new FiltrateConditionActivity(this, 1, cat_id);
        mRelativeLayout.addView(filtrateConditionActivity);
        initAdapter();
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh drops every filter, both in the id fields and in SPUtils, and
                // queries the intent's category again.
                page = 1;
                type = 1;
                weight_id = 0;
                price_id = 0;
                tcat_id = 0;
                recommend = 0;
                brand_id = 0;
                filtrate.setCat_id(cat_id);
                initSpUtils();
                productListPresenter.request(cat_id, page, weight_id, price_id, 0,
                        tcat_id, brand_id, recommend);
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page = page + 1;
                type = 2;
                // A filtrate whose cat_id is 0, for example from an event without one, falls back
                // to the intent's category.
                if (filtrate.getCat_id() == 0) {
                    filtrate.setCat_id(cat_id);
                }
                productListPresenter.request(filtrate.getCat_id(), page, weight_id, price_id, 0,
                        tcat_id, brand_id, recommend);
                // The spinner is closed at once instead of waiting for the response.
                mSmartRefreshLayout.finishLoadmore();
            }
        });

    }

    // 清空筛选条件的Sp
    private void initSpUtils() {
        // Empty names and a pid of 0 mean no choice has been made for that filter.
        SPUtils.getInstance().put("second_filtrate_name", "");
        SPUtils.getInstance().put("filtrate_brand", "");
        SPUtils.getInstance().put("filtrate_weight", "");
        SPUtils.getInstance().put("filtrate_price", "");
        SPUtils.getInstance().put("filtrate_part", "");
        SPUtils.getInstance().put("filtrate_part_pid", 0);
    }

    /**
     * Adds local entries to the categories from the response: price always, brand for category 3
     * or weight otherwise, and recommend only for category 1. It runs after every MyList success
     * whatever the status, each time on the newly parsed beans.
     */
    private void initSecondaryFiltrate() {
        //先添加价格
        FiltrateBeanTwo.ScatelistBean priceBean = new FiltrateBeanTwo.ScatelistBean();
        priceBean.setCat_name("价格");
        FiltrateBeanTwo.ScatelistBean weightOrBrandBean = new FiltrateBeanTwo.ScatelistBean();
        if (cat_id == 3) {
            weightOrBrandBean.setCat_name("品牌");
        } else {
            weightOrBrandBean.setCat_name("重量");
        }

        //添加到数组
        beans.getScatelist().add(priceBean);
        beans.getScatelist().add(weightOrBrandBean);
        FiltrateBeanTwo.ScatelistBean recommendBean = new FiltrateBeanTwo.ScatelistBean();
        if (cat_id == 1) {
            recommendBean.setCat_name("推荐");
            beans.getScatelist().add(recommendBean);
        }
        SecondaryFiltrateAdapter secondaryFiltrateAdapter = new SecondaryFiltrateAdapter(this, beans.getScatelist());
        // Four filter entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mSecondaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
        mSecondaryFiltrateRecyclerView.setAdapter(secondaryFiltrateAdapter);
        secondaryFiltrateAdapter.setSecondaryFiltrateClickListener(new SecondaryFiltrateAdapter.SecondaryFiltrateClickListener() {
            @Override
            public void onClick(int position, int secondId) {
                //把二级分类名称存到SP，判断使用
                SPUtils.getInstance().put("second_filtrate_name", beans.getScatelist().get(position).getCat_name());
                // A new popup layout for every tap, so options from an earlier tap are never shown
                // again.
                view = LayoutInflater.from(FiltrateActivity.this).inflate(R.layout.jibie_popuwind, null, false);
                mTertiaryFiltrateRecyclerView = view.findViewById(R.id.carer_rank_recyclerView);
                // Only server categories carry a non-zero id; their popup is shown from
                // MyTertiaryFiltrate.success, and only when it returns entries.
                if (secondId != 0) {//其他分类 secondId 为二级分类id，请求三级分类
                    TertiaryFiltratePresenter tertiaryFiltratePresenter = new TertiaryFiltratePresenter(new MyTertiaryFiltrate());
                    tertiaryFiltratePresenter.request(secondId);
                } else {// 价格 重量 品牌 推荐
                    if (beans.getScatelist().get(position).getCat_name().equals("价格")) {
                        if (beans.getPricelist().size() <= 0) {
                            // With no price options the tap does nothing and no popup opens.
                            return;
                        }
                        // The popup is shown first and filled right after, since both act on the
                        // same view.
                        filtratePopupWindow();
                        List<TertiaryFiltrateBean> list = new ArrayList<>();
                        for (int i = 0; i < beans.getPricelist().size(); i++) {
                            TertiaryFiltrateBean bean = new TertiaryFiltrateBean();
                            // Price entries are mapped into TertiaryFiltrateBean so one adapter
                            // type serves every option list.
                            bean.setCat_id(beans.getPricelist().get(i).getId());
                            bean.setCat_name(beans.getPricelist().get(i).getValue());
                            list.add(bean);
                        }
                        // Tells the click handler and the adapter which id the choice sets: 1 for
                        // price, 2 for weight or brand.
                        priceAndweight = 1;
                        initTertiaryFiltrateAdapter(list);
                    } else if (beans.getScatelist().get(position).getCat_name().equals("重量") || beans.getScatelist().get(position).getCat_name().equals("品牌")) {
                        // Category 3 uses the brand list and all others the weight list, matching
                        // the label chosen in initSecondaryFiltrate.
                        if (cat_id == 3) {
                            if (beans.getBrand_list().size() <= 0) {
                                return;
                            }
                        } else {
                            if (beans.getWeightlist().size() <= 0) {
                                return;
                            }
                        }
                        filtratePopupWindow();
                        List<TertiaryFiltrateBean> list = new ArrayList<>();
                        if (cat_id == 3) {
                            for (int i = 0; i < beans.getBrand_list().size(); i++) {
                                TertiaryFiltrateBean bean = new TertiaryFiltrateBean();
                                bean.setCat_id(beans.getBrand_list().get(i).getId());
                                bean.setCat_name(beans.getBrand_list().get(i).getName());
                                list.add(bean);
                            }
                        } else {
                            for (int i = 0; i < beans.getWeightlist().size(); i++) {
                                TertiaryFiltrateBean bean = new TertiaryFiltrateBean();
                                bean.setCat_id(beans.getWeightlist().get(i).getId());
                                bean.setCat_name(beans.getWeightlist().get(i).getValue());
                                list.add(bean);
                            }
                        }
                        priceAndweight = 2;
                        initTertiaryFiltrateAdapter(list);
                    } else {
                        // Reached by a zero-id entry that is neither price, weight nor brand,
                        // which in this class is only recommend.
                        recommend = 1;
                        // If a popup is open, dismissing it fires onDismiss, which re-requests
                        // with recommend 1; otherwise the request is made here, so one tap leads
                        // to one request.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();//消失
                        } else {
                            page = 1;
                            type = 1;
                            productListPresenter.request(filtrate.getCat_id(), page, weight_id, price_id, 0,
                                    tcat_id, brand_id, recommend);
                        }
                    }
                }
            }
        });
    }


    /**
     * Handles product list responses for every request made in this class.
     */
    class MyList implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            try {
                statusLayout.showContent();
                // The response is turned back into JSON so its data field can be parsed into
                // FiltrateBeanTwo; beans is replaced before the status is checked.
                String text = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = new JSONObject(text);
                String dataJson = jsonObject.getString("data");
                beans = JSON.parseObject(dataJson, new TypeReference<FiltrateBeanTwo>() {
                });
                if (data.getStatus().equals("1")) {
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    // Type 1 requests, page 1, go through addAll; type 2 load-more pages go
                    // through add.
                    if (type == 1) {
                        adapter.addAll(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        adapter.add(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    }
                } else if (data.getStatus().equals("2")) {
                    // An empty first page shows the empty view and turns off load-more; an empty
                    // later page steps page back, so page 3 coming back empty sets it to 2 and the
                    // next load-more asks for 3 again.
                    if (page == 1) {
                        MyStatusView myStatusView = new MyStatusView(FiltrateActivity.this);
                        statusLayout.setStatusView(myStatusView);
                        statusLayout.showEmpty();
                        mSmartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        page = page - 1;
                    }
                } else {
                    // Any other status only shows the server message.
                    ToastUtils.showShort(data.getMsg());
                }
                initSecondaryFiltrate();
            } catch (JSONException e) {
                // A parse error only prints the trace; the list and filter row stay as they were,
                // because initSecondaryFiltrate is skipped.
                e.printStackTrace();
            }
        }

        @Override
        public void fail(ApiException e) {
            // Only network errors switch to the network status view; every failure shows a toast.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView myStatusView = new MyStatusView(FiltrateActivity.this);
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Handles the third-level category list requested after tapping a filter entry that has a
     * server id.
     */
    class MyTertiaryFiltrate implements ICoreInfe<Data<List<TertiaryFiltrateBean>>> {

        @Override
        public void success(Data<List<TertiaryFiltrateBean>> data) {
            try {
                String text = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = new JSONObject(text);
                String dataJson = jsonObject.getString("data");
                List<TertiaryFiltrateBean> tertiaryFiltrateBeans = JSON.parseObject(dataJson, new TypeReference<List<TertiaryFiltrateBean>>() {
                });
                // An empty list opens no popup at all.
                if (tertiaryFiltrateBeans.size() <= 0) {
                    return;
                }
                tertiaryFiltrateAdapter = new TertiaryFiltrateAdapter(tertiaryFiltrateBeans, beans.getScatelist(), cat_id);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(FiltrateActivity.this, 3);
                mTertiaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
                mTertiaryFiltrateRecyclerView.setAdapter(tertiaryFiltrateAdapter);
                tertiaryFiltrateAdapter.setTertiaryFiltrateClickListener(new TertiaryFiltrateAdapter.TertiaryFiltrateClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Stores the chosen sub-category; its name and parent id go to SPUtils for
                        // the filter views.
                        tcat_id = tertiaryFiltrateBeans.get(position).getCat_id();
                        SPUtils.getInstance().put("filtrate_part", tertiaryFiltrateBeans.get(position).getCat_name());
                        SPUtils.getInstance().put("filtrate_part_pid", tertiaryFiltrateBeans.get(position).getCat_pid());
                        // Dismissing fires the onDismiss listener, which re-requests page 1 with
                        // the new tcat_id.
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
     * Fills the popup with locally built price, weight or brand options; the adapter here is a
     * local, not the tertiaryFiltrateAdapter field.
     */
    private void initTertiaryFiltrateAdapter(List<TertiaryFiltrateBean> tertiaryFiltrateBeanList) {
        TertiaryFiltrateAdapter tertiaryFiltrateAdapter = new TertiaryFiltrateAdapter(tertiaryFiltrateBeanList, beans.getScatelist(), cat_id);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mTertiaryFiltrateRecyclerView.setLayoutManager(gridLayoutManager);
        mTertiaryFiltrateRecyclerView.setAdapter(tertiaryFiltrateAdapter);
        tertiaryFiltrateAdapter.setSecondId(priceAndweight);
        tertiaryFiltrateAdapter.setTertiaryFiltrateClickListener(new TertiaryFiltrateAdapter.TertiaryFiltrateClickListener() {
            @Override
            public void onClick(int position) {
                // Price when priceAndweight is 1, else brand in category 3, else weight; a pick
                // replaces only that id and keeps the other filters.
                if (priceAndweight == 1) {
                    price_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_price", tertiaryFiltrateBeanList.get(position).getCat_name());
                } else if (cat_id == 3) {
                    brand_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_brand", tertiaryFiltrateBeanList.get(position).getCat_name());
                } else {
                    weight_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_weight", tertiaryFiltrateBeanList.get(position).getCat_name());
                }
                // Dismissal triggers the page 1 re-request through onDismiss.
                popupWindow.dismiss();
            }
        });
    }

    private void initAdapter() {
        adapter = new FiltrateAdapter(this, 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }


    public void filtratePopupWindow() {
        // A content view exists after the first call, so any earlier popup is dismissed before the
        // new content is set.
        if (popupWindow.getContentView() != null) {//判断是否存在PopupWindow
            popupWindow.dismiss();//消失
        }
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//内容的高根据实体类的数量而进行变化
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.Popupwindow_out);
        // Drops below the filter row, aligned to its start edge.
        popupWindow.showAsDropDown(mSecondaryFiltrateRecyclerView, 0, 0, Gravity.START);
        if (popupWindow.isShowing()) {
            // Shows the overlay behind the popup while it is open.
            productView.setVisibility(View.VISIBLE);
        } else {
            productView.setVisibility(View.GONE);
        }
        // Every way of closing the popup, whether a pick, an overlay tap or a recommend tap, ends
        // up here and reloads page 1 with the current filters.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //关闭后隐藏遮罩并按筛选条件重新请求
            @Override
            public void onDismiss() {
                page = 1;
                type = 1;
                productView.setVisibility(View.GONE);
                productListPresenter.request(filtrate.getCat_id(), page, weight_id, price_id, 0,
                        tcat_id, brand_id, recommend);
            }
        });
    }

    @OnClick({R.id.product_filtrate_back_imageView, R.id.product_filtrate_imageView, R.id.product_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_filtrate_back_imageView:
                finish();
                break;
            case R.id.product_filtrate_imageView:
                // The filter icon is bound but has no action here.
                break;
            case R.id.product_view:
                // Switches the exit animation before dismissing; filtratePopupWindow sets the
                // opening one again on the next show.
                popupWindow.setAnimationStyle(R.style.Popupwindow_back);
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Filtrate filtrate) {
        if (filtrate.getRent() == 0) {
            // Later load-more and popup-dismiss requests use this event's cat_id; the id filters
            // set in this screen are kept.
            this.filtrate = filtrate;
            mIsConfirm = filtrate.isConfirm();
            page = 1;
            type = 1;
            productListPresenter.request(filtrate.getCat_id(), page, weight_id, price_id, 0,
                    tcat_id, brand_id, recommend);
        }
    }
}
