/*
 * Plays one video and lists its recommendations with paged loading. initView reads the starting
 * id, and each request goes through VideoContentPresenter with the current id and page. MyVideo
 * handles the reply: page 1 refreshes the title, description, player and list, while later pages
 * append recommendations. Tapping a recommendation restarts at page 1 with that video's id, and a
 * rejected reply rolls the page counter back.
 */
package com.jalvatia.procurement.activity.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.VideoRecommendAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.VideoBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.VideoContentPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放：视频内容和推荐视频
 */
public class VideoPlayActivity extends WDActivity {

    @BindView(R.id.video_play_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.video_play_describe_textView)
    TextView mDescribeTextView;
    @BindView(R.id.video_play_videoView)
    VideoView mVideoView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Id of the video on screen; every request sends it together with page.
     */
    private int id;
    /**
     * 1-based page of recommendations; 1 means a fresh video, and higher values mean load-more.
     */
    private int page = 1;
    /**
     * Kept parallel to the adapter's items so a tap position can be turned into a video id.
     */
    private List<VideoBean.ListRecommendBean> recommends = new ArrayList<>();
    private VideoRecommendAdapter adapter;
    private VideoContentPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id comes from the int extra keyed video_url, and is 0 when that extra is absent.
        id = getIntent().getIntExtra("video_url", 0);
        adapter = new VideoRecommendAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Registered before presenter is assigned, which works because the callback only runs on a
        // later tap, after initView has finished.
        adapter.setVideoClickListener(new VideoRecommendAdapter.VideoClickListener() {
            @Override
            public void onClick(int position) {
                id = recommends.get(position).getId();
                // Resetting to 1 makes the reply replace the player and the list rather than
                // append to them.
                page = 1;
                presenter.request(id, page);
            }
        });
        presenter = new VideoContentPresenter(new MyVideo());
        presenter.request(id, page);
        // Pull-to-refresh is off; only pull-up load-more is used.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request. If the server rejects it, MyVideo lowers it
                // again: for example, page 3 fails and drops back to 2, so the next pull retries
                // 3.
                page = page + 1;
                presenter.request(id, page);
                // The footer is closed right away, not when the reply arrives.
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void destoryData() {
        // Stops playback when the screen's data is torn down.
        mVideoView.stopPlayback();
    }

    @OnClick(R.id.video_play_back_imageView)
    public void onViewClicked() {
        finish();
    }

    class MyVideo implements ICoreInfe<Data<VideoBean>> {
        @Override
        public void success(Data<VideoBean> model) {
            if (model.getStatus().equals("1")) {
                try {
                    JSONObject jsonObject = new JSONObject(ChangeStringUtil.beanToString(model));
                    VideoBean video = JSON.parseObject(jsonObject.getString("data"), new TypeReference<VideoBean>() {
                    });
                    // Page 1 restarts playback and replaces the recommendations; other pages only
                    // add to them.
                    if (page == 1) {
                        mTitleTextView.setText(video.getName());
                        mDescribeTextView.setText(video.getDescription());
                        mVideoView.setVideoPath(video.getVideo_url());
                        mVideoView.start();
                        recommends.clear();
                        adapter.addAll(video.getList_recommend());
                    } else {
                        adapter.add(video.getList_recommend());
                    }
                    // recommends gets the same items as the adapter on both paths, so positions
                    // stay aligned.
                    recommends.addAll(video.getList_recommend());
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Undoes a failed load-more while keeping page at least 1.
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showShort(model.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
