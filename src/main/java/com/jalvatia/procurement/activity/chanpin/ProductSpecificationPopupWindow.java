/*
 * Shows a product's specification choices, its price and a purchase quantity in a full-width
 * pop-up window 500 dp tall. ProductSpecificationAdapter lists the product attributes and SKUs,
 * builds the chosen-specification text and gives the unit price. Confirming a complete choice
 * dismisses the window and posts a ProductBuyParameterBean with the specification, quantity and
 * unit price over EventBus; the minus and plus buttons change the quantity and show unit price
 * times quantity.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shangpinadapter.ProductSpecificationAdapter;
import com.jalvatia.procurement.bean.shangpin.ProductBuyParameterBean;
import com.jalvatia.procurement.bean.shangpin.ProductContBean;
import com.jalvatia.procurement.core.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ProductSpecificationPopupWindow extends PopupWindow {
    private TextView mPriceTextView;
    private TextView mCountTextView;
    /**
     * Purchase quantity; starts at 1, never drops below 1 through the minus button and has no
     * upper bound.
     */
    private int mCount = 1;
    private Context mContext;
    private View contentView;
    private RecyclerView mRecyclerView;
    private ProductSpecificationAdapter adapter;
    private ImageView mCloseImageView;
    private ImageView mHeadImageView;
    private ImageView mMinusImageView;
    private ImageView mPlusImageView;
    private TextView mConfirmTextView;
    private ProductContBean productBean;

    public ProductSpecificationPopupWindow(Context mContext, ProductContBean productBean) {
        this.mContext = mContext;
        this.productBean = productBean;
        initView();
        initData();
    }

    private void initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.item_product_specification, null, false);
        mHeadImageView = contentView.findViewById(R.id.product_specification_head_imageView);
        mPriceTextView = contentView.findViewById(R.id.product_specification_price_textView);
        mCloseImageView = contentView.findViewById(R.id.product_specification_close_imageView);
        mRecyclerView = contentView.findViewById(R.id.product_specification_recyclerView);
        mMinusImageView = contentView.findViewById(R.id.product_specification_minus_imageView);
        mCountTextView = contentView.findViewById(R.id.product_specification_count_textView);
        mPlusImageView = contentView.findViewById(R.id.product_specification_plus_imageView);
        mConfirmTextView = contentView.findViewById(R.id.product_specification_confirm_textView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is given in dp and converted to pixels through UIUtils.dip2px.
        setHeight(UIUtils.dip2px(500));
        setTouchable(true);
        // Focusable plus outside-touchable lets a touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void initData() {
        mPriceTextView.setText("￥" + productBean.getProduct_info().getPro_price());
        // The adapter also receives the price text view along with the attributes and SKU data.
        adapter = new ProductSpecificationAdapter(mContext, productBean.getProduct_attributes(),productBean.getPro_attr_sku(), mPriceTextView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initConfirm returns either the chosen specification or a prompt containing
                // "请选择"; that prompt is shown as a toast instead of posting.
                String size = adapter.initConfirm();
                float    price = adapter.getUnitPrice();
                ProductBuyParameterBean productBuyParameterBean  = new ProductBuyParameterBean();

                if (!size.contains("请选择")){
                    dismiss();
                    productBuyParameterBean.setSize(size);
                    productBuyParameterBean.setCount(mCount);
                    // The price posted is the unit price, not unit price times quantity; the
                    // quantity goes separately in count.
                    productBuyParameterBean.setPrice(price+"");
                    EventBus.getDefault().post(productBuyParameterBean);
                }else {
                    ToastUtils.showShort(size);
                }



            }
        });
        mMinusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read back from the count text rather than mCount; both are kept
                // equal, since each change writes mCount to the text.
                if (Integer.valueOf(mCountTextView.getText().toString()) > 1){
                    mCount--;
                    mCountTextView.setText(String.valueOf(mCount));
                    // Shown total is unit price times quantity, for example a unit price of 12.5
                    // with count 3 shows ￥37.5.
                    mPriceTextView.setText("￥"+adapter.getUnitPrice().floatValue() * mCount);
                }else {
                    ToastUtils.showShort("购买数量不能小于一个");
                }


            }
        });
        mPlusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCount++;
                mCountTextView.setText(String.valueOf(mCount));
                mPriceTextView.setText("￥"+adapter.getUnitPrice().floatValue() * mCount);
            }
        });
    }

}
