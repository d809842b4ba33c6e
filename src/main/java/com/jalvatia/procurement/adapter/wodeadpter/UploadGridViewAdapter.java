/*
 * Feeds a photo-upload grid. Each path in the list becomes an image cell loaded by Glide, followed
 * by one add-photo cell as long as the total stays within showCount.
 */
package com.jalvatia.procurement.adapter.wodeadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;

import java.util.List;

public class UploadGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    /**
     * Upper bound on the number of cells shown.
     */
    private int showCount;

    public UploadGridViewAdapter(Context context, List<String> list, int showCount) {
        mContext = context;
        mList = list;
        this.showCount = showCount;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // one extra slot for the "add photo" cell
        int count = mList == null ? 1 : mList.size() + 1;

        // Adding the add cell would push the count past showCount, so only the photos are shown.
        // For example, with showCount 3, two photos give 3 cells, one of them the add cell, while
        // three photos give 3 cells and no add cell.
        if (count > showCount) {
            return mList.size();
        }

        return (count);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_upload_grid, parent,false);
        ImageView imageView = view.findViewById(R.id.upload_add_photo_imageView);
        // Any position past the last photo can only be the trailing add cell.
        if (position < mList.size()){
            String path = mList.get(position);
            //设置图像
           Glide.with(mContext).load(path).into(imageView);
        }else {
            imageView.setImageResource(R.drawable.add_photo);

        }
        return view;
    }


}
