/*
 * Feeds a list of product attribute values into an adapter-backed tag view, with one inflated tag
 * per value. Callers fill the list through onlyAddAll or clearAndAddAll, and each of these calls
 * notifyDataSetChanged so the view redraws. getView then reads the value at that position and
 * styles its tag from two flags: isSelection decides whether the tag is enabled, and isPitchOn
 * picks the highlighted or plain background. isSelectedPosition reports no position as initially
 * selected.
 */
package com.jalvatia.procurement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.ProductContBean;
import com.jalvatia.procurement.utils.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class ProductTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    /**
     * The adapter owns this list and changes it only through the two add methods; getItemId uses
     * the index into it as the id.
     */
    private final List<ProductContBean.ProductAttributesBean.ValuesBean> mDataList;
    private final Context mContext;
    private TextView textView;
    private View view;

    public ProductTagAdapter(Context context) {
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
        // Each call inflates a new row from the layout, so the styling below always starts from
        // the layout's defaults.
        view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_specification, null);
        textView = view.findViewById(R.id.product_specification_tag_textView);

        String tagText = mDataList.get(position).getValue();

        if(tagText instanceof String){
            textView.setText(tagText);
        }

        // Example: a value with isSelection false is drawn disabled, with #666666 text, whatever
        // isPitchOn holds; with isSelection true, isPitchOn true gives the 37cf6b background and
        // false gives the dddddd one.
        if (!mDataList.get(position).isSelection()){
            view.setClickable(false);
            view.setEnabled(false);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.product_specification_unenable_eeeeee));
            textView.setTextColor(Color.parseColor("#666666"));
        }else {
            if (mDataList.get(position).isPitchOn()) {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.product_specification_37cf6b));
            }else {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.product_specification_dddddd));
            }
        }

        return view;
    }

    /**
     * 仅添加所有
     * @param list
     */
    public void onlyAddAll(List<ProductContBean.ProductAttributesBean.ValuesBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空并且添加所有
     * @param list
     */
    public void clearAndAddAll(List<ProductContBean.ProductAttributesBean.ValuesBean> list) {
        // Clearing first replaces the contents; onlyAddAll then appends and issues the single
        // change notification.
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * 初始不选中（选中状态由 pitchOn 显示，再次点击已选中的值即取消）
     * @param position
     * @return
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }


}
