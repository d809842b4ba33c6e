/*
 * Shopping cart screen that loads the user's cart page by page through GouWuChePresenter, using
 * the uid and token stored in SPUtils, and shows the items in ShopRecyclerAdapter. The adapter
 * reports the selected total and the select-all state back through totalPrice and checked. Plus
 * and minus clicks go to GouWuCheJiaJianPresenter. The edit toggle switches type between checkout
 * mode (2) and delete mode (1), which sets the bottom button's label. The button handler branches
 * on that label, either opening DingDanQueRenActivity with comma-joined ids and quantities or
 * confirming a delete through GouWuCheSanChuPresenter. The fields page and isPage are shared by
 * the refresh and load-more listeners and the GouWu callback; a successful delete reloads page 1.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.dingdan.DingDanQueRenActivity;
import com.jalvatia.procurement.adapter.gouwucheadapter.ShopRecyclerAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.MyGoodsBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.GouWuCheJiaJianPresenter;
import com.jalvatia.procurement.presenter.wode.GouWuChePresenter;
import com.jalvatia.procurement.presenter.wode.GouWuCheSanChuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class GouWuCheActivity extends WDActivity implements ShopRecyclerAdapter.TotalPriceListener, ShopRecyclerAdapter.checkBoxTouchListener {
    @BindView(R.id.bianji)
    CheckBox bianji;
    @BindView(R.id.quanxuan)
    CheckBox mCartCheckAll;
    @BindView(R.id.hejie_textview)
    TextView mCartSumPrice;
    @BindView(R.id.qujiesuan_buttn)
    Button qujiesuan_buttn;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mCartRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ShopRecyclerAdapter shopRecyclerAdapter;

    /**
     * Comma-joined cart ids, rebuilt on each button press and emptied again after a delete is
     * sent.
     */
    private String mId = "";
    /**
     * Comma-joined quantities, built in the same order as mId so that position n in both strings
     * refers to the same cart row.
     */
    private String number = "";
    private int carts_num;
    private GouWuChePresenter gouWuChePresenter;
    private GouWuCheJiaJianPresenter gouWuCheJiaJianPresenter;
    private GouWuCheSanChuPresenter gouWuCheSanChuPresenter;
    private List<MyGoodsBean> goodsList;
    /**
     * 2 is checkout mode and 1 is delete mode; totalPrice picks the button label from this value.
     */
    private int type = 2;
    private int selectedCount;
    private PromptDialog promptDialog;
    /**
     * Page number sent to the server; it is lowered again when a later page comes back empty.
     */
    private int page = 1;
    /**
     * 1 makes the next GouWu success replace the adapter's list, 2 makes it append.
     */
    private int isPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gou_wu_che;

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        promptDialog = new PromptDialog(this);
        gouWuChePresenter = new GouWuChePresenter(new GouWu());
        gouWuCheJiaJianPresenter = new GouWuCheJiaJianPresenter(new JiaJian());
        // Initial load of page 1; the response is handled in GouWu.success.
        gouWuChePresenter.request(SPUtils.getInstance().getInt("uid"),
                SPUtils.getInstance().getString("token"),page);
        gouWuCheSanChuPresenter = new GouWuCheSanChuPresenter(new SanChu());

        mCartRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bianji.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        initAdapter();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 in replace mode, so the response replaces
                // the shown rows instead of being appended.
                page = 1;
                isPage = 1;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("uid"),
                        SPUtils.getInstance().getString("token"),page);

                // The refresh indicator is closed right after the request is issued, not when the
                // response arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more requests the next page in append mode; if the server answers status
                // "2", GouWu lowers page again, so a failed page 3 leaves page at 2 and the next
                // load-more asks for 3 again.
                page++;
                isPage = 2;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("uid"),
                        SPUtils.getInstance().getString("token"),page);
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    private void initAdapter() {
        shopRecyclerAdapter = new ShopRecyclerAdapter(this);
        mCartRecyclerView.setAdapter(shopRecyclerAdapter);
        shopRecyclerAdapter.setTotalPriceListener(this);
        shopRecyclerAdapter.setCheckBoxTouchListener(this);

        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCartRecyclerView.setHasFixedSize(true);
        mCartRecyclerView.setNestedScrollingEnabled(false);

        //Checkbox的回调
        mCartCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so isChecked is the new state that is
                // applied to every row.
                shopRecyclerAdapter.checkAll(mCartCheckAll.isChecked());
            }
        });


        //+ - 的回调
        shopRecyclerAdapter.setSumClickListener(new ShopRecyclerAdapter.sumClickListener() {
            @Override
            public void onClick(int count, int cartsId, int code) {
                // Code 1 sends "add" and code 0 sends "reduce"; any other code sends nothing, and
                // since JiaJian ignores success the cart is not reloaded afterwards.
                if (code == 1) {
                    gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("uid"),
                            SPUtils.getInstance().getString("token"), cartsId, "add");
                } else if (code == 0) {
                    gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("uid"),
                            SPUtils.getInstance().getString("token"), cartsId, "reduce");
                }


            }
        });
        // Evaluated once, during setup.
        if (shopRecyclerAdapter.getCheck() == 1) {


            shopRecyclerAdapter.checkAll(true);
        }

    }


    @Override
    protected void destoryData() {

    }


    //总价的回调
    @Override
    public void totalPrice(double totalPrice, int count) {

        // The total is formatted with two decimals, e.g. 12.5 becomes "12.50"; the label depends
        // only on type, so it reads delete in mode 1 and checkout in mode 2.
        if (type == 1) {

            selectedCount = count;
            DecimalFormat df = new DecimalFormat("0.00");
            String s1 = df.format(totalPrice);
            mCartSumPrice.setText("合计：" + "¥" + s1);
            if (count > 99) {
                qujiesuan_buttn.setText("删除");
            } else {
                qujiesuan_buttn.setText("删除");
            }

        } else if (type == 2) {

            selectedCount = count;
            DecimalFormat df = new DecimalFormat("0.00");
            String s1 = df.format(totalPrice);
            mCartSumPrice.setText("合计：" + "¥" + s1);
            if (count > 99) {
                qujiesuan_buttn.setText("去结算");
            } else {
                qujiesuan_buttn.setText("去结算");
            }
        }


    }


    //checkbox回调
    @Override
    public void checked(boolean isCheck) {
        // Keeps the select-all box in step with the rows when the adapter reports a change.
        mCartCheckAll.setChecked(isCheck);

    }


    @OnClick({R.id.shopping_cart_back_imageView, R.id.qujiesuan_buttn, R.id.bianji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart_back_imageView:
                finish();
                break;

            case R.id.bianji:
                // At click time the checkbox already holds its new state, so checked means
                // entering delete mode.
                if (bianji.isChecked()) {
                    type = 1;


                    qujiesuan_buttn.setText("删除");
                    bianji.setText("删除");
                } else {
                    type = 2;

                    qujiesuan_buttn.setText("去结算");
                    bianji.setText("编辑");
                }
                break;
            case R.id.qujiesuan_buttn:
                // The button does nothing until a cart response has set goodsList.
                if (goodsList == null) {
                    return;
                }
                if (goodsList.size() > 0) {
                    mId = "";
                    number = "";
                    // An empty list from getShopList shows a toast instead of starting checkout or
                    // delete.
                    List<MyGoodsBean> shopList = shopRecyclerAdapter.getShopList();
                    if (shopList.size() > 0) {
                        // The label text, set by the edit toggle and by totalPrice, decides
                        // between checkout and delete.
                        if (qujiesuan_buttn.getText().toString().equals("去结算")) {//走下单流程
                            for (int i = 0; i < shopList.size(); i++) {
                                carts_num = shopList.get(i).getCarts_num();
                                int carts_id = shopList.get(i).getCarts_id();
                                mId = mId + carts_id + ",";
                                number = number + carts_num + ",";

                            }
                            // Drops the trailing comma: rows with ids 5 and 9 and quantities 2 and
                            // 1 give mId "5,9" and number "2,1"; the list is non-empty here, so
                            // the strings are never empty.
                            mId = mId.substring(0, mId.length() - 1);
                            number = number.substring(0, number.length() - 1);
                            Intent intent = new Intent(GouWuCheActivity.this, DingDanQueRenActivity.class);
                            intent.putExtra("ids", mId);
                            intent.putExtra("type", 2);
                            intent.putExtra("num", number);
                            startActivity(intent);


                        } else {

                            // Cancel does nothing; the confirm button runs the shared delete
                            // handler.
                            promptDialog.showWarnAlert("你确定要删除商品吗？",
                                    new PromptButton("取消", new PromptButtonListener() {
                                        @Override
                                        public void onClick(PromptButton button) {

                                        }
                                    }),
                                    confirm);


                        }


                    } else {
                        ToastUtils.showShort("请选择商品");
                    }

                }
                break;
        }
    }


    /**
     * Rebuilds the id string from the adapter list at confirm time, appending to mId, which was
     * emptied before the dialog opened.
     */
    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            List<MyGoodsBean> shopList = shopRecyclerAdapter.getShopList();
            for (int i = 0; i < shopList.size(); i++) {
                int carts_id = shopList.get(i).getCarts_id();
                mId = mId + carts_id + ",";
            }

            //mId走删除流程
            mId = mId.substring(0, mId.length() - 1);
            gouWuCheSanChuPresenter.request(mId, SPUtils.getInstance().getInt("uid"),
                    SPUtils.getInstance().getString("token"));

            // Emptied so that the next checkout or delete starts from an empty string.
            mId = "";
        }
    });


    //查询购物车
    class GouWu implements ICoreInfe<Data<List<MyGoodsBean>>> {

        @Override
        public void success(Data<List<MyGoodsBean>> data) {


            // Status "1" carries cart rows, "2" means no rows for the requested page, and anything
            // else only shows the server message.
            if (data.getStatus().equals("1")) {


                statusLayout.showContent();
                goodsList = data.getData();
                // The first returned row gets check flag 1 before the list reaches the adapter.
                goodsList.get(0).setCheck(1);
                // Replace mode (refresh, first load, after a delete) uses addAll; append mode uses
                // add.
                if (isPage == 1) {
                    shopRecyclerAdapter.addAll(goodsList);
                    shopRecyclerAdapter.notifyDataSetChanged();
                } else {
                    shopRecyclerAdapter.add(goodsList);
                    shopRecyclerAdapter.notifyDataSetChanged();
                }


            } else if (data.getStatus().equals("2")) {
                // An empty first page shows the empty view and resets select-all, the total and
                // both labels; an empty later page only undoes the page increment.
                if (page == 1) {
                    MyStatusView myStatusView = new MyStatusView(GouWuCheActivity.this);
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();

                    mCartCheckAll.setChecked(false);
                    mCartSumPrice.setText("合计：￥" + "0.0");
                    // The response's own data is still handed to addAll, so the adapter shows what
                    // the server returned for the empty case.
                    shopRecyclerAdapter.addAll(data.getData());
                    shopRecyclerAdapter.notifyDataSetChanged();

                    qujiesuan_buttn.setText("去结算");
                    bianji.setText("编辑");
                } else {

                    page = page - 1;
                    ToastUtils.showShort(data.getMsg());
                }

            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Only network errors switch the layout to the network view; every failure shows its
            // message.
            if (e.getCode() == CustomException.NETWORK_ERROR){
                MyStatusView myStatusView = new MyStatusView(GouWuCheActivity.this);
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    //apt  jiajian
    private class JiaJian implements ICoreInfe<Data> {
        /**
         * Quantity changes are not reloaded or checked on success.
         */
        @Override
        public void success(Data data) {


        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //apt  sanchu
    private class SanChu implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {


            // After a successful delete, paging resets to page 1 in replace mode and the cart is
            // requested again.
            if (data.getStatus().equals("1")) {
                page = 1;
                isPage = 1;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("uid"),
                        SPUtils.getInstance().getString("token"),page);
                ToastUtils.showShort(data.getMsg());
            } else {
                ToastUtils.showShort(data.getMsg());
            }


        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

}
