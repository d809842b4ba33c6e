/*
 * Binds the products of one order into RecyclerView rows, one row per product, showing picture,
 * name, description, price and optional spec text. It picks which action views to show from the
 * order's status flags and the count given to the constructor. Most clicks start an activity and
 * pass order fields as extras. A confirm-receipt click instead calls QueRenShouHuoPresenter, and
 * the result comes back through the inner MyConfirm callback. The adapter keeps the whole order
 * bean and reads it again on every bind and every click; isComment and isLease are adapter-wide
 * fields written during binding or clicking.
 */
package com.jalvatia.procurement.adapter.dingdanadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.activity.dingdan.LogisticsDetailsActivity;
import com.jalvatia.procurement.activity.dingdan.ReceiptActivity;
import com.jalvatia.procurement.activity.wode.ApplicationForDrawbackActivity;
import com.jalvatia.procurement.activity.wode.CommentActivity;
import com.jalvatia.procurement.activity.yuehugong.PaymentOfAnOrderActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Myorder;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.QueRenShouHuoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderRecyclerViewAdapter.MyHolder> {


    /**
     * Product rows of the order, taken from listBeans.getProduct() in the constructor; its size is
     * the row count.
     */
    private final List<Myorder.ListBean.ProductBean> list;
    private Context mContext;
    /**
     * Decides the layout mode in onBindViewHolder: exactly 1 uses the single-product branch and
     * above 1 the multi-product branch. Zero or a negative value matches neither, so the status,
     * logistics, receipt and evaluate views keep their layout or recycled settings.
     */
    private int count;
    private Myorder.ListBean listBeans;
    private String status;
    /**
     * Written on every bind (1 when count is 1, 2 when count is above 1) and read by the evaluate
     * click. Because count is fixed per adapter, every row writes the same value; it stays at the
     * int default 0 if count is below 1.
     */
    private int isComment;
    /**
     * Only written inside the row click handler, just before it is put into the intent, so its
     * value never carries over between clicks.
     */
    private int isLease;

    /**
     * listBeans must be non-null because its product list is read here. status is the text shown
     * on the status view in single-product mode.
     */
    public OrderRecyclerViewAdapter(Context context, int count, Myorder.ListBean listBeans,String status) {
        this.list = listBeans.getProduct();
        this.mContext = context;
        this.count = count;
        this.listBeans = listBeans;
        this.status = status;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so RecyclerView adds the view itself
        // while the row's layout params still come from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order_recyclerview,parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int i) {
        //加载图片
        Glide.with(mContext)
                .load(list.get(i).getPro_pic())
                .placeholder(R.drawable.placeholder_figure)
                .into(holder.mOrderItemHeadImageView);
        //加载文字
        holder.mOrderItemTitleTextView.setText(list.get(i).getPro_name());
        holder.mOrderItemContextTextView.setText(list.get(i).getPro_description());
        // Rent orders show the order total on every row, while other orders show each product's
        // own total price.
        if (listBeans.getIs_rent() == 1){
            holder.mOrderItemPriceTextView.setText("￥"+listBeans.getTotalMoney());
        }else {
            holder.mOrderItemPriceTextView.setText("￥"+list.get(i).getOp_product_totalprice());
        }
        //判断属性值是否为空
        if (!StringUtils.isEmpty(list.get(i).getAttr_sku_text())){
            holder.mOrderItemSpecificationLinearLayout.setVisibility(View.VISIBLE);
            holder.mOrderItemSpecificationTextView.setText(list.get(i).getAttr_sku_text());
        }else {
            holder.mOrderItemSpecificationLinearLayout.setVisibility(View.GONE);
        }
        //判断退货是否显示隐藏
        if (listBeans.getOrderStatus() == 1 || listBeans.getOrderStatus() == 2){
            holder.mOrderItemRefundTextView.setVisibility(View.VISIBLE);
        }else
        holder.mOrderItemRefundTextView.setVisibility(View.GONE);

        // Single-product mode: the row shows the supplied status text and may show the logistics,
        // receipt and evaluate actions.
        if (count == 1){
            holder.mOrderItemStatusTextView.setText(status);
            // Logistics is hidden only for status 0 and shown for every other status.
            if (listBeans.getOrderStatus() == 0){
                holder.mOrderItemSeeLogisticsTextView.setVisibility(View.GONE);
            }else {
                holder.mOrderItemSeeLogisticsTextView.setVisibility(View.VISIBLE);
            }
            isComment = 1;
                // The receipt view replaces the status text only when the status is 4, the order
                // is closed (1) and is_receipt is 0. In every other case the status text is shown
                // and the receipt view hidden.
                if (listBeans.getOrderStatus() == 4 && listBeans.getIsClosed() == 1){
                    if (listBeans.getIs_receipt() == 0){
                        holder.mOrderItemSeeReceiptTextView.setVisibility(View.VISIBLE);
                        holder.mOrderItemStatusTextView.setVisibility(View.GONE);
                    }else {
                        holder.mOrderItemSeeReceiptTextView.setVisibility(View.GONE);
                        holder.mOrderItemStatusTextView.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.mOrderItemSeeReceiptTextView.setVisibility(View.GONE);
                    holder.mOrderItemStatusTextView.setVisibility(View.VISIBLE);
                }
                //服务点订单不显示评价按钮
                if (listBeans.getIsServicePoint() == 1){
                    holder.mOrderItemEvaluateTextView.setVisibility(View.GONE);
                }
                // The labels match what the evaluate click does: status 2 confirms receipt, status
                // 3 opens the comment screen and status 5 shows refunding. Any other status hides
                // the view.
                if (listBeans.getOrderStatus() == 2){
                    holder.mOrderItemEvaluateTextView.setText("确认收货");
                }else if (listBeans.getOrderStatus() == 3){
                    holder.mOrderItemEvaluateTextView.setText("评价");
                }else if (listBeans.getOrderStatus() == 5){
                    holder.mOrderItemEvaluateTextView.setText("退款中");
                }
                else holder.mOrderItemEvaluateTextView.setVisibility(View.GONE);

        }else if (count > 1){
            // Multi-product orders hide the per-row status, logistics and receipt views, and they
            // offer only product evaluation, for status 3.
            holder.mOrderItemSeeLogisticsTextView.setVisibility(View.GONE);
            holder.mOrderItemStatusTextView.setVisibility(View.GONE);
            holder.mOrderItemSeeReceiptTextView.setVisibility(View.GONE);
            //判断评论
            if (listBeans.getOrderStatus() == 3){
                holder.mOrderItemEvaluateTextView.setVisibility(View.VISIBLE);
                if (count == 1){
                    holder.mOrderItemEvaluateTextView.setText("评价");
                }else {
                    holder.mOrderItemEvaluateTextView.setText("产品评价");
                }
            }else {
                holder.mOrderItemEvaluateTextView.setVisibility(View.GONE);
            }
            isComment = 2;
        }
        //判断状态框的颜色
        if (listBeans.getOrderStatus() == 0 && listBeans.getDataFlag() !=0 ){
            holder.mOrderItemStatusTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
        }else {
            holder.mOrderItemStatusTextView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //点击立即付款
        holder.mOrderItemStatusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBeans.getOrderStatus() == 0 && listBeans.getDataFlag() !=0 ){
                    // Passes the order total, id, creation time and order type. non_payment is
                    // always 1 from this adapter.
                    Intent intent = new Intent(mContext,PaymentOfAnOrderActivity.class);
                    intent.putExtra("price",listBeans.getTotalMoney());
                    intent.putExtra("pay_orderId",listBeans.getOrderId());
                    intent.putExtra("create_time",listBeans.getCreateTime());
                    intent.putExtra("isBalance",listBeans.getOrderType());
                    intent.putExtra("non_payment",1);
                    mContext.startActivity(intent);
                }
            }
        });
        //点击评价
        holder.mOrderItemEvaluateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the order status read at click time: 3 opens comments for this
                // row's product with the whole order bean, 2 confirms receipt, and 1 or 5 opens
                // the refund form. Any other status does nothing.
                if (listBeans.getOrderStatus() == 3 ){
                Intent intent = new Intent(mContext,CommentActivity.class);
                intent.putExtra("proId_comment",list.get(i).getPro_id());
                intent.putExtra("orderBean_comment",listBeans);
                intent.putExtra("isComment",isComment);
                mContext.startActivity(intent);
            }else if (listBeans.getOrderStatus() == 2){
                    // Each click builds a new presenter; uid and token are read from the default
                    // SPUtils store, and the outcome arrives in MyConfirm.
                    QueRenShouHuoPresenter presenter = new QueRenShouHuoPresenter(new MyConfirm());
                    presenter.request(SPUtils.getInstance().getInt("uid"),SPUtils.getInstance().getString("token"),listBeans.getOrderId());
                }else if (listBeans.getOrderStatus() == 1 || listBeans.getOrderStatus() == 5){
                    Intent intent = new Intent(mContext,ApplicationForDrawbackActivity.class);
                    intent.putExtra("refund_orderId",listBeans.getOrderId());
                    mContext.startActivity(intent);
                }
            }
        });
        //点击跳转到辅具详情页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps is_rent to the detail screen's flag: 0 (not rented) becomes 2, and any
                // other value becomes 1.
                if (listBeans.getIs_rent() == 0){
                    isLease = 2;
                }else{
                    isLease = 1;
                }
                Intent intent = new Intent(mContext,AssistiveDeviceActivity.class);
                // i is the position captured when the row was bound, so the product opened is the
                // one at that index in list at click time.
                intent.putExtra("product_id",list.get(i).getPro_id());
                intent.putExtra("isLease",isLease);
                mContext.startActivity(intent);
            }
        });
        //点击查看收货单
        holder.mOrderItemSeeReceiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receipt, logistics and return screens each receive only the order id, under
                // different extra keys.
                Intent intent = new Intent(mContext,ReceiptActivity.class);
                intent.putExtra("receiipt_order_id",listBeans.getOrderId());
                mContext.startActivity(intent);
            }
        });
        //点击查看物流
        holder.mOrderItemSeeLogisticsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,LogisticsDetailsActivity.class);
                intent.putExtra("logistics_order_id",listBeans.getOrderId());
                mContext.startActivity(intent);
            }
        });
        //退货
        holder.mOrderItemRefundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ApplicationForDrawbackActivity.class);
                intent.putExtra("refund_orderId",listBeans.getOrderId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per product in the order, with no header or footer rows.
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and listeners.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mOrderItemHeadImageView;
        private TextView mOrderItemTitleTextView;
        private TextView mOrderItemContextTextView;
        private TextView mOrderItemPriceTextView;
        private TextView mOrderItemStatusTextView;
        private TextView mOrderItemEvaluateTextView;
        private TextView mOrderItemSpecificationTextView;
        private LinearLayout mOrderItemSpecificationLinearLayout;
        private TextView mOrderItemSeeReceiptTextView;
        private TextView mOrderItemSeeLogisticsTextView;
        private TextView mOrderItemRefundTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mOrderItemHeadImageView = itemView.findViewById(R.id.order_recyclerView_head_imageView);
            mOrderItemTitleTextView = itemView.findViewById(R.id.order_recyclerView_title_textView);
            mOrderItemContextTextView = itemView.findViewById(R.id.order_recyclerView_context_textView);
            mOrderItemPriceTextView = itemView.findViewById(R.id.order_recyclerView_price_textView);
            mOrderItemStatusTextView = itemView.findViewById(R.id.order_recyclerView_order_status_textView);
            mOrderItemEvaluateTextView = itemView.findViewById(R.id.order_recyclerView_evaluate_textView);
            mOrderItemSpecificationTextView = itemView.findViewById(R.id.order_recyclerView_specification_textView);
            mOrderItemSpecificationLinearLayout = itemView.findViewById(R.id.order_recyclerView_specification_linearLayout);
            mOrderItemSeeReceiptTextView = itemView.findViewById(R.id.order_recyclerView_see_receipt_textView);
            mOrderItemSeeLogisticsTextView = itemView.findViewById(R.id.order_recyclerView_see_logistics_textView);
            mOrderItemRefundTextView = itemView.findViewById(R.id.order_recyclerView_refund_textView);
        }
    }

    /**
     * Handles the confirm-receipt response. A status of "1" posts the string event
     * "confirm_receipt" on the default EventBus so subscribers can react; any other status shows
     * the server's message as a short toast.
     */
    class MyConfirm implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")){
                EventBus.getDefault().post("confirm_receipt");
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Network or API failures show the exception's display message instead of posting an
            // event, so nothing is refreshed.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
