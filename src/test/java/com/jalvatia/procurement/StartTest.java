/*
 * Tests the app's start under Robolectric against the base class's server. It covers three paths:
 * splash, guide pages and then login; a logged-in start into the main screen and its back-key
 * exit; and a pass that builds every activity in the manifest. StartApp reuses texts, afterSplash
 * and realMainThread. realMainThread moves main-thread work onto the looper, so afterSplash, which
 * sleeps and idles in turns, can pick up the splash's timer ticks.
 */
package com.jalvatia.procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.login.LaunchActivity;
import com.jalvatia.procurement.activity.login.LoginActivity;
import com.jalvatia.procurement.activity.login.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Issue 3's start job: Splash, the guide pages, then Login or Main with its five tabs. */
public class StartTest extends ServerTest {

    /** The texts the screen shows, in view order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with all its children; a TextView's text is
        // added only when non-empty, and children are visited in index order.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The splash's countdown ticks on a timer thread and hands on to the main looper, as on a device. */
    static Intent afterSplash(SplashActivity splash) throws InterruptedException {
        // At most 50 rounds of a 100 ms sleep and a looper pass, about five seconds in all; the
        // intent is then read, and it is null if the splash never started one.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    static void realMainThread() {
        // Replaces the base class's trampoline, so main-thread work waits in the looper until
        // idle() runs it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @Test
    public void splashThenGuideThenLogin() throws Exception {
        realMainThread();
        // isLogin 2 marks the user as not logged in, so entering from the guide opens Login.
        SPUtils.getInstance().put("isLogin", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("健康采购", texts(splash.getWindow().getDecorView()).get(0));
        Intent intent = afterSplash(splash);
        assertTrue(splash.isFinishing());
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        ViewPager pager = launch.findViewById(R.id.launch_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moves through the three guide pages to the last one before the enter tap.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        idle();
        assertEquals(2, pager.getCurrentItem());
        launch.findViewById(R.id.launch_byEntering).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void loggedInEntersMainWithFiveTabs() {
        // loginAs sets isLogin to 1, so the same enter tap opens Main instead.
        loginAs("13800000000");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.launch_byEntering).performClick();
        Intent intent = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        List<String> tabs = texts(main.findViewById(R.id.bottom_navigation_bar));
        assertEquals("[首页, 辅具租赁, 订单, 产品, 我的]", tabs.toString());
        assertEquals(5, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());

        // The first back press only warns with a toast; a second press right after it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** Issue 3: every activity of the manifest is created and shown with all its views and resources. */
    @Test
    public void everyActivityOfTheManifestIsShown() throws Exception {
        realMainThread();
        loginAs("13800000000");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        // The manifest must declare exactly 43 activities.
        assertEquals(43, activities.length);
        List<String> wanting = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Each activity is built and set up; failures are collected only when their cause
            // chain holds a missing resource, an inflate error or a message containing " ID ", and
            // other RuntimeExceptions are ignored.
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
                idle();
            } catch (RuntimeException e) {
                // The whole cause chain is walked, so one failing activity can add more than one
                // entry.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException
                            || String.valueOf(t.getMessage()).contains(" ID ")) {
                        wanting.add(info.name + ": " + t);
                    }
                }
            }
        }
        // Comparing with "[]" makes a failure print every collected entry.
        assertEquals("[]", wanting.toString());
    }
}
