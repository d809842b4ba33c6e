/*
 * Lists the user's orders, each row showing time, number, a status label, one action button and a
 * nested product list. Callers fill the internal list with addAll, which replaces it, or add,
 * which appends. onBindViewHolder derives the label, the button text and the button's visibility
 * from orderStatus, isClosed, dataFlag and is_rent. Taps open the payment, refund, review, receipt
 * or logistics screens, send a confirm-receipt request whose reply reaches MyConfirm, or pass the
 * order id to the DeleteOrderClickListener.
 */
package com.jalvatia.procurement.adapter.dingdanadapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyHolder> {

    /**
     * Shared by all rows and set during each bind from that order's product count: 1 for one
     * product, 2 for more than one. It is passed to the nested adapter later in the same bind.
     */
    private int isCount;
    private Context mContext;
    private List<Myorder.ListBean> list = new ArrayList<>();
    /** 删除订单 */
    DeleteOrderClickListener deleteOrderClickListener;

    public OrderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 订单参数
     * @param list
     * */
    public void addAll(List<Myorder.ListBean> list){
        // A null argument leaves the rows unchanged; otherwise the list is cleared and refilled.
        // Neither this method nor add notifies the RecyclerView, so the caller must do that for
        // the change to show.
        if(list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
    }
    /**
     * Appends a further page without clearing; a null page is ignored.
     */
    public void add(List<Myorder.ListBean> list){
        if(list != null) {
            this.list.addAll(list);
        }
    }

    public void setDeleteOrderClickListener(DeleteOrderClickListener deleteOrderClickListener) {
        this.deleteOrderClickListener = deleteOrderClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
          /** 订单创建时间 */
        holder.mOrderTimeTextView.setText("下单时间："+list.get(position).getCreate_time());
        /** 订单编号 */
        holder.mOrderNumberTextView.setText("订单编号：" + list.get(position).getOrderNo());


       Myorder.ListBean bean = list.get(position);
       // When the order's userId differs from the uid saved in SPUtils, the bean in the list is
       // changed in place to isServicePoint 1. That bean is the one later sent to the review
       // screen and the nested adapter.
       if(list.get(position).getUserId() != SPUtils.getInstance().getInt("uid")){
           bean.setIsServicePoint(1);
       }
        /** 订单评价 */
        if (list.get(position).getIs_comment_service() == 0) {
            holder.mServicePointEvaluateTextView.setText("未评价");
        } else {
            holder.mServicePointEvaluateTextView.setText("已评价");
        }

        /**
         * 订单是否完成
         */
        if (list.get(position).getOrderStatus() == 4) {
            holder.mOrderCompleteImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderCompleteImageView.setVisibility(View.GONE);
        }

        // Both labels are cleared first because the chain below sets them only in some branches,
        // and a recycled holder would otherwise keep an earlier row's text. For example, status 3
        // sets only the status label.
        holder.mOrderStatus.setText("");
        holder.mOrderStatusTextView.setText("");
        /** 待支付 */
        if (list.get(position).getOrderStatus() == 0 && list.get(position).getIsClosed() == 0) {
            // An unpaid order with dataFlag 0 reads as expired and gets no button text; any other
            // dataFlag reads as awaiting payment, with a pay button.
            if (list.get(position).getDataFlag() == 0) {
                holder.mOrderStatus.setText("已失效");
            } else {
                holder.mOrderStatus.setText("待付款");
                holder.mOrderStatusTextView.setText("去支付");
            }

        }
        /** 待发货 */
        else if (list.get(position).getOrderStatus() == 1 && list.get(position).getIsClosed() == 0) {

            // A rental order (is_rent 1) in status 1 reads as awaiting rental with no button;
            // other orders read as awaiting shipment, with a refund button.
            if (list.get(position).getIs_rent() == 1) {
                holder.mOrderStatus.setText("待租赁");
            } else {
                holder.mOrderStatus.setText("待发货");
                holder.mOrderStatusTextView.setText("申请退款");
            }

        }
        /** 待收货 */
        else if (list.get(position).getOrderStatus() == 2 && list.get(position).getIsClosed() == 0) {
            // Status 2 likewise reads as renting for rentals, and otherwise as awaiting receipt
            // with a confirm-receipt button.
            if (list.get(position).getIs_rent() == 1) {
                holder.mOrderStatus.setText("租赁中");
            } else {
                holder.mOrderStatus.setText("待收货");
                holder.mOrderStatusTextView.setText("确认收货");
            }
        }
        /** 待评价 */
        else if (list.get(position).getOrderStatus() == 3 && list.get(position).getIsClosed() == 0) {
            holder.mOrderStatus.setText("待评价");
        }
        /** 已完成 */
        else if (list.get(position).getOrderStatus() == 4 && list.get(position).getIsClosed() == 1) {
            // The completed and refunded labels need isClosed 1, while statuses 0–3 and 5 need
            // isClosed 0. Statuses 7 and 8 ignore isClosed, and any other combination leaves the
            // label empty.
            holder.mOrderStatus.setText("已完成");
        }
        /** 退款中 */
        else if (list.get(position).getOrderStatus() == 5 && list.get(position).getIsClosed() == 0) {
            holder.mOrderStatus.setText("退款中");
        }
        /** 已退款 */
        else if (list.get(position).getOrderStatus() == 6 && list.get(position).getIsClosed() == 1) {
            holder.mOrderStatus.setText("已退款");
        } else if (list.get(position).getOrderStatus() == 7){
            holder.mOrderStatus.setText("拒绝退款");
        }else if (list.get(position).getOrderStatus() == 8){
            holder.mOrderStatus.setText("已作废");
        }

        /** 订单按钮状态是否显示 */
        if ((list.get(position).getOrderStatus() == 0 && list.get(position).getDataFlag() != 0) ||
                (list.get(position).getOrderStatus() == 1 && !(list.get(position).getIs_rent()==1)) ||
                (list.get(position).getOrderStatus() == 2 && !(list.get(position).getIs_rent()==1)))  {
            // The button is shown only for an unpaid order with nonzero dataFlag, or for a
            // non-rental order in status 1 or 2; isClosed is not checked here.
            holder.mOrderStatusTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderStatusTextView.setVisibility(View.GONE);
        }

        // The bean stores the button text read back from the view, so it is empty when no branch
        // above set a button label.
        bean.setOrderListStatus(holder.mOrderStatusTextView.getText().toString());
        /** 底部View是否显示 */
        if (list.get(position).getProduct().size() == 1) {
            // With no products neither branch runs, so mEndLinearLayout keeps its old visibility
            // and isCount keeps the last bound row's value.
            holder.mEndLinearLayout.setVisibility(View.GONE);
            isCount = 1;
        } else if (list.get(position).getProduct().size() > 1) {
            holder.mEndLinearLayout.setVisibility(View.VISIBLE);
            isCount = 2;
        }


        /** 是否可以评价商家 */
        if (list.get(position).getOrderStatus() == 3) {
            // Only status 3 lets the user tap to review the service point, but the reviewed or
            // not-reviewed text comes from is_comment_service in every status.
            holder.mServicePointEvaluateTextView.setEnabled(true);
        } else {
            holder.mServicePointEvaluateTextView.setEnabled(false);
        }

        /** 查看发票 */
        if (list.get(position).getIs_receipt() == 1) {
            // The view-receipt entry is hidden when is_receipt is 1 and shown for any other value.
            holder.mOrderSeeReceiptTextView.setVisibility(View.GONE);
        } else {
            holder.mOrderSeeReceiptTextView.setVisibility(View.VISIBLE);
        }

        // Each listener below reads list.get(position) using the position captured when the row
        // was bound, and each bind replaces the holder's listeners.
        holder.mOrderStatusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** 去支付 */
                if (list.get(position).getOrderStatus() == 0 && list.get(position).getDataFlag() != 0) {
                    // The pay screen receives the total, order id, create time, orderType as
                    // isBalance, and non_payment 1. A status 0 order cannot match the branches
                    // below, so one tap starts at most one action.
                    Intent intent = new Intent(mContext, PaymentOfAnOrderActivity.class);
                    intent.putExtra("price", list.get(position).getTotalMoney());
                    intent.putExtra("pay_orderId", list.get(position).getOrderId());
                    intent.putExtra("create_time",list.get(position).getCreateTime());
                    intent.putExtra("isBalance",list.get(position).getOrderType());
                    intent.putExtra("non_payment",1);
                    mContext.startActivity(intent);
                }

                /** 确认收货 */
                if (list.get(position).getOrderStatus() == 2) {
                    // Sends the uid and token from SPUtils with the order id; a new MyConfirm
                    // handles the reply.
                    QueRenShouHuoPresenter queRenShouHuoPresenter = new QueRenShouHuoPresenter(new MyConfirm());
                    queRenShouHuoPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), list.get(position).getOrderId());

                }
                /** 申请退款 */
                else if(list.get(position).getOrderStatus() == 1 || list.get(position).getOrderStatus() == 5 ){

                    // Statuses 1 and 5 both open the refund screen with the order id, though the
                    // button is hidden in status 5.
                    Intent intent = new Intent(mContext,ApplicationForDrawbackActivity.class);
                    intent.putExtra("refund_orderId",list.get(position).getOrderId());
                    mContext.startActivity(intent);

                }

            }
        });

        holder.mServicePointEvaluateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** 跳转订单评价界面 */
                Intent intent = new Intent(mContext, CommentActivity.class);
                // The whole order bean goes to the review screen together with isComment 3.
                intent.putExtra("orderBean_comment", list.get(position));
                intent.putExtra("isComment",3);
                mContext.startActivity(intent);
            }
        });

        holder.mDeleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is used without a null check, so setDeleteOrderClickListener must
                // be called before any delete icon is tapped. The adapter only reports the order
                // id and does not remove the row.
                deleteOrderClickListener.onClick(list.get(position).getOrderId());
            }
        });

        holder.mOrderSeeReceiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses 3 and 4 open the receipt screen with the order id; any other status
                // shows the dialog_see_receipt dialog instead, which its own text view dismisses.
                if(list.get(position).getOrderStatus() == 3 || list.get(position).getOrderStatus() == 4){
                    Intent intent = new Intent(mContext,ReceiptActivity.class);
                    intent.putExtra("receiipt_order_id",list.get(position).getOrderId());
                    mContext.startActivity(intent);
                }else {
                    View receiptView = LayoutInflater.from(mContext).inflate(R.layout.dialog_see_receipt, null, false);
                    TextView dismissTextView = receiptView.findViewById(R.id.dialog_see_receipt_textView);
                    final Dialog dialog = new AlertDialog.Builder(mContext).setView(receiptView).create();
                    dialog.show();
                    dismissTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

            }
        });

        holder.mOrderSeeLogisticsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(mContext, LogisticsDetailsActivity.class);
                intent.putExtra("logistics_order_id",list.get(position).getOrderId());
                mContext.startActivity(intent);
            }
        });

        // A new nested adapter and layout manager are built on every bind, receiving isCount, the
        // order bean and the status label text set above.
        OrderRecyclerViewAdapter orderRecyclerViewAdapter = new OrderRecyclerViewAdapter(mContext,isCount,list.get(position),holder.mOrderStatus.getText().toString());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.mOrderRecyclerView.setLayoutManager(linearLayoutManager);
        holder.mOrderRecyclerView.setAdapter(orderRecyclerViewAdapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 订单的ViewHolder
     * */
    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mOrderTimeTextView;
        private TextView mOrderNumberTextView;
        private ImageView mDeleteImageView;
        private RecyclerView mOrderRecyclerView;
        private TextView mOrderStatusTextView;
        private TextView mOrderStatus;
        private TextView mServicePointEvaluateTextView;

        private LinearLayout mOrderServicePointEvaluateLinearLayout;
        private LinearLayout mOrderStatusEvaluateLinearLayout;
        private TextView mOrderSeeReceiptTextView;
        private LinearLayout mEndLinearLayout;
        private TextView mOrderSeeLogisticsTextView;
        private ImageView mOrderCompleteImageView;

        public MyHolder(@NonNull View view) {
            super(view);

            mOrderTimeTextView = view.findViewById(R.id.order_time_textView);
            mOrderNumberTextView = view.findViewById(R.id.order_number_textView);
            mDeleteImageView = view.findViewById(R.id.order_delete_imageView);
            mOrderRecyclerView = view.findViewById(R.id.order_recyclerView);
            mOrderStatusTextView = view.findViewById(R.id.order_status_textView);
            mOrderStatus = view.findViewById(R.id.order_status);
            mServicePointEvaluateTextView = view.findViewById(R.id.order_service_point_evaluate_textView);

            /** 线性布局 有评价按钮 */
            mOrderServicePointEvaluateLinearLayout = view.findViewById(R.id.order_service_point_evaluate_linearLayout);
            /** 线性布局 无评价按钮 */
            mOrderStatusEvaluateLinearLayout = view.findViewById(R.id.order_status_linearLayout);

            mOrderSeeReceiptTextView = view.findViewById(R.id.order_see_receipt_textView);
            mEndLinearLayout = view.findViewById(R.id.order_end_linearLayout);
            mOrderSeeLogisticsTextView = view.findViewById(R.id.order_see_logistics_textView);
            mOrderCompleteImageView = view.findViewById(R.id.order_complete_imageView);
        }
    }

    /**
     * 删除订单接口回调
     */
    public interface DeleteOrderClickListener {
        void onClick(int orderId);
    }

    /**
     * Handles the confirm-receipt reply: status "1" posts the string "confirm_receipt" on the
     * default EventBus. Any other status, or a failure, shows the server or exception message as a
     * short toast.
     */
    class MyConfirm implements ICoreInfe<Data>{


        @Override
        public void success(Data data) {
            if(data.getStatus().equals("1")){

                EventBus.getDefault().post("confirm_receipt");

            }else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

}
