/*
 * Drives the product screens against the server the base class starts, with the logged-in user set
 * up before each test. Each test builds a fragment inside a bare host activity, or an activity
 * from an intent. It taps views through click, which runs the main looper after every tap, and
 * then checks adapter counts, row texts, toasts, started intents and the server's tables. The
 * item, tag and popupList helpers lay a RecyclerView out at a fixed size so that adapter positions
 * have views, and popup reads the application's latest popup window. Tests that edit seed tables
 * put them back in finally, and every controller put in opened is torn down after the test.
 */
package com.jalvatia.procurement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.activity.chanpin.FiltrateActivity;
import com.jalvatia.procurement.activity.dingdan.DingDanQueRenActivity;
import com.jalvatia.procurement.bean.shangpin.ProductBuyParameterBean;
import com.jalvatia.procurement.fragment.chanpin.ProductFragment;
import com.jalvatia.procurement.fragment.yuehugong.LeaseFragment;
import com.jalvatia.procurement.utils.FlowTagLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Products tab, category list and its filters, product detail, spec picker, lease tab. */
public class ProductTest extends ServerTest {

    /**
     * The logged-in user's row from the users table; row() compares its id with each table row's
     * uid, so only this user's rows ever match.
     */
    private JsonObject user;
    /**
     * Controllers of the activities a test opened through detail or by hand, torn down in
     * closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void login() {
        // answers reach the main thread through its looper, as on a device (FiltrateActivity requests before it has its adapter)
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // loginAs also writes the token, uid and isLogin into shared preferences, so requests made
        // by the screens act as this user.
        user = loginAs("13800000000");
        // This user's carts and collections are emptied, so counts such as the cart badge's "1"
        // start from zero in each test; rows are removed through the iterator because the table is
        // changed while it is walked.
        for (String table : new String[]{"carts", "collections"}) {
            for (Iterator<JsonElement> it = server.table(table).iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) it.remove();
            }
        }
    }

    @After
    public void closeScreens() { // a product screen left open would still take the spec picker's events
        // Each controller goes through pause, stop and destroy in that order, the order the
        // activity lifecycle takes.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void productsTabShowsBannerAndCategoriesAndOpensACategory() {
        FragmentActivity host = host(new ProductFragment());
        RecyclerView cates = host.findViewById(R.id.product_filtrate_condition_recyclerView);
        // The seed has three top-level categories; tapping the first opens FiltrateActivity with
        // cat_id 1 and its name as extras.
        assertEquals(3, cates.getAdapter().getItemCount());
        assertEquals("助行器具", text(item(cates, 0), R.id.product_home_page_filtrate_textView));
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.product_news_recyclerView)).getAdapter().getItemCount());
        assertTrue(((ViewGroup) host.findViewById(R.id.product_banner)).getChildCount() > 0);
        click(item(cates, 0));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(FiltrateActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("cat_id", 0));
        assertEquals("助行器具", open.getStringExtra("productName"));
        // no categories: the banner and the articles still show
        JsonArray cats = server.table("categories");
        // A deep copy keeps the whole seed list, so finally can restore it after the top-level
        // categories (cat_pid 0) are removed for the empty case.
        JsonArray all = cats.deepCopy();
        for (Iterator<JsonElement> it = cats.iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("cat_pid").getAsInt() == 0) it.remove();
        }
        try {
            host = host(new ProductFragment());
            assertEquals(0, ((RecyclerView) host.findViewById(R.id.product_filtrate_condition_recyclerView)).getAdapter().getItemCount());
            assertTrue(((ViewGroup) host.findViewById(R.id.product_banner)).getChildCount() > 0);
        } finally {
            while (cats.size() > 0) cats.remove(0);
            cats.addAll(all);
        }
    }

    @Test
    public void categoryListPagesToItsEndAndFollowsTheFilters() {
        List<Runnable> late = new ArrayList<>(); // reset tapped before the drawer's choices are in
        // Main-thread work is collected in late instead of being run, so the activity's first
        // answers arrive only after the reset tap.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(late::add));
        FiltrateActivity a = Robolectric.buildActivity(FiltrateActivity.class,
                new Intent().putExtra("cat_id", 1).putExtra("productName", "助行器具")).setup().get();
        click(a.findViewById(R.id.filtrate_condition_reset_textView));
        // The looper scheduler is restored before the held tasks run, so any work they schedule
        // goes through the main looper and idle() drains it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        for (Runnable r : late) r.run();
        idle();
        RecyclerView list = a.findViewById(R.id.product_filtrate_recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.product_filtrate_smartRefreshLayout);
        // The first page holds 5 of the category's 7 products, and one load-more brings the other
        // 2.
        assertEquals(5, list.getAdapter().getItemCount());
        refresh.autoLoadmore();
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        refresh.autoLoadmore(); // past the end: nothing more, nothing lost
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        // the tabs: second-level categories, then 价格, 重量 and (category 1) 推荐
        RecyclerView tabs = a.findViewById(R.id.secondary_filtrate_recyclerView);
        // The count is two second-level categories plus the three fixed tabs, so position 2 is the
        // price tab.
        assertEquals(5, tabs.getAdapter().getItemCount());
        // 价格 -> 0-100元: the prices under 100 only
        click(item(tabs, 2));
        RecyclerView choices = popupList();
        assertEquals("0-100元", text(item(choices, 0), R.id.carer_rank_textView));
        click(item(choices, 0));
        // names joins the rows' titles with commas and no spaces, so the string lists the matching
        // products in adapter order.
        assertEquals("铝合金单脚拐杖,肘拐", names(list));
        // refresh drops the filters
        refresh.autoRefresh();
        idle();
        // After the refresh the list is back to the unfiltered first page of 5.
        assertEquals(5, list.getAdapter().getItemCount());
        // second level 拐杖 -> its third level 四脚拐
        click(item((RecyclerView) a.findViewById(R.id.secondary_filtrate_recyclerView), 0));
        choices = popupList();
        assertEquals("四脚拐", text(item(choices, 1), R.id.carer_rank_textView));
        click(item(choices, 1));
        assertEquals("四脚拐杖", names(list));
        // the drawer: 助行架 and a price range; a range upside down is refused
        refresh.autoRefresh();
        idle();
        // Drawer part 1 is chosen first. A floor of 500 over a peak of 100 gets the order error, a
        // lone dot gets the format error, and an empty floor is accepted, so only the part filter
        // applies.
        click(item((RecyclerView) a.findViewById(R.id.filtrate_condition_part_recyclerView), 1));
        ((EditText) a.findViewById(R.id.filtrate_condition_floor_price_editText)).setText("500");
        ((EditText) a.findViewById(R.id.filtrate_condition_peak_price_editText)).setText("100");
        click(a.findViewById(R.id.filtrate_condition_confirm_textView));
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.filtrate_condition_floor_price_editText)).setText(".");
        click(a.findViewById(R.id.filtrate_condition_confirm_textView));
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.filtrate_condition_floor_price_editText)).setText("");
        click(a.findViewById(R.id.filtrate_condition_confirm_textView));
        assertEquals("带座助行架,折叠助行架,轮式助行架", names(list));
        // reset: the whole category again
        click(a.findViewById(R.id.filtrate_condition_reset_textView));
        // Reset reloads without any filter, back to the first page's 5 rows.
        assertEquals(5, list.getAdapter().getItemCount());
        // the drawer's 助行架, then 价格 100-500元: both hold
        click(item((RecyclerView) a.findViewById(R.id.filtrate_condition_part_recyclerView), 1));
        click(a.findViewById(R.id.filtrate_condition_confirm_textView));
        click(item((RecyclerView) a.findViewById(R.id.secondary_filtrate_recyclerView), 2));
        click(item(popupList(), 1));
        assertEquals("带座助行架,折叠助行架", names(list));
    }

    @Test
    public void thirdLevelChoiceStaysOnItsOwnRowAsThePopupScrolls() {
        // 拐杖 with thirty more third-level categories: the popup's rows are reused as it scrolls
        for (int i = 1; i <= 30; i++) {
            // Adds ids 1121 to 1150, each a child of category 11 with listorder 3 to 32, so the
            // popup has far more rows than fit on screen.
            JsonObject c = new JsonObject();
            c.addProperty("cat_id", 1120 + i);
            c.addProperty("cat_pid", 11);
            c.addProperty("cat_name", "拐杖" + i);
            c.addProperty("cat_iconfont", "");
            c.addProperty("listorder", 2 + i);
            server.table("categories").add(c);
        }
        try {
            FiltrateActivity a = Robolectric.buildActivity(FiltrateActivity.class,
                    new Intent().putExtra("cat_id", 1).putExtra("productName", "助行器具")).setup().get();
            idle();
            RecyclerView tabs = a.findViewById(R.id.secondary_filtrate_recyclerView);
            click(item(tabs, 0));
            click(item(popupList(), 1)); // 四脚拐
            click(item(tabs, 0));
            RecyclerView choices = popupList();
            // An 80-pixel-high viewport shows only a few rows, so ten scrolls of 40 pixels make
            // the RecyclerView rebind its rows to new positions.
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
            choices.layout(0, 0, 1080, 80);
            for (int step = 0; step < 10; step++) {
                choices.scrollBy(0, 40);
                for (int i = 0; i < choices.getChildCount(); i++) {
                    TextView t = choices.getChildAt(i).findViewById(R.id.carer_rank_textView);
                    // Each visible row must be green (#37cf6b) exactly when its text is 四脚拐; the
                    // row's text is the failure message, so a failure names the row.
                    assertEquals(t.getText().toString(), t.getText().toString().equals("四脚拐"),
                            t.getCurrentTextColor() == android.graphics.Color.parseColor("#37cf6b"));
                }
            }
        } finally {
            // Removes every category with an id above 1120, which covers all thirty added above.
            for (Iterator<JsonElement> it = server.table("categories").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("cat_id").getAsInt() > 1120) it.remove();
            }
        }
    }

    @Test
    public void productDetailShowsPagedCommentsTogglesTheFavouriteAndShowsTheCart() {
        // Opens product 1 with isLease 2; detail also idles, so the product and its first comment
        // page are loaded on return.
        ActivityController<AssistiveDeviceActivity> c = detail(1, 2);
        AssistiveDeviceActivity a = c.get();
        assertEquals("铝合金单脚拐杖", text(a, R.id.product_detail_title_textView));
        assertEquals("￥89.00", text(a, R.id.product_detail_new_price_textView));
        RecyclerView comments = a.findViewById(R.id.product_filtrate_recyclerView);
        // Comments come in pages: 5 first, then 6 after one load-more.
        assertEquals(5, comments.getAdapter().getItemCount());
        ((SmartRefreshLayout) a.findViewById(R.id.product_filtrate_smartRefreshLayout)).autoLoadmore();
        idle();
        assertEquals(6, comments.getAdapter().getItemCount());
        c.pause().resume(); // back on the screen: the comments are not doubled
        idle();
        // Resuming loads the first page again, so the count returns to 5.
        assertEquals(5, comments.getAdapter().getItemCount());
        // favourite on, then off: the server keeps it, the star follows
        click(a.findViewById(R.id.product_detail_collect_linearLayout));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // row() finds this user's collection with type "2" and target_id "1", comparing each field
        // as a string.
        assertNotNull(row("collections", "type", "2", "target_id", "1"));
        assertEquals(R.drawable.icon_star_on, star(a));
        click(a.findViewById(R.id.product_detail_collect_linearLayout));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertNull(row("collections", "type", "2", "target_id", "1"));
        assertEquals(R.drawable.icon_star_normal, star(a));
        // the cart badge shows the server's count of the user's cart rows
        AssistiveDeviceActivity other = detail(2, 2).get(); // product 2 has no specs: straight into the cart
        click(other.findViewById(R.id.product_detail_add_car_textView));
        assertEquals("1", text(other, R.id.product_detail_car_counts_textView));
        // Resuming the first screen fetches the cart count again, so its badge shows the row added
        // from the other screen.
        c.pause().resume();
        idle();
        assertEquals("1", text(a, R.id.product_detail_car_counts_textView));
    }

    @Test
    public void productDetailTakesNoTapBeforeItLoadsAndFliesItsExtraImagesInWithoutHoldingTheScreen() {
        List<Runnable> late = new ArrayList<>(); // the product's answer is not in yet
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(late::add));
        ActivityController<AssistiveDeviceActivity> c = Robolectric.buildActivity(AssistiveDeviceActivity.class,
                new Intent().putExtra("product_id", 2).putExtra("isLease", 2)).setup();
        opened.add(c);
        click(c.get().findViewById(R.id.product_detail_add_car_textView));
        click(c.get().findViewById(R.id.product_detail_buy_textView));
        // Taps made before the product's answer arrives start nothing, so no activity has been
        // launched.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Running the held tasks delivers the product; the same add-to-cart tap now puts product
        // 2, which has no specs, straight into the cart.
        for (Runnable r : late) r.run();
        click(c.get().findViewById(R.id.product_detail_add_car_textView));
        assertEquals("1", text(c.get(), R.id.product_detail_car_counts_textView));
        // Giving product 2 one extra image makes the fly-in list visible on the next detail
        // screen; finally empties the array again.
        JsonObject p = server.find("products", "id", "2");
        p.add("pro_allpic_other", new JsonArray());
        p.getAsJsonArray("pro_allpic_other").add("img/fly.png");
        try {
            AssistiveDeviceActivity a = detail(2, 2).get();
            RecyclerView fly = a.findViewById(R.id.fly_recyclerView);
            assertEquals(View.VISIBLE, fly.getVisibility());
            long start = System.nanoTime();
            // The layout animation's end handler is called directly and timed, to check that it
            // returns within a second instead of holding the main thread.
            fly.getLayoutAnimationListener().onAnimationEnd(null); // the fly-in has run
            assertTrue((System.nanoTime() - start) / 1_000_000 < 1000);
            // Advancing the looper two seconds runs what the end handler posted, after which the
            // list has an animation set.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertNotNull(fly.getAnimation()); // then it shrinks away
        } finally {
            p.add("pro_allpic_other", new JsonArray());
        }
    }

    @Test
    public void specPickerOffersOnlyExistingCombinationsAndPutsThatSkuInTheCart() {
        AssistiveDeviceActivity a = detail(1, 2).get();
        click(a.findViewById(R.id.product_detail_add_car_textView));
        // popup() runs the looper first and then returns the latest popup window, which here is
        // the spec picker.
        View picker = popup().getContentView();
        RecyclerView rows = picker.findViewById(R.id.product_specification_recyclerView);
        click(tag(rows, 0, 1)); // 黑色: 黑色+小号 does not exist
        // With 黑色 chosen, size position 1 is disabled because no SKU pairs it with 黑色, while
        // position 0 stays enabled.
        assertFalse(tag(rows, 1, 1).isEnabled());
        assertTrue(tag(rows, 1, 0).isEnabled());
        click(tag(rows, 1, 0)); // 大号
        assertEquals("￥109.00", text(picker, R.id.product_specification_price_textView));
        click(picker.findViewById(R.id.product_specification_plus_imageView));
        assertEquals("2", text(picker, R.id.product_specification_count_textView));
        // The total is the unit price times the count, 109 × 2, shown as ￥218.0.
        assertEquals("￥218.0", text(picker, R.id.product_specification_price_textView));
        click(picker.findViewById(R.id.product_specification_confirm_textView));
        // This pair of values is SKU 3; its cart row keeps the count 2 and the unit price as the
        // string "109.00".
        JsonObject row = row("carts", "carts_product_id", "1", "pro_sku_id", "3");
        assertEquals(2, row.get("carts_num").getAsInt());
        assertEquals("109.00", row.get("carts_product_price").getAsString());
        // The badge shows 1 because it counts cart rows, not items.
        assertEquals("1", text(a, R.id.product_detail_car_counts_textView));
        // the same SKU again adds to its row
        click(a.findViewById(R.id.product_detail_add_car_textView));
        click(popup().getContentView().findViewById(R.id.product_specification_confirm_textView));
        // Confirming again without changing the choice raises the same row from 2 to 3 instead of
        // adding a second row.
        assertEquals(3, row("carts", "carts_product_id", "1", "pro_sku_id", "3").get("carts_num").getAsInt());
        // buy now: the order confirm screen gets the product, the count and the SKU
        click(a.findViewById(R.id.product_detail_buy_textView));
        click(popup().getContentView().findViewById(R.id.product_specification_confirm_textView));
        Intent confirm = shadowOf(a).getNextStartedActivity();
        assertEquals(DingDanQueRenActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("id", 0));
        // The parameter bean's getSize carries the SKU id "3".
        assertEquals("3", ((ProductBuyParameterBean) confirm.getSerializableExtra("parameter")).getSize());
    }

    @Test
    public void specPickerTellsApartValueIdsThatShareDigits() {
        // 小号 as value 12: its id holds 1 and 2, the ids of 白色 and 黑色
        JsonObject p = server.find("products", "id", "1");
        // The deep copy is copied back key by key in finally, because this same object is what the
        // server answers with.
        JsonObject saved = p.deepCopy();
        // The second value of the second attribute gets id 12, and the second SKU's attr_sku
        // becomes "1,12" to match it.
        p.getAsJsonArray("product_attributes").get(1).getAsJsonObject().getAsJsonArray("values").get(1).getAsJsonObject()
                .addProperty("id", 12);
        p.getAsJsonArray("pro_attr_sku").get(1).getAsJsonObject().addProperty("attr_sku", "1,12");
        try {
            AssistiveDeviceActivity a = detail(1, 2).get();
            click(a.findViewById(R.id.product_detail_add_car_textView));
            View picker = popup().getContentView();
            RecyclerView rows = picker.findViewById(R.id.product_specification_recyclerView);
            // Enabled means the picker matches value 12 as a whole id, since its digits alone
            // would also match 1 and 2.
            assertTrue(tag(rows, 1, 1).isEnabled()); // 白色 小号 exists
            click(tag(rows, 0, 0));
            click(tag(rows, 1, 1));
            assertEquals("￥89.00", text(picker, R.id.product_specification_price_textView));
            click(picker.findViewById(R.id.product_specification_confirm_textView));
            // Confirming puts the edited SKU, id 2, into the cart.
            assertNotNull(row("carts", "carts_product_id", "1", "pro_sku_id", "2"));
        } finally {
            for (String key : saved.keySet()) p.add(key, saved.get(key));
        }
    }

    @Test
    public void addToCartRefusesAMissingSpecAndMoreThanTheStock() {
        AssistiveDeviceActivity a = detail(1, 2).get();
        click(a.findViewById(R.id.product_detail_add_car_textView));
        View picker = popup().getContentView();
        click(picker.findViewById(R.id.product_specification_confirm_textView));
        // Confirming with nothing chosen names the first attribute still missing.
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = picker.findViewById(R.id.product_specification_recyclerView);
        click(tag(rows, 0, 0));
        click(tag(rows, 1, 1)); // 白色 小号: 5 in stock
        // Five plus taps raise the count from 1 to 6, one more than the 5 in stock, so confirm is
        // refused and no cart row is written.
        for (int i = 0; i < 5; i++) click(picker.findViewById(R.id.product_specification_plus_imageView));
        click(picker.findViewById(R.id.product_specification_confirm_textView));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(row("carts", "carts_product_id", "1", "pro_sku_id", "2"));
    }

    @Test
    public void leaseTabFiltersPagesAndOpensTheProductForLease() {
        // The lease fragment is hosted the same way; its list shows 5 rows first and 6 after one
        // load-more.
        FragmentActivity host = host(new LeaseFragment());
        assertEquals("辅具租赁", text(host, R.id.product_filtrate_title_textView));
        RecyclerView list = host.findViewById(R.id.product_filtrate_recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) host.findViewById(R.id.product_filtrate_smartRefreshLayout)).autoLoadmore();
        idle();
        assertEquals(6, list.getAdapter().getItemCount());
        // 康复护理 -> 护理床
        RecyclerView tabs = host.findViewById(R.id.secondary_filtrate_recyclerView);
        // Tab 1 opens the third-level popup of the second category, and its first choice leaves
        // two lease products.
        click(item(tabs, 1));
        click(item(popupList(), 0));
        assertEquals("电动护理床（租）,坐便椅（租）", names(list));
        // the drawer's category 轮椅
        click(item((RecyclerView) host.findViewById(R.id.filtrate_condition_part_recyclerView), 2));
        click(host.findViewById(R.id.filtrate_condition_confirm_textView));
        assertEquals("手动轮椅（租）,电动轮椅（租）", names(list));
        click(item(list, 0));
        Intent open = shadowOf(host).getNextStartedActivity();
        // The first wheelchair opens the detail screen with product_id 21.
        assertEquals(21, open.getIntExtra("product_id", 0));
        AssistiveDeviceActivity a = Robolectric.buildActivity(AssistiveDeviceActivity.class, open).setup().get();
        idle();
        // Opened from the lease list, the detail shows the lease bottom bar, hides the buying bar
        // and puts the deposit in the old-price field.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lease_product_detail_bottom_relativeLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.product_detail_bottom_relativeLayout).getVisibility());
        assertEquals("押金500.00", text(a, R.id.product_detail_old_price_textView));
        // the row of the chosen price, reused for another price, is no longer marked
        click(item(tabs, 3));
        click(item(popupList(), 1));
        click(item(tabs, 3));
        RecyclerView prices = popupList();
        // A holder is created and bound by hand to position 1, the chosen price, and then rebound
        // to 2; the second bind must clear the green mark the reused row carries.
        RecyclerView.ViewHolder reused = prices.getAdapter().createViewHolder(prices, 0);
        prices.getAdapter().bindViewHolder(reused, 1);
        assertEquals(Color.parseColor("#37cf6b"), ((TextView) reused.itemView.findViewById(R.id.carer_rank_textView)).getCurrentTextColor());
        prices.getAdapter().bindViewHolder(reused, 2);
        assertNotEquals(Color.parseColor("#37cf6b"), ((TextView) reused.itemView.findViewById(R.id.carer_rank_textView)).getCurrentTextColor());
    }

    private FragmentActivity host(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before idle() runs what the
        // looper holds and the lists are filled on return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setUserVisibleHint(true); // as the main screen's pager does for the shown tab
        idle();
        return host;
    }

    private ActivityController<AssistiveDeviceActivity> detail(int id, int isLease) {
        ActivityController<AssistiveDeviceActivity> c = Robolectric.buildActivity(AssistiveDeviceActivity.class,
                new Intent().putExtra("product_id", id).putExtra("isLease", isLease)).setup();
        // Recorded so that closeScreens tears the screen down after the test.
        opened.add(c);
        idle();
        return c;
    }

    /**
     * Every tap is followed by idle(), so the answers it sets off are on screen before the next
     * assertion.
     */
    private static void click(View v) { v.performClick(); idle(); }

    private static PopupWindow popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList() { return popup().getContentView().findViewById(R.id.carer_rank_recyclerView); }

    private static View tag(RecyclerView rows, int row, int i) {
        return ((FlowTagLayout) item(rows, row).findViewById(R.id.product_specification_flowTagLayout)).getChildAt(i);
    }

    private static View item(RecyclerView rv, int i) {
        // The list is measured and laid out at 1080 by 4000 pixels on each call, so that rows
        // added since the last call are bound; a row lying beyond that height has no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String names(RecyclerView list) {
        // An empty list gives an empty string; otherwise the titles are joined with commas in
        // adapter order.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            b.append(i == 0 ? "" : ",").append(text(item(list, i), R.id.filtrate_product_title_textView));
        }
        return b.toString();
    }

    private static String text(Object in, int id) {
        // Accepts a View or an Activity; any other type fails the cast.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static int star(AssistiveDeviceActivity a) {
        // Reads the resource id the collect icon's drawable was created from, so the star is
        // checked by resource rather than by image.
        return shadowOf(((android.widget.ImageView) a.findViewById(R.id.product_detail_collect_imageView)).getDrawable())
                .getCreatedFromResId();
    }

    /** The user's row of table whose fields have these values (pairs), or null. */
    private JsonObject row(String table, String... fields) {
        // The labelled continue moves to the next table row as soon as one field differs; values
        // are compared as strings, so the pair "2" also matches a stored number 2.
        next:
        for (JsonElement e : server.table(table)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsInt() != user.get("id").getAsInt()) continue;
            // Fields come in name and value pairs, read two at a time.
            for (int i = 0; i < fields.length; i += 2) if (!c.get(fields[i]).getAsString().equals(fields[i + 1])) continue next;
            return c;
        }
        return null;
    }
}
