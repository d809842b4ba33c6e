/*
 * Shows the user's orders in pages and lets the user delete an order after confirming in a dialog.
 * Every request sends the uid and token saved in SPUtils. The shared page and type fields record
 * which page was asked for and whether the reply goes through the adapter's addAll (type 1, first
 * page) or add (type 2, later pages). Becoming visible, pull-to-refresh, a successful delete and a
 * "confirm_receipt" EventBus message each reload page 1, while load-more asks for the next page.
 * When a later page fails or returns status "2", the list callback steps page back, so the next
 * load-more asks for the same page again.
 */
package com.jalvatia.procurement.fragment.dingdan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.dingdanadapter.OrderAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Myorder;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.DingDanShanChuGETPresenter;
import com.jalvatia.procurement.presenter.dingdan.QueRenShouHuoPresenter;
import com.jalvatia.procurement.presenter.dingdan.WoDeDingDanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends WDFragment {
    @BindView(R.id.tou)
    TextView tou;
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout layout;
    private WoDeDingDanPresenter woDeDingDanPresenter;
    private DingDanShanChuGETPresenter dingDanShanChuGETPresenter;
    private QueRenShouHuoPresenter queRenShouHuoPresenter;
    private Data<Myorder> bean;
    private OrderAdapter orderAdapter;
    /**
     * One-based page number of the most recent list request.
     */
    private int page = 1;
    private List<Myorder.ListBean> orderList;
    /**
     * Set to 1 for a first-page reload and 2 for a load-more. OrderListCallback reads it to choose
     * how the result reaches the adapter and whether to step page back.
     */
    private int type = 1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            page = 1;
            type = 1;
            // A new presenter and callback replace the ones built in initView each time the page
            // becomes visible.
            woDeDingDanPresenter = new WoDeDingDanPresenter(new OrderListCallback());
            woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);

        }
    }

    @Override
    protected void initView() {
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dingDanShanChuGETPresenter = new DingDanShanChuGETPresenter(new DeleteOrderCallback());
        queRenShouHuoPresenter = new QueRenShouHuoPresenter(new ConfirmReceiptCallback());
        woDeDingDanPresenter = new WoDeDingDanPresenter(new OrderListCallback());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(linearLayoutManager);
        orderAdapter = new OrderAdapter(getContext());
        recycleview.setAdapter(orderAdapter);

        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                type = 1;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
                // The refresh indicator closes right after the request is sent, not when its reply
                // arrives.
                layout.finishRefresh();
            }
        });

        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page moves forward before the request: from page 2 this asks for page 3, and
                // the callback undoes the step if that page returns status "2" or fails.
                page++;
                type = 2;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
                // As with refresh, the load-more indicator closes as soon as the request is sent.
                layout.finishLoadmore();
            }
        });
        initAdapter();

    }


    private void initAdapter(){
        orderAdapter.setDeleteOrderClickListener(new OrderAdapter.DeleteOrderClickListener() {
            @Override
            public void onClick(int id) {
                // Deletion only goes ahead from the dialog's confirm button; the cancel button
                // just closes the dialog.
                new CustomDialog.Builder(getContext()).setTitle("提醒").setMessage("您确定要删除该条信息吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id comes from the adapter's click listener and is sent with the
                        // saved uid and token; DeleteOrderCallback reloads the first page on
                        // success.
                        dingDanShanChuGETPresenter.request(SPUtils.getInstance().getInt("uid"),
                                SPUtils.getInstance().getString("token"), id);
                        dialog.dismiss();
                    }
                }).create().show();




            }
        });


    }

    //订单状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        // Only the "confirm_receipt" string causes a reload; other String events posted here are
        // ignored. ThreadMode.MAIN delivers the event on the main thread, so the request starts
        // there.
        if (event.equals("confirm_receipt")){
            page = 1;
            type = 1;
            woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.three_fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Registering in onCreate lets receiveEventBus get events from the fragment's creation on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventBus订阅者
        EventBus.getDefault().register(this);
    }

    private class OrderListCallback implements ICoreInfe<Data<Myorder>> {

        @Override
        public void success(Data<Myorder> data) {
            // Status "1" shows the content view and passes the page's list on; a null data or null
            // list leaves the adapter as it is.
            if (data.getStatus().equals("1")) {
                statusLayout.showContent();
                if (data.getData() != null) {
                    bean = data;
                }
                orderList = data.getData() != null ? data.getData().getList() : null;
                if (orderList != null) {
                    // type is read when the reply is handled, not when the request was sent.
                    if (type == 1) {
                        orderAdapter.addAll(orderList);
                        orderAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        orderAdapter.add(orderList);
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            } else if (data.getStatus().equals("2")){
                // Status "2" on the first page swaps in the empty view. On a later page it only
                // steps page back, for example from 3 to 2.
                if (page == 1){
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();
                }else {
                    page--;
                }
            }else {
                // Any status other than "1" or "2" only shows the server message.
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Network errors show the network status view; other error codes keep the current
            // view.
            if (e.getCode() == CustomException.NETWORK_ERROR){
                MyStatusView myStatusView = new MyStatusView(getContext());
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            // Only a failed load-more steps page back; a failed first-page reload keeps page at 1.
            if (type == 2){
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    //删除订单状态
    private class DeleteOrderCallback implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // After a successful delete, the list is fetched again from page 1 through the same
            // first-page path.
            if (data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
                page = 1;
                type = 1;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //确认收货状态
    private class ConfirmReceiptCallback implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Shows the server message whatever the status, without reloading the list.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
