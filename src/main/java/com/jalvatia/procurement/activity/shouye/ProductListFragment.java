/*
 * Shows one channel's articles as a paged RecyclerView with pull-to-refresh and load-more.
 * initView reads the channel id, the channel list and an optional keyword from the arguments, and
 * takes the page type from the host activity's "a" extra. It then requests page 1 and sets up the
 * list. Refresh and load-more write a mode flag (1 or 2) onto the first channel bean before each
 * request. The Rehabil callback reads that flag back to decide whether the result goes through
 * addItem or add.
 */
package com.jalvatia.procurement.activity.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.RehabilitationknowledgeAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.bean.shouye.Rehabilitationknowledge;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.RehabilitationknowledgePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class ProductListFragment extends WDFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int areaId;
    private RehabilitationknowledgePresenter rehabilitationknowledgePresenter;
    private RehabilitationknowledgeAdapter mAdapter;
    private GetTolBarBean getTolBarBean;

    private String pageType = "";
    private List<GetTolBarBean> channels;
    /**
     * Page to request next. It starts at 1, refresh resets it to 1 and load-more adds 1 before
     * each request.
     */
    private int pageNumber = 1;
    private Bundle mBundle;


    /**
     * Wraps a prepared Bundle as this fragment's arguments.
     */
    public static ProductListFragment getInstance(Bundle bundle) {
        ProductListFragment productListFragment = new ProductListFragment();
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    /**
     * Puts the arguments under exactly the keys initView reads: "areaId", "name" and "keyWord".
     */
    public static ProductListFragment newInstance(int areaId, List<GetTolBarBean> channels, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putInt("areaId", areaId);
        bundle.putSerializable("name", (Serializable) channels);
        bundle.putString("keyWord", keyWord);
        return getInstance(bundle);
    }

    /**
     * Mode of the latest request: 1 for first load or refresh, 2 for load-more. It is copied onto
     * getTolBarBean, which is where the callback reads it.
     */
    int type = 1;

    @Override
    protected void initView() {


        rehabilitationknowledgePresenter = new RehabilitationknowledgePresenter(new Rehabil());
        mBundle = getArguments();
        // getInt returns 0 when "areaId" was never put.
        areaId = mBundle.getInt("areaId");
        channels = (List<GetTolBarBean>) mBundle.getSerializable("name");
        // Read from the activity's intent rather than the arguments, so every host activity must
        // carry an "a" extra.
        pageType = getActivity().getIntent().getStringExtra("a");
        // The channel list must have at least one element. This first bean is the shared holder of
        // the mode flag.
        getTolBarBean = channels.get(0);
        // getString yields null when no "keyWord" was put, as with the pages built by
        // PostoperativeRehabilitationActivity.
        rehabilitationknowledgePresenter.request(areaId, pageNumber, mBundle.getString("keyWord"));

        mAdapter = new RehabilitationknowledgeAdapter(getActivity(), pageType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(mAdapter);


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // For example, after load-more has reached page 3, a refresh asks for page 1 with
                // mode 1, so the response goes to addItem.
                pageNumber = 1;
                type = 1;
                getTolBarBean.setTyp(type);
                rehabilitationknowledgePresenter.request(areaId, pageNumber, mBundle.getString("keyWord"));
                // The refresh indicator is closed right after the request is issued, not in the
                // callback.
                mSmartRefreshLayout.finishRefresh();
            }

        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // The counter goes up before the request and is not rolled back on failure, so the
                // next load-more asks for the page after it.
                pageNumber++;
                type = 2;
                getTolBarBean.setTyp(type);
                rehabilitationknowledgePresenter.request(areaId, pageNumber, mBundle.getString("keyWord"));
                mSmartRefreshLayout.finishLoadmore();

            }
        });

    }

    public class Rehabil implements ICoreInfe<Data<List<Rehabilitationknowledge>>> {
        @Override
        public void success(Data<List<Rehabilitationknowledge>> listData) {

            // Only status "1" updates the list; any other status shows the server's message as a
            // toast.
            if (listData.getStatus().equals("1")) {
                // Mode 1 (first load or refresh) goes through addItem, and mode 2 (load-more) goes
                // through add.
                if (getTolBarBean.getTyp() == 1) {
                    mAdapter.addItem(listData.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.add(listData.getData());
                    mAdapter.notifyDataSetChanged();
                }

            } else {
                Toast.makeText(getContext(), listData.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void fail(ApiException e) {

            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();


        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the recyclerView and smartRefreshLayout ids bound above.
        return R.layout.yuehugong_layout;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
