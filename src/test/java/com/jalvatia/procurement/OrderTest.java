/*
 * Exercises the orders tab fragment and the "my orders" screen against the test server: listing
 * and paging, deleting, paying, confirming receipt, logistics, receipt photo uploads, comments and
 * refunds. The @Before logs in, puts every order from seed.json back in its seed state, and opens
 * MyOrderActivity, keeping its controller so a test can pause and resume it. Rows are found by
 * order number through row(), which lays the list out and loads more pages until the order
 * appears. Some checks call presenters directly with a Toasts view, so a refusal from the server
 * shows up as a toast.
 */
package com.jalvatia.procurement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvatia.procurement.activity.dingdan.LogisticsDetailsActivity;
import com.jalvatia.procurement.activity.dingdan.ReceiptActivity;
import com.jalvatia.procurement.activity.wode.ApplicationForDrawbackActivity;
import com.jalvatia.procurement.activity.wode.CommentActivity;
import com.jalvatia.procurement.activity.wode.MyOrderActivity;
import com.jalvatia.procurement.activity.yuehugong.PaymentOfAnOrderActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.fragment.dingdan.ThreeFragment;
import com.jalvatia.procurement.presenter.dingdan.QueRenShouHuoPresenter;
import com.jalvatia.procurement.presenter.wode.ApplicationForDrawbackPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import server.AppServer;

/** The orders tab and "my orders": list, delete, pay, confirm receipt, logistics, receipt photos, comment, refund. */
public class OrderTest extends ServerTest {

    /**
     * Kept so that the refund test can pause and resume the screen, making it reload its list.
     */
    private ActivityController<MyOrderActivity> controller;
    private MyOrderActivity orders;

    @Before
    public void open() {
        loginAs("13800000000");
        // the seed's orders in their seed states (each test moves some on)
        JsonArray seed = JsonParser.parseReader(new InputStreamReader(AppServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("orders");
        // Each seeded order's stored copy is removed and the seed object added again, so states
        // moved on by an earlier test do not carry over; the re-added orders land at the end of
        // the table.
        for (JsonElement e : seed) {
            server.table("orders").remove(server.find("orders", "id", e.getAsJsonObject().get("id").getAsString()));
            server.table("orders").add(e);
        }
        // setup() runs create, start and resume, and idle() then lets the first page arrive.
        controller = Robolectric.buildActivity(MyOrderActivity.class).setup();
        orders = controller.get();
        idle();
    }

    @Test
    public void ordersTabShowsPagesWithStatesAndTheirButtons() {
        // The tab fragment sits in a bare FragmentActivity, and setUserVisibleHint(true) marks it
        // as shown before its list is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreeFragment tab = new ThreeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // The tab pages 5 orders at a time, so the counts are capped: with 12 orders it shows 5,
        // then 10 after one load, then 5 again after a refresh.
        int total = mine();
        assertEquals(Math.min(5, total), list.getAdapter().getItemCount());
        SmartRefreshLayout pull = tab.getView().findViewById(R.id.smartRefreshLayout);
        pull.autoLoadmore();
        assertEquals(Math.min(10, total), list.getAdapter().getItemCount());
        pull.autoRefresh();
        assertEquals(Math.min(5, total), list.getAdapter().getItemCount());
        // my orders: every page up to the end, each state with its text and buttons
        SmartRefreshLayout more = orders.findViewById(R.id.smartRefreshLayout);
        // Three loads after the first page reach every order, so the count equals mine().
        for (int i = 0; i < 3; i++) {
            more.autoLoadmore();
        }
        list = orders.findViewById(R.id.recyclerView);
        assertEquals(total, list.getAdapter().getItemCount());
        // Rows by order id: 1 is unpaid, showing its price and a pay button, 2 expired, 3 paid
        // with a refund button, 4 shipped with confirm receipt, 5 has several items with the end
        // layout and an enabled service point comment button, and 8 is being refunded.
        View unpaid = row(1);
        assertEquals("待付款", text(unpaid, R.id.order_status));
        assertEquals("￥89.00", text(unpaid, R.id.order_recyclerView_price_textView));
        assertEquals("待付款", text(unpaid, R.id.order_recyclerView_order_status_textView));
        assertEquals("已失效", text(row(2), R.id.order_status));
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.order_recyclerView_refund_textView).getVisibility());
        assertEquals("确认收货", text(row(4), R.id.order_recyclerView_evaluate_textView));
        View multi = row(5);
        assertEquals(View.VISIBLE, multi.findViewById(R.id.order_end_linearLayout).getVisibility());
        assertEquals("产品评价", text(multi, R.id.order_recyclerView_evaluate_textView));
        assertTrue(multi.findViewById(R.id.order_service_point_evaluate_textView).isEnabled());
        assertEquals("退款中", text(row(8), R.id.order_status));
    }

    @Test
    public void deleteAfterLoadMoreRemovesThatOrderAndOnlyWhenNotUnderWay() {
        // A copy of finished order 7 under id 70; row(70) loads further pages until it is found.
        JsonObject done = server.find("orders", "id", "7").deepCopy();
        done.addProperty("id", 70);
        done.addProperty("orderNo", "70");
        done.addProperty("createTime", 1);
        server.table("orders").add(done);
        ((SmartRefreshLayout) orders.findViewById(R.id.smartRefreshLayout)).autoLoadmore();
        row(70).findViewById(R.id.order_delete_imageView).performClick();
        // Deletion goes through a dialog whose button is found by its label, after which the list
        // reloads to its first page, min(5, mine()) rows.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertNull(server.find("orders", "id", "70"));
        assertEquals(Math.min(5, mine()), ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // paid, not yet received: refused
        row(3).findViewById(R.id.order_delete_imageView).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("订单正在进行中，不能删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.find("orders", "id", "3"));
    }

    @Test
    public void payingAnUnpaidOrderOpensThePayment() {
        // The pay button of unpaid order 1 starts the payment screen with the order id, the price
        // as a two-decimal string and the non_payment flag set to 1.
        row(1).findViewById(R.id.order_recyclerView_order_status_textView).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PaymentOfAnOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("pay_orderId", 0));
        assertEquals("89.00", pay.getStringExtra("price"));
        assertEquals(1, pay.getIntExtra("non_payment", 0));
    }

    @Test
    public void confirmReceiptMovesTheShippedOrderOnOnlyFromShipped() {
        ThreeFragment tab = new ThreeFragment(); // the orders tab, made but not yet shown
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Confirming receipt of shipped order 4 sets its server status to 3, the row then reads
        // 待评价, and the tab's list, though never marked visible, holds its first page.
        row(4).findViewById(R.id.order_recyclerView_evaluate_textView).performClick();
        assertEquals(3, server.find("orders", "id", "4").get("orderStatus").getAsInt());
        assertEquals("待评价", text(row(4), R.id.order_status));
        assertEquals(Math.min(5, mine()), ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the same request again (the order is no longer shipped) is refused
        new QueRenShouHuoPresenter(new Toasts()).request(1, "token-13800000000", 4);
        // The Toasts view turns the server's refusal into the toast read here.
        assertEquals("订单不是待收货状态", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticsShowsTheWaybillAndSteps() {
        // The logistics screen is built from the started intent, and after layout() each of the
        // three steps is a child of the list; the last child is the step beginning with the order
        // being submitted.
        row(4).findViewById(R.id.order_recyclerView_see_logistics_textView).performClick();
        LogisticsDetailsActivity steps = Robolectric.buildActivity(LogisticsDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("SF1234567890", text(steps.getWindow().getDecorView(), R.id.logistics_waybill_number_textView));
        RecyclerView list = steps.findViewById(R.id.logistics_recyclerView);
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals("运输中", text(list.getChildAt(0), R.id.logistics_title_TextView));
        assertEquals("顺丰速运 已收取快件", text(list.getChildAt(1), R.id.logistics_order_way_textView));
        assertTrue(text(list.getChildAt(2), R.id.logistics_order_way_textView).startsWith("您的订单已提交"));
    }

    @Test
    public void receiptPhotosAreUploadedOnceAndSavedOnTheOrder() throws Exception {
        // Storage permission is granted so the download can write to external storage.
        shadowOf(orders.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(5).findViewById(R.id.order_see_receipt_textView).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        // template and download tapped while the template has not come yet
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        ReceiptActivity early = Robolectric.buildActivity(ReceiptActivity.class, open).setup().get();
        click(early, R.id.receipt_template_textView);
        click(early, R.id.receipt_accessory_textView);
        // Trampoline runs io work at once on the calling thread, so a new screen from the same
        // intent receives its template during setup.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, open).setup().get();
        idle();
        click(receipt, R.id.receipt_template_textView);
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.receipt_see_template_relativeLayout).getVisibility());
        click(receipt, R.id.receipt_accessory_textView);
        // The file is written by a separate thread, so it is polled up to 100 times 50 ms, about 5
        // seconds.
        File doc = new File(Environment.getExternalStorageDirectory(), "com.jalvatia.rqxyl/签收单模板.doc");
        for (int i = 0; i < 100 && !doc.exists(); i++) Thread.sleep(50);
        assertTrue(doc.exists());
        // Any thread whose class's simple name is downloadFileThread must end within 5 seconds of
        // the file appearing.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals("downloadFileThread")) {
                t.join(5000);
                assertFalse(t.isAlive()); // the download thread ends
            }
        }
        // The grid shows the photos with an "add" cell last: picking 2 and then 3 fills all 5
        // places, and the add cell disappears.
        GridView grid = receipt.findViewById(R.id.receipt_add_imageView);
        pick(receipt, grid, 2);
        pick(receipt, grid, 3);
        assertEquals(5, grid.getAdapter().getCount()); // full: no "add" cell
        // a long press on the last of 5 deletes it
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(4), 4, 4);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.upload_delete_textView).performClick();
        // After the photo at index 4 is deleted, the grid again holds 4 photos plus the add cell.
        layout(grid);
        assertEquals(5, grid.getAdapter().getCount()); // 4 photos and the "add" cell
        // a long press deletes a photo whose upload has not come back yet
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        // The new photo takes index 4 while its upload is held by the TestScheduler; trampoline is
        // restored before that photo is deleted.
        pick(receipt, grid, 1);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(4), 4, 4);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.upload_delete_textView).performClick();
        layout(grid);
        assertEquals(5, grid.getAdapter().getCount());
        // On submit the server stores 4 photo references, all different, so the photos deleted in
        // the grid are not saved and none is saved twice.
        click(receipt, R.id.receipt_confirm_submit_textView);
        List<String> pics = new ArrayList<>();
        for (JsonElement e : server.find("orders", "id", "5").getAsJsonArray("receipt_pics")) pics.add(e.getAsString());
        assertEquals(4, pics.size());
        assertEquals(4, pics.stream().distinct().count());
    }

    @Test
    public void commentStoresStarsTagsTextAndAnonymityAndRefusesEmptyContent() {
        // Sizes taken before the test, so the new records are read at exactly those indexes.
        int products = server.table("product_comments").size();
        int points = server.table("service_comments").size();
        row(6).findViewById(R.id.order_recyclerView_evaluate_textView).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup productTags = comment.findViewById(R.id.product_evaluate_flowTagLayout);
        ViewGroup serviceTags = comment.findViewById(R.id.service_point_evaluate_flowTagLayout);
        // The product offers 3 tags; tapping child 1 of each layout picks one tag for each.
        assertEquals(3, productTags.getChildCount());
        productTags.getChildAt(1).performClick();
        serviceTags.getChildAt(1).performClick();
        // A touch at 70% of each bar's width gives a rating that the stored product record shows
        // as 4 stars.
        star(comment, R.id.product_evaluate_ratingBar);
        star(comment, R.id.service_point_evaluate_ratingBar);
        // Submitting without text is refused with a toast, and no product comment is stored.
        click(comment, R.id.comment_submit_textView);
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(products, server.table("product_comments").size());
        ((EditText) comment.findViewById(R.id.product_evaluate_editText)).setText("很好用");
        ((EditText) comment.findViewById(R.id.service_point_evaluate_editText)).setText("送货快");
        // The anonymity box makes the stored tel field 匿名用户.
        comment.findViewById(R.id.comment_anonymity_checkBox).performClick();
        click(comment, R.id.comment_submit_textView);
        assertTrue(comment.isFinishing());
        JsonObject product = server.table("product_comments").get(products).getAsJsonObject();
        // The stored fields are joined with ':' into one string per record: the product comment
        // keeps product 3, text, tag 2, 4 stars and the anonymous tel; the service point comment
        // keeps point 1, text and tag 5; order 6 moves to status 4.
        assertEquals("3:很好用:2:4:匿名用户", product.get("product_id").getAsInt() + ":" + product.get("c_content").getAsString() + ":"
                + product.get("c_tags_id").getAsString() + ":" + product.get("c_star_rank").getAsInt() + ":" + product.get("tel").getAsString());
        JsonObject point = server.table("service_comments").get(points).getAsJsonObject();
        assertEquals("1:送货快:5", point.get("service_id").getAsInt() + ":" + point.get("c_content").getAsString() + ":" + point.get("c_tags_id").getAsString());
        assertEquals(4, server.find("orders", "id", "6").get("orderStatus").getAsInt());
    }

    @Test
    public void refundWithItsReasonShowsInTheListAndOnlyForPaidOrders() {
        // A refund for paid order 3: an empty reason is refused with a toast, and a filled one
        // closes the screen.
        row(3).findViewById(R.id.order_recyclerView_refund_textView).performClick();
        ApplicationForDrawbackActivity refund = Robolectric.buildActivity(ApplicationForDrawbackActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        click(refund, R.id.drawback_submit_textView);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.drawback_reason_editText)).setText("买错了");
        click(refund, R.id.drawback_submit_textView);
        assertTrue(refund.isFinishing());
        // Pausing and resuming the orders screen reloads its list, which then shows order 3 as
        // being refunded.
        controller.pause().resume();
        assertEquals("退款中", text(row(3), R.id.order_status));
        assertEquals("买错了", server.find("orders", "id", "3").get("refund_reason").getAsString());
        // A direct request for expired order 2 is refused by the server.
        new ApplicationForDrawbackPresenter(new Toasts()).request(2, "不想要了");
        assertEquals("该订单不能申请退款", ShadowToast.getTextOfLatestToast());
    }

    private int mine() {
        int n = 0;
        // Counts the orders in the table whose userId is 1.
        for (JsonElement e : server.table("orders")) n += e.getAsJsonObject().get("userId").getAsInt() == 1 ? 1 : 0;
        return n;
    }

    /** The row of my orders showing that order (loading more pages while it is not there). */
    private View row(int id) {
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // The row's order-number text carries this prefix before the number, so the whole string
        // is compared; up to 5 rounds of layout, search and load more are tried, then an
        // AssertionError is thrown.
        String no = "订单编号：" + server.find("orders", "id", "" + id).get("orderNo").getAsString();
        for (int page = 0; page < 5; page++) {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (no.equals(text(list.getChildAt(i), R.id.order_number_textView))) return list.getChildAt(i);
            }
            ((SmartRefreshLayout) orders.findViewById(R.id.smartRefreshLayout)).autoLoadmore();
        }
        throw new AssertionError("no row for order " + id);
    }

    private static void layout(View v) {
        // An exact 1080 by 20000 size makes the list or grid create a child for every item, so
        // getChildAt(i) is item i.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** Picks n new photos through the grid's "add" cell, the picker answering with file uris. */
    private void pick(Activity a, GridView grid, int n) throws Exception {
        layout(grid);
        // The add cell is always the last cell, at count minus 1.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first uri creates the ClipData with a JPEG type and later ones are added to it,
            // so the result always carries at least one uri.
            if (clip == null) clip = new ClipData("photos", new String[]{"image/jpeg"}, item); else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivers the result to the activity with RESULT_OK and idles so the uploads are sent.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
        idle();
        layout(grid);
    }

    private static void star(Activity a, int id) {
        View bar = a.findViewById(id);
        // The root is laid out first, so the bar has a width to take 70% of.
        layout(bar.getRootView());
        // A single ACTION_UP at 70% of the width and y 5 sets the rating.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, bar.getWidth() * 0.7f, 5, 0));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the dialog's view with this label, then idles so the request it sends is answered.
     */
    private static void clickText(Dialog dialog, String label) {
        clickText(dialog.getWindow().getDecorView(), label);
        idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the label; it stops at the first click
     * that performClick reports as handled and otherwise keeps searching.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static String text(View v, int id) {
        // Text of the TextView with this id inside v, as a String.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A view for presenters: success shows the server message and fail the exception's display
     * message, each as a short toast that ShadowToast then reads.
     */
    static class Toasts implements ICoreInfe<Data> {
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
        }

        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
