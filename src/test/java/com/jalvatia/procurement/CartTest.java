/*
 * Drives the cart, order-confirmation and payment screens under Robolectric against the test
 * server, whose JSON tables the tests both seed and inspect directly. Each test runs as the same
 * logged-in user, whose cart rows are cleared first. Tests build cart rows or launch intents by
 * hand, tap through the screens, then check both the screen text and the server rows. Order
 * matters: rows must exist before a screen is built, a service point must be chosen before
 * submitting, and each tap or start is followed by idle() so answers posted to the main looper are
 * applied before asserting.
 */
package com.jalvatia.procurement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatia.procurement.activity.dingdan.DingDanQueRenActivity;
import com.jalvatia.procurement.activity.shouye.ServicePointActivity;
import com.jalvatia.procurement.activity.wode.GouWuCheActivity;
import com.jalvatia.procurement.activity.yuehugong.PaymentOfAnOrderActivity;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The cart, the order confirmation, submitting an order and paying it. */
public class CartTest extends ServerTest {

    /**
     * Logged-in user's JSON row; the balance tests write pay password and coin onto it and later
     * read coin back to check the debit.
     */
    private JsonObject user;

    @Before
    public void login() {
        // the cart asks for its rows before it builds its adapter: answers come on the main looper, as in the app
        RxAndroidPlugins.reset();
        // Every test runs as this one phone number, so the cart cleanup below only has to consider
        // this user's id.
        user = loginAs("13800000000");
        // Removing through the iterator lets the loop delete while it walks the table; only rows
        // whose uid matches this user go, so the rows added by addToCart are the only ones the
        // cart screen can list.
        for (Iterator<JsonElement> it = server.table("carts").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) it.remove();
        }
    }

    @Test
    public void cartShowsRowsChangesQuantityTotalsSelectionAndChecksOut() {
        // a and b are the first and second non-lease seed products with at least 5 in stock, so
        // they are distinct rows.
        JsonObject a = product(0, 0);
        JsonObject b = product(0, 1);
        // a's row is added first, making b's row the newer one, which the screen lists first.
        int rowA = addToCart(a, 1);
        int rowB = addToCart(b, 2);
        // setup() takes the activity through create, start and resume; idle() then delivers the
        // list answer, without which the adapter would not yet hold the two rows.
        GouWuCheActivity cart = Robolectric.buildActivity(GouWuCheActivity.class).setup().get();
        idle();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the newest row (b) comes first and is pre-selected: the total is its price x 2
        assertEquals(text(b, "pro_name"), text(rows.getChildAt(0), R.id.cart_goods_item_title));
        assertEquals("合计：¥" + money(price(b) * 2), text(cart, R.id.hejie_textview));
        // + on b: the server counts 3, the total follows
        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.add_sub_layout)).getChildAt(2).performClick();
        assertEquals(3, row(rowB).get("carts_num").getAsInt());
        assertEquals("合计：¥" + money(price(b) * 3), text(cart, R.id.hejie_textview));
        // select all: both rows count
        cart.findViewById(R.id.quanxuan).performClick();
        // Worked case: b at 3 and a at 1 give 3 × price(b) + price(a), shown with two decimals
        // through money(); prices 12.00 and 5.50 would show 41.50.
        assertEquals("合计：¥" + money(price(b) * 3 + price(a)), text(cart, R.id.hejie_textview));
        click(cart, R.id.qujiesuan_buttn);
        // getNextStartedActivity removes the intent it returns, so the later assertNull sees only
        // activities started after this point.
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(DingDanQueRenActivity.class.getName(), confirm.getComponent().getClassName());
        // ids and num are comma-joined in list order, newest first: rowB then rowA, with
        // quantities 3 then 1. The confirmation tests below pass type 2 with cart ids and type 1
        // with a single id and nums.
        assertEquals(rowB + "," + rowA, confirm.getStringExtra("ids"));
        assertEquals("3,1", confirm.getStringExtra("num"));
        assertEquals(2, confirm.getIntExtra("type", 0));
        // nothing selected is refused
        cart.findViewById(R.id.quanxuan).performClick();
        assertEquals("合计：¥0.00", text(cart, R.id.hejie_textview));
        click(cart, R.id.qujiesuan_buttn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void cartDeletesSelectedRowsAfterThePrompt() {
        // Here product(0, 1) goes in first as rowA and product(0, 0) second as rowB, the newer row
        // listed first.
        int rowA = addToCart(product(0, 1), 1);
        int rowB = addToCart(product(0, 0), 1);
        // The stored row is edited after insertion; the spec line asserted next is what the screen
        // shows for sku id 1 of the seed data.
        row(rowB).addProperty("pro_sku_id", "1"); // b with a spec, a without
        GouWuCheActivity cart = Robolectric.buildActivity(GouWuCheActivity.class).setup().get();
        idle();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        assertEquals("规格：颜色:白色 尺寸:大号", text(rows.getChildAt(0), R.id.cart_goods_item_specification));
        // bianji switches the screen to edit mode, where qujiesuan_buttn carries the delete label
        // and deletes instead of checking out.
        click(cart, R.id.bianji);
        assertEquals("删除", text(cart, R.id.qujiesuan_buttn));
        click(cart, R.id.qujiesuan_buttn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only the pre-selected newest row is deleted; rowA, not selected, stays on the server.
        assertNull(row(rowB));
        assertNotNull(row(rowA));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The remaining row is bound again after the deletion; an empty spec shows its view did
        // not keep b's spec text.
        assertEquals("", text(rows.getChildAt(0), R.id.cart_goods_item_specification)); // not b's spec
        // deleting the last row empties the list: 去结算 then finds nothing selected
        click(cart, R.id.qujiesuan_buttn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(row(rowA));
        assertEquals(0, rows.getAdapter().getItemCount());
        // Once the list is empty, the button label is back to 去结算, so edit mode has ended.
        assertEquals("去结算", text(cart, R.id.qujiesuan_buttn));
        click(cart, R.id.qujiesuan_buttn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void quantityStaysWithinOneAndTheStock() {
        JsonObject p = product(0, 0);
        int id = addToCart(p, 1);
        GouWuCheActivity cart = Robolectric.buildActivity(GouWuCheActivity.class).setup().get();
        idle();
        ViewGroup addSub = ((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.add_sub_layout);
        // Minus at quantity 1 leaves the server count at 1, the lower bound.
        addSub.getChildAt(0).performClick();
        assertEquals(1, row(id).get("carts_num").getAsInt());
        // The server row is set straight to the stock, so the following plus tap meets the upper
        // bound and the count stays equal to the stock.
        row(id).addProperty("carts_num", stock(p));
        addSub.getChildAt(2).performClick();
        assertEquals(stock(p), row(id).get("carts_num").getAsInt());
    }

    @Test
    public void orderFromCartRowsEmptiesThemAndOpensPayment() {
        JsonObject a = product(0, 0);
        JsonObject b = product(0, 1);
        int rowA = addToCart(a, 2);
        int rowB = addToCart(b, 1);
        // Builds the intent the cart would send, with ids rowA,rowB and num "2,1" in the same
        // order.
        DingDanQueRenActivity confirm = Robolectric.buildActivity(DingDanQueRenActivity.class, new Intent()
                .putExtra("ids", rowA + "," + rowB).putExtra("type", 2).putExtra("num", "2,1")).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        // Worked case: prices 10.00 and 5.50 give 2 × 10.00 + 5.50 = 25.50.
        double total = price(a) * 2 + price(b);
        assertEquals("合计:￥" + money(total), text(confirm, R.id.heji));
        click(confirm, R.id.tijiao);
        assertEquals("请选择服务点", ShadowToast.getTextOfLatestToast());
        choosePoint(confirm);
        // The order count is read after the point is chosen and after the refused submit, so
        // exactly one new order is expected.
        int orders = server.table("orders").size();
        click(confirm, R.id.tijiao);
        assertEquals(orders + 1, server.table("orders").size());
        JsonObject order = last("orders");
        // One product entry per cart row ordered.
        assertEquals(2, order.getAsJsonArray("product").size());
        assertEquals(money(total), order.get("realTotalMoney").getAsString());
        // Both cart rows are gone from the server once the order exists.
        assertNull(row(rowA));
        assertNull(row(rowB));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaymentOfAnOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), pay.getIntExtra("pay_orderId", 0));
    }

    @Test
    public void leaseNeedsDatesAndChargesDepositPlusDaysThenPaysByBalance() {
        JsonObject p = product(1, 0);
        DingDanQueRenActivity confirm = Robolectric.buildActivity(DingDanQueRenActivity.class, new Intent()
                .putExtra("id", p.get("id").getAsInt()).putExtra("nums", 1).putExtra("type", 1).putExtra("isLease", 1)).setup().get();
        idle();
        // Before dates are chosen the total is the deposit alone, taken from pro_rent_price;
        // pro_price is shown as the daily rent.
        double deposit = Double.parseDouble(text(p, "pro_rent_price"));
        assertEquals("合计:￥" + money(deposit), text(confirm, R.id.heji));
        assertEquals(money(price(p)) + "/天", text(confirm, R.id.day_rent_textView));
        choosePoint(confirm);
        click(confirm, R.id.tijiao);
        assertEquals("请选择租赁时间", ShadowToast.getTextOfLatestToast());
        // the end date: three days on, from the date dialog
        click(confirm, R.id.end_time_textView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 3);
        // Sets the DatePicker found in the latest dialog, then presses its confirm button, found
        // by its label.
        find(dialog.getWindow().getDecorView(), DatePicker.class, null)
                .updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        find(dialog.getWindow().getDecorView(), Button.class, "确定").performClick();
        // Worked case: deposit 100.00 and daily price 20.00 give 100.00 + 20.00 × 3 = 160.00.
        double total = deposit + price(p) * 3;
        assertEquals("合计:￥" + money(total), text(confirm, R.id.heji));
        click(confirm, R.id.tijiao);
        JsonObject order = last("orders");
        assertEquals(1, order.get("is_rent").getAsInt());
        // Begin and end times are three days apart in seconds: 3 × 86400 = 259200.
        assertEquals(3 * 86400, order.get("service_end_time").getAsLong() - order.get("service_begin_time").getAsLong());
        assertEquals(money(total), order.get("realTotalMoney").getAsString());

        // pay it by balance: a wrong password is refused, the right one pays
        user.addProperty("member_list_paypwd", "654321");
        user.addProperty("coin", "10000.00");
        PaymentOfAnOrderActivity pay = Robolectric.buildActivity(PaymentOfAnOrderActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        // The amount is total cast to float and concatenated, so it uses Float.toString rather
        // than money(): 160.0 shows as "￥160.0".
        assertEquals("￥" + (float) total, text(pay, R.id.qian));
        payByBalance(pay, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.get("isPay").getAsInt());
        payByBalance(pay, "654321");
        assertEquals(1, order.get("isPay").getAsInt());
        assertEquals(1, order.get("orderStatus").getAsInt());
        // Worked case: a total of 160.00 leaves 10000 − 160 = 9840.00.
        assertEquals(money(10000 - total), user.get("coin").getAsString());
    }

    @Test
    public void shortBalanceAndWeChatLeaveTheOrderUnpaid() {
        JsonObject p = product(0, 0);
        DingDanQueRenActivity confirm = Robolectric.buildActivity(DingDanQueRenActivity.class, new Intent()
                .putExtra("id", p.get("id").getAsInt()).putExtra("nums", 1).putExtra("type", 1)).setup().get();
        idle();
        choosePoint(confirm);
        click(confirm, R.id.tijiao);
        JsonObject order = last("orders");
        user.addProperty("member_list_paypwd", "654321");
        // A balance of 0.50 is set so balance payment is refused for this order.
        user.addProperty("coin", "0.50");
        PaymentOfAnOrderActivity pay = Robolectric.buildActivity(PaymentOfAnOrderActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        payByBalance(pay, "654321");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refused payment leaves the balance untouched.
        assertEquals("0.50", user.get("coin").getAsString());
        // Choosing WeChat and confirming leaves isPay and orderStatus at 0.
        pay.findViewById(R.id.weixin).performClick();
        click(pay, R.id.querenzhifu_textview);
        assertEquals(0, order.get("isPay").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
    }

    /**
     * Chooses balance payment, confirms, and types the password into the first EditText of the
     * latest dialog. No button is pressed after typing: the outcomes callers assert follow from
     * entering the text, and idle() lets the answer arrive.
     */
    private void payByBalance(PaymentOfAnOrderActivity pay, String password) {
        pay.findViewById(R.id.yue).performClick();
        click(pay, R.id.querenzhifu_textview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(password);
        idle();
    }

    /** The service point screen answers the first seed point (it is started for result 200). */
    private void choosePoint(DingDanQueRenActivity confirm) {
        click(confirm, R.id.select_service_point_textView);
        // Removes the started-for-result intent so later getNextStartedActivityForResult calls do
        // not see it. The point screen itself never runs: a bean built from the first
        // service_points row comes back under servicePoint with result code 200.
        Intent started = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(ServicePointActivity.class.getName(), started.getComponent().getClassName());
        JsonObject row = server.table("service_points").get(0).getAsJsonObject();
        ServicePointBean point = new ServicePointBean();
        point.setId(row.get("id").getAsInt());
        point.setName(text(row, "name"));
        point.setAddress(text(row, "address"));
        shadowOf(confirm).receiveResult(started, 200, new Intent().putExtra("servicePoint", point));
    }

    /** The index-th seed product that is (rent 1) or is not (rent 0) for lease, with stock to spare. */
    private JsonObject product(int rent, int index) {
        // Because of && short-circuiting, index is decremented only for products matching rent and
        // stock, so index 1 returns the second match; if the seed has too few, the AssertionError
        // fails the test.
        for (JsonElement e : server.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pro_is_rent").getAsInt() == rent && stock(p) >= 5 && index-- == 0) return p;
        }
        throw new AssertionError("no such product in the seed");
    }

    private int stock(JsonObject p) {
        return p.get("pro_stock").getAsInt();
    }

    private double price(JsonObject p) {
        // pro_price is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        return Double.parseDouble(text(p, "pro_price"));
    }

    /** A cart row as adding to the cart from a product's detail leaves it. */
    private int addToCart(JsonObject p, int num) {
        // pro_sku_id is empty for a row without a spec, and the price is copied as the product's
        // string.
        JsonObject row = new JsonObject();
        int id = server.nextId("carts");
        row.addProperty("id", id);
        row.addProperty("uid", user.get("id").getAsInt());
        row.addProperty("carts_product_id", p.get("id").getAsInt());
        row.addProperty("carts_product_price", text(p, "pro_price"));
        row.addProperty("carts_num", num);
        row.addProperty("pro_sku_id", "");
        server.table("carts").add(row);
        return id;
    }

    private JsonObject row(int cartId) {
        // Returns null once the row is deleted, which the assertNull checks depend on.
        return server.find("carts", "id", String.valueOf(cartId));
    }

    private JsonObject last(String table) {
        // The newest row appended to the table; an empty table makes the index -1 and the get
        // throws.
        return server.table(table).get(server.table(table).size() - 1).getAsJsonObject();
    }

    private static void click(android.app.Activity activity, int id) {
        // idle() after the tap lets any answer the tap requested reach the screen before the
        // caller asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    private static String money(double v) {
        // Uses the default locale's formatting with two decimals, e.g. 25.5 becomes "25.50".
        return String.format("%.2f", v);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, parent before children, first match wins. A null text matches any view of
        // the type; a non-null text casts the view to TextView, so text is only for TextView
        // types.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
