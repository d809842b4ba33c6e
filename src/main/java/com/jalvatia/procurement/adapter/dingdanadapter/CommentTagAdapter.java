/*
 * Shows a list of comment tag strings as one inflated text tag per entry. The list is filled
 * through onlyAddAll or clearAndAddAll, which notify the view to redraw after changing it.
 * isSelectedPosition marks even indices as initially selected.
 */
package com.jalvatia.procurement.adapter.dingdanadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class CommentTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    /**
     * The adapter owns this backing list; getCount and getItem read it, and getItemId returns the
     * index itself.
     */
    private final List<String> mDataList;
    private final Context mContext;

    public CommentTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * 返回集合数据长度
     * @return
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * 在集合中获取对应位置的数据
     * @param position
     * @return
     */
    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * 设置ItemId
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 绘制item视图
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and sets only its text, taken from the string at this
        // position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_comment_tag, null);
        TextView textView = view.findViewById(R.id.comment_tag_textView);

        String tagText = mDataList.get(position);

        if(tagText instanceof String){
            textView.setText(tagText);
        }

        return view;
    }

    /**
     * 仅添加所有
     * @param list
     */
    public void onlyAddAll(List<String> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空并且添加所有
     * @param list
     */
    public void clearAndAddAll(List<String> list) {
        // Clearing before appending replaces the list; with an empty argument the adapter ends up
        // empty and still notifies once.
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * 偶数位置视为选中
     * @param position
     * @return
     */
    @Override
    public boolean isSelectedPosition(int position) {
        // Example: for five tags, positions 0, 2 and 4 return true, while 1 and 3 return false.
        if (position % 2 == 0) {
            return true;
        } else {
            return false;
        }
    }


}
