/*
 * Activity screen where a user rates and reviews an order's product, its service point, or both,
 * depending on the "isComment" intent extra. On start it reads the product id and order from the
 * intent and hides the section not being reviewed. It then asks FaBiaoPingLunChaXunPresenter for
 * the tag options; the FaBiao callback fills beans, productList and serviceList, loads the two
 * images and only then builds the tag layouts. Rating bars and tag layouts write the user's
 * choices into fields. When submit is clicked, initSubmit reads those fields, checks them for the
 * current mode and sends them through SubmitforCommentPresenter. TiJiao closes the screen when the
 * server returns status "1".
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.dingdanadapter.CommentTagAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Myorder;
import com.jalvatia.procurement.bean.yuehugong.Commentonthequery;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.FaBiaoPingLunChaXunPresenter;
import com.jalvatia.procurement.presenter.wode.SubmitforCommentPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.FlowTagLayout;
import com.jalvatia.procurement.utils.OnTagSelectListener;
import com.jalvatia.procurement.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 评论界面
 */

public class CommentActivity extends WDActivity {


    // 产品Id
    private int proId;
    //评价Bean
    private Commentonthequery beans;

    // 标签内容
    private String mProductTag = "";
    /**
     * Both tag strings hold comma-joined tag ids and are rebuilt from scratch on each submit.
     */
    private String mServiceTag = "";

    // 产品评分
    private float mProductRatingCount = 0;

    // 服务点评分
    private float mServiceRatingCount = 0;

    // 是否匿名 1:表示匿名 2:表示不匿名
    private int mAnonymity;

    // 参数是否评价 1:表示两者都评 2:产品评价 3:服务点评价
    private int isComment;
    @BindView(R.id.product_evaluate_imageView)
    CircleImageView mProductEvaluateImageView;
    @BindView(R.id.product_evaluate_ratingBar)
    RatingBar mProductEvaluateRatingBar;
    @BindView(R.id.product_evaluate_editText)
    EditText mProductEvaluateEditText;
    @BindView(R.id.service_point_evaluate_imageView)
    CircleImageView mServicePointEvaluateImageView;
    @BindView(R.id.service_point_evaluate_ratingBar)
    RatingBar mServicePointEvaluateRatingBar;
    @BindView(R.id.service_point_evaluate_editText)
    EditText mServicePointEvaluateEditText;
    @BindView(R.id.comment_product_evaluate_relativeLayout)
    RelativeLayout mProductEvaluateRelativeLayout;
    @BindView(R.id.comment_service_point_evaluate_relativeLayout)
    RelativeLayout mServicePointEvaluateRelativeLayout;

    // 产品内容标签
    private List<String> productList;

    // 服务点内容标签
    private List<String> serviceList;

    // 产品选择标签集合
    private List<Integer> productSelectedList = null;

    // 服务点选择标签集合
    private List<Integer> serviceSelectedList = null;
    @BindView(R.id.product_evaluate_flowTagLayout)
    FlowTagLayout mProductEvaluateFlowTagLayout;
    @BindView(R.id.service_point_evaluate_flowTagLayout)
    FlowTagLayout mServicePointEvaluateFlowTagLayout;
    @BindView(R.id.comment_anonymity_checkBox)
    CheckBox mAnonymityCheckBox;


    //传进来的订单
    private Myorder.ListBean listBean;
    //服务Id要从订单中拿到service_id
    private int service_id;

    /**
     * The query presenter reports to FaBiao and the submit presenter reports to TiJiao; both are
     * created in initView before any request is sent.
     */
    private FaBiaoPingLunChaXunPresenter faBiaoPingLunChaXunPresenter;
    private SubmitforCommentPresenter submitforCommentPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Missing extras read as 0. The order is used right away for its order id, so the intent
        // must carry "orderBean_comment".
        proId = getIntent().getIntExtra("proId_comment", 0);
        listBean = getIntent().getParcelableExtra("orderBean_comment");
        //是否评价标签
        isComment = getIntent().getIntExtra("isComment", 0);
        // Only modes 2 and 3 hide a section; mode 1 or any other value leaves both the product and
        // service sections visible.
        if (isComment == 2) {
            //表示产品评论
            mServicePointEvaluateRelativeLayout.setVisibility(View.GONE);
        } else if (isComment == 3) {
            //表示服务评论
            mProductEvaluateRelativeLayout.setVisibility(View.GONE);
        }
        faBiaoPingLunChaXunPresenter = new FaBiaoPingLunChaXunPresenter(new FaBiao());
        submitforCommentPresenter = new SubmitforCommentPresenter(new TiJiao());
        // The uid and token come from the default SPUtils preferences; the tag query answers in
        // FaBiao.success.
        faBiaoPingLunChaXunPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                , proId, listBean.getOrderId());

        // The bars are never read at submit time, so the last value pushed through these listeners
        // is what gets sent.
        mProductEvaluateRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mProductRatingCount = ratingCount;
            }
        });
        mServicePointEvaluateRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mServiceRatingCount = ratingCount;
            }
        });

    }

    /**
     * Called only from FaBiao.success once productList and serviceList are filled. clearAllOption
     * runs after the tags are added, so no tag starts out selected.
     */
    private void initAdapter() {
        //产品标签TAG
        CommentTagAdapter productAdapter = new CommentTagAdapter<>(this);
        mProductEvaluateFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        mProductEvaluateFlowTagLayout.setAdapter(productAdapter);
        productAdapter.onlyAddAll(productList);
        mProductEvaluateFlowTagLayout.clearAllOption();
        mProductEvaluateFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // selectedList holds positions in productList, and these match indexes in
                // beans.getTags_list() because productList was built from that list in the same
                // order.
                productSelectedList = selectedList;
            }
        });
        //服务点标签TAG

        CommentTagAdapter serviceAdapter = new CommentTagAdapter<>(this);
        mServicePointEvaluateFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        mServicePointEvaluateFlowTagLayout.setAdapter(serviceAdapter);
        serviceAdapter.onlyAddAll(serviceList);
        mServicePointEvaluateFlowTagLayout.clearAllOption();
        mServicePointEvaluateFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                serviceSelectedList = selectedList;
            }
        });
    }

    @Override
    protected void destoryData() {

    }


    /**
     * The back view closes the screen without saving; the submit view runs the checks and the
     * request.
     */
    @OnClick({R.id.comment_back_imageView, R.id.comment_submit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_back_imageView:
                finish();
                break;
            case R.id.comment_submit_textView:
                initSubmit();
                break;
        }
    }


    //提交
    private void initSubmit() {
        // The tag strings are reset first because the loops below append to them with +=.
        mProductTag = "";
        mServiceTag = "";
        String mProductEvaluate = mProductEvaluateEditText.getText().toString().trim();
        String mServiceEvaluate = mServicePointEvaluateEditText.getText().toString().trim();
        if (productSelectedList != null && productSelectedList.size() > 0) {
            for (int i = 0; i < productSelectedList.size(); i++) {
                // Example: selected positions [0, 2] with tag ids 5 and 9 build "5,9,", and the
                // substring below trims the trailing comma to give "5,9".
                mProductTag += beans.getTags_list().get(productSelectedList.get(i)).getTags_id() + ",";
            }
            mProductTag = mProductTag.substring(0, mProductTag.length() - 1);
        } else {
            mProductTag = "";
        }
        if (serviceSelectedList != null && serviceSelectedList.size() > 0) {
            for (int i = 0; i < serviceSelectedList.size(); i++) {
                mServiceTag += beans.getTags_list_service().get(serviceSelectedList.get(i)).getTags_id() + ",";
            }
            mServiceTag = mServiceTag.substring(0, mServiceTag.length() - 1);
        } else {
            mServiceTag = "";
        }
        // The server expects 1 for anonymous and 2 for named.
        if (mAnonymityCheckBox.isChecked()) {
            mAnonymity = 1;
        } else {
            mAnonymity = 2;
        }
        // service_id is read from the order again on every submit, so an earlier mode-2 reset to 0
        // does not carry over.
        service_id = listBean.getService_id();
        // Each case either breaks out of the switch when all checks pass, which leads to the
        // request, or shows a toast and returns. A mode value outside 1 to 3 skips every check and
        // submits directly.
        switch (isComment) {
            case 1:
                //表示都点评
                if (StringUtils.isEmpty(mProductEvaluate)) {
                    ToastUtils.showShort("评价内容不能为空");
                    return;
                } else if (StringUtils.isEmpty(mProductTag)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (mProductRatingCount <= 0) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (StringUtils.isEmpty(mServiceTag)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (mServiceRatingCount <= 0) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (StringUtils.isEmpty(mServiceEvaluate)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else {
                    break;
                }
                return;
            // Product-only mode sends service_id as 0; the service tag, text and rating are still
            // sent as they are.
            case 2:
                //赋值为0
                service_id = 0;
                //表示产品点评
                if (StringUtils.isEmpty(mProductEvaluate)) {
                    ToastUtils.showShort("评价内容不能为空");
                    return;
                } else if (StringUtils.isEmpty(mProductTag)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (mProductRatingCount <= 0) {
                    ToastUtils.showShort("评价内容不能为空");
                } else {
                    break;
                }
                return;
            // Service-only mode sets the proId field to 0, and it stays 0 for any later submit
            // from this screen; the product text is not checked.
            case 3:
                //赋值为0
                proId = 0;
                //表示服务点点评
                if (StringUtils.isEmpty(mServiceTag)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (mServiceRatingCount <= 0) {
                    ToastUtils.showShort("评价内容不能为空");
                } else if (StringUtils.isEmpty(mServiceEvaluate)) {
                    ToastUtils.showShort("评价内容不能为空");
                } else {
                    break;
                }
                return;
        }

        // Both presenter calls pass the same uid and token from preferences, along with the order
        // id and whichever ids the mode left non-zero.
        submitforCommentPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                , listBean.getOrderId(), mAnonymity, mProductTag, mProductEvaluate, mProductRatingCount, mServiceTag, mServiceEvaluate
                , mServiceRatingCount, proId, service_id);

    }


    //查询评论标签回调
    private class FaBiao implements ICoreInfe<Data<Commentonthequery>> {


        /**
         * Status "1" means success. The whole response is serialized to a string, its "data"
         * member is pulled out, and fastjson parses that into Commentonthequery.
         */
        @Override
        public void success(Data<Commentonthequery> commentontheQuery) {
            if (commentontheQuery.getStatus().equals("1")) {

                try {
                    String data = ChangeStringUtil.beanToString(commentontheQuery);
                    JSONObject jsonObject = new JSONObject(data);
                    String dataJson = jsonObject.getString("data");
                    beans = JSON.parseObject(dataJson, new TypeReference<Commentonthequery>() {
                    });

                    // Fresh lists are built for each response, so a repeated query replaces the
                    // tags rather than adding to them.
                    productList = new ArrayList<>();
                    serviceList = new ArrayList<>();
                    //加载产品图片和服务点图标
                    if (!StringUtils.isEmpty(beans.getPro_pic())) {
                        Glide.with(CommentActivity.this).load(beans.getPro_pic()).placeholder(R.drawable.placeholder_figure).into(mProductEvaluateImageView);
                    }
                    if (!StringUtils.isEmpty(beans.getService_logo())) {
                        Glide.with(CommentActivity.this).load(beans.getService_logo()).placeholder(R.drawable.placeholder_figure).into(mServicePointEvaluateImageView);
                    }
                    //循环拼接数据到标签
                    for (int i = 0; i < beans.getTags_list().size(); i++) {
                        productList.add(beans.getTags_list().get(i).getTags_name());
                    }
                    for (int j = 0; j < beans.getTags_list_service().size(); j++) {
                        serviceList.add(beans.getTags_list_service().get(j).getTags_name());
                    }
                    initAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(commentontheQuery.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Handles the submit result. Both outcomes show the server's message, and only status "1"
     * closes the screen.
     */
    private class TiJiao implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
                finish();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // A network or API failure leaves the screen open with its input kept, so the user can
            // submit again.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
