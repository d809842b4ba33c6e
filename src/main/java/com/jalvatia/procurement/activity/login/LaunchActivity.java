/*
 * Shows three guide images in a ViewPager, with a row of grey dots and a black dot that slides
 * along them as the user swipes, and routes onward when the enter view is tapped. initView builds
 * the page images and the grey dots in one loop, measures the dot spacing once layout is done, and
 * then moves the black dot from the scroll callback. initTime opens MainActivity when the stored
 * "isLogin" flag is 1 and LoginActivity otherwise, finishing this screen in both cases.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.core.WDActivity;

import java.util.ArrayList;

public class LaunchActivity extends WDActivity {

    @BindView(R.id.launch_relativeLayout)
    RelativeLayout launchRelativeLayout;
    /**
     * The length of this array sets both the page count and the number of dots.
     */
    private int[] images = new int[]{R.drawable.guide_front,R.drawable.guide_middle,R.drawable.guide_rear};
    /**
     * Pages are built once and reused by MyAdapter instead of being inflated per position.
     */
    private ArrayList<ImageView> imageViews;
    private ImageView imageView;
    /**
     * Pixel distance between the left edges of the first two dots; it stays 0 until the layout
     * listener runs.
     */
    private int left;
    @BindView(R.id.launch_viewPager)
    ViewPager launchViewPager;
    @BindView(R.id.launch_LinearLayout)
    LinearLayout launchLinearLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        closeSwipeBack();
        launchViewPager.setAdapter(new MyAdapter());
        imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(images[i]);
            imageViews.add(imageView);
            ImageView imageView2 = new ImageView(this);
            imageView2.setImageResource(R.drawable.gray_circle);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first dot has no margin, so every later dot sits 20 px after the previous one.
            if(i>0){
                layoutParams.leftMargin = 20;
            }
            imageView2.setLayoutParams(layoutParams);
            launchLinearLayout.addView(imageView2);
        }
        imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.black_circle);
        // Added to the RelativeLayout rather than the dot row, so its leftMargin can move it over
        // the grey dots.
        launchRelativeLayout.addView(imageView);
        //因为一开始取不到left的数据，
        // 所以需要在布局完成后获取圆点之间的实际间距
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Needs at least two dots, which the three images provide; for example, dots whose
                // left edges are at 0 and 40 give left = 40.
                left = launchLinearLayout.getChildAt(1).getLeft() - launchLinearLayout.getChildAt(0).getLeft();
                //移除监听
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        launchViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println(positionOffset);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // Example: with left = 40, position 1 and offset 0.5, the margin is 40*0.5 + 1*40
                // = 60, halfway between the second and third dots.
                layoutParams.leftMargin =  (int) (left * positionOffset + position * left);
                imageView.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.launch_byEntering)
    public void onViewClicked() {
        initTime();
    }

    private void initTime() {
        // The flag is written as 1 by the bind-phone success path; any other stored value goes to
        // LoginActivity.
        if (SPUtils.getInstance().getInt("isLogin")==1){
            Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
            startActivity(intent);
            // Finishing here keeps the guide off the back stack on both routes.
            finish();
        }else {
            Intent intent = new Intent(LaunchActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void destoryData() {

    }
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, so identity comparison is enough.
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view is reused, so destroyItem has to remove it from the container
            // before it can be added again.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
