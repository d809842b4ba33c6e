/*
 * Shows article entries from HomePage.ArticleListBean in a RecyclerView, each row with an image, a
 * title, an optional source line and a time. addItem swaps in the data. The RecyclerView then
 * builds rows in onCreateViewHolder and fills them in onBindViewHolder. Tapping a row starts
 * ParticularsActivity with the article's fields as extras.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.shouye.ParticularsActivity;
import com.jalvatia.procurement.bean.shouye.HomePage;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouYeAdapter extends RecyclerView.Adapter<ShouYeAdapter.VH> {
    private Context context;
    /**
     * The adapter owns this list and it starts empty, so getItemCount is 0 until addItem is
     * called.
     */
    private List<HomePage.ArticleListBean> homePages=new ArrayList<>();
    public onClickListener onClickListener;
    public ShouYeAdapter(Context context){
        this.context=context;
    }
    /**
     * Replaces all rows with the given list. A null list is ignored and the current rows stay. No
     * notify method is called here, so the screen changes only once the adapter is refreshed.
     */
    public void addItem(List<HomePage.ArticleListBean> bean){
        if (bean!=null){
            homePages.clear();
            homePages.addAll(bean);
        }
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.shouyewenzhang_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        final HomePage.ArticleListBean articleListBean = homePages.get(position);
        String news_title = articleListBean.getNews_title();
        String news_img = articleListBean.getNews_img();
        String news_source = articleListBean.getNews_source();
        String news_addtime = articleListBean.getNews_addtime();
        holder.tou.setImageURI(news_img);
        holder.titile.setText(news_title);
        // The laiyuan view is hidden when the source is empty. INVISIBLE rather than GONE keeps
        // its space, so rows keep the same height.
        if (!StringUtils.isEmpty(news_source)){
            holder.laiyuan.setText("来源:"+news_source);
            holder.laiyuan.setVisibility(View.VISIBLE);
        }else {
            holder.laiyuan.setVisibility(View.INVISIBLE);
        }
        holder.shijian.setText(news_addtime);
        // The click uses the item captured at bind time. homepage_intent is fixed at 1, and
        // xiangqing, shijan, biaoti and laiyuan carry the content, add time, title and source.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ParticularsActivity.class);
                intent.putExtra("homepage_intent",1);
                intent.putExtra("xiangqing",articleListBean.getNews_content());
                intent.putExtra("shijan",articleListBean.getNews_addtime());
                intent.putExtra("biaoti",articleListBean.getNews_title());
                intent.putExtra("laiyuan",articleListBean.getNews_source());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homePages.size();
    }

    class VH extends RecyclerView.ViewHolder{
        private final SimpleDraweeView tou;
        private final TextView titile;
        private final TextView laiyuan;
        private final TextView shijian;

        public VH(@NonNull View itemView) {
            super(itemView);
            tou = itemView.findViewById(R.id.tou2);
            titile = itemView.findViewById(R.id.titile);
            laiyuan = itemView.findViewById(R.id.laiyuan);
            shijian = itemView.findViewById(R.id.shijian);
        }
    }
    public void setOnClickListener(onClickListener lin){
        this.onClickListener=lin;
    }
    public interface onClickListener{
        void OnClick(int position);
    }
}
