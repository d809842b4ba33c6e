/*
 * Shows the delivery route for one order. initView reads the order id from the launching intent
 * and requests its details with the uid and token saved in SPUtils; the result comes back to
 * MyLogistics. On status "1" the response's data is parsed into a LogisticsDetailsBean, the
 * waybill number is shown, the two info rows are made visible, and the route entries plus one
 * entry built from route_self fill the list that the RecyclerView adapter is given.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.dingdanadapter.LogisticsDetailsAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.dingdan.LogisticsDetailsBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.LogisticsDetailsPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LogisticsDetailsActivity extends WDActivity {

    @BindView(R.id.logistics_recyclerView)
    RecyclerView mLogisticsRecyclerView;
    @BindView(R.id.logistics_waybill_number_textView)
    TextView mLogisticsWaybillNumberTextView;
    @BindView(R.id.logistics_waybill_number_lineaLayout)
    LinearLayout mLogisticsWaybillNumberLineaLayout;
    @BindView(R.id.logistics_frachtfuhrer_lineaLayout)
    LinearLayout mLogisticsFrachtfuhrerLineaLayout;
    /**
     * Backing rows for the adapter; filled in success before initAdapter hands this same list to
     * the adapter.
     */
    private List<LogisticsDetailsBean.RouteBean> list = new ArrayList<>();
    private LogisticsDetailsBean beans;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to 0 when the intent carries no id; the value is sent as is.
        int id = getIntent().getIntExtra("logistics_order_id", 0);
        new LogisticsDetailsPresenter(new MyLogistics()).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), id);
    }

    /**
     * Runs only after the list is filled, building a new adapter and layout manager on each call.
     */
    private void initAdapter() {
        LogisticsDetailsAdapter adapter = new LogisticsDetailsAdapter(LogisticsDetailsActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLogisticsRecyclerView.setLayoutManager(layoutManager);
        mLogisticsRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_details;
    }

    class MyLogistics implements ICoreInfe<Data<LogisticsDetailsBean>> {
        @Override
        public void success(Data<LogisticsDetailsBean> model) {
            // Status is compared as the string "1"; any other value shows the server's msg as a
            // toast.
            if (model.getStatus().equals("1")) {
                try {
                    // The model is turned into JSON text, its data field read as a string, then
                    // parsed again with fastjson into the bean.
                    String json = ChangeStringUtil.beanToString(model);
                    JSONObject object = new JSONObject(json);
                    String data = object.getString("data");
                    beans = JSON.parseObject(data, new TypeReference<LogisticsDetailsBean>() {
                    });
                    mLogisticsWaybillNumberTextView.setText(beans.getMailno());
                    mLogisticsWaybillNumberLineaLayout.setVisibility(View.VISIBLE);
                    mLogisticsFrachtfuhrerLineaLayout.setVisibility(View.VISIBLE);
                    // This row is appended after all route rows, so with 3 route entries the list
                    // holds 4 rows and route_self is row 3.
                    LogisticsDetailsBean.RouteBean bean = new LogisticsDetailsBean.RouteBean();
                    // With no route, the list holds only the route_self row.
                    if (beans.getRoute() != null) {
                        list.addAll(beans.getRoute());
                    }
                    bean.setAccept_time(beans.getRoute_self().getAccept_time());
                    bean.setRemark(beans.getRoute_self().getRemark());
                    list.add(bean);
                    initAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(model.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @OnClick(R.id.logistics_back_imageView)
    public void onViewClicked() {
        // The back image closes this screen.
        finish();
    }
}
