/*
 * Fragment pager adapter that labels each page with the entry of titles at the same position, so
 * the fragment and title lists must line up index by index.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvatia.procurement.adapter.FragmentAdapter;

import java.util.List;

/**
 * 康复页的分类页，标题为分类名
 */
public class RecoveryAdapter extends FragmentAdapter {

    private List<String> titles;

    public RecoveryAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
