/*
 * Shows the signed-in user's profile screen and sends taps on its entries to account pages. Each
 * time the fragment becomes visible it builds a GeRenZhongXinPresenter and requests the profile
 * with the uid and token stored in SPUtils. The My callback fills the header views and keeps the
 * contact number, balance, phone and pay-password flag in fields that onViewClicked later passes
 * to other activities. A successful load also posts the role id on EventBus and saves chat login
 * values to SPUtils, and a "set" string event repeats the request. Logout ends the chat session,
 * resets the stored login values and returns to LoginActivity.
 */
package com.jalvatia.procurement.fragment.wode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chat.ChatActivity;
import com.jalvatia.procurement.activity.login.LoginActivity;
import com.jalvatia.procurement.activity.wode.AccountBalanceActivity;
import com.jalvatia.procurement.activity.wode.GouWuCheActivity;
import com.jalvatia.procurement.activity.wode.GuanYuWoMenActivity;
import com.jalvatia.procurement.activity.wode.MyFavoriteActivity;
import com.jalvatia.procurement.activity.wode.MyOrderActivity;
import com.jalvatia.procurement.activity.wode.PayPasswordActivity;
import com.jalvatia.procurement.activity.wode.PersonalDetailsActivity;
import com.jalvatia.procurement.activity.wode.UploadActivity;
import com.jalvatia.procurement.activity.yuehugong.CarerAgreementActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.PersonalCenter;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.GeRenZhongXinPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class FiveFragment extends WDFragment {
    @BindView(R.id.mine_head_imageView)
    CircleImageView mHeadImageView;
    @BindView(R.id.mine_nickName_text)
    TextView mNickNameTextView;
    @BindView(R.id.scrolla)
    ScrollView scrolla;
    @BindView(R.id.mine_telephon_textView)
    TextView mTelePhonTextView;
    //余额需要跳转的界面
    private String mBalance;
    //护工
    @BindView(R.id.carer_view)
    View mCarerView;
    /**
     * Customer service number dialed from the contact-us dialog. Like the other profile-derived
     * fields, it stays null until the first successful profile load.
     */
    private String call_me;
    //是否设置支付密码
    private String member_list_paypwd;
    //我的手机号
    private String member_list_tel;

    @Override
    protected int getLayoutId() {
        return R.layout.five_fragment;
    }

    @Override
    protected void initView() {
        scrolla.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Created anew in setUserVisibleHint, so it stays null until the fragment has been reported
     * visible at least once.
     */
    private GeRenZhongXinPresenter geRenZhongXinPresenter;

    /**
     * Requests the profile again on every switch to visible, so the header shows the server's
     * current data each time the tab is shown. A hidden call sends no request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            geRenZhongXinPresenter = new GeRenZhongXinPresenter(new My());
            geRenZhongXinPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        }

    }

    /**
     * Registration lasts from onCreate to onDestroy, so receiveEvent can fire while the tab is
     * hidden or its view is gone.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the last successful profile. It is handed whole to PersonalDetailsActivity and read
     * again when the chat values are stored.
     */
    private PersonalCenter personalCenter;

    /**
     * Callback for the profile request. Status "1" means success; any other status only shows the
     * server message.
     */
    class My implements ICoreInfe<Data<PersonalCenter>> {

        @Override
        public void success(Data<PersonalCenter> data) {
            //页面已关闭
            if (getView() == null) {
                // Once getView is null the bound views belong to a destroyed layout, so the
                // response is dropped instead of updating them.
                return;
            }
            if (data.getStatus().equals("1")) {
                // Posts the role id as an Integer event. EventBus routes by event type, and
                // receiveEvent takes a String, so this event does not come back to this fragment.
                EventBus.getDefault().post(data.getData().getMember_role_id());
                personalCenter = data.getData();
                // Role id 2 hides the carer entry. Nothing in this class makes it visible again,
                // so it stays hidden for the life of the view.
                if (data.getData().getMember_role_id() == 2) {
                    mCarerView.setVisibility(View.GONE);
                }
                // The placeholder shows while the head picture loads, and dontAnimate skips
                // Glide's transition into the circular view.
                Glide.with(getContext())
                        .load("http://www.image-host.example/" + data.getData().getMember_list_headpic())
                        .placeholder(R.drawable.head)
                        .dontAnimate()
                        .into(mHeadImageView);
                // An empty nickname falls back to the username. A nickname longer than five
                // characters is cut, so "Abcdefgh" becomes "Abcde...".
                if (StringUtils.isEmpty(data.getData().getMember_list_nickname())) {
                    mNickNameTextView.setText(data.getData().getMember_list_username());
                } else {
                    String member_list_nickname = data.getData().getMember_list_nickname();
                    if (member_list_nickname.length() > 5) {
                        mNickNameTextView.setText(member_list_nickname.substring(0, 5) + "...");
                    } else {
                        mNickNameTextView.setText(member_list_nickname);
                    }

                }
                call_me = data.getData().getCall_me();
                mBalance = data.getData().getCoin();
                member_list_tel = data.getData().getMember_list_tel();
                // The phone is shown masked through settingphone. The unmasked number stays in
                // member_list_tel for the pay-password screen.
                mTelePhonTextView.setText(settingphone(member_list_tel));
                member_list_paypwd = data.getData().getMember_list_paypwd();
                // Stores the chat login name (the phone), the chat password and the full head
                // picture address for later chat use. Logout clears all three.
                SPUtils.getInstance().put("hx_userName", personalCenter.getMember_list_tel());
                SPUtils.getInstance().put("hx_password", personalCenter.getMember_list_hxpwd());
                SPUtils.getInstance().put("hx_headpic", "https://www.app-host.example/" + personalCenter.getMember_list_headpic());

            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }

    }

    /**
     * Any string other than "set" is ignored. ThreadMode.MAIN runs this on the main thread. It
     * relies on the presenter already created by setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String content) {
        if (content.equals("set")) {
            geRenZhongXinPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        }

    }

    /**
     * Each branch opens one screen. The profile-derived extras are null if a row is tapped before
     * the first load succeeds.
     */
    @OnClick({R.id.mine_head_imageView, R.id.yuer_layout, R.id.guanyuwomen_layout, R.id.gouwuche_layout, R.id.wodesouchang_layout, R.id.my_dingdan,
            R.id.lianxiwomen_layout, R.id.setting_password, R.id.exit_textView,R.id.upload_pictures,R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head_imageView:
                //个人详情
                Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
                intent.putExtra("personal", personalCenter);
                startActivity(intent);
                break;
            case R.id.yuer_layout:
                //余额
                Intent intent1 = new Intent(getContext(), AccountBalanceActivity.class);
                intent1.putExtra("balance", mBalance);
                startActivity(intent1);
                break;
            case R.id.guanyuwomen_layout:
                //关于我们
                startActivity(new Intent(getContext(), GuanYuWoMenActivity.class));
                break;
            case R.id.gouwuche_layout:
                //购物车
                startActivity(new Intent(getContext(), GouWuCheActivity.class));
                break;
            case R.id.wodesouchang_layout:
                //我的收藏
                startActivity(new Intent(getContext(), MyFavoriteActivity.class));
                break;
            case R.id.my_dingdan:
                //我的订单
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.lianxiwomen_layout:
                //联系我们
                new CustomDialog.Builder(getContext())
                        .setTitle("提醒")
                        .setMessage("您确定要联系客服吗？")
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
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed and the user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call_me));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.setting_password:
                //设置支付密码
                Intent in = new Intent(getContext(), PayPasswordActivity.class);
                // Passes the server's pay-password flag as "type" and the unmasked phone number.
                in.putExtra("type", member_list_paypwd);
                in.putExtra("mine_phone", member_list_tel);
                startActivity(in);
                break;
            case R.id.exit_textView:
                initExit();
                break;
            case R.id.upload_pictures:
                startActivity(new Intent(getContext(), UploadActivity.class));
                break;
            case R.id.privacy_policy:
                Intent in1 = new Intent(getContext(), CarerAgreementActivity.class);
                in1.putExtra("agreement", 2);
                startActivity(in1);
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button signs out.
     */
    private void initExit() {
        new CustomDialog.Builder(getContext())
                .setTitle("提醒")
                .setMessage("您确定要退出登录吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chat logout runs through a callback, and the values below are reset
                        // without waiting for it. Only an error shows a toast.
                        initHXExit();
                        // Resets the stored login to signed-out values: empty token, uid 0,
                        // isLogin 2, and empty chat credentials.
                        SPUtils.getInstance().put("token", "");
                        SPUtils.getInstance().put("uid", 0);
                        SPUtils.getInstance().put("isLogin", 2);
                        SPUtils.getInstance().put("hx_headpic", "");
                        SPUtils.getInstance().put("hx_password", "");
                        SPUtils.getInstance().put("hx_userName", "");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                        // Finishing the host activity removes it from the back stack, so Back from
                        // the login screen does not return here.
                        getActivity().finish();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    //退出
    private void initHXExit() {
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("环信退出失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 登录
     */
    private void login(String userName, String password) {
        // Signs in to the chat service. On success it opens ChatActivity through IntentBuilder
        // with user nicknames shown and a "chat" extra of 1. On failure it only shows a toast.
        ChatClient.getInstance().login(userName, password, new Callback() {
            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(getContext()).setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setShowUserNick(true)
                        .build();
                intent.putExtra("chat", 1);
                startActivity(intent);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    //隐藏电话号码中间四位
    public static String settingphone(String mine_phone) {
        // Masks the middle four digits of each run of eleven digits, so "13812345678" becomes
        // "138****5678". Text without such a run comes back unchanged, and a null argument throws
        // NullPointerException.
        return mine_phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
