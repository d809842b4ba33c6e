/*
 * Shows billing records in a RecyclerView, one row per BillingRecordsBean, with the order source,
 * a signed amount, the creation time and the remark. The list comes in through the constructor and
 * is held by reference. The caller therefore changes that list and then notifies the adapter.
 */
package com.jalvatia.procurement.adapter.wodeadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.wode.BillingRecordsBean;

import java.util.List;

public class BillingRecordsAdapter extends RecyclerView.Adapter<BillingRecordsAdapter.MyHolder> {
    private Context context;
    private List<BillingRecordsBean> beans;
    /**
     * Sign prefix for the amount. It is kept as a field and set again on each bind for money types
     * 0 and 1.
     */
    private String moneyType;

    public BillingRecordsAdapter(Context context, List<BillingRecordsBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_bill, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Money type 0 gives the "-" sign and type 1 gives "+". For example, type 0 with money 20
        // shows -20 in the price view.
        if (beans.get(position).getMoneyType() == 0) {
            moneyType = "-";
        } else if (beans.get(position).getMoneyType() == 1) {
            moneyType = "+";
        }
        holder.mType.setText(beans.get(position).getOrderSrc());
        holder.mPrice.setText(moneyType + beans.get(position).getMoney());
        holder.mTime.setText(beans.get(position).getCreate_time());
        // The remark follows a fixed label in the serial-number view.
        holder.mSeralNumber.setText("流水：" + beans.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private final TextView mType;
        private final TextView mPrice;
        private final TextView mTime;
        private final TextView mSeralNumber;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mType = itemView.findViewById(R.id.bill_type_textView);
            mPrice = itemView.findViewById(R.id.bill_price_textView);
            mTime = itemView.findViewById(R.id.bill_time_textView);
            mSeralNumber = itemView.findViewById(R.id.bill_seral_number_textView);
        }
    }
}
