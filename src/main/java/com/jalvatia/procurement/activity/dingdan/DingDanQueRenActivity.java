/*
 * Order confirmation screen: it reads the purchase parameters from the launching intent, then
 * loads the items to confirm, either as a direct purchase (type 1) or from the cart (type 2). The
 * items show in a list whose adapter reports the subtotal and quantity back through totalPrice.
 * For leasable goods it shows start and end date pickers and a daily rent, and totalRent adds rent
 * for the chosen day span to the goods subtotal. Submitting needs a service point picked in
 * ServicePointActivity and, for leases, both dates. The order then goes through the presenter that
 * matches type, and on success the payment screen opens with the order id and the total.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.shouye.ServicePointActivity;
import com.jalvatia.procurement.activity.yuehugong.PaymentOfAnOrderActivity;
import com.jalvatia.procurement.adapter.shangpinadapter.DingDanQueRenAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.dingdan.CreateOrder;
import com.jalvatia.procurement.bean.dingdan.DingDanQueRen;
import com.jalvatia.procurement.bean.shangpin.ProductBuyParameterBean;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.DingDanQueRenGouWuChePresenter;
import com.jalvatia.procurement.presenter.dingdan.DingDanQueRenZhiJieGouMaiPresenter;
import com.jalvatia.procurement.presenter.dingdan.TiJiaoDingDanPresenter;
import com.jalvatia.procurement.presenter.wode.GouWuCheJiaJianPresenter;
import com.jalvatia.procurement.presenter.wode.GouWuCheTiJiaoPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives subtotal changes from the adapter as TotalPriceListener, and forwards quantity plus and
 * minus clicks to the cart presenter as sumClickListener.
 */
public class DingDanQueRenActivity extends WDActivity implements DingDanQueRenAdapter.TotalPriceListener, DingDanQueRenAdapter.sumClickListener {
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.moren)
    TextView moren;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tijiao)
    TextView tijiaodingdan;
    @BindView(R.id.zhifu_layout)
    RelativeLayout zhifuLayout;
    @BindView(R.id.di)
    RelativeLayout di;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.dingdan_text)
    RelativeLayout dingdanText;
    private DingDanQueRenAdapter dingDanQueRenAdapter;
    private DingDanQueRenGouWuChePresenter dingDanQueRenGouWuChePresenter;
    private DingDanQueRenZhiJieGouMaiPresenter dingDanQueRenZhiJieGouMaiPresenter;
    private TiJiaoDingDanPresenter tiJiaoDingDanPresenter;
    /**
     * Goods subtotal as text from the latest totalPrice callback; totalRent parses it back to a
     * float, and non-lease payments pass it on as the price.
     */
    private String goodsPrice;
    /**
     * Cart item ids, used only when type is 2.
     */
    private String ids;
    /**
     * Product id for direct purchase; also sent with cart add and reduce requests.
     */
    private int id;
    private String gouwuchenum;
    private GouWuCheJiaJianPresenter gouWuCheJiaJianPresenter;
    private GouWuCheTiJiaoPresenter gouWuCheTiJiaoPresenter;
    private int nums;//数量
    /**
     * 1 means direct purchase and 2 means cart; any other value loads nothing and submits nothing.
     */
    private int type;
    /**
     * Quantity last reported by the adapter, sent as the count of a direct order.
     */
    private int proNum;
    private DecimalFormat decimalFormat;

    @BindView(R.id.area_editText)
    EditText mAreaEditText;

    @BindView(R.id.start_time_textView)
    TextView mStartTimeTextView;

    @BindView(R.id.end_time_textView)
    TextView mEndTimeTextView;

    /**
     * Which date field the open picker edits: 1 for start, 2 for end; onSure reads it.
     */
    private int time;

    @BindView(R.id.start_time_linearLayout)
    LinearLayout mStartTimeLinearLayout;

    @BindView(R.id.end_time_linearLayout)
    LinearLayout mEndTimeLinearLayout;

    @BindView(R.id.rent_linearLayout)
    LinearLayout mRentLinearLayout;

    @BindView(R.id.day_rent_textView)
    TextView mDayRentTextView;

    @BindView(R.id.total_rent_textView)
    TextView mTotalRentTextView;

    private int isLease;

    private int count;

    /**
     * Mirrors isLease as 0 or 1 for the submit requests.
     */
    private int is_rent;

    /**
     * Daily rent text taken from the first loaded item; totalRent multiplies it by the day count.
     */
    private String pro_price;

    @BindView(R.id.select_service_point_linearLayout)
    LinearLayout mServicePointLinearLayout;

    @BindView(R.id.select_service_point_title_textView)
    TextView mTitleTextView;

    @BindView(R.id.select_service_point_address_textView)
    TextView mAddressTextView;

    /**
     * Stays 0 until a service point comes back in onActivityResult, and submission is refused
     * while it is 0.
     */
    private int serviceId;

    private ProductBuyParameterBean parameterBean;

    /**
     * 销售属性
     */
    private String mSku;

    /**
     * 合计费用
     */
    private float mTotalPrice;

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ding_dan_que_ren;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Rounds to two places, so 3.14159 shows as "3.14".
        decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The start date defaults to today, so a lease only still needs an end date before it can
        // be submitted.
        mStartTimeTextView.setText(TimeUtils.getNowString(format));

        // Must run before the requests below, which read type, id, ids, nums and mSku; it also
        // sets whether the lease rows are visible.
        initIntent();
        gouWuCheJiaJianPresenter = new GouWuCheJiaJianPresenter(new CartChangeCallback());
        tiJiaoDingDanPresenter = new TiJiaoDingDanPresenter(new CreateOrderCallback());
        // Both list presenters share one callback type, so direct and cart loads fill the list the
        // same way.
        dingDanQueRenZhiJieGouMaiPresenter = new DingDanQueRenZhiJieGouMaiPresenter(new DingDanListCallback());
        dingDanQueRenGouWuChePresenter = new DingDanQueRenGouWuChePresenter(new DingDanListCallback());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dingDanQueRenAdapter = new DingDanQueRenAdapter(this);
        // Direct and cart submissions both end in CreateOrderCallback.
        gouWuCheTiJiaoPresenter = new GouWuCheTiJiaoPresenter(new CreateOrderCallback());
        recycleview.setLayoutManager(linearLayoutManager);
        // Routes adapter subtotal updates to totalPrice.
        dingDanQueRenAdapter.setTotalPriceListener(this);
        recycleview.setAdapter(dingDanQueRenAdapter);

        if (type == 1) {
            dingDanQueRenZhiJieGouMaiPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 1,
                    id, nums, mSku);
        } else if (type == 2) {
            dingDanQueRenGouWuChePresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 2,
                    ids, nums, mSku);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);       //从详情传来的id
        ids = intent.getStringExtra("ids");    //从购物车传来的id
        gouwuchenum = intent.getStringExtra("num");
        nums = intent.getIntExtra("nums", 0);
        type = intent.getIntExtra("type", 0);

        //判断商品是否可以租赁
        isLease = intent.getIntExtra("isLease", 0);

        //选中的商品销售属性
        parameterBean = (ProductBuyParameterBean) intent.getSerializableExtra("parameter");

        // Falls back to an empty sku so the requests never receive null.
        if (parameterBean != null) {
            mSku = parameterBean.getSize();
        } else {
            mSku = "";
        }

        //判断是否能够出租
        if (isLease == 1) {
            mStartTimeLinearLayout.setVisibility(View.VISIBLE);
            mEndTimeLinearLayout.setVisibility(View.VISIBLE);
            mRentLinearLayout.setVisibility(View.VISIBLE);
            is_rent = 1;
        } else {
            mStartTimeLinearLayout.setVisibility(View.GONE);
            mEndTimeLinearLayout.setVisibility(View.GONE);
            mRentLinearLayout.setVisibility(View.GONE);
            is_rent = 0;
        }
    }

    @Override
    public void totalPrice(double totalPrice, int proNum) {
        this.proNum = proNum;
        goodsPrice = String.valueOf(totalPrice);
        heji.setText("合计:￥" + decimalFormat.format(totalPrice));
        if (isLease == 1 && mTotalRentTextView.length() > 0) {//已选租期，合计重新加上租金
            totalRent(mEndTimeTextView.getText().toString(), mStartTimeTextView.getText().toString());
        }
    }

    /**
     * A status other than "1" is ignored without a message. Otherwise the items are appended with
     * the lease flag and the list is refreshed.
     */
    private class DingDanListCallback implements ICoreInfe<Data<List<DingDanQueRen>>> {
        @Override
        public void success(Data<List<DingDanQueRen>> data) {
            List<DingDanQueRen> items = data.getData();
            if (data.getStatus().equals("1")) {
                dingDanQueRenAdapter.addItem(items, isLease);
                dingDanQueRenAdapter.notifyDataSetChanged();
                if (isLease == 1) {
                    // The daily rent comes from the first item only.
                    pro_price = items.get(0).getPro_price();
                    mDayRentTextView.setText(pro_price + "/天");
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @OnClick({2131296888, 2131297420, 2131296918, 2131296585, 2131297335, 2131297216})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tijiao:
                /*提交订单接口*/
                String area = mAreaEditText.getText().toString().trim();

                String startTime = mStartTimeTextView.getText().toString();
                String endTime = mEndTimeTextView.getText().toString();

                // Dates become whole seconds since the epoch for the request; 0 is treated below
                // as no date picked.
                long startSeconds = TimeUtils.string2Millis(startTime, "yyyy-MM-dd") / 1000;
                long endSeconds = TimeUtils.string2Millis(endTime, "yyyy-MM-dd") / 1000;

                // Checked before the dates, so with both missing only the service point message
                // shows.
                if (serviceId == 0) {
                    ToastUtils.showShort("请选择服务点");
                    return;
                }

                if (isLease == 1 && (endSeconds == 0 || startSeconds == 0)) {
                    ToastUtils.showShort("请选择租赁时间");
                    return;
                }

                if (type == 1) {

                    // A direct order sends the product id, the adapter quantity proNum and the
                    // lease start and end in seconds.
                    tiJiaoDingDanPresenter.request(id, proNum, 1, 1, "app", SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), area, is_rent, serviceId, startSeconds, endSeconds, mSku);
                } else if (type == 2) {
                    // A cart order sends the ids and the num extra and no lease dates.
                    gouWuCheTiJiaoPresenter.request(ids, gouwuchenum, 1, 2, "app", SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), area, is_rent, serviceId, mSku);
                }
                break;
            case R.id.start_time_textView:
                // Passes the end date as otherDate so onSure can check the start against it.
                time = 1;

                showDatePicker(mEndTimeTextView.getText().toString());
                break;
            case R.id.end_time_textView:
                time = 2;
                showDatePicker(mStartTimeTextView.getText().toString());

                break;
            case R.id.order_confirm_back_imageView:
                finish();
                break;
            case R.id.select_service_point_textView:
                // Request code 200 is the one onActivityResult checks for.
                startActivityForResult(new Intent(DingDanQueRenActivity.this, ServicePointActivity.class), 200);
                break;

        }
    }

    /**
     * otherDate is the opposite field's text at the moment the dialog opens; it does not change
     * while the dialog is showing.
     */
    private void showDatePicker(final String otherDate) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(10);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


                String today = TimeUtils.getNowString(format);
                // Formatting the picked date as yyyy-MM-dd and parsing it again drops the time of
                // day, so all three values compare as whole days.
                String pickedDate = TimeUtils.date2String(date, format);

                long otherMillis = TimeUtils.string2Millis(otherDate, "yyyy-MM-dd");
                long currentTime = TimeUtils.string2Millis(today, "yyyy-MM-dd");
                long pickedMillis = TimeUtils.string2Millis(pickedDate, "yyyy-MM-dd");

                // When the other date is set, a start must be today or later and strictly before
                // the end, and an end must be strictly after the start. For example, with a start
                // on day 5, picking day 5 as the end is rejected and day 6 is accepted.
                if (!StringUtils.isEmpty(otherDate)) {
                    if (time == 1) {

                        if (otherMillis > pickedMillis && pickedMillis >= currentTime) {
                            mStartTimeTextView.setText(pickedDate);
                            // Rent is recomputed right after a valid pick; totalRent takes the end
                            // date first and the start date second.
                            totalRent(otherDate, mStartTimeTextView.getText().toString());
                        } else {
                            ToastUtils.showShort("开始时间不能大于结束时间或小于当前时间");
                        }

                    } else {
                        if (otherMillis < pickedMillis) {
                            mEndTimeTextView.setText(pickedDate);
                            totalRent(mEndTimeTextView.getText().toString(), otherDate);
                        } else {
                            ToastUtils.showShort("结束时间必须大于开始时间");
                        }
                    }
                } else {
                    // With the other field empty, no rent is computed because a span needs both
                    // dates; the start may be today, but the end must be after today.
                    if (time == 1) {
                        if (currentTime <= pickedMillis) {
                            mStartTimeTextView.setText(pickedDate);
                        } else {
                            ToastUtils.showShort("开始时间不能小于当前时间");
                        }
                    } else {
                        if (currentTime < pickedMillis) {
                            mEndTimeTextView.setText(pickedDate);
                        } else {
                            ToastUtils.showShort("结束时间必须大于当前时间");
                        }
                    }
                }
            }
        });

        dialog.show();

    }

    //计算租金
    public void totalRent(String endTime, String startTime) {

        // The one-day unit turns the span into a whole-day count: a start on day 3 and an end on
        // day 5 give 2.
        long day = TimeUtils.getTimeSpan(endTime, startTime, new SimpleDateFormat("yyyy-MM-dd"), (1000 * 60 * 60 * 24));

        // Rent is the daily price times the days: 15 × 2 shows "30.00".
        mTotalRentTextView.setText(decimalFormat.format(Float.valueOf(pro_price) * day));

        // Keeps at most two digits after the point, cutting rather than rounding.
        if (mTotalRentTextView.getText().toString().contains(".")) {
            if (mTotalRentTextView.length() - 1 - mTotalRentTextView.getText().toString().indexOf(".") > 2) {
                mTotalRentTextView.setText(mTotalRentTextView.getText().toString().subSequence(0, mTotalRentTextView.getText().toString().indexOf(".") + 3));
            }
        }

        // Goods subtotal plus rent, for example 20 + 30 = 50. For lease orders this value is the
        // price passed to payment, so goodsPrice must already hold a subtotal.
        mTotalPrice = Float.valueOf(goodsPrice) + Float.valueOf(mTotalRentTextView.getText().toString());

        heji.setText("合计:￥" + decimalFormat.format(mTotalPrice));

    }

    @Override
    public void onClick(int count, int type) {
        this.count = count;
        if (type == 1) {
            gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), id, "add");
        } else {
            if (type == 0) {
                gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), id, "reduce");
            }
        }
    }

    /**
     * Shows the server message only when the status is "1"; other statuses stay silent.
     */
    private class CartChangeCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * On status "1" it turns the response into JSON, reads its "data" field and parses a
     * CreateOrder, then opens payment. A JSONException is only printed, and the payment screen
     * does not open.
     */
    private class CreateOrderCallback implements ICoreInfe<Data<CreateOrder>> {
        @Override
        public void success(Data<CreateOrder> data) {
            if (data.getStatus().equals("1")) {
                try {
                    String json = ChangeStringUtil.beanToString(data);
                    JSONObject jsonObject = new JSONObject(json);
                    String orderJson = jsonObject.getString("data");
                    CreateOrder createOrder = JSON.parseObject(orderJson, new TypeReference<CreateOrder>() {
                    });
                    Intent intent = new Intent(DingDanQueRenActivity.this, PaymentOfAnOrderActivity.class);
                    // Leases pay goods plus rent from totalRent; other orders pay the adapter
                    // subtotal.
                    if (isLease == 1) {
                        intent.putExtra("price", String.valueOf(mTotalPrice));
                    } else {
                        intent.putExtra("price", goodsPrice);  //总价格
                    }
                    // Integer.valueOf needs the order id to be numeric text.
                    intent.putExtra("pay_orderId", Integer.valueOf(createOrder.getOrder_id()));
                    intent.putExtra("create_time", createOrder.getCreateTime());

                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }

        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 200. The chosen point is then shown,
        // and its id unlocks submission.
        if (requestCode == 200 && resultCode == 200) {
            ServicePointBean servicePoint = (ServicePointBean) data.getSerializableExtra("servicePoint");
            String name = servicePoint.getName();
            String address = servicePoint.getAddress();
            mServicePointLinearLayout.setVisibility(View.VISIBLE);
            mTitleTextView.setText("服务点名称：   " + name);
            mAddressTextView.setText("服务点地址：   " + address);
            serviceId = servicePoint.getId();
        }
    }
}
