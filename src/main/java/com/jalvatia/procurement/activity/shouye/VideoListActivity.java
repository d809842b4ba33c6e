/*
 * Shows a paged list of videos. initView requests page 1 through VideoListPresenter,
 * pull-to-refresh goes back to page 1, and load-more asks for the next page. Responses arrive in
 * MyVideoList, which parses the list out of the response and hands it to one of two adapter
 * methods depending on the shared page counter. When the status is not "1", the counter is stepped
 * back so the next load-more asks for the same page again.
 */
package com.jalvatia.procurement.activity.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.VideoAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.VideoListBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.VideoListPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频列表
 */
public class VideoListActivity extends WDActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The last page requested. The refresh and load-more listeners set it, and MyVideoList reads
     * it to choose how to hand over results; it starts at 1.
     */
    private int page = 1;
    private VideoAdapter adapter;
    private VideoListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new VideoAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        presenter = new VideoListPresenter(new MyVideoList());
        presenter.request(page, 0);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.request(page, 0);
                // The refresh indicator is stopped as soon as the request is sent, not when the
                // response arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request, so a rejected response has to undo
                // it in MyVideoList.
                page = page + 1;
                presenter.request(page, 0);
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick(R.id.video_list_back_imageView)
    public void onViewClicked() {
        finish();
    }

    class MyVideoList implements ICoreInfe<Data<List<VideoListBean>>> {
        @Override
        public void success(Data<List<VideoListBean>> model) {
            if (model.getStatus().equals("1")) {
                try {
                    // The response is serialised back to a string with ChangeStringUtil, then its
                    // "data" field is parsed with fastjson into a typed list.
                    JSONObject jsonObject = new JSONObject(ChangeStringUtil.beanToString(model));
                    List<VideoListBean> list = JSON.parseObject(jsonObject.getString("data"), new TypeReference<List<VideoListBean>>() {
                    });
                    // Page 1 goes to adapter.addAll and any later page to adapter.add.
                    if (page == 1) {
                        adapter.addAll(list);
                    } else {
                        adapter.add(list);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A rejected load-more rolls the counter back: page 3 rejected leaves page at 2,
                // so the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showShort(model.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Unlike a rejected status, a transport failure leaves page unchanged.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
