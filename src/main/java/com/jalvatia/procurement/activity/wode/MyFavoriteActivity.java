/*
 * Shows a favorites screen with two pages, a HuGongFragment and a ShangPinFragment, in a
 * ViewPager, and lets a two-button radio group pick the page. initView reads the bound radioGroup
 * and viewPage fields directly, so view binding has to have run before it. Checking a button maps
 * its id to a page index, and the back image closes the screen.
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.FragmentAdapter;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.fragment.wode.HuGongFragment;
import com.jalvatia.procurement.fragment.wode.ShangPinFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteActivity extends WDActivity {

    @BindView(R.id.hugong_radio_button)
    RadioButton hugongRadioButton;
    @BindView(R.id.shangpin_radio_button)
    RadioButton shangpinRadioButton;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of this list sets the page indexes: HuGongFragment is page 0 and
        // ShangPinFragment is page 1, which the setCurrentItem calls in the listener below depend
        // on.
        List<Fragment> list = new ArrayList<>();
        list.add(new HuGongFragment());
        list.add(new ShangPinFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list);
        // Turns off the edge glow shown when swiping past the first or last page.
        viewPage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPage.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, for example -1 when the group's check is cleared, leaves the
                // current page unchanged.
                switch (checkedId) {
                    case R.id.hugong_radio_button:
                        viewPage.setCurrentItem(0);
                        break;
                    case R.id.shangpin_radio_button:
                        viewPage.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.hugong_radio_button, R.id.shangpin_radio_button, R.id.mine_collect_back_imageView})
    public void onViewClicked(View view) {
        // The two radio cases do nothing here, because page switching is driven by the radio
        // group's checked-change listener set in initView.
        switch (view.getId()) {
            case R.id.hugong_radio_button:
                break;
            case R.id.shangpin_radio_button:
                break;
            case R.id.mine_collect_back_imageView:
                finish();
                break;
        }
    }
}
