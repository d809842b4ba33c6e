/*
 * Fragment that shows the same tabbed pager as PostoperativeRehabilitationActivity, but it takes
 * its channel list from its own arguments instead of a network request. When the activity is
 * created it runs initView and then initData. initData builds a ProductListFragment per channel
 * and shows them through ChannelAdapter on the child fragment manager. The TabLayout gets its tabs
 * from that adapter. Callers must put a non-null channel list under "name" before the fragment is
 * attached.
 */
package com.jalvatia.procurement.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.core.WDFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends WDFragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    /**
     * Defaults to empty strings, and the fragment's code never assigns them.
     */
    private String areaId = "";
    private String areaName = "";


    private List<GetTolBarBean> mSelectedChannels = null;
    private List<Fragment> mChannelFragments = new ArrayList<>();
    private final int REQUEST_LOCATION_CODE = 0;
    private Intent mIntent = null;
    private ChannelAdapter mAdapter = null;
    private int movePosition = 0;
    private Unbinder unbinder=null;
    @BindView(R.id.shuhoukangfu_textview)
    TextView shuhoukangfuTextview;

    Bundle bundle;

    public ProductFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pages are built here, once the view exists, so the bound tabLayout and viewPage can be
        // used.
        initView();
    }


    private void initData() {
        // The cast is unchecked; the caller must supply a List of GetTolBarBean under "name", or
        // the loop below fails.
        mSelectedChannels = (List<GetTolBarBean>) getArguments().getSerializable("name");
        // Clearing first keeps the fragment count equal to the channel count if initData runs
        // again on the same instance.
        mChannelFragments.clear();
        for (GetTolBarBean item : mSelectedChannels) {
            ProductListFragment mFragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            // The parent id travels as a string, for example parentid 7 becomes "7". The channel's
            // own id goes under "areaId".
            bundle.putString("code",""+item.getParentid());
            bundle.putInt("areaId",item.getId());
            bundle.putSerializable("name", (Serializable) mSelectedChannels);
            mFragment.setArguments(bundle);
            mChannelFragments.add(mFragment);
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mAdapter = new ChannelAdapter(mChannelFragments, mSelectedChannels,getChildFragmentManager());
        viewPage.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPage);
        try {
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ViewGroup slidingTabStrip = (ViewGroup) viewPage.getChildAt(0);
                    } catch (NullPointerException e) {

                    }
                }
            });
        } catch (NullPointerException e) {

        }

        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity's layout, which supplies the tabLayout and viewPage ids bound above.
        return R.layout.activity_postoperative_rehabilitation;
    }

    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initView() {
        initData();
    }
}
