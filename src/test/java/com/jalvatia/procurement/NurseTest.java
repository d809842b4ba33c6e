/*
 * Drives the nursing-worker list screen under Robolectric against the server inherited from
 * ServerTest, checking paging, refresh, each filter, the favourite star and the details screen.
 * The @Before logs in, keeps the user's id for matching favourite records, and opens the list, so
 * every test starts on its first page. Each action is followed by idle() before anything is
 * asserted, because answers are delivered through the main looper. Rows are read by creating and
 * binding a fresh view holder from the adapter, so items that were never laid out can be checked
 * as well.
 */
package com.jalvatia.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvatia.procurement.activity.wode.MyFavoriteActivity;
import com.jalvatia.procurement.activity.yuehugong.NursingWorkersDetailsActivity;
import com.jalvatia.procurement.activity.yuehugong.TechnicianActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Nursing workers: the list with its filters and paging, the favourite star, the details. */
public class NurseTest extends ServerTest {

    /**
     * The list screen under test; listPagesToItsEndAndRefreshes replaces it with a new instance
     * built over an emptied table.
     */
    private TechnicianActivity list;
    /**
     * Id of the logged-in user, taken from the login answer's "id" field; favourite() matches
     * collection records against it.
     */
    private int uid;

    /** Answers reach the screen on the main looper as in the app (the screen sends its requests before making its views). */
    @Before
    public void openList() {
        // Routes RxAndroid's main-thread scheduler to a scheduler on the main looper, so answers
        // queue on the Robolectric looper and are applied only when idle() runs it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        uid = loginAs("13800000000").get("id").getAsInt();
        // setup() takes the activity through create, start and resume; the requests it sends are
        // answered only by the idle() that follows.
        list = Robolectric.buildActivity(TechnicianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TechnicianActivity.class)).setup().get();
        idle();
    }

    @Test
    public void listPagesToItsEndAndRefreshes() {
        // The first page holds 10 workers, and row 0 shows the adapter's formats: gender, age,
        // city and hospital joined by '|', a daily price with the currency sign, and a comment
        // count.
        assertEquals(10, rows().size());
        assertEquals("王芳", rows().get(0));
        assertEquals("女|35岁|北京市|北京协和医院", text(row(0), R.id.techincian_list_personal_information_textView));
        assertEquals("￥200/天", text(row(0), R.id.techincian_list_price_textView));
        assertEquals("2条评论", text(row(0), R.id.techincian_list_comment_textView));
        assertEquals("中级护工", text(row(0), R.id.techincian_list_rank_textView));
        // The second load brings the last 2 workers, making 12; the two further loads find nothing
        // and the count stays at 12, so reaching the end adds no duplicates.
        loadMore();
        assertEquals(12, rows().size());
        assertEquals("马兰", rows().get(11));
        loadMore();
        loadMore();
        assertEquals(12, rows().size());
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        assertEquals(10, rows().size());
        // with no workers yet the first page is empty, and a pull for more says there are none
        server.table("nursing_workers").asList().clear();
        // The screen is rebuilt so that its first request sees the emptied table.
        list = Robolectric.buildActivity(TechnicianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TechnicianActivity.class)).setup().get();
        idle();
        loadMore();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachFilterNarrowsTheListAndClearingRestoresIt() {
        // One page more is loaded first, so each filtered list is compared after all 12 workers
        // have been shown once, and clearing returns to the first page of 10.
        loadMore();
        // The area picker takes position 0 at each of its three levels, and the filter label joins
        // the names of the three chosen levels.
        pick(R.id.techincian_area_linearLayout, 0, 0, 0);
        assertEquals("北京市北京市朝阳区", text(list.getWindow().getDecorView(), R.id.techincian_area_textView));
        assertEquals(names("王芳", "杨丽", "吴霞"), rows());
        clearPicker(R.id.techincian_area_linearLayout);
        assertEquals(10, rows().size());

        // The departments picker has two levels: position 1 on the first, then position 0.
        pick(R.id.techincian_departments_linearLayout, 1, 0);
        assertEquals(names("张伟", "陈静", "周燕"), rows());
        clearPicker(R.id.techincian_departments_linearLayout);
        assertEquals(10, rows().size());

        // Age and nursing-age filters open popup windows whose options are views with ids; the
        // agebuxian and buxian choices lift that filter again.
        popup(R.id.techincian_age_linearLayout, R.id.age3);
        assertEquals(names("王芳", "陈静", "孙军"), rows());
        popup(R.id.techincian_age_linearLayout, R.id.agebuxian);
        assertEquals(10, rows().size());

        popup(R.id.techincian_nursing_age_linearLayout, R.id.qi);
        assertEquals(names("刘洋", "黄强", "马兰"), rows());
        // Filters combine: the gender choice cuts the three workers to two, and buxian widens them
        // back to three.
        popup(R.id.techincian_gender_linearLayout, R.id.nan);
        assertEquals(names("刘洋", "黄强"), rows());
        popup(R.id.techincian_gender_linearLayout, R.id.buxian);
        assertEquals(names("刘洋", "黄强", "马兰"), rows());
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();

        // The rank popup is a RecyclerView whose row 0 is the unrestricted choice; row 3 picks the
        // rank, whose name then shows in the filter label.
        click(list.findViewById(R.id.techincian_rank_linearLayout));
        RecyclerView ranks = latestPopup().findViewById(R.id.carer_rank_recyclerView);
        assertEquals("不限", text(holder(ranks, 0), R.id.carer_rank_textView));
        holder(ranks, 3).findViewById(R.id.carer_rank_textView).performClick();
        idle();
        assertEquals("高级护工", text(list.getWindow().getDecorView(), R.id.techincian_rank_textView));
        assertEquals(names("李娜", "刘洋", "黄强", "吴霞", "马兰"), rows());

        // The two radio buttons split the five workers of the chosen rank into 2 and 3.
        click(list.findViewById(R.id.techincian_one_to_many_radioButton));
        assertEquals(names("李娜", "刘洋"), rows());
        click(list.findViewById(R.id.techincian_one_to_one_radioButton));
        assertEquals(names("黄强", "吴霞", "马兰"), rows());
        // the row of the chosen rank, reused for another rank, is no longer marked
        click(list.findViewById(R.id.techincian_rank_linearLayout));
        ranks = latestPopup().findViewById(R.id.carer_rank_recyclerView);
        RecyclerView.ViewHolder reused = ranks.getAdapter().createViewHolder(ranks, 0);
        ranks.getAdapter().bindViewHolder(reused, 3);
        // #37cf6b is the colour of the chosen rank's row.
        assertEquals(Color.parseColor("#37cf6b"), ((TextView) reused.itemView.findViewById(R.id.carer_rank_textView)).getCurrentTextColor());
        ranks.getAdapter().bindViewHolder(reused, 1);
        assertNotEquals(Color.parseColor("#37cf6b"), ((TextView) reused.itemView.findViewById(R.id.carer_rank_textView)).getCurrentTextColor());
    }

    @Test
    public void starTogglesTheRightWorkersFavouriteAfterPaging() {
        // Row 10 exists only after the second page, so the star has to act on the worker at that
        // position (id 11), not on a first-page index.
        loadMore();
        View star = row(10).findViewById(R.id.techincian_list_collect_linearLayout);
        star.performClick();
        idle();
        assertNotNull(favourite(11));
        assertEquals(R.drawable.icon_star_on, starOf(row(10)));
        assertEquals(R.drawable.icon_star_normal, starOf(row(0)));
        // the "me" tab's favourites list shows the worker
        MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        idle();
        // The favourites screen's first fragment holds the workers list, and its first row is the
        // worker just starred.
        RecyclerView workers = favourites.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertEquals("孙军", text(holder(workers, 0), R.id.titiel));
        favourites.finish();
        // A second tap on the same star deletes the record and resets the icon.
        row(10).findViewById(R.id.techincian_list_collect_linearLayout).performClick();
        idle();
        assertNull(favourite(11));
        assertEquals(R.drawable.icon_star_normal, starOf(row(10)));
    }

    @Test
    public void detailsShowTheWorkerRatingAndCommentsAndTheStarAndBack() {
        // Tapping a row only records the started intent; the details screen is then built from
        // that intent by hand.
        row(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        NursingWorkersDetailsActivity details = Robolectric.buildActivity(NursingWorkersDetailsActivity.class, next).setup().get();
        idle();
        View v = details.getWindow().getDecorView();
        assertEquals("王芳", text(v, R.id.carer_name_textView));
        assertEquals("女|35岁|北京市|工作经验6年", text(v, R.id.carer_personal_information_textView));
        assertEquals("北京协和医院", text(v, R.id.carer_hospital_textView));
        assertEquals("中级护工", text(v, R.id.carer_rank_textView));
        // The score of 4.5 shows both as text and on the rating bar, next to a 100.00% share and 2
        // good reviews.
        assertEquals("4.5", text(v, R.id.zongfen));
        assertEquals(4.5f, ((RatingBar) v.findViewById(R.id.ratingbar)).getRating(), 0.01);
        assertEquals("100.00%", text(v, R.id.baifenbi));
        assertEquals("好评(2)", text(v, R.id.haoping_textview));
        assertEquals("准时，态度好。", text(v, R.id.pingjia_neirong_texte_view));
        // Each tag of the shown comment becomes one TextView child of the tag cloud, in order.
        ViewGroup tags = v.findViewById(R.id.carer_detail_tagCloudView);
        assertEquals("准时", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("态度好", ((TextView) tags.getChildAt(1)).getText().toString());
        // The wu view stays hidden while there are comments to show.
        assertEquals(View.GONE, v.findViewById(R.id.wu).getVisibility());

        // sc_layout toggles the favourite of worker 1: the first tap creates the record and lights
        // the star, the second removes it.
        click(v.findViewById(R.id.sc_layout));
        assertNotNull(favourite(1));
        assertEquals(R.drawable.icon_star_on, shadowOf(((ImageView) v.findViewById(R.id.souchang_image)).getDrawable()).getCreatedFromResId());
        click(v.findViewById(R.id.sc_layout));
        assertNull(favourite(1));
        click(v.findViewById(R.id.carer_detail_back_imageView));
        assertTrue(details.isFinishing());
    }

    private void loadMore() {
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoLoadmore();
        idle();
    }

    /** Opens a picker by its filter and picks the positions level by level. */
    private void pick(int filter, int... positions) {
        // Every performItemClick goes to the same ListView, so after each click the picker has to
        // show the next level in that view.
        click(list.findViewById(filter));
        ListView levels = ShadowDialog.getLatestDialog().findViewById(R.id.area_picker_listView);
        for (int p : positions) {
            shadowOf(levels).performItemClick(p);
        }
        idle();
    }

    private void clearPicker(int filter) {
        // Reopens the picker dialog and taps its clear text.
        click(list.findViewById(filter));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.area_picker_clear_textView));
    }

    /**
     * Opens a filter's popup window and taps the option view with the given id.
     */
    private void popup(int filter, int choice) {
        click(list.findViewById(filter));
        click(latestPopup().findViewById(choice));
    }

    private View latestPopup() {
        // The content view of the most recently shown PopupWindow, taken from the application's
        // shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void click(View v) {
        // Clicks, then idles so any request the click sends is answered before returning.
        v.performClick();
        idle();
    }

    /**
     * Scans the server's collections table for a record with this user, type 1 and this worker as
     * target_id; returns null when there is none.
     */
    private com.google.gson.JsonObject favourite(int worker) {
        for (com.google.gson.JsonElement e : server.table("collections")) {
            com.google.gson.JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsInt() == uid && c.get("type").getAsInt() == 1 && c.get("target_id").getAsInt() == worker) {
                return c;
            }
        }
        return null;
    }

    /**
     * Names of every item the adapter holds, including items not laid out on screen.
     */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(text(row(i), R.id.techincian_list_name_textView));
        }
        return names;
    }

    private static List<String> names(String... names) {
        // Builds an ArrayList, so assertEquals against rows() compares the contents in order.
        List<String> l = new ArrayList<>();
        for (String n : names) {
            l.add(n);
        }
        return l;
    }

    private View row(int i) {
        // A freshly bound view of item i of the worker list.
        return holder((RecyclerView) list.findViewById(R.id.recyclerView), i);
    }

    /** Item i of a list as the screen shows it. */
    private static View holder(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        // Uses the item's own view type, so adapters with several layouts get the right one; each
        // call makes a new holder, so no state carries over from an earlier binding.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    private static int starOf(View row) {
        // Resource id the star's drawable was created from, read through its shadow and compared
        // with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.techincian_list_collect_imageView)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View v, int id) {
        // Text of the TextView with this id inside v, as a String.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
