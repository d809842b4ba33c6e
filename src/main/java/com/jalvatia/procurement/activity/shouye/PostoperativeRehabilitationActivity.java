/*
 * Shows a tabbed, swipeable set of list pages, one page per channel, whose title and channel group
 * come from the "a" intent extra. initView sets the title and asks GetToolBarPresenter for the
 * channel list, using id 2 or 5. The MyTabLayout callback stores that list in mSelectedChannels
 * and, on success, calls initData. initData builds a ProductListFragment per channel, hands them
 * to ChannelAdapter and links the TabLayout to the ViewPager. The title must be set before the
 * callback runs, because initData copies the title text into each page's arguments.
 */
package com.jalvatia.procurement.activity.shouye;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.GetToolBarPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostoperativeRehabilitationActivity extends WDActivity {

    @BindView(R.id.postoperative_rehabilitation_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    /**
     * Channel list from the last successful response; it stays null until then, and it drives both
     * the page count and the offscreen limit.
     */
    private List<GetTolBarBean> mSelectedChannels;
    /**
     * initData appends to this list without clearing it, and ChannelAdapter receives it in the
     * same order as mSelectedChannels.
     */
    private List<Fragment> mChannelFragments = new ArrayList<>();
    private ChannelAdapter mAdapter = null;

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_postoperative_rehabilitation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Turns off the overscroll edge effect when the user swipes past the first or last page.
        viewPage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The presenter reports back through MyTabLayout, which is the only path that reaches
        // initData.
        final GetToolBarPresenter getToolBarPresenter=new GetToolBarPresenter(new MyTabLayout());
        String pageType = getIntent().getStringExtra("a");
        // When the extra matches neither string, no request is sent and the pager stays without
        // pages.
        if (pageType.equals("术后康复")) {
            mTitleTextView.setText("术后康复");
            //请求外联接口传参
            getToolBarPresenter.request(2);
        } else if (pageType.equals("康复知识")) {
            mTitleTextView.setText("康复知识");
            getToolBarPresenter.request(5);
        }


    }

    //根据拿到的数据进行分页
    private void initData() {
        // Each page gets its own channel id as "areaId", the whole channel list as "name" and the
        // current title text as "a".
        for (GetTolBarBean item : mSelectedChannels) {
            ProductListFragment mFragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("areaId",item.getId());
            bundle.putSerializable("name", (Serializable) mSelectedChannels);
            bundle.putString("a", mTitleTextView.getText().toString());
            mFragment.setArguments(bundle);
            mChannelFragments.add(mFragment);
        }
        mAdapter = new ChannelAdapter(mChannelFragments, mSelectedChannels, getSupportFragmentManager());
        viewPage.setAdapter(mAdapter);
        //设置预加载的页面数
        viewPage.setOffscreenPageLimit(mSelectedChannels.size());
        tabLayout.setupWithViewPager(viewPage);

        try {
            // Posted so it runs after layout, when the tab strip has a measured width; that width
            // then becomes the strip's minimum width. The inner catch covers the case where the
            // TabLayout has no child yet.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
                        int width = slidingTabStrip.getMeasuredWidth();
                        slidingTabStrip.setMinimumWidth(width);
                    } catch (NullPointerException e) {

                    }
                }
            });
        } catch (NullPointerException e) {

        }

        // Registered after setupWithViewPager, which adds its own listener separately, so tab
        // syncing does not depend on this one.
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                viewPage.setCurrentItem(position);
                ProductListFragment mFragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                mFragment.setArguments(bundle);
            }
        });

    }

    /**
     * 返回
     */
    @OnClick(R.id.postoperative_rehabilitation_back_imageView)
    public void onViewClicked() {
        finish();
    }

    //内部类
    private class MyTabLayout implements ICoreInfe<Data<List<GetTolBarBean>>> {

        @Override
        public void success(Data<List<GetTolBarBean>> data) {

            // Only status "1" is treated as success; other statuses, and a null data list, leave
            // the pager empty without any message.
            if (data.getStatus().equals("1")) {
                mSelectedChannels = data.getData();
                if (mSelectedChannels!=null){
                    initData();
                }
            }

        }

        @Override
        public void fail(ApiException e) {
            // Network or API failures reach the user only as this short toast.
            Toast.makeText(PostoperativeRehabilitationActivity.this,e.getDisplayMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
