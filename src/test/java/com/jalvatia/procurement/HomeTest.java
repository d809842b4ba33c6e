/*
 * Exercises the home tab and the screens it opens under Robolectric against the test server:
 * articles, search, rehabilitation tabs, videos, the city picker and service points. openHome
 * feeds a device position through the shadow LocationManager before MainActivity is built, with
 * province and city names carried in the Location extras, and takes the home fragment as the
 * host's first fragment. Rx main-thread work is routed to the main looper, so each tap or start is
 * followed by idle() before asserting. row() creates and binds a view holder itself, so any
 * position can be read whether or not it is laid out, and paging is driven through the refresh
 * layout's load-more and refresh.
 */
package com.jalvatia.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.shouye.CityActivity;
import com.jalvatia.procurement.activity.shouye.ParticularsActivity;
import com.jalvatia.procurement.activity.shouye.ProductFragment;
import com.jalvatia.procurement.activity.shouye.RecoveryActivity;
import com.jalvatia.procurement.activity.shouye.ServicePointActivity;
import com.jalvatia.procurement.activity.shouye.ServicePointDetailActivity;
import com.jalvatia.procurement.activity.shouye.VideoListActivity;
import com.jalvatia.procurement.activity.shouye.VideoPlayActivity;
import com.jalvatia.procurement.activity.yuehugong.TechnicianActivity;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;
import com.jalvatia.procurement.fragment.shouye.OneFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import server.AppServer;

/** The home tab: articles, rehabilitation lists, videos, the city and the service points. */
public class HomeTest extends ServerTest {

    /**
     * Set only by openHome; tests that start screens directly leave it null.
     */
    private MainActivity host;
    private OneFragment home;

    /** Answers reach the screens on the main looper as in the app (screens send a request before making its list). */
    @Before
    public void answersOnMainLooper() {
        // Makes AndroidSchedulers.mainThread() post to the main Looper instead of running inline,
        // so answers wait for idle(). Coarse location is granted by default, and tests that need
        // the denied path revoke it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device is in Guangzhou (Yuexiu) when the home tab opens. */
    private void openHome() {
        openHome("广东省", "广州市");
    }

    private void openHome(String province, String city) {
        // Location is enabled and a GPS fix simulated before MainActivity is created, so the home
        // tab finds a position as soon as it starts.
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1350);
        here.setLongitude(113.2700);
        here.setTime(System.currentTimeMillis());
        Bundle names = new Bundle();
        names.putString("province", province);
        names.putString("city", city);
        here.setExtras(names);
        device.simulateLocation(here);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Index 0 of the host's fragments is cast to OneFragment; a different fragment order would
        // make this cast throw.
        home = (OneFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    private View view(int id) {
        // Searches only the home fragment's view, not the whole activity.
        return home.getView().findViewById(id);
    }

    /** A tap; the bound views' listener takes one tap per frame, so the frame is let run. */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private Intent next(Activity a) {
        // Removes the intent it returns; null when nothing was started since the last call.
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // idle() after setup() lets the screen's first request be answered before the test reads
        // its lists.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** Row i of a list as the screen shows it. */
    private static View row(RecyclerView list, int i) {
        // The holder is created and bound here rather than taken from the laid-out children, so
        // rows past the visible area can be read; clicking it runs whatever listener binding set.
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window decor view, so ids inside fragments are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView tabList(RecoveryActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.viewPage);
        // Reads the recyclerView of the fragment the pager's adapter returns for the tab; that
        // fragment must already have a view, or getView() is null.
        return ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(tab)).getView().findViewById(R.id.recyclerView);
    }

    private static void more(View refresh) {
        ((SmartRefreshLayout) refresh).autoLoadmore();
        idle();
    }

    @Test
    public void homePageShowsServerDataAndOpensEachTile() {
        openHome();
        // The city comes from the Location extras (广州市) and is shown without its final character.
        assertEquals("广州", text(home.getView(), R.id.city_textView));
        Banner banner = (Banner) view(R.id.banner);
        // Two banner children and the banner's content description come from the server's banner
        // data.
        assertEquals(2, banner.getChildCount());
        assertEquals("康复辅具节", banner.getContentDescription());
        RecyclerView articles = (RecyclerView) view(R.id.shuju);
        assertEquals(5, articles.getAdapter().getItemCount());
        View first = row(articles, 0);
        assertEquals("卧床老人如何预防压疮", text(first, R.id.titile));
        // a row that showed the article without a source, reused for one with a source, shows the source
        RecyclerView.ViewHolder reused = articles.getAdapter().createViewHolder(articles, 0);
        articles.getAdapter().bindViewHolder(reused, 4);
        articles.getAdapter().bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.laiyuan).getVisibility());
        // Opening the first article starts ParticularsActivity; its source line carries the 来源:
        // prefix.
        first.performClick();
        Activity article = start(ParticularsActivity.class, next(host));
        assertEquals("卧床老人如何预防压疮", text(article, R.id.particulars_biaoti_textView));
        assertEquals("来源:护理天地", text(article, R.id.particulars_laiyuan_textView));

        ((EditText) view(R.id.keyword_editText)).setText("轮椅");
        click(view(R.id.search_textView));
        Intent search = next(host);
        // The typed keyword travels as keyWord, and the search screen's first tab holds the
        // matching articles.
        assertEquals("轮椅", search.getStringExtra("keyWord"));
        RecoveryActivity found = start(RecoveryActivity.class, search);
        RecyclerView list = tabList(found, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("轮椅的正确使用方法", text(row(list, 0), R.id.title));

        int[] tiles = {R.id.shuhoukangfu_layout, R.id.home_page_video_linearLayout,
                R.id.home_page_service_point_linearLayout, R.id.home_page_technician_linearLayout};
        Class<?>[] screens = {RecoveryActivity.class, VideoListActivity.class, ServicePointActivity.class, TechnicianActivity.class};
        // tiles and screens are parallel arrays; next(host) removes each intent, so each check
        // sees only the intent its own tile started.
        for (int i = 0; i < tiles.length; i++) {
            click(view(tiles[i]));
            assertEquals(screens[i].getName(), next(host).getComponent().getClassName());
        }
        // The lease tile starts no activity; it switches the host's ViewPager to page 1.
        click(view(R.id.home_page_lease_linearLayout));
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void rehabilitationTabsListsRefreshAndLoadMore() {
        RecoveryActivity recovery = start(RecoveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecoveryActivity.class).putExtra("a", "术后康复"));
        assertEquals("术后康复", text(recovery, R.id.postoperative_rehabilitation_title_textView));
        assertEquals("骨科康复", ((ViewPager) recovery.findViewById(R.id.viewPage)).getAdapter().getPageTitle(0));
        assertEquals("膝关节置换术后康复", text(row(tabList(recovery, 0), 0), R.id.title));

        RecoveryActivity knowledge = start(RecoveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecoveryActivity.class).putExtra("a", "康复知识"));
        RecyclerView list = tabList(knowledge, 0);
        // Paging: the first page has 5 rows, one load-more adds 1 for 6, a further load-more only
        // toasts, and refresh reloads the first page, back to 5.
        assertEquals(5, list.getAdapter().getItemCount());
        // The list's parent is the SmartRefreshLayout that more() casts.
        View refresh = (View) list.getParent();
        more(refresh);
        assertEquals(6, list.getAdapter().getItemCount());
        more(refresh);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(6, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) refresh).autoRefresh();
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Activity article = start(ParticularsActivity.class, next(knowledge));
        assertEquals("康复知识", text(article, R.id.particulars_title_textView));
        // The article screen shows the list's name as its title and the date as yyyy-MM-dd.
        assertEquals("2024-05-06", text(article, R.id.particulars_shijian_textView));

        // The menu handler is swapped for one answering ok(null) and restored in finally, so later
        // tests get normal menus even if an assertion fails.
        AppServer.Handler menus = server.handler("api/listn/menu");
        server.on("api/listn/menu", r -> AppServer.ok(null));
        int toasts = ShadowToast.shownToastCount();
        try {
            RecoveryActivity none = start(RecoveryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RecoveryActivity.class).putExtra("a", "术后康复"));
            // With no menus the pager gets no adapter and no toast is shown, as the unchanged
            // toast count proves.
            assertNull(((ViewPager) none.findViewById(R.id.viewPage)).getAdapter());
            assertEquals(toasts, ShadowToast.shownToastCount());
        } finally {
            server.on("api/listn/menu", menus);
        }
    }

    @Test
    public void channelTabsFragmentShowsEachChannelsArticles() {
        // VideoListActivity is used only as a host for the fragment.
        VideoListActivity host = start(VideoListActivity.class, new Intent());
        List<GetTolBarBean> channels = new ArrayList<>();
        // Channels 3 and 4 under parent 2; the ArrayList is Serializable, which putSerializable
        // needs.
        for (int id = 3; id <= 4; id++) {
            GetTolBarBean c = new GetTolBarBean();
            c.setId(id);
            c.setParentid(2);
            c.setMenu_name(id == 3 ? "骨科康复" : "神经康复");
            channels.add(c);
        }
        Bundle args = new Bundle();
        args.putSerializable("name", (Serializable) channels);
        ProductFragment tabs = new ProductFragment();
        tabs.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists once idle() has run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        idle();
        // One tab per channel, titled from menu_name.
        assertEquals(2, ((TabLayout) tabs.getView().findViewById(R.id.tabLayout)).getTabCount());
        ViewPager pager = tabs.getView().findViewById(R.id.viewPage);
        assertEquals("神经康复", pager.getAdapter().getPageTitle(1));
        RecyclerView list = ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(0)).getView().findViewById(R.id.recyclerView);
        assertEquals("膝关节置换术后康复", text(row(list, 0), R.id.title));
        // Removing with commitNow tears the fragment's view down at once, so getView() returns
        // null.
        host.getSupportFragmentManager().beginTransaction().remove(tabs).commitNow();
        assertNull(tabs.getView());
    }

    @Test
    public void videosListPageAndPlayByTheirId() {
        VideoListActivity videos = start(VideoListActivity.class, new Intent());
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        // Paging here: 5 rows, then 7 after one load-more, then the no-more toast.
        assertEquals(5, list.getAdapter().getItemCount());
        more(videos.findViewById(R.id.smartRefreshLayout));
        assertEquals(7, list.getAdapter().getItemCount());
        more(videos.findViewById(R.id.smartRefreshLayout));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        Intent play = next(videos);
        // The video_url extra carries the int 2 here, not text; the player loads by it.
        assertEquals(2, play.getIntExtra("video_url", 0));
        VideoPlayActivity player = start(VideoPlayActivity.class, play);
        assertEquals("轮椅转移", text(player, R.id.video_play_title_textView));
        RecyclerView recommended = player.findViewById(R.id.recyclerView);
        assertEquals(5, recommended.getAdapter().getItemCount());
        // Tapping a recommendation reloads the same player in place: the title changes without a
        // new screen being started.
        row(recommended, 0).performClick();
        idle();
        assertEquals("踝泵练习", text(player, R.id.video_play_title_textView));
    }

    @Test
    public void pickedCityIsShownGeocodedAndUsedForServicePoints() {
        openHome();
        click(view(R.id.city_linearLayout));
        // peek leaves the intent in place, so the same pick intent can start CityActivity twice
        // and carry the result back.
        Intent pick = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());
        // The lenient parse accepts unquoted keys and single quotes; the new region is row 2 and
        // has an empty city list.
        server.table("regions").add(JsonParser.parseString("{id: 3, name: '海南', city: []}")); // no city served there yet
        CityActivity cities = start(CityActivity.class, pick);
        RecyclerView list = cities.findViewById(R.id.city_recyclerView);
        row(list, 2).findViewById(R.id.selected_city_textView).performClick();
        // Tapping the empty region leaves its city list empty, 0 rows.
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh picker is started because the first one is now showing the empty region.
        cities = start(CityActivity.class, pick);
        list = cities.findViewById(R.id.city_recyclerView);
        // Region 0 lists 2 cities; choosing the second finishes the picker with city 深圳.
        row(list, 0).findViewById(R.id.selected_city_textView).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.selected_city_textView).performClick();
        assertTrue(cities.isFinishing());
        assertEquals("深圳", shadowOf(cities).getResultIntent().getStringExtra("city"));
        // The result is delivered to the host with the picker's own code and intent; the home tab
        // then shows the city and stores its latitude as a string in SPUtils.
        shadowOf(host).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();
        assertEquals("深圳", text(home.getView(), R.id.city_textView));
        assertEquals("22.543096", SPUtils.getInstance().getString("latitude"));

        // The service points screen then lists the single point of the picked city.
        ServicePointActivity points = start(ServicePointActivity.class, new Intent());
        RecyclerView near = points.findViewById(R.id.recyclerView);
        assertEquals(1, near.getAdapter().getItemCount());
        assertEquals("福田康复服务点", text(row(near, 0), R.id.service_point_title_textView));
    }

    @Test
    public void servicePointsNearestFirstPagedMappedAndPickedForAnOrder() {
        openHome();
        ServicePointActivity points = start(ServicePointActivity.class, new Intent());
        RecyclerView list = points.findViewById(R.id.recyclerView);
        // Nearest point first; the distance of row 1 is shown in km with one decimal.
        assertEquals("越秀康复服务点", text(row(list, 0), R.id.service_point_title_textView));
        assertEquals("4.3km", text(row(list, 1), R.id.service_point_distance_textView));
        more(points.findViewById(R.id.smartRefreshLayout));
        more(points.findViewById(R.id.smartRefreshLayout));
        // Two load-mores reach six rows, the last being the farthest.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("番禺康复服务点", text(row(list, 5), R.id.service_point_title_textView));

        click(points.findViewById(R.id.service_point_amap_linearLayout));
        List<Marker> markers = ((MapView) points.findViewById(R.id.service_point_mapView)).getMap().getMarkers();
        // The map holds seven markers; clicking the seventh shows the last row's name in the map
        // panel.
        assertEquals(7, markers.size());
        ((MapView) points.findViewById(R.id.service_point_mapView)).getMap().clickMarker(markers.get(6));
        assertEquals("番禺康复服务点", text(points, R.id.service_point_amap_title_textView));

        row(list, 0).performClick();
        ServicePointDetailActivity detail = start(ServicePointDetailActivity.class, next(points));
        RecyclerView comments = detail.findViewById(R.id.product_filtrate_recyclerView);
        // Comments page 5 at a time, then 6 after load-more, then a no-more-comments toast; times
        // are yyyy-MM-dd HH:mm and a distance under 1 km is shown in metres.
        assertEquals(5, comments.getAdapter().getItemCount());
        assertEquals("2024-05-06 08:00", text(row(comments, 0), R.id.product_evaluate_time_textView));
        more(detail.findViewById(R.id.product_filtrate_smartRefreshLayout));
        assertEquals(6, comments.getAdapter().getItemCount());
        assertEquals("距您 871m", text(detail, R.id.service_point_detail_distance_textView));
        more(detail.findViewById(R.id.product_filtrate_smartRefreshLayout));
        assertEquals("没有更多评论了", ShadowToast.getTextOfLatestToast());

        row(list, 5).performClick();
        ServicePointDetailActivity picked = start(ServicePointDetailActivity.class, next(points));
        // Submitting from the detail screen sets result 200 on the points screen with the
        // servicePoint extra, the same result CartTest's choosePoint fakes.
        click(picked.findViewById(R.id.service_point_detail_submit_order_textView));
        assertEquals(200, shadowOf(points).getResultCode());
        ServicePointBean chosen = (ServicePointBean) shadowOf(points).getResultIntent().getSerializableExtra("servicePoint");
        assertEquals("番禺康复服务点", chosen.getName());
    }

    @Test
    public void servicePointsAfterLocationIsGrantedRefreshPositionReselectAndClose() {
        openHome();
        // The screen starts without permission; granting it and calling onRequestPermissionsResult
        // directly with code 100 stands for the user answering the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<ServicePointActivity> screen = Robolectric.buildActivity(ServicePointActivity.class, new Intent()).setup();
        idle();
        ServicePointActivity points = screen.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        points.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        click(points.findViewById(R.id.service_point_nearby_linearLayout));
        android.widget.PopupWindow nearby = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Location there = new Location(LocationManager.GPS_PROVIDER);
        there.setLatitude(23.1370);
        there.setLongitude(113.3260);
        there.setTime(System.currentTimeMillis());
        Bundle names = new Bundle();
        names.putString("address", "天河路");
        names.putString("name", "天河城");
        there.setExtras(names);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(there);
        // The popup's refresh reads the newly simulated fix and shows its address and name joined
        // without a space.
        click(nearby.getContentView().findViewById(R.id.nearby_refresh_imageView));
        assertEquals("天河路天河城", text(nearby.getContentView(), R.id.nearby_current_position_textView));
        nearby.dismiss();
        idle();

        RecyclerView list = points.findViewById(R.id.recyclerView);
        more(points.findViewById(R.id.smartRefreshLayout));
        // After the tap on row 5's select image, refresh reloads only the first page, 5 rows.
        row(list, 5).findViewById(R.id.service_point_selected_imageView).performClick();
        ((SmartRefreshLayout) points.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        View first = row(list, 0).findViewById(R.id.service_point_selected_imageView);
        first.performClick();
        // Selecting row 0 marks its image selected.
        assertTrue(first.isSelected());
        click(points.findViewById(R.id.service_point_amap_linearLayout));
        // The map opens because a position exists by now.
        assertEquals(View.VISIBLE, points.findViewById(R.id.service_point_mapView).getVisibility());
        // Walks the controller through pause, stop and destroy so the screen's teardown runs after
        // the location work.
        screen.pause().stop().destroy();
    }

    @Test
    public void mapTabWaitsForAPositionAfterLocationIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ServicePointActivity points = start(ServicePointActivity.class, new Intent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        points.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        click(points.findViewById(R.id.service_point_amap_linearLayout));
        // No position has been reported since the grant, so the map stays hidden.
        assertEquals(View.GONE, points.findViewById(R.id.service_point_mapView).getVisibility());
    }

    @Test
    public void homeLocatedWithoutPlaceNamesKeepsThePosition() {
        // Empty province and city names still let the position through.
        openHome("", "");
        assertEquals("", text(home.getView(), R.id.city_textView));
        // 23.1350 is stored as the double's string, "23.135".
        assertEquals("23.135", SPUtils.getInstance().getString("latitude"));
    }

    @Test
    public void bestRatedSortAndEmptySearch() {
        openHome();
        ServicePointActivity points = start(ServicePointActivity.class, new Intent());
        click(points.findViewById(R.id.service_point_intelligent_sorting_linearLayout));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing the highest-score sort reorders the list, putting 天河辅具服务点 first.
        popup.findViewById(R.id.shop_filtrate_high_score_textView).performClick();
        idle();
        RecyclerView list = points.findViewById(R.id.recyclerView);
        assertEquals("天河辅具服务点", text(row(list, 0), R.id.service_point_title_textView));

        click(view(R.id.search_textView));
        // An empty keyword only toasts and starts nothing.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(next(host));
        ((EditText) view(R.id.keyword_editText)).setText("不存在的词");
        click(view(R.id.search_textView));
        RecoveryActivity found = start(RecoveryActivity.class, next(host));
        // An unmatched keyword still opens the search screen, with an empty first tab and a
        // not-found toast.
        assertEquals(0, tabList(found, 0).getAdapter().getItemCount());
        assertEquals("没有找到相关文章", ShadowToast.getTextOfLatestToast());
    }
}
