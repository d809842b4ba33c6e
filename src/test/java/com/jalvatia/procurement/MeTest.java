/*
 * Robolectric tests for the "me" tab of MainActivity and the screens it opens, run against the
 * server tables that ServerTest exposes. Each test logs in through login(), which also runs
 * main-thread Rx work inline and clears the user's collection rows. The tests then build
 * activities, click their views and call idle() so queued work can finish, and only after that
 * read the views, the user's JSON record or a server table. The static helpers at the end (layout,
 * click, clickText, text) are imported by MoneyTest, so changing them changes both classes. pick
 * drives the photo picker by answering its result intent with temporary files.
 */
package com.jalvatia.procurement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.activity.login.LoginActivity;
import com.jalvatia.procurement.activity.wode.GuanYuWoMenActivity;
import com.jalvatia.procurement.activity.wode.MyFavoriteActivity;
import com.jalvatia.procurement.activity.wode.PersonalDetailsActivity;
import com.jalvatia.procurement.activity.wode.UploadActivity;
import com.jalvatia.procurement.activity.yuehugong.NursingWorkersDetailsActivity;
import com.jalvatia.procurement.fragment.wode.FiveFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: the "me" tab, personal details, about us, pictures, favourites, customer service and logging out. */
public class MeTest extends ServerTest {

    /**
     * The logged-in user's record as loginAs returns it. Tests set fields on it before opening
     * screens, then read the same object afterwards to see what the screens saved.
     */
    private JsonObject user;

    /**
     * Runs before each test. It seeds the nickname and coin values that the tab later shows, and
     * removes every collections row with this user's uid, so the favourites counts start from
     * zero.
     */
    @Before
    public void login() {
        // answers reach the screens through the main looper, as on a device (a tab's request can answer before its view exists)
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> s);
        user = loginAs("13800000000");
        user.addProperty("member_list_nickname", "小明");
        user.addProperty("coin", "100.00");
        // Rows are dropped through the iterator, which keeps the walk valid while several are
        // removed; uids are compared as ints.
        for (Iterator<JsonElement> it = server.table("collections").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) it.remove();
        }
    }

    /** The "me" tab as the main screen opens it (extra aid 1). */
    private MainActivity me() {
        // Extra aid 1 selects the "me" tab. setup() takes the activity through create, start,
        // resume and visible, and idle() then lets the tab's queued answers reach its views before
        // callers read them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("aid", 1)).setup().get();
        idle();
        return main;
    }

    /**
     * Checks the header fields, then checks that each menu row starts its expected activity.
     */
    @Test
    public void centreShowsTheUserAndOpensEachScreen() {
        MainActivity main = me();
        assertEquals("小明", text(main, R.id.mine_nickName_text));
        // The phone is shown masked: 13800000000 becomes 138****0000, with its middle four digits
        // replaced.
        assertEquals("138****0000", text(main, R.id.mine_telephon_textView));
        // Each pair is a view id name and the simple class name that clicking it should start. Ids
        // are looked up by name so the table can stay as plain strings.
        String[][] rows = {{"yuer_layout", "AccountBalanceActivity"}, {"gouwuche_layout", "GouWuCheActivity"},
                {"my_dingdan", "MyOrderActivity"}, {"wodesouchang_layout", "MyFavoriteActivity"},
                {"setting_password", "PayPasswordActivity"}, {"upload_pictures", "UploadActivity"},
                {"guanyuwomen_layout", "GuanYuWoMenActivity"}, {"privacy_policy", "CarerAgreementActivity"}};
        for (String[] row : rows) {
            // getIdentifier resolves the name in the app package. A misspelt name gives 0,
            // findViewById then returns null, and click fails on it.
            click(main.findViewById(main.getResources().getIdentifier(row[0], "id", main.getPackageName())));
            // getNextStartedActivity pops the intent, so each row checks only what its own click
            // started; the row's class name is used as the failure message.
            assertTrue(row[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("." + row[1]));
        }
        // The balance row is clicked a second time to check the extra it carries: the coin value
        // seeded in login().
        click(main.findViewById(R.id.yuer_layout));
        assertEquals("100.00", shadowOf(main).getNextStartedActivity().getStringExtra("balance"));
    }

    /**
     * Covers the details screen end to end: the head picture through an activity result, then the
     * nickname, name and sex, and finally that saving reached both the user record and the open
     * tab.
     */
    @Test
    public void personalDetailsChangeHeadNicknameSexAndName() throws Exception {
        MainActivity main = me();
        click(main.findViewById(R.id.mine_head_imageView));
        // The details screen is built from the exact intent the tab started, so all of that
        // intent's extras reach it.
        PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("小明", text(details, R.id.personal_nickname_editText));
        click(details.findViewById(R.id.personal_head_imageView));
        // A three-byte temp file is returned as the chosen picture. The upload test shows that an
        // empty file is refused, so this one is given content.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult hands the picker's own request intent back with RESULT_OK, which is how
        // onActivityResult is reached under Robolectric.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        ((EditText) details.findViewById(R.id.personal_nickname_editText)).setText("阿明");
        ((EditText) details.findViewById(R.id.personal_name_editText)).setText("王明");
        // The sex is asserted below as 2 after the woman button is picked.
        click(details.findViewById(R.id.personal_woman_radioButton));
        click(details.findViewById(R.id.personal_save_textView));
        idle();
        // Saving finishes the details screen. The nickname is then read from main, so the change
        // must reach the already-open tab without rebuilding it.
        assertTrue(details.isFinishing());
        // Only the uploads/ prefix is checked, because the rest of the path is not fixed by the
        // test.
        assertTrue(user.get("member_list_headpic").getAsString().startsWith("uploads/"));
        assertEquals("王明", user.get("name").getAsString());
        assertEquals(2, user.get("member_list_sex").getAsInt());
        assertEquals("阿明", text(main, R.id.mine_nickName_text));
    }

    @Test
    public void aboutUsShowsTheServersText() {
        GuanYuWoMenActivity about = Robolectric.buildActivity(GuanYuWoMenActivity.class).setup().get();
        idle();
        assertEquals("关于我们", text(about, R.id.mine_about));
    }

    /**
     * Works the upload grid across reopenings: a new batch, deletion by long press, an appended
     * picture and one the server refuses. The saved pics array is checked after each save.
     */
    @Test
    public void picturesAreUploadedSavedAndDeleted() throws Exception {
        // An empty pics array makes the grid open with just its add cell, so pick's last-position
        // lookup lands on that cell.
        user.add("pics", new JsonArray());
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class).setup().get();
        idle();
        GridView grid = upload.findViewById(R.id.upload_gridView);
        // Two pictures are added through the add cell, so the save must send both to give a pics
        // array of size 2.
        pick(upload, grid, 2);
        click(upload.findViewById(R.id.upload_save_textView));
        assertEquals(2, user.getAsJsonArray("pics").size());
        // reopened: the saved two and the "add" cell; a long press deletes one, saving keeps the other
        upload = Robolectric.buildActivity(UploadActivity.class).setup().get();
        idle();
        grid = upload.findViewById(R.id.upload_gridView);
        layout(grid);
        assertEquals(3, grid.getAdapter().getCount());
        // Index 1 is recorded before index 0 is deleted, so after the save the survivor is
        // expected at index 0.
        String kept = user.getAsJsonArray("pics").get(1).getAsString();
        // The listener is called directly with position 0 and row id 0; the dialog it opens is
        // then found as the latest dialog.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.upload_delete_textView));
        click(upload.findViewById(R.id.upload_save_textView));
        assertEquals(1, user.getAsJsonArray("pics").size());
        assertEquals(kept, user.getAsJsonArray("pics").get(0).getAsString());
        // adding to a saved set uploads only the new picture
        pick(upload, grid, 1);
        click(upload.findViewById(R.id.upload_save_textView));
        assertEquals(2, user.getAsJsonArray("pics").size());
        assertEquals(kept, user.getAsJsonArray("pics").get(0).getAsString());
        // a picture the server refuses (an empty file): the loading closes, a long press deletes it, saving keeps the two
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        // createTempFile makes a zero-length file, which is the refused case.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("empty", ".jpg"))));
        idle();
        // The latest dialog is the loading one, and it must be dismissed even though the upload
        // failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        layout(grid);
        // The refused picture sits at position 2, after kept and new. Removing it before saving
        // leaves the array at the two earlier pictures.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(2), 2, 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.upload_delete_textView));
        click(upload.findViewById(R.id.upload_save_textView));
        assertEquals(2, user.getAsJsonArray("pics").size());
        assertEquals(kept, user.getAsJsonArray("pics").get(0).getAsString());
    }

    /**
     * Checks that destroying the main screen before its io work completes leaves no toast and no
     * EventBus registration behind.
     */
    @Test
    public void theTabClosedBeforeItsAnswerIsLetGo() {
        // A TestScheduler holds each io task until triggerActions, so the tab's request stays
        // pending while the activity is torn down.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("aid", 1)).setup();
        Fragment five = null;
        // The FiveFragment is captured while the manager still lists it, so the registration check
        // can use it after destroy.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof FiveFragment) five = f;
        main.pause().stop().destroy();
        // The held io work runs only now, after destroy, so any answer arrives at a closed tab.
        io.triggerActions();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(EventBus.getDefault().isRegistered(five));
    }

    @Test
    public void favouritesArePagedDeletedAndOpened() {
        // Indexes 1 and 2 hold the last-favourited worker and product ids, matching the type
        // numbers. Index 0 is unused so that type can index the array directly.
        int[] newest = new int[3];
        // Twelve of each type are added, two more than the first page of 10 asserted below, so
        // exactly one load-more is needed.
        for (int i = 0; i < 12; i++) {
            // These are overwritten on each pass, so after the loop they hold the ids added last,
            // which each list is expected to show first.
            newest[1] = server.table("nursing_workers").get(i).getAsJsonObject().get("nursing_workers_id").getAsInt();
            newest[2] = server.table("products").get(i).getAsJsonObject().get("id").getAsInt();
            favourite(1, newest[1]);
            favourite(2, newest[2]);
        }
        MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        idle();
        // Laying out the decor view gives the tab fragments their views and sizes before their
        // lists are read.
        layout(favourites.getWindow().getDecorView());
        // the nursing workers' tab (type 1) and the products' tab (type 2): a row opens the worker's or the product's screen
        String[][] opens = {null, {NursingWorkersDetailsActivity.class.getName(), "id"}, {AssistiveDeviceActivity.class.getName(), "product_id"}};
        for (int type = 1; type <= 2; type++) {
            // Fragments are taken in manager order: the first is treated as type 1 and the second
            // as type 2.
            View tab = favourites.getSupportFragmentManager().getFragments().get(type - 1).getView();
            RecyclerView list = tab.findViewById(R.id.recyclerView);
            assertEquals(10, list.getAdapter().getItemCount());
            layout(list);
            // The first row is the newest favourite, so its click must carry newest[type] in the
            // extra named for its type.
            list.getChildAt(0).performClick();
            Intent open = shadowOf(favourites).getNextStartedActivity();
            assertEquals(opens[type][0], open.getComponent().getClassName());
            assertEquals(newest[type], open.getIntExtra(opens[type][1], 0));
            SmartRefreshLayout refresh = tab.findViewById(R.id.smartRefreshLayout);
            // With 12 rows and a page of 10, one load-more brings the last 2.
            refresh.autoLoadmore();
            idle();
            assertEquals(12, list.getAdapter().getItemCount());
            refresh.autoLoadmore(); // past the end: nothing more
            idle();
            assertEquals(12, list.getAdapter().getItemCount());
            // delete the newest after the prompt: the first page is loaded again, and load-more goes on from it
            layout(list);
            // The newest row's title is kept so the test can show it is gone after the delete.
            String name = text(list.getChildAt(0), R.id.titiel);
            click(list.getChildAt(0).findViewById(R.id.shanchu));
            clickText(ShadowDialog.getLatestDialog(), "确定");
            // count reads the server table directly: 12 minus the deleted row gives 11.
            assertEquals(11, count(type));
            // The list is reset to a first page of 10, rather than left at 12 minus 1.
            assertEquals(10, list.getAdapter().getItemCount());
            layout(list);
            assertTrue(!name.equals(text(list.getChildAt(0), R.id.titiel)));
            // Starting from the reloaded first page, one load-more brings in the 11th row.
            refresh.autoLoadmore();
            idle();
            assertEquals(11, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void contactOpensTheDialerWithTheServersNumber() {
        MainActivity main = me();
        click(main.findViewById(R.id.lianxiwomen_layout));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with this number filled in and places no call.
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void exitClearsTheLoginAndLogsOutOfTheChat() {
        // The chat client is logged in first, so the null user name after exit shows that exit
        // logged it out.
        ChatClient.getInstance().login("13800000000", "123456", null);
        MainActivity main = me();
        click(main.findViewById(R.id.exit_textView));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // After confirming, the stored token is expected to be empty and isLogin to be 2.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(2, SPUtils.getInstance().getInt("isLogin"));
        assertNull(ChatClient.getInstance().currentUserName());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Appends one collections row for this user, with its id from server.nextId. The favourites
     * test uses type 1 for nursing workers and type 2 for products.
     */
    private void favourite(int type, int target) {
        JsonObject row = new JsonObject();
        row.addProperty("id", server.nextId("collections"));
        row.addProperty("uid", user.get("id").getAsInt());
        row.addProperty("type", type);
        row.addProperty("target_id", target);
        server.table("collections").add(row);
    }

    /**
     * Counts this user's collections rows of one type by scanning the whole table.
     */
    private int count(int type) {
        int n = 0;
        for (JsonElement e : server.table("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsInt() == user.get("id").getAsInt() && row.get("type").getAsInt() == type) n++;
        }
        return n;
    }

    /** Picks n new photos through the grid's "add" cell, the picker answering with file uris. */
    private static void pick(Activity a, GridView grid, int n) throws Exception {
        // The grid is laid out so getChildAt returns views; the add cell is taken to be the
        // adapter's last position.
        layout(grid);
        // A grid holding only the add cell has count 1, which gives 0; with two saved pictures the
        // count is 3, which gives 2.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // ClipData is created from the first Uri with type image/jpeg, and later Uris are added to
        // it, as in a multi-select result. With n of 0 it stays null.
        android.content.ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".jpg");
            // The last byte differs for each file, so every picked picture has distinct content.
            Files.write(f.toPath(), new byte[]{1, 2, 3, (byte) i});
            android.content.ClipData.Item item = new android.content.ClipData.Item(Uri.fromFile(f));
            if (clip == null) clip = new android.content.ClipData("photos", new String[]{"image/jpeg"}, item); else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
        idle();
        // The grid is laid out again because its children change once the picked pictures appear.
        layout(grid);
    }

    /**
     * Measures and lays out at a fixed 1080 by 20000 pixels. The tall height lets lists and grids
     * create child views for their rows, so getChildAt can reach them.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /**
     * performClick is followed by idle(), so work the click posts has finished before the caller
     * asserts.
     */
    static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Clicks the first text view in the dialog whose text equals the label. If none matches,
     * nothing is clicked and no error is raised.
     */
    static void clickText(Dialog dialog, String label) {
        clickText(dialog.getWindow().getDecorView(), label);
        idle();
    }

    /**
     * A depth-first search that returns performClick's result for a match. A match whose
     * performClick returns false lets the search go on through later siblings.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    /**
     * Casts the found view to TextView. An unknown id throws NullPointerException, and a view that
     * is not a TextView throws ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
