/*
 * Shows and edits the signed-in member's profile: head picture, nickname, name and sex. initView
 * fills the form from a PersonalCenter passed in the intent under "personal". Tapping the head
 * starts a picture picker, and onActivityResult uploads the first picked image through
 * ShangChuanTouXiangPresenter, after which MyHead stores the returned path and redraws. Save sends
 * the uid from SPUtils, the current headpic, the trimmed texts and a sex code to
 * PersonalDetailsPresenter, and MySave posts "set" on the default EventBus and closes on status
 * "1". headpic is the shared state: only a successful upload changes it, so saving earlier sends
 * the old picture.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.PersonalCenter;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.PersonalDetailsPresenter;
import com.jalvatia.procurement.presenter.yuehugong.ShangChuanTouXiangPresenter;
import com.jalvatia.procurement.utils.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 个人信息：头像、昵称、性别、姓名
 */
public class PersonalDetailsActivity extends WDActivity {

    @BindView(R.id.personal_head_imageView)
    CircleImageView mHeadImageView;
    @BindView(R.id.personal_nickname_editText)
    EditText mNicknameEditText;
    @BindView(R.id.personal_name_editText)
    EditText mNameEditText;
    @BindView(R.id.personal_man_radioButton)
    RadioButton mManRadioButton;
    @BindView(R.id.personal_woman_radioButton)
    RadioButton mWomanRadioButton;
    /**
     * Relative picture path, appended to the image host in showHead and sent unchanged on save.
     */
    private String headpic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PersonalCenter personal = (PersonalCenter) getIntent().getSerializableExtra("personal");
        headpic = personal.getMember_list_headpic();
        // Must come after headpic is assigned, because showHead builds its URL from that field.
        showHead();
        mNicknameEditText.setText(personal.getMember_list_nickname());
        mNameEditText.setText(personal.getName());
        //1男 2女
        mManRadioButton.setChecked(personal.getMember_list_sex() == 1);
        // Both buttons are tested on their own, so a sex value other than 1 or 2 leaves neither
        // checked.
        mWomanRadioButton.setChecked(personal.getMember_list_sex() == 2);
    }

    /**
     * Loads host plus headpic into the round view, with the head drawable as placeholder;
     * dontAnimate skips Glide's transition.
     */
    private void showHead() {
        Glide.with(this)
                .load("http://www.image-host.example/" + headpic)
                .placeholder(R.drawable.head)
                .dontAnimate()
                .into(mHeadImageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled pick is ignored, after the superclass has seen it.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing, and only the first item's compressed path is
            // sent.
            if (selectList.size() > 0) {
                new ShangChuanTouXiangPresenter(new MyHead()).request(selectList.get(0).getCompressPath(),
                        SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
            }
        }
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.personal_head_imageView, R.id.personal_save_textView, R.id.personal_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_head_imageView:
                // onActivityResult acts on the selection only when it returns with
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.personal_save_textView:
                // Man wins if checked, then woman, else 0; for example, neither checked sends 0.
                int sex = mManRadioButton.isChecked() ? 1 : mWomanRadioButton.isChecked() ? 2 : 0;
                new PersonalDetailsPresenter(new MySave()).request(SPUtils.getInstance().getInt("uid"), headpic,
                        mNicknameEditText.getText().toString().trim(), sex, mNameEditText.getText().toString().trim());
                break;
            case R.id.personal_back_imageView:
                finish();
                break;
        }
    }

    class MyHead implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // On status "1" the payload is the new path; the message is toasted whatever the
            // status.
            if (data.getStatus().equals("1")) {
                headpic = (String) data.getData();
                showHead();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MySave implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            // The toast shows first, so it stays visible after finish closes the page.
            if (data.getStatus().equals("1")) {
                EventBus.getDefault().post("set");
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
