/*
 * Drives the account flows through their real screens under Robolectric and checks the inherited
 * server's state afterwards. The flows are registration, password login with its SMS step, sending
 * a code with its countdown, password reset, the agreement dialogs, third-party phone binding, and
 * the presenter request pipeline. Tests open activities with open, and type and click through
 * helpers. They then check toasts, started intents, values saved through SPUtils and the server's
 * tables. The two @Before methods mean each test starts with the agreement accepted and with no
 * countdown ticking unless the test advances its own scheduler.
 */
package com.jalvatia.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.login.BindPhoneActivity;
import com.jalvatia.procurement.activity.login.ForgetActivity;
import com.jalvatia.procurement.activity.login.LoginActivity;
import com.jalvatia.procurement.activity.login.RegisterActivity;
import com.jalvatia.procurement.activity.login.ResetPasswordActivity;
import com.jalvatia.procurement.activity.login.SMSActivity;
import com.jalvatia.procurement.activity.yuehugong.CarerAgreementActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.WoDeDingDanPresenter;
import com.jalvatia.procurement.presenter.login.RegistrationPresenter;
import com.jalvatia.procurement.presenter.login.SendSMSPresenter;
import com.jalvatia.procurement.presenter.wode.UploadPhotoPresenter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.AccountApi;

/** Issue 4's account jobs through their screens, and issue 2's request pipeline. */
public class AccountTest extends ServerTest {

    @Before
    public void agreed() {
        // 2 is the value the first-start dialog's confirm button stores (see
        // agreementsOfFirstStartDialog), so the other tests begin as if that dialog had already
        // been confirmed.
        SPUtils.getInstance().put("isAgreement", 2);
    }

    /** The code buttons' countdowns run on a clock that only their own test advances: none ticks into another test. */
    @Before
    public void stoppedClock() {
        // Every request for the computation scheduler gets a new TestScheduler that nothing
        // advances. Observable.interval runs on the computation scheduler by default, so
        // countdowns built on it never tick. A test that needs ticks installs its own shared clock
        // instead.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
    }

    /**
     * setup() moves the activity through create, start and resume, so its views exist and their
     * listeners are attached before the test touches them.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the text directly, as typing would leave it; unlike click, it does not idle afterwards.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * idle follows every click so that work the click sets off has settled before toasts or
     * started intents are checked.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls give successive
     * starts and null once none is left.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Only the latest toast can be read, so each check has to follow the action that raised it,
     * before another toast replaces it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerFromLoginScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_register_textView);
        Intent intent = next(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity a = open(RegisterActivity.class, intent);
        // The licence row starts hidden. Choosing hospital reveals it, together with the lead-name
        // row; that branch also needs both pictures.
        assertEquals(View.GONE, a.findViewById(R.id.register_business_licence_relativeLayout).getVisibility());
        a.findViewById(R.id.register_hospital_radioButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.register_business_licence_relativeLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.register_lead_name_linearLayout).getVisibility());

        type(a, R.id.register_userName_editText, "仁和医院");
        type(a, R.id.register_telePhone_edittext, "13911110001");
        type(a, R.id.register_password_edittext, "pw1234");
        type(a, R.id.register_again_password_edittext, "pw1234");
        type(a, R.id.register_company_name_edittext, "仁和医院有限公司");
        type(a, R.id.register_work_teltphone_editText, "01088886666");
        type(a, R.id.register_lead_name_editText, "张三");
        type(a, R.id.register_lead_telephone_editText, "13911110002");
        // The server generates the code, and the test reads it back from AccountApi.codes by phone
        // number rather than typing a known value.
        click(a, R.id.register_code_textView);
        assertEquals("验证码已发送", toast());

        // without the pictures the hospital's registration is refused
        type(a, R.id.register_code_edittext, AccountApi.codes.get("13911110001"));
        click(a, R.id.register_textView);
        assertEquals("请填写完整信息", toast());

        // Each picture button launches a GET_CONTENT picker. The test answers with a temporary
        // JPEG's file URI, and the screen uploads it at once, as the toast confirms.
        for (int id : new int[]{R.id.register_business_licence_textView, R.id.register_prove_textView}) {
            click(a, id);
            Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            File picture = File.createTempFile("licence", ".jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            idle();
            assertEquals("上传成功", toast());
        }
        // With the pictures in place, this failure can only come from the wrong code.
        type(a, R.id.register_code_edittext, "000000");
        click(a, R.id.register_textView);
        assertEquals("验证码错误", toast());

        // A new code is sent before retrying, and the field is refilled with whatever the server
        // now holds for the number.
        click(a, R.id.register_code_textView);
        type(a, R.id.register_code_edittext, AccountApi.codes.get("13911110001"));
        click(a, R.id.register_textView);
        assertEquals("注册成功", toast());
        assertTrue(a.isFinishing());
        // The stored record shows role 2 for this hospital registration, the lead contact's name,
        // and upload paths in both picture fields, so both uploads were tied to the new user.
        JsonObject user = server.find("users", "member_list_tel", "13911110001");
        assertEquals(2, user.get("member_role_id").getAsInt());
        assertEquals("张三", user.get("contacts_name").getAsString());
        assertTrue(user.get("certificate").getAsString().contains("/uploads/"));
        assertTrue(user.get("insurance").getAsString().contains("/uploads/"));
    }

    @Test
    public void passwordLoginThenSmsStep() {
        LoginActivity a = open(LoginActivity.class, null);
        // The checks come in this order: empty fields first, then the unticked agreement box, and
        // only then the server's password check.
        click(a, R.id.login_login);
        assertEquals("请输入用户名和密码", toast());
        type(a, R.id.login_userName_editText, "13800000000");
        type(a, R.id.login_password_edittext, "123456");
        click(a, R.id.login_login);
        assertEquals("请阅读并同意用户协议", toast());
        a.findViewById(R.id.login_uesr_agreement_checkBox).performClick();
        type(a, R.id.login_password_edittext, "654321");
        click(a, R.id.login_login);
        assertEquals("账号或密码错误", toast());
        type(a, R.id.login_password_edittext, "123456");
        click(a, R.id.login_login);
        // A correct password already stores the server's token and uid 1. Login is not finished
        // yet, though: the next screen is the SMS step, and isLogin becomes 1 only after its code
        // passes.
        JsonObject user = server.find("users", "member_list_tel", "13800000000");
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
        assertEquals(1, SPUtils.getInstance().getInt("uid"));
        Intent intent = next(a);
        assertEquals(SMSActivity.class.getName(), intent.getComponent().getClassName());

        SMSActivity sms = open(SMSActivity.class, intent);
        assertEquals("13800000000", ((TextView) sms.findViewById(R.id.login_sms_userName_textView)).getText().toString());
        // The SMS screen shows the number passed from login and sends the code for that number
        // itself.
        click(sms, R.id.login_sms_getCode_textView);
        type(sms, R.id.login_sms_code_editText, "000000");
        click(sms, R.id.login_sms_login_textView);
        assertEquals("验证码错误", toast());
        type(sms, R.id.login_sms_code_editText, AccountApi.codes.get("13800000000"));
        click(sms, R.id.login_sms_login_textView);
        assertEquals(1, SPUtils.getInstance().getInt("isLogin"));
        assertEquals(MainActivity.class.getName(), next(sms).getComponent().getClassName());
        assertTrue(sms.isFinishing());
        // Passing the SMS step finishes both the SMS screen and the earlier login screen, and
        // starts MainActivity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeButtonOfLoginScreenSendsCode() {
        // One shared clock replaces the computation scheduler so the test can move the countdown
        // by hand. Errors RxJava would send to its global handler are collected instead.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = screen.get();
        // A five-digit number fails the phone check locally. The valid number then gets a
        // six-digit code from the server.
        type(a, R.id.login_userName_editText, "12345");
        click(a, R.id.login_code_textView);
        assertEquals("请输入正确的手机号码", toast());
        type(a, R.id.login_userName_editText, "13800000000");
        click(a, R.id.login_code_textView);
        assertEquals("验证码已发送", toast());
        assertEquals(6, AccountApi.codes.get("13800000000").length());
        // One second after sending, the label reads 59 seconds: a 60-second wait, one step in.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("59秒后重试", ((TextView) a.findViewById(R.id.login_code_textView)).getText().toString());

        // the screen closes while the countdown runs: it stops there
        screen.pause().stop().destroy();
        // Moving the clock well past the full 60 seconds after destroy would run any ticks still
        // scheduled. The empty error list shows none of them failed against the closed screen.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("[]", errors.toString());
    }

    @Test
    public void forgottenPassword() {
        // The user is put straight into the server's users table with a known old password, so the
        // reset can be proven by logging in afterwards.
        JsonObject user = new JsonObject();
        user.addProperty("id", server.nextId("users"));
        user.addProperty("member_list_tel", "13922220001");
        user.addProperty("member_list_pwd", "old123");
        user.addProperty("token", "");
        server.table("users").add(user);

        ForgetActivity a = open(ForgetActivity.class, null);
        type(a, R.id.forget_userName_editText, "13922220001");
        click(a, R.id.forget_getCode_textView);
        type(a, R.id.forget_code_editText, AccountApi.codes.get("13922220001"));
        click(a, R.id.forget_next_textView);
        Intent intent = next(a);
        // The verified number reaches the reset screen as the forget_mobile extra.
        assertEquals("13922220001", intent.getStringExtra("forget_mobile"));

        ResetPasswordActivity reset = open(ResetPasswordActivity.class, intent);
        type(reset, R.id.forget_password_editText, "new123");
        // Entries that do not match are refused on the screen with a toast.
        type(reset, R.id.forget_again_password_editText, "new124");
        click(reset, R.id.forget_complete_textView);
        assertEquals("两次密码不一致", toast());
        type(reset, R.id.forget_again_password_editText, "new123");
        click(reset, R.id.forget_complete_textView);
        assertEquals(LoginActivity.class.getName(), next(reset).getComponent().getClassName());

        // The old password now fails and the new one reaches the SMS step, so the server record
        // itself was changed.
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.login_uesr_agreement_checkBox).performClick();
        type(login, R.id.login_userName_editText, "13922220001");
        type(login, R.id.login_password_edittext, "old123");
        click(login, R.id.login_login);
        assertEquals("账号或密码错误", toast());
        type(login, R.id.login_password_edittext, "new123");
        click(login, R.id.login_login);
        assertEquals(SMSActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void agreementsOfFirstStartDialog() {
        // With isAgreement 0, the login screen shows the first-start dialog as soon as it opens.
        SPUtils.getInstance().put("isAgreement", 0);
        LoginActivity login = open(LoginActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_user_agreement_textView).performClick();
        Intent one = next(login);
        // The agreement extra picks which text opens: 1 shows the user agreement title and 2 the
        // privacy policy title.
        assertEquals(1, one.getIntExtra("agreement", 0));
        CarerAgreementActivity a = open(CarerAgreementActivity.class, one);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.agreement_title)).getText().toString());
        a = open(CarerAgreementActivity.class, new Intent().putExtra("agreement", 2));
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.agreement_title)).getText().toString());

        // Nothing was confirmed yet, so a new login screen shows the dialog again. Pressing
        // confirm there stores 2.
        open(LoginActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_textView).performClick();
        assertEquals(2, SPUtils.getInstance().getInt("isAgreement"));
    }

    @Test
    public void bindPhoneAfterThirdPartyLogin() {
        // The extras carry a third-party login's result: a WeChat uid, a nickname, an empty avatar
        // and the source "weixin".
        Intent intent = new Intent().putExtra("WeChat_uid", 77).putExtra("qq_name", "微信用户")
                .putExtra("qq_headpic", "").putExtra("login_oauth_from", "weixin");
        BindPhoneActivity a = open(BindPhoneActivity.class, intent);
        type(a, R.id.bind_phone_editText, "13933330001");
        click(a, R.id.bind_code_textView);
        type(a, R.id.bind_code_editText, "000000");
        click(a, R.id.bind_login_textView);
        assertEquals("验证码错误", toast());
        click(a, R.id.bind_code_textView);
        type(a, R.id.bind_code_editText, AccountApi.codes.get("13933330001"));
        click(a, R.id.bind_login_textView);
        // Binding leaves a server user for the phone carrying the third-party nickname. It logs in
        // fully, with a saved token, uid and isLogin 1, without going through a separate SMS
        // screen.
        JsonObject user = server.find("users", "member_list_tel", "13933330001");
        assertEquals("微信用户", user.get("member_list_nickname").getAsString());
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
        assertEquals(user.get("id").getAsInt(), SPUtils.getInstance().getInt("uid"));
        assertEquals(1, SPUtils.getInstance().getInt("isLogin"));
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Keeps the last success data or failure a presenter reports. Neither field is ever cleared,
     * so the tests use a new Call for each request they check.
     */
    static class Call implements ICoreInfe<Data> {
        Data data;
        ApiException error;

        @Override
        public void success(Data data) {
            this.data = data;
        }

        @Override
        public void fail(ApiException e) {
            error = e;
        }
    }

    @Test
    public void pipelineBringsEveryStatusToSuccess() {
        open(ForgetActivity.class, null);
        Call call = new Call();
        new SendSMSPresenter(call).request("13800000000");
        assertEquals("1", call.data.getStatus());
        assertEquals("验证码已发送", call.data.getMsg());

        call = new Call();
        // A rejection by the server still arrives through success, as status "0" with the server's
        // message, not through fail.
        new SendSMSPresenter(call).request("123");
        assertEquals("0", call.data.getStatus());
        assertEquals("请输入正确的手机号", call.data.getMsg());

        call = new Call();
        new RegistrationPresenter(call).request();
        assertEquals("1", call.data.getStatus());
        // Taking out the first agreement row makes the same request come back with status "2". The
        // row goes back before the assertion, so a failed check cannot leave the table short.
        JsonElement text = server.table("agreements").remove(0);
        call = new Call();
        new RegistrationPresenter(call).request();
        server.table("agreements").add(text);
        assertEquals("2", call.data.getStatus());
    }

    @Test
    public void cancelledOrUnboundRequestCallsNothingBack() throws Exception {
        // Network work waits on a TestScheduler used for io, so a request stays pending until
        // triggerActions and can be cancelled in between.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        open(ForgetActivity.class, null);
        Call call = new Call();
        SendSMSPresenter sms = new SendSMSPresenter(call);
        sms.request("13800000000");
        sms.cancelRequest();
        // Cancelling also hides the progress dialog the request showed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        io.triggerActions();
        assertNull(call.data);
        // The same presenter still works after a cancel: a new request delivers normally.
        sms.request("13800000000");
        io.triggerActions();
        assertEquals("验证码已发送", call.data.getMsg());

        sms = new SendSMSPresenter(new Call());
        sms.request("13800000000");
        // unBind detaches the callback. The empty error list shows that finishing the request
        // afterwards raised no error that RxJava could not deliver.
        sms.unBind();
        io.triggerActions();
        assertEquals("[]", errors.toString());

        JsonObject user = loginAs("13800000000");
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        call = new Call();
        UploadPhotoPresenter upload = new UploadPhotoPresenter(call);
        // The upload presenter gets the same cancel and unbind checks, using a three-byte
        // temporary file and the logged-in user's id and token.
        upload.request(picture.getPath(), 1, user.get("id").getAsInt(), user.get("token").getAsString());
        upload.cancelRequest();
        io.triggerActions();
        assertNull(call.data);
        upload = new UploadPhotoPresenter(new Call());
        upload.request(picture.getPath(), 1, user.get("id").getAsInt(), user.get("token").getAsString());
        upload.unBind();
        io.triggerActions();
        assertEquals("[]", errors.toString());
    }

    @Test
    public void rejectedTokenLogsOut() {
        JsonObject user = loginAs("13800000000");
        LoginActivity screen = open(LoginActivity.class, null);
        // Changing the token in the server record leaves the saved token stale, as though the
        // account had signed in somewhere else.
        user.addProperty("token", "issued-elsewhere");
        Call call = new Call();
        new WoDeDingDanPresenter(call).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 1);
        // Status "3" is the expired-login case. The pipeline clears the token, replaces the uid,
        // sets isLogin to 2, finishes the open screen and starts LoginActivity.
        assertEquals("3", call.data.getStatus());
        assertEquals("登录失效，请重新登录", call.data.getMsg());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNotEquals(user.get("id").getAsInt(), SPUtils.getInstance().getInt("uid"));
        assertEquals(2, SPUtils.getInstance().getInt("isLogin"));
        assertTrue(screen.isFinishing());
        Intent intent = next(screen);
        assertNotNull(intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
