/*
 * Robolectric tests for the balance screen and the money screens reached from it: top-up,
 * withdrawal with an SMS code, bank card and pay password. Before each test, login() resets the
 * user record to a coin of 100.00, an empty pay password and no bank fields; setBank() adds the
 * card fields when a test needs them. Most screens are opened from the intent the previous screen
 * started, using open() and next(), and results are checked both on the views and on the user
 * record. SMS codes are read back from AccountApi.codes by phone number.
 */
package com.jalvatia.procurement;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.wode.AccountBalanceActivity;
import com.jalvatia.procurement.activity.wode.PayPasswordActivity;
import com.jalvatia.procurement.activity.wode.ResetActivity;
import com.jalvatia.procurement.activity.wode.SetBankActivity;
import com.jalvatia.procurement.activity.wode.SettingPasswordActivity;
import com.jalvatia.procurement.activity.wode.WithdrawDepositActivity;
import com.jalvatia.procurement.activity.wode.WithdrawDepositDetailsActivity;
import com.jalvatia.procurement.activity.wode.WithdrawalSuccessActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.AccountApi;

import static com.jalvatia.procurement.MeTest.click;
import static com.jalvatia.procurement.MeTest.layout;
import static com.jalvatia.procurement.MeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: balance and records, top-up, withdrawal, bank card and pay password. */
public class MoneyTest extends ServerTest {

    /**
     * The phone passed to loginAs. It is also the key into AccountApi.codes and the number the
     * withdrawal and reset screens are expected to show.
     */
    private static final String PHONE = "13800000000";
    private JsonObject user;

    @Before
    public void login() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> s);
        user = loginAs(PHONE);
        user.addProperty("coin", "100.00");
        // With an empty pay password the password menu offers setting and hides the reset row, as
        // the pay password test checks.
        user.addProperty("member_list_paypwd", "");
        // Removing these fields leaves the user with no card, so the bank card test starts in the
        // set case and can assert that bank_no is absent.
        for (String f : new String[]{"bank_username", "bank_name", "bank_no", "bank_area"}) user.remove(f);
    }

    /**
     * Builds the activity through setup() and lets queued work finish; the intent is often one
     * popped from another screen by next().
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Pops the next started intent. A second call with no new start in between returns null.
     */
    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reaches the balance screen the way a user does, from the tab's balance row, so the intent
     * carries the tab's extras.
     */
    private AccountBalanceActivity balance() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("aid", 1));
        click(main.findViewById(R.id.yuer_layout));
        return open(AccountBalanceActivity.class, next(main));
    }

    @Test
    public void balanceScreenShowsBalanceAndLeadsToWithdrawalAndBankCard() {
        AccountBalanceActivity a = balance();
        assertEquals("100.00", text(a, R.id.balance_textView));
        click(a.findViewById(R.id.withdraw_textView));
        Intent withdraw = next(a);
        assertEquals(WithdrawDepositActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen receives the balance as the string extra mBalance.
        assertEquals("100.00", withdraw.getStringExtra("mBalance"));
        click(a.findViewById(R.id.bank_card_textView));
        Intent bank = next(a);
        assertEquals(SetBankActivity.class.getName(), bank.getComponent().getClassName());
        // With no card saved, isbank is 1; after a card is saved, the bank card test expects 2.
        assertEquals(1, bank.getIntExtra("isbank", 0));
    }

    @Test
    public void rechargeMakesAnUnpaidTopUpOrder() {
        AccountBalanceActivity a = balance();
        type(a, R.id.recharge_price_editText, "50");
        click(a.findViewById(R.id.recharge_textView));
        assertEquals("支付未完成，订单未支付", ShadowToast.getTextOfLatestToast());
        // The newest order is taken as the table's last row.
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        // orderType 2 with isPay 0 is the unpaid top-up, and the coin stays at 100.00 because
        // nothing was paid.
        assertEquals(2, order.get("orderType").getAsInt());
        assertEquals("50.00", order.get("realTotalMoney").getAsString());
        assertEquals(0, order.get("isPay").getAsInt());
        assertEquals("100.00", user.get("coin").getAsString());
    }

    @Test
    public void withdrawalTakesTheAmountWithTheSmsCode() {
        setBank();
        // Opened directly with the balance extra rather than from the balance screen.
        WithdrawDepositActivity choose = open(WithdrawDepositActivity.class, new Intent().putExtra("mBalance", "100.00"));
        click(choose.findViewById(R.id.bank_relativeLayout));
        WithdrawDepositDetailsActivity form = open(WithdrawDepositDetailsActivity.class, next(choose));
        assertEquals("6222000011112222", text(form, R.id.account_textView));
        assertEquals(PHONE, text(form, R.id.alipay_phone_textView));
        // the amount is held to the balance
        type(form, R.id.withdraw_price_editText, "500");
        assertEquals("100.00", text(form, R.id.withdraw_price_editText));
        type(form, R.id.withdraw_price_editText, "30");
        click(form.findViewById(R.id.huoquyanzhengma_textview));
        // The code sent for this phone, read back after the send click.
        String code = AccountApi.codes.get(PHONE);
        // Chooses a code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(form, R.id.yanzhengma_edittext, code.equals("000000") ? "111111" : "000000");
        click(form.findViewById(R.id.tixian_textview));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", user.get("coin").getAsString());
        type(form, R.id.yanzhengma_edittext, code);
        click(form.findViewById(R.id.tixian_textview));
        Intent success = next(form);
        assertEquals(WithdrawalSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen shows the amount as typed, 30, without the balance's two decimals.
        assertEquals("30", text(open(WithdrawalSuccessActivity.class, success), R.id.price_textView));
        // 100.00 minus 30 gives 70.00.
        assertEquals("70.00", user.get("coin").getAsString());
        // the record shows on the balance screen
        AccountBalanceActivity a = balance();
        assertEquals("70.00", text(a, R.id.balance_textView));
        RecyclerView bills = a.findViewById(R.id.bill_recyclerView);
        layout(bills);
        // The withdrawal is expected as the first bill row, with a negative amount.
        View first = bills.getChildAt(0);
        assertEquals("提现", text(first, R.id.bill_type_textView));
        assertEquals("-30.00", text(first, R.id.bill_price_textView));
        // more than the balance is refused by the server too (the screen's balance may be old)
        user.addProperty("coin", "20.00");
        // The earlier form is reused with its old balance of 100.00 and its amount of 30, which
        // exceeds the record's 20.00.
        click(form.findViewById(R.id.huoquyanzhengma_textview));
        type(form, R.id.yanzhengma_edittext, AccountApi.codes.get(PHONE));
        click(form.findViewById(R.id.tixian_textview));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("20.00", user.get("coin").getAsString());
    }

    @Test
    public void bankCardIsSetThenModifiedAndNeedsEveryField() {
        AccountBalanceActivity a = balance();
        click(a.findViewById(R.id.bank_card_textView));
        SetBankActivity set = open(SetBankActivity.class, next(a));
        type(set, R.id.bank_name_editText, "王明");
        type(set, R.id.bank_card_number_editText, "6222000011112222");
        type(set, R.id.bank_card_area_editText, "北京");
        // With the bank field still empty, saving is refused with a toast and nothing is written.
        click(set.findViewById(R.id.bank_setting_textview));
        assertEquals("请正确填写资料", ShadowToast.getTextOfLatestToast());
        assertTrue(!user.has("bank_no"));
        type(set, R.id.bank_card_bank_editText, "工商银行");
        click(set.findViewById(R.id.bank_setting_textview));
        assertEquals("6222000011112222", user.get("bank_no").getAsString());
        // modify: the form comes filled from the server
        click(a.findViewById(R.id.bank_card_textView));
        Intent modify = next(a);
        assertEquals(2, modify.getIntExtra("isbank", 0));
        SetBankActivity edit = open(SetBankActivity.class, modify);
        // The bank field is read before any typing, so its value comes from the saved record.
        assertEquals("工商银行", text(edit, R.id.bank_card_bank_editText));
        type(edit, R.id.bank_card_number_editText, "6222000033334444");
        click(edit.findViewById(R.id.bank_setting_textview));
        assertEquals("6222000033334444", user.get("bank_no").getAsString());
        // bank_username was not retyped, so its survival shows that the edit keeps unchanged
        // fields.
        assertEquals("王明", user.get("bank_username").getAsString());
    }

    @Test
    public void payPasswordIsSetTwiceAlikeThenResetWithTheSmsCode() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("aid", 1));
        click(main.findViewById(R.id.setting_password));
        PayPasswordActivity menu = open(PayPasswordActivity.class, next(main));
        // With an empty pay password the reset row is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.reset_password_relativeLayout).getVisibility());
        click(menu.findViewById(R.id.setting_password_relativeLayout));
        // This one intent is opened twice below, giving a fresh SettingPasswordActivity each time.
        Intent setting = next(menu);
        // two different passwords are refused
        enterTwice(open(SettingPasswordActivity.class, setting), "111111", "222222");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Mismatched entries leave the stored password empty.
        assertEquals("", user.get("member_list_paypwd").getAsString());
        enterTwice(open(SettingPasswordActivity.class, setting), "123456", "123456");
        assertEquals("123456", user.get("member_list_paypwd").getAsString());
        // the "me" tab follows: the menu now offers the reset
        click(main.findViewById(R.id.setting_password));
        menu = open(PayPasswordActivity.class, next(main));
        assertEquals(View.GONE, menu.findViewById(R.id.setting_password_relativeLayout).getVisibility());
        click(menu.findViewById(R.id.reset_password_relativeLayout));
        ResetActivity reset = open(ResetActivity.class, next(menu));
        assertEquals(PHONE, text(reset, R.id.phone_textView));
        // a wrong code is refused at the end
        type(reset, R.id.code_editText, "999999".equals(AccountApi.codes.get(PHONE)) ? "888888" : "999999");
        click(reset.findViewById(R.id.confirm_textView));
        enterTwice(open(SettingPasswordActivity.class, next(reset)), "654321", "654321");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused reset leaves the password at 123456.
        assertEquals("123456", user.get("member_list_paypwd").getAsString());
        // Opened directly with the phone extra, and this time a code is sent before confirming.
        reset = open(ResetActivity.class, new Intent().putExtra("mine_phone_reset", PHONE));
        click(reset.findViewById(R.id.send_code_textView));
        type(reset, R.id.code_editText, AccountApi.codes.get(PHONE));
        click(reset.findViewById(R.id.confirm_textView));
        Intent modify = next(reset);
        // setting 2 marks the modify path of the password screen.
        assertEquals(2, modify.getIntExtra("setting", 0));
        enterTwice(open(SettingPasswordActivity.class, modify), "654321", "654321");
        assertEquals("654321", user.get("member_list_paypwd").getAsString());
    }

    /**
     * Types both entries with no submit click, so the screen must act once the confirm field is
     * filled; that field must be visible after the first entry.
     */
    private static void enterTwice(SettingPasswordActivity a, String first, String second) {
        type(a, R.id.password_editText, first);
        assertEquals(View.VISIBLE, a.findViewById(R.id.confirm_password_editText).getVisibility());
        type(a, R.id.confirm_password_editText, second);
        idle();
    }

    /**
     * Gives the user a card for the withdrawal test; bank_no is the account the form is expected
     * to show.
     */
    private void setBank() {
        user.addProperty("bank_username", "王明");
        user.addProperty("bank_name", "工商银行");
        user.addProperty("bank_no", "6222000011112222");
        user.addProperty("bank_area", "北京");
    }
}
