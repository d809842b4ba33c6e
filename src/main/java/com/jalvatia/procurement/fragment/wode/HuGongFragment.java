/*
 * Shows a paged list loaded by NursingWorkersPresenter, with pull-to-refresh, load-more and
 * deletion. The listeners and the Myfavor callback share the page and type fields. A refresh sets
 * page 1 and type 1, a load-more advances page and sets type 2, and the callback reads type to
 * choose how the adapter takes the new list. Deleting goes through a confirmation dialog and
 * CollectiontodeletePresenter, and a successful delete reloads from page 1.
 */
package com.jalvatia.procurement.fragment.wode;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.wodeadpter.CommodityAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Commodity;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.CollectiontodeletePresenter;
import com.jalvatia.procurement.presenter.wode.NursingWorkersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HuGongFragment extends WDFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    /**
     * Page last requested. It starts at 1 and is stepped back by Myfavor.fail when a load-more
     * fails.
     */
    private int page = 1;
    private CommodityAdapter myFavoriteAdapter;
    private CollectiontodeletePresenter collectiontodeletePresenter;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smart;
    /**
     * 1 marks a first-page load and 2 a load-more. It is set before each request and read when the
     * response arrives, so overlapping requests all see whichever value was set last.
     */
    int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.hugongfragment_layout;
    }

    private NursingWorkersPresenter myfavoritePresenter;

    @Override
    protected void initView() {
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        collectiontodeletePresenter = new CollectiontodeletePresenter(new Delete());
        myfavoritePresenter = new NursingWorkersPresenter(new Myfavor());
        type = 1;
        page = 1;
        // Loads page 1 as soon as the view is set up.
        myfavoritePresenter.request(1, page, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        myFavoriteAdapter = new CommodityAdapter(getContext());
        // An item tap passes its id, which reaches the delete request only after the user
        // confirms.
        myFavoriteAdapter.setOnClickListener(new CommodityAdapter.onClickListener() {
            @Override
            public void OnClick(int id) {
                new CustomDialog.Builder(getContext())
                        .setTitle("提醒")
                        .setMessage("您确定要删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositionButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                collectiontodeletePresenter.request(id, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
        recycleview.setAdapter(myFavoriteAdapter);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                type = 1;
                myfavoritePresenter.request(1, page, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                // finishRefresh runs right after the request is sent, so the spinner stops without
                // waiting for the response.
                smart.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // From page 2 this asks for page 3. If that fails, fail() moves page back to 2, so
                // the next load-more asks for page 3 again.
                page = page + 1;
                type = 2;
                myfavoritePresenter.request(1, page, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                smart.finishLoadmore();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    private class Myfavor implements ICoreInfe<Data<Commodity>> {
        @Override
        public void success(Data<Commodity> data) {
            // Status "1" delivers a list, "2" is treated as no data, and any other status shows
            // the server message.
            if (data.getStatus().equals("1")) {
                statusLayout.showContent();
                List<Commodity.ListBean> list = data.getData().getList();
                // First-page results go through addItem and later pages through add, and both are
                // followed by a full redraw.
                if (type == 1) {
                    myFavoriteAdapter.addItem(list);
                    myFavoriteAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    myFavoriteAdapter.add(list);
                    myFavoriteAdapter.notifyDataSetChanged();
                }
            } else if (data.getStatus().equals("2")) {
                // Only an empty first page switches to the empty view. An empty later page leaves
                // the list and the advanced page as they are.
                if (page == 1) {
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();
                }
            } else {
                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            // A network error swaps in the network status view; other errors only show a toast.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView myStatusView = new MyStatusView(getContext());
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            } else {
                Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
            }
            // Undoes the page step of a failed load-more. A failed refresh leaves page at 1.
            if (type == 2) {
                page--;
            }
        }
    }

    /**
     * Callback for deletion. Success reloads page 1; failure only shows the message and keeps the
     * current list.
     */
    private class Delete implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
            type = 1;
            page = 1;
            // Resetting type to 1 sends the reloaded first page through addItem, as a
            // pull-to-refresh does. The notifyDataSetChanged call below runs before that reload
            // answers, so it redraws the current items.
            myfavoritePresenter.request(1, 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
            myFavoriteAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
