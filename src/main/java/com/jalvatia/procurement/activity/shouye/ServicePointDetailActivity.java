/*
 * Shows one service point's details and a paged list of its comments, using the latitude and
 * longitude stored in SPUtils. initView reads the point passed in the intent, requests page one,
 * and wires load-more to request later pages. MyDetail receives each response, fills the header
 * views and appends the comments to the adapter. The page counter is shared between the load-more
 * listener and the callback, which uses it to tell an empty first page from a later one. Clicks
 * either finish the screen, post an event and close, or ask for confirmation before dialing the
 * number saved from the last response.
 */
package com.jalvatia.procurement.activity.shouye;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.ServicePointDetailAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;
import com.jalvatia.procurement.bean.shouye.ServicePointDetailBean;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.ServicePointDetailPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicePointDetailActivity extends WDActivity {

    @BindView(R.id.service_point_detail_head_imageView)
    ImageView mHeadImageView;
    @BindView(R.id.service_point_detail_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.service_point_detail_business_hours_textView)
    TextView mBusinessHoursTextView;
    @BindView(R.id.service_point_detail_ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.service_point_detail_score_textView)
    TextView mScoreTextView;
    @BindView(R.id.service_point_detail_appointment_textView)
    TextView mAppointmentTextView;
    @BindView(R.id.service_point_detail_address_textView)
    TextView mAddressTextView;
    @BindView(R.id.service_point_detail_distance_textView)
    TextView mDistanceTextView;
    @BindView(R.id.service_point_detail_function_textView)
    TextView mFunctionTextView;
    @BindView(R.id.service_point_detail_price_textView)
    TextView mPriceTextView;
    @BindView(R.id.service_point_detail_submit_order_textView)
    TextView mSubmitOrderTextView;
    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Page of comments to request. It starts at 1 and is raised by one before each load-more
     * request, so the second request asks for page 2.
     */
    private int page = 1;
    private ServicePointBean servicePointBean;
    private ServicePointDetailAdapter adapter;
    /**
     * Phone number copied from the latest successful response and read by the dial dialog. It
     * stays unset until a response arrives.
     */
    private String tel;
    /**
     * Set to 1 once the first page comes back with no comments. Nothing in this class sets it back
     * to 0.
     */
    private int empty;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取详情 Data
        servicePointBean = (ServicePointBean) getIntent().getSerializableExtra("sevice_point_detail");

        //判断是否是从首页过来的（1是 0不是）  当是从首页过来的时候  不显示提交订单按钮
        if(getIntent().getIntExtra("isHomePage", 0) == 1) {
            mSubmitOrderTextView.setVisibility(View.GONE);
        }

        final ServicePointDetailPresenter presenter = new ServicePointDetailPresenter(new MyDetail());
        // Both coordinates are stored as strings and parsed with Double.valueOf, which throws if
        // the stored text is not a number.
        presenter.request(Double.valueOf(SPUtils.getInstance().getString("latitude")), Double.valueOf(SPUtils.getInstance().getString("longitude")), servicePointBean.getId(), page);

        // Only pull-up loading is enabled and pull-down refresh is off, so the comment list only
        // ever grows.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request so the presenter receives the next
                // page number. The callback later reads this same field.
                page++;
                presenter.request(Double.valueOf(SPUtils.getInstance().getString("latitude")), Double.valueOf(SPUtils.getInstance().getString("longitude")), servicePointBean.getId(), page);

                // Ends the loading animation as soon as the request is sent, not when its response
                // arrives.
                mSmartRefreshLayout.finishLoadmore();
            }
        });

        initAdapter();

    }

    private void initAdapter() {
        adapter = new ServicePointDetailAdapter(this);
        // Vertical scrolling is disabled for the list itself, so it does not scroll independently
        // of its container.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_point_detail;
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.service_point_detail_back_imageView, R.id.service_point_detail_submit_order_textView, R.id.service_point_detail_telephone_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_point_detail_back_imageView:
                finish();
                break;
            case R.id.service_point_detail_submit_order_textView://提交订单按钮
                //发布一个服务点的标识
                EventBus.getDefault().post("service_point");
                finish();
                break;
            case R.id.service_point_detail_telephone_imageView:
                initTelePhone();//打电话的流程
                break;
        }
    }

    //打电话的流程
    private void initTelePhone() {
        //是否需要电话
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        CustomDialog xlDialog = builder.setTitle("提醒")
                .setMessage("您确定要联系商家吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still places the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).create();

        xlDialog.show();
    }

    //获取详情和评论列表的回调
    class MyDetail implements ICoreInfe<Data<ServicePointDetailBean>> {
        @Override
        public void success(Data<ServicePointDetailBean> data) {
            // Only status "1" counts as success. Any other status shows the server's message as a
            // toast and leaves the views unchanged.
            if (data.getStatus().equals("1")) {
                mStatusLayout.showContent();
                try {
                    // The response is serialized back to JSON, and its "data" field is parsed
                    // again with fastjson to obtain the detail bean.
                    String json = ChangeStringUtil.beanToString(data);
                    JSONObject jsonObject = new JSONObject(json);
                    ServicePointDetailBean servicePointDetailBean = JSON.parseObject(jsonObject.getString("data"),
                            new TypeReference<ServicePointDetailBean>() {
                            });
                    mTitleTextView.setText(servicePointDetailBean.getName());
                    mBusinessHoursTextView.setText("营业时间: " + servicePointDetailBean.getWorktime());
                    mAddressTextView.setText(servicePointDetailBean.getAddress());
                    mDistanceTextView.setText("距您 " + servicePointDetailBean.getDistance());
                    // The same average drives both the star bar and the score text. For example,
                    // 4.5 shows as "4.5分".
                    mRatingBar.setStar(servicePointDetailBean.getComment_avg());
                    mScoreTextView.setText(servicePointDetailBean.getComment_avg() + "分");
                    tel = servicePointDetailBean.getTel();
                    Glide.with(ServicePointDetailActivity.this)
                            .load("https://www.service-images.example/" + servicePointDetailBean.getLogo())
                            .placeholder(R.drawable.placeholder_figure)
                            .into(mHeadImageView);

                    // An empty comment list counts as the empty state only on page 1. An empty
                    // later page just means there are no more comments to append.
                    if (servicePointDetailBean.getComment().size() <= 0 && page == 1) {
                        empty = 1;
                    }

                    // Because empty is never cleared, every later successful response also
                    // replaces the content shown by showContent above with the empty view.
                    if (empty == 1) {
                        MyStatusView myStatusView = new MyStatusView(ServicePointDetailActivity.this);
                        mStatusLayout.setStatusView(myStatusView);
                        mStatusLayout.showEmpty();
                    }

                    // Comments are appended rather than replaced, so page 2's rows follow page
                    // 1's.
                    if (servicePointDetailBean.getComment().size() > 0) {
                        adapter.add(servicePointDetailBean.getComment());
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A parsing failure is only printed, and the views keep whatever they showed
                    // before.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }

        }

        @Override
        public void fail(ApiException e) {
            // Network or API errors only show a toast. The page counter is not rolled back, so the
            // next load-more asks for the page after the failed one.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
