/*
 * Shows a carer's profile and lets the user mark that carer as a favourite. The carer id comes
 * from the "id" intent extra and is sent, with uid and token read from SPUtils, to
 * NursingWorkersDetailsPresenter; the Carefor callback fills every view and stores is_self and
 * is_collection1. Taps are routed by view id: the favourite area sends a request through
 * collectPresenter, whose CollectCallback redraws the star from the server reply; the booking
 * button checks is_self; the back image finishes the screen. Both the favourite and booking checks
 * read fields the details response sets, so until it arrives they hold their defaults of 0.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.Collect;
import com.jalvatia.procurement.bean.yuehugong.Carefordetails;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.jalvatia.procurement.presenter.yuehugong.NursingWorkersDetailsPresenter;
import com.jalvatia.procurement.utils.TagCloudView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NursingWorkersDetailsActivity extends WDActivity {

    @BindView(R.id.cishu)
    TextView cishu;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.tc)
    TextView tc;
    @BindView(R.id.gerentechang)
    TextView gerentechang;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.pingjia_neirong_texte_view)
    TextView pingjiaNeirongTexteView;
    @BindView(R.id.dianhuahaoma_texte_view)
    TextView dianhuahaomaTexteView;
    @BindView(R.id.toudxiang_image)
    SimpleDraweeView toudxiangImage;
    @BindView(R.id.woyaoyuyue_textview)
    TextView woyaoyuyueTextview;
    @BindView(R.id.ding)
    RelativeLayout ding;
    @BindView(R.id.titil_fuwupingjia_text)
    TextView titilFuwupingjiaText;
    @BindView(R.id.souchang_image)
    ImageView souchangImage;
    @BindView(R.id.sc_layout)
    RelativeLayout scLayout;
    @BindView(R.id.di)
    RelativeLayout di;
    @BindView(R.id.layout_gengduo)
    RelativeLayout layoutGengduo;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.wu)
    RelativeLayout wu;

    @BindView(R.id.carer_detail_tagCloudView)
    TagCloudView mCarerDetailTag;
    @BindView(R.id.carer_head_portrait_imageView)
    SimpleDraweeView mHeadPortraitImageView;
    @BindView(R.id.carer_name_textView)
    TextView mNameTextView;
    @BindView(R.id.carer_personal_information_textView)
    TextView mPersonalInformationTextView;
    @BindView(R.id.carer_hospital_textView)
    TextView mHospitalTextView;
    @BindView(R.id.carer_rank_textView)
    TextView mRankTextView;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.zongfen)
    TextView zongfen;
    @BindView(R.id.meitian_money)
    TextView meitianMoney;
    @BindView(R.id.ratingbarhaoping)
    RatingBar ratingbarhaoping;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.di_xian)
    View diXian;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.haoping_textview)
    TextView haopingTextview;

    /**
     * Created once in initView and reused for every favourite tap.
     */
    private TianJianShouChang_QuxiaoShouChangPresenter collectPresenter;
    private int is_collection;
    private int is_can_order;
    /**
     * Set from the details response; stays 0 until that response arrives, so a booking tap before
     * then shows no warning.
     */
    private int is_self;
    /**
     * 0 means not favourited and any other value means favourited. The details load sets it first,
     * and each favourite reply overwrites it.
     */
    private int is_collection1;
    /**
     * Carer id from the intent, 0 when the extra is missing; sent with both the details request
     * and every favourite request.
     */
    private int id;
    private Dialog dialog;
    private Carefordetails.InfoBean info;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stops the over-scroll effect at the ends of the scroll view.
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);

        collectPresenter = new TianJianShouChang_QuxiaoShouChangPresenter(new CollectCallback());
        // The reply arrives in Carefor, which fills the views; nothing on screen is set before
        // that.
        new NursingWorkersDetailsPresenter(new Carefor()).request(id, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nursing_workers_details;
    }

    /**
     * One handler serves several views; the switch picks the action by view id, and ids with no
     * case do nothing.
     */
    @OnClick({2131297184, 2131296769, 2131297564, 2131296459})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.sc_layout:
                // 收藏
                collectPresenter.request(id, 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));

                break;
            case R.id.woyaoyuyue_textview:

                // A nonzero is_self means the viewer is this carer, so booking is refused with a
                // toast; when it is 0 this handler does nothing more.
                if (is_self != 0) {
                    Toast.makeText(this, "护工不可以预约自己", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.carer_detail_back_imageView:
                // Closes the details screen without sending any further request.
                finish();
                break;
        }

    }

    private class CollectCallback implements ICoreInfe<Data> {

        @Override
        public void success(Data collectData) {
            // 操作成功
            String status = collectData.getStatus();
            if (status.equals("1")) {
                // Only the first character of the reply data decides the star. For example, data 2
                // gives "2", so the star is drawn empty and is_collection1 becomes 0; data 1 gives
                // "1", which marks it as favourited. Null becomes "null" and takes the favourited
                // branch, while data that prints as an empty string makes substring throw.
                Object data = collectData.getData();
                String string = String.valueOf(data);
                String substring = string.substring(0, 1);
                if (substring.equals("2")) {
                    souchangImage.setImageResource(R.drawable.icon_star_normal);
                    is_collection1 = 0;
                } else {
                    souchangImage.setImageResource(R.drawable.icon_star_on);
                    is_collection1 = 1;
                }
                // The server message is shown after every status-"1" reply, whatever star state
                // results.
                Toast.makeText(NursingWorkersDetailsActivity.this, collectData.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(NursingWorkersDetailsActivity.this, collectData.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(NursingWorkersDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fills the screen from the details response: the carer's info, rating and price, the
     * favourite star, and the latest review block.
     */
    private class Carefor implements ICoreInfe<Data<Carefordetails>> {

        private String qing;
        private String s1 = new String();
        private String pinglun;

        @Override
        public void success(Data<Carefordetails> carefordetailsData) {

            String status = carefordetailsData.getStatus();

            // Views are filled only for status "1"; otherwise the server message is toasted and
            // the layout keeps its defaults.
            if (status.equals("1")) {

                // info
                info = carefordetailsData.getData().getInfo();
                is_self = carefordetailsData.getData().getIs_self();

                mNameTextView.setText(info.getNursing_workers_name());
                // Sex 1 gives the male line and 2 the female line; any other value leaves the
                // information text unchanged.
                if (info.getNursing_workers_sex() == 1) {
                    mPersonalInformationTextView.setText("男" + "|" + info.getNursing_workers_age() + "岁" + "|" + info.getNursing_workers_city() + "|" + "工作经验" + info.getNursing_workers_experience() + "年");
                } else if (info.getNursing_workers_sex() == 2) {
                    mPersonalInformationTextView.setText("女" + "|" + info.getNursing_workers_age() + "岁" + "|" + info.getNursing_workers_city() + "|" + "工作经验" + info.getNursing_workers_experience() + "年");
                }

                // 评价标签
                if (carefordetailsData.getData().getComment() != null && carefordetailsData.getData().getComment().getTags_arr().size() > 0) {
                    List<String> tags = new ArrayList<>();
                    for (int i = 0; i < carefordetailsData.getData().getComment().getTags_arr().size(); i++) {
                        tags.add(carefordetailsData.getData().getComment().getTags_arr().get(i));
                    }
                    mCarerDetailTag.setTags(tags);
                }

                // 是否收藏 0.否
                is_collection1 = carefordetailsData.getData().getIs_collection();

                if (is_collection1 == 0) {
                    souchangImage.setImageResource(R.drawable.icon_star_normal);
                } else {
                    souchangImage.setImageResource(R.drawable.icon_star_on);
                }


                // 是否可以预约
                is_can_order = carefordetailsData.getData().getIs_can_order();

                mHospitalTextView.setText(info.getHospital());
                mRankTextView.setText(info.getRank_name());
                cishu.setText(info.getNursing_workers_sernum() + "次");

                // 百分比
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                double praiseRate = info.getPraise_rate();
                String str = decimalFormat.format(praiseRate);
                baifenbi.setText(str + "%");
                jj.setText(info.getNursing_workers_description());
                tc.setText(info.getNursing_workers_speciality());
                String nursing_workers_avg = info.getNursing_workers_avg();

                // 护工头像
                mHeadPortraitImageView.setImageURI(info.getNursing_workers_headpic());

                // The average arrives as a string; "4.5" sets the rating bar to 4.5 and the score
                // text to "4.5". A null value skips both, and a non-numeric value makes
                // Float.valueOf throw.
                if (nursing_workers_avg != null) {
                    Float aFloat = Float.valueOf(nursing_workers_avg);
                    ratingbar.setRating(aFloat);
                    zongfen.setText("" + aFloat);

                }

                meitianMoney.setText("￥" + info.getNursing_workers_money() + "元/天");                 // 护工每天的钱
                haopingTextview.setText("好评(" + info.getNursing_workers_praise() + ")"); // 好评
                Carefordetails.CommentBean comment = carefordetailsData.getData().getComment();
                String tel;
                // With a review present, the empty-review layout is hidden and the review fields
                // are filled; without one, the review layout is hidden instead.
                if (comment != null) {

                    wu.setVisibility(View.GONE);
                    tel = comment.getTel();
                    // A missing phone number is shown as "0" rather than left blank.
                    if (tel == null) {
                        dianhuahaomaTexteView.setText("0");
                    } else {
                        dianhuahaomaTexteView.setText(tel);

                    }

                    // Cast to float because RatingBar.setRating takes a float.
                    float rating = (float) comment.getC_star_rank();
                    ratingbarhaoping.setRating(rating);
                    shijian.setText(comment.getCreate_time());

                    List<String> tags_arr = comment.getTags_arr();
                    for (int i = 0; i < tags_arr.size(); i++) {
                        qing = tags_arr.get(i);
                    }

                    // Glide shows the head drawable until the reviewer's picture has loaded.
                    Glide.with(NursingWorkersDetailsActivity.this).load(carefordetailsData.getData().getComment().getMember_headerpic()).placeholder(R.drawable.head).into(toudxiangImage);
                    Carefordetails data = carefordetailsData.getData();
                    is_collection = data.getIs_collection();

                    pingjiaNeirongTexteView.setText(comment.getC_content());

                } else {
                    di.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(NursingWorkersDetailsActivity.this, carefordetailsData.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void fail(ApiException e) {
            // Request errors arrive here and only their message is shown; the views keep their
            // layout defaults.
            Toast.makeText(NursingWorkersDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
