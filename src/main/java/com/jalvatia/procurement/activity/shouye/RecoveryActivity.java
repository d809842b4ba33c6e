/*
 * Shows the same channel pages as PostoperativeRehabilitationActivity, but builds its pager with
 * RecoveryAdapter and ProductListFragment.newInstance. The "a" extra picks the title and the
 * presenter id, 2 or 5. For the second page type, the "keyWord" extra is also read. On a
 * successful response, initTitle and then initFragment fill the title and fragment lists at
 * matching indexes. The pager and TabLayout are linked only after both lists exist.
 */
package com.jalvatia.procurement.activity.shouye;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.RecoveryAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.GetToolBarPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecoveryActivity extends WDActivity {

    @BindView(R.id.postoperative_rehabilitation_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPage;
    private List<GetTolBarBean> mSelectedChannels;
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mTitleList;
    /**
     * Stays null unless the second page type was opened; it is passed unchanged to every page.
     */
    private String mKeyWord;

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final GetToolBarPresenter getToolBarPresenter = new GetToolBarPresenter(new MyTabLayout());
        String pageType = getIntent().getStringExtra("a");
        if (pageType.equals("术后康复")) {
            mTitleTextView.setText("术后康复");
            //请求外联接口传参
            getToolBarPresenter.request(2);
        } else if (pageType.equals("康复知识")) {
            mKeyWord = getIntent().getStringExtra("keyWord");
            mTitleTextView.setText("康复知识");
            getToolBarPresenter.request(5);
        }
    }

    /**
     * Adds one tab per channel. setupWithViewPager later removes these tabs and rebuilds them from
     * the adapter, so mTitleList is what RecoveryAdapter receives.
     */
    private void initTitle() {
        mTitleList = new ArrayList<>();
        // Index i in mTitleList, in mFragmentList and in mSelectedChannels always refers to the
        // same channel.
        for (int i = 0; i < mSelectedChannels.size(); i++) {
            mTitleList.add(mSelectedChannels.get(i).getMenu_name());
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(i)));
        }
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mSelectedChannels.size(); i++) {
            // Each page receives the full channel list because ProductListFragment keeps its mode
            // flag on the list's first element.
            mFragmentList.add(ProductListFragment.newInstance(mSelectedChannels.get(i).getId(), mSelectedChannels,mKeyWord));
        }
    }

    /*返回*/
    @OnClick(R.id.postoperative_rehabilitation_back_imageView)
    public void onViewClicked() {
        finish();
    }

    private class MyTabLayout implements ICoreInfe<Data<List<GetTolBarBean>>> {

        @Override
        public void success(Data<List<GetTolBarBean>> listData) {
            // Only status "1" with a non-null list builds the pages; otherwise nothing is shown.
            if (listData.getStatus().equals("1")) {
                mSelectedChannels = listData.getData();
                if (mSelectedChannels != null) {
                    initTitle();
                    initFragment();
                    // Must come after initTitle and initFragment, because the adapter takes both
                    // lists as they are at this moment.
                    mViewPage.setAdapter(new RecoveryAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
                    mTabLayout.setupWithViewPager(mViewPage);
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RecoveryActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
