/*
 * Hosts five fragments in a ViewPager driven by a BottomNavigationBar, keeping the tab index and
 * the page index equal. initView builds the fragment list and picks the starting tab from the
 * "aid" and "main_id" intent extras. It then resizes the tab views by reflection through
 * setIconItemMargin, which is run again after each initialise() call. A String event "button"
 * arriving over EventBus switches to tab 1. The back key must be pressed twice within 2000 ms to
 * finish the activity.
 */
package com.jalvatia.procurement.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.FragmentAdapter;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.utils.UIUtils;
import com.jalvatia.procurement.fragment.chanpin.ProductFragment;
import com.jalvatia.procurement.fragment.dingdan.ThreeFragment;
import com.jalvatia.procurement.fragment.shouye.OneFragment;
import com.jalvatia.procurement.fragment.wode.FiveFragment;
import com.jalvatia.procurement.fragment.yuehugong.LeaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends WDActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    RadioGroup radiogroup;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> list;
    BottomNavigationBar bottomNavigationBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A value of 1 later overrides the starting tab with tab 2, after the "aid" choice below
        // has already been applied.
        int mainId = getIntent().getIntExtra("main_id", 0);
        // Registration here is paired with the unregister call in onDestroy, so the activity
        // receives events only while it exists.
        EventBus.getDefault().register(this);
        closeSwipeBack();
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        // The order of this list defines the page indices 0 to 4, which must match the five tab
        // items added below in the same order.
        list = new ArrayList<>();
        list.add(new OneFragment());
        list.add(new LeaseFragment());
        list.add(new ThreeFragment());
        list.add(new ProductFragment());
        list.add(new FiveFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(fragmentAdapter);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setActiveColor(R.color.xuanzhong)
                .setInActiveColor(R.color.hui)
                .setBarBackgroundColor(R.color.tou1);
        // With aid equal to 1 the bar and pager both start on index 4 (the last tab); any other
        // value, including a missing extra (0), starts on index 0.
        int aid = getIntent().getIntExtra("aid", 0);
        if (aid==1){
            viewpager.setCurrentItem(4, false);
            bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_tabbar_home_normal, "首页"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_serverdate_normal, "辅具租赁"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_orderpage_normal, "订单"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_products_normal, "产品"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_me_normal, "我的"))
                    .setFirstSelectedPosition(4).initialise();
        }else {
            viewpager.setCurrentItem(0, false);
            bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_tabbar_home_normal, "首页"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_serverdate_normal, "辅具租赁"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_orderpage_normal, "订单"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_products_normal, "产品"))
                    .addItem(new BottomNavigationItem(R.drawable.icon_tabbar_me_normal, "我的"))
                    .setFirstSelectedPosition(0).initialise();
        }
        // Runs after initialise() so that the tab views it resizes already exist in the bar's
        // container.
        setIconItemMargin(bottomNavigationBar, 10, 23, 14);
        viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each tab position maps to the page with the same index; positions outside 0 to 4 leave
        // the pager unchanged.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0, false);
                        break;
                    case 1:
                        viewpager.setCurrentItem(1, false);
                        break;
                    case 2:
                        viewpager.setCurrentItem(2, false);
                        break;
                    case 3:
                        viewpager.setCurrentItem(3, false);
                        break;
                    case 4:
                        viewpager.setCurrentItem(4, false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Re-initialising with position 2 rebuilds the bar, so the margin pass is repeated before
        // the pager is moved to match.
        if (mainId == 1) {
            bottomNavigationBar.setFirstSelectedPosition(2).initialise();
            setIconItemMargin(bottomNavigationBar, 10, 23, 14);
            viewpager.setCurrentItem(2, false);
        }
    }

    /**
     * Finds the bar's private field named "mTabContainer" by reflection and adjusts every tab view
     * in it. If no such field exists, nothing changes.
     */
    private void setIconItemMargin(BottomNavigationBar bottomNavigationBar, int bottom, int iconSize, int textSize) {
        Field[] fs = bottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < fs.length; i++) {
            Field f = fs[i];
            f.setAccessible(true); //设置些属性是可以访问的
            if (f.getName().equals("mTabContainer")) {
                try {
                    LinearLayout tabContainer = (LinearLayout) f.get(bottomNavigationBar);
                    for (int j = 0; j < tabContainer.getChildCount(); j++) {
                        View tabView = tabContainer.getChildAt(j);

                        // Each tab container is given full width and a fixed height of 56 dp.
                        FrameLayout.LayoutParams itemlp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(56));
                        FrameLayout bottomNavigationView = tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        bottomNavigationView.setLayoutParams(itemlp);
                        bottomNavigationView.setPadding(UIUtils.dip2px(0), UIUtils.dip2px(0), UIUtils.dip2px(0), UIUtils.dip2px(0));

                        TextView titleView = tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        // textSize is applied in dp units, so 14 gives a 14 dp title.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        titleView.setIncludeFontPadding(false);
                        titleView.setPadding(0, 0, 0, UIUtils.dip2px(3));

                        ImageView iconView = tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon is a square iconSize dp wide, for example 23 dp. Its bottom
                        // margin, bottom / 2, is passed without dp conversion, so 10 gives a 5 px
                        // margin.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(UIUtils.dip2px(iconSize), UIUtils.dip2px(iconSize));
                        lp.setMargins(0, 0, 0, bottom / 2);
                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        iconView.setLayoutParams(lp);
                    }
                } catch (
                        IllegalAccessException e)

                {
                    // An access failure is only printed, which leaves the remaining tabs
                    // unadjusted.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String bean) {
        // Only the exact string "button" is handled; other String events posted on the bus are
        // ignored.
        if (bean.equals("button")) {
            // Selecting tab 1 re-initialises the bar, so setIconItemMargin runs again afterwards.
            bottomNavigationBar.setFirstSelectedPosition(1).initialise();
            viewpager.setCurrentItem(1, false);
            setIconItemMargin(bottomNavigationBar, 10, 23, 14);
        }

    }

    /**
     * Static, so the flag is shared by every instance of this activity and persists across them
     * within the process.
     */
    private static boolean isExit = false;

    /**
     * The delayed message clears the flag, ending the window in which a second back press exits.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * The first press sets the flag, shows the toast and schedules the reset 2000 ms later. A
     * second press before that reset calls finish().
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // The back key is handled without calling super.onKeyDown, so it goes to exit() rather
        // than to the base key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, msg);
    }
}
