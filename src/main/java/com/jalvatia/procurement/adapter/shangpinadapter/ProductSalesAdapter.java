/*
 * Binds a list of article beans to list_item_product rows showing title, summary, source, time and
 * an image, and opens ParticularsActivity with that article's fields when a row is tapped. The
 * adapter keeps the caller's list by reference, so row count and contents follow whatever that
 * list holds. onCreateViewHolder inflates a row, MyHolder caches its five views once, and
 * onBindViewHolder fills them and installs the click listener.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.shouye.ParticularsActivity;
import com.jalvatia.procurement.bean.shangpin.ProductSalesBean;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.List;

//产品销售 列表适配器
public class ProductSalesAdapter extends RecyclerView.Adapter<ProductSalesAdapter.MyHolder> {
    /**
     * Serves row inflation, Glide loading and startActivity alike.
     */
    private Context mContext;
    private List<ProductSalesBean.ArticleListBean> list;

    public ProductSalesAdapter(Context mContext, List<ProductSalesBean.ArticleListBean> list){
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product,viewGroup,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        myHolder.mTitleTextView.setText(list.get(i).getNews_title());
        ChangeStringUtil changeStringUtil = new ChangeStringUtil();
        // The summary goes through ChangeStringUtil.delHTMLTag before display; a new util instance
        // is created on every bind.
        myHolder.mDescribeTextView.setText(changeStringUtil.delHTMLTag(list.get(i).getNews_scontent()));
        myHolder.mSourceTextView.setText("来源："+list.get(i).getNews_source());
        myHolder.mTimeTextView.setText(list.get(i).getNews_addtime());
        // Glide shows placeholder_figure while the load runs, so a recycled row does not keep the
        // previous item's picture in the meantime.
        Glide.with(mContext)
                .load(list.get(i).getNews_img())
                .placeholder(R.drawable.placeholder_figure)
                .into(myHolder.mImageView);

        // The listener captures the bind-time index i and reads list.get(i) only when tapped, so
        // it sends whatever that slot holds at tap time.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //产品销售进入详情
                Intent intent = new Intent(mContext, ParticularsActivity.class);
                // homepage_intent is fixed at 3 for this list; the extra keys must match the names
                // the detail screen reads.
                intent.putExtra("homepage_intent",3);
                intent.putExtra("xiangqing",list.get(i).getNews_content());
                intent.putExtra("shijan",list.get(i).getNews_addtime());
                intent.putExtra("biaoti",list.get(i).getNews_title());
                intent.putExtra("laiyuan",list.get(i).getNews_source());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing the list.
        return list.size();
    }

    /**
     * Looks up the row views once per inflated row so that binds avoid repeated findViewById
     * calls.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private ImageView mImageView;
        private TextView mTitleTextView,mDescribeTextView,mSourceTextView,mTimeTextView;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.product_imageView);
            mTitleTextView = itemView.findViewById(R.id.product_title_textView);
            mDescribeTextView = itemView.findViewById(R.id.product_describe_textView);
            mSourceTextView = itemView.findViewById(R.id.product_source_textView);
            mTimeTextView = itemView.findViewById(R.id.product_time_textView);
        }
    }
}
