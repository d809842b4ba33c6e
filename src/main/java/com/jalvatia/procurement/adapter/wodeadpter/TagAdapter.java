/*
 * Supplies tag views built from a list of strings to a list container. Through
 * OnInitSelectedPosition it marks every even position as initially selected.
 */
package com.jalvatia.procurement.adapter.wodeadpter;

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

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

  /**
   * 上下文对象
   */
  private final Context mContext;
  /**
   * 列表数据
   */
  private final List<String> mDataList;

  public TagAdapter(Context context) {
    mContext = context;
    mDataList = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return mDataList.size();
  }

  @Override
  public Object getItem(int position) {
    return mDataList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new tag_item view is inflated on every call and convertView is ignored, so no view is
    // reused.
    View tagItemView = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
    TextView tagTextView = tagItemView.findViewById(R.id.tv_tag);
    // The list holds only strings, so any non-null item passes the instanceof check and its text
    // is set. A null item leaves the text as inflated.
    T tagTxt = (T) mDataList.get(position);
    if (tagTxt instanceof String) {
      tagTextView.setText((String) tagTxt);
    }
    return tagItemView;
  }

  /**
   * 只追加数据
   */
  public void onlyAddAll(List<String> dataList) {
    mDataList.addAll(dataList);
    // The notify happens here, so both appending and clear-and-replace refresh the view once.
    notifyDataSetChanged();
  }

  /**
   * 清空并添加所有数据
   */
  public void clearAndAddAll(List<String> dataList) {
    mDataList.clear();
    onlyAddAll(dataList);
  }

  @Override
  public boolean isSelectedPosition(int position) {
    // Even positions count as selected: 0, 2 and 4 are, while 1 and 3 are not.
    return position % 2 == 0;
  }
}
