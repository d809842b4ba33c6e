/*
 * Shows the signed-in user's order list in a RecyclerView, fetched page by page through
 * WoDeDingDanPresenter with the uid and token stored in SPUtils. A first-page load starts on every
 * resume, on pull-to-refresh, after a delete succeeds and on a "confirm_receipt" EventBus message,
 * while load-more asks for the next page. OrderListCallback handles each list reply, and the
 * shared page and type fields tell it whether to pass the list to addAll or add and how to roll
 * back the page after an empty reply or a failure. Deleting an order goes through a confirmation
 * dialog, then DingDanShanChuGETPresenter, whose callback reloads the first page.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.dingdanadapter.OrderAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Myorder;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDActivity;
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

public class MyOrderActivity extends WDActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    private OrderAdapter orderAdapter;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    private WoDeDingDanPresenter woDeDingDanPresenter;
    private Data<Myorder> bean;
    private List<Myorder.ListBean> orderList;
    private DingDanShanChuGETPresenter dingDanShanChuGETPresenter;
    private QueRenShouHuoPresenter queRenShouHuoPresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout layout;
    //最新page
    private int page = 1;
    /**
     * 1 marks a first-page request and 2 marks a load-more request; the list callback reads it to
     * choose addAll or add, and on failure to decide whether page is rolled back.
     */
    private int type = 1;

    @OnClick(R.id.mine_order_back_imageView)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting both fields makes every return to the screen reload from the first page, so a
        // page number left by earlier load-more calls is never reused.
        page = 1;
        type = 1;
        // The refresh, load-more, delete and event handlers all call this field, so they depend on
        // onResume having run at least once to set it.
        woDeDingDanPresenter = new WoDeDingDanPresenter(new OrderListCallback());
        woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, which keeps the bus from
        // calling receiveEventBus after the activity is gone.
        EventBus.getDefault().register(this);
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //删除订单
        dingDanShanChuGETPresenter = new DingDanShanChuGETPresenter(new DeleteOrderCallback());
        queRenShouHuoPresenter = new QueRenShouHuoPresenter(new ToastCallback());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        orderAdapter = new OrderAdapter(this);
        recycleview.setAdapter(orderAdapter);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                type = 1;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
                // The refresh indicator is closed as soon as the request is sent, without waiting
                // for the callback.
                layout.finishRefresh();
            }
        });
        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if that page comes back empty or
                // fails, the callback lowers it again. For example, page 2 becomes 3, a failure
                // sets it back to 2, and the next load-more asks for 3 again.
                page++;
                type = 2;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
                layout.finishLoadmore();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        orderAdapter.setDeleteOrderClickListener(new OrderAdapter.DeleteOrderClickListener() {
            @Override
            public void onClick(int id) {
                // Each tap builds a new dialog; the order id from the adapter is captured and only
                // sent once the positive button is pressed.
                new CustomDialog.Builder(MyOrderActivity.this).setTitle("提醒").setMessage("您确定要删除该条信息吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The delete result goes to DeleteOrderCallback, which on status "1"
                        // reloads the list from page 1.
                        dingDanShanChuGETPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), id);
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String msg) {
        // Other string messages on the bus are ignored; this one reloads the first page, like a
        // refresh.
        if (msg.equals("confirm_receipt")) {
            page = 1;
            type = 1;
            woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
        }
    }

    @Override
    protected void destoryData() {

    }

    /**
     * 订单列表回调
     */
    private class OrderListCallback implements ICoreInfe<Data<Myorder>> {
        @Override
        public void success(Data<Myorder> data) {
            // Status "1" carries data, status "2" is handled as no data, and any other status only
            // shows the server message.
            if (data.getStatus().equals("1")) {
                statusLayout.showContent();
                if (data.getData() != null) {
                    // bean keeps the last reply that had a payload, so a reply with null data does
                    // not overwrite it.
                    bean = data;
                }
                // A null payload yields a null list, so the adapter is left unchanged while the
                // content view is still shown.
                orderList = data.getData() != null ? data.getData().getList() : null;
                if (orderList != null) {
                    if (type == 1) {
                        orderAdapter.addAll(orderList);
                        orderAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        orderAdapter.add(orderList);
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            } else if (data.getStatus().equals("2")) {
                // On page 1, "2" means the whole list is empty and the empty view is shown; on a
                // later page it only means load-more found nothing.
                if (page == 1) {
                    //显示Data_Empty
                    MyStatusView customViewStatusView = new MyStatusView(MyOrderActivity.this);
                    statusLayout.setStatusView(customViewStatusView);
                    statusLayout.showEmpty();
                    ToastUtils.showShort(data.getMsg());
                } else {
                    // Lowering the page again means the next load-more requests the same page
                    // number instead of skipping past it.
                    page--;
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // The network-error view is shown only for network errors; other failures just show a
            // toast.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                //显示网络错误View
                MyStatusView customViewStatusView = new MyStatusView(MyOrderActivity.this);
                statusLayout.setStatusView(customViewStatusView);
                statusLayout.showNetWork();
            }
            // Only load-more raised the page before the request, so only that case is undone here;
            // first-page requests already have page 1.
            if (type == 2) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class DeleteOrderCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
                // After a successful delete the list is reloaded from page 1 in first-page mode,
                // so the adapter receives the fresh list through addAll.
                page = 1;
                type = 1;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), page);
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class ToastCallback implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The server message is shown for every reply, whatever its status, and no list reload
            // follows.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
