/*
 * Shows a list of articles with image, title, source and time, and opens ParticularsActivity with
 * the tapped article's fields as Intent extras. The list is owned by the adapter and changed
 * through addItem to replace it, add to append to it, or deleteItem to clear it. None of these
 * calls a notify method, so the view shows a change only after the caller notifies the adapter.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.shouye.ParticularsActivity;
import com.jalvatia.procurement.bean.shouye.Rehabilitationknowledge;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RehabilitationknowledgeAdapter extends RecyclerView.Adapter<RehabilitationknowledgeAdapter.VH> {
    private Context context;
    private List<Rehabilitationknowledge> rehabilitationknowledges=new ArrayList<>();
    /**
     * Passed unchanged to the detail screen as the "text_content" extra for every item, whichever
     * row is tapped.
     */
    private String title;

    public RehabilitationknowledgeAdapter(Context context,String title) {
        this.context = context;
        this.title = title;

    }
    /**
     * Replaces the whole list with the given items. A null argument leaves the current items in
     * place.
     */
    public void addItem(List<Rehabilitationknowledge> bean){
        if (bean!=null){
            rehabilitationknowledges.clear();
            rehabilitationknowledges.addAll(bean);
        }
    }
    /**
     * Appends after the current items, for example as a next page. A null argument is ignored.
     */
    public void add(List<Rehabilitationknowledge> bean){
        if (bean!=null){
            rehabilitationknowledges.addAll(bean);
        }
    }
    /**
     * Empties the list whatever the argument contains. Only a null argument leaves the list
     * untouched.
     */
    public void deleteItem(List<Rehabilitationknowledge> bean){
        if (bean!=null){
            rehabilitationknowledges.clear();
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rehabilitationknowledge_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final Rehabilitationknowledge newsBean = rehabilitationknowledges.get(position);
        //从model获取数据
        String news_title = newsBean.getNews_title();
        String news_img = newsBean.getNews_img();
        String news_source = newsBean.getNews_source();
        String news_time = newsBean.getNews_time();
        //把数据添加进控件展示
        holder.simpleDraweeView.setImageURI(news_img);
        holder.title.setText(news_title);
        // The "来源:" prefix is always set, even with an empty source. In that case the text is
        // drawn white instead of light grey.
        holder.laiyuan.setText("来源:"+news_source);
        if (!StringUtils.isEmpty(news_source)){
            holder.laiyuan.setTextColor(Color.parseColor("#cccccc"));
        }else {
            holder.laiyuan.setTextColor(Color.WHITE);
        }
        holder.riqi.setText(news_time);
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newsBean is final, so the listener reads the item bound at this moment.
                // homepage_intent 2 and the extra keys below form the contract with
                // ParticularsActivity.
                Intent intent = new Intent(context,ParticularsActivity.class);
                intent.putExtra("homepage_intent",2);
                intent.putExtra("text_content",title);
                intent.putExtra("xiangqing",newsBean.getNews_content());
                intent.putExtra("shijan",newsBean.getNews_time());
                intent.putExtra("biaoti",newsBean.getNews_title());
                intent.putExtra("laiyuan",newsBean.getNews_source());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rehabilitationknowledges.size();
    }

    class VH extends RecyclerView.ViewHolder {

        private final SimpleDraweeView simpleDraweeView;
        private final TextView title;
        private final TextView laiyuan;
        private final TextView riqi;

        public VH(@NonNull View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.tupian_iamge);
            title = itemView.findViewById(R.id.title);
            laiyuan = itemView.findViewById(R.id.laiyuan_text_view);
            riqi = itemView.findViewById(R.id.riqi);

        }
    }
}
