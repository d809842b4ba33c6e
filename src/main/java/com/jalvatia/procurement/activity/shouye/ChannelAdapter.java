/*
 * A FragmentAdapter whose page titles come from the menu names of a parallel channel list. The
 * title for page p is read from channels at index p, so channels needs an entry at every index
 * that fragments has.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvatia.procurement.adapter.FragmentAdapter;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;

import java.util.List;

/**
 * 分类页，标题为分类名
 */
public class ChannelAdapter extends FragmentAdapter {

    private List<GetTolBarBean> channels;

    public ChannelAdapter(List<Fragment> fragments, List<GetTolBarBean> channels, FragmentManager fm) {
        super(fm, fragments);
        this.channels = channels;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getMenu_name();
    }
}
