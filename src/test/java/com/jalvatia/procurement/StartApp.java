package com.jalvatia.procurement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the normal test run: run it by name, `mvn -B -q test -Dtest=StartApp`;
 * add -Dlogged.in=true to start as the seed user): starts the server, launches the launcher activity and follows
 * Splash -> guide pages -> Login (or Main when logged in), printing what each screen shows.
 */
public class StartApp extends ServerTest {

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The component's class must be an Activity; asSubclass throws ClassCastException
        // otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        System.out.println("== " + type.getSimpleName() + ": " + StartTest.texts(a.getWindow().getDecorView()));
        return a;
    }

    @Test
    public void start() throws Exception {
        StartTest.realMainThread();
        // isLogin is set to 2 first, so without -Dlogged.in the app starts logged out even if an
        // earlier run left 1.
        SPUtils.getInstance().put("isLogin", 2);
        // Boolean.getBoolean reads the system property given as -Dlogged.in=true.
        if (Boolean.getBoolean("logged.in")) {
            loginAs("13800000000");
        }
        // Starts from whatever activity the manifest declares as launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launcher);
        Activity launch = show(StartTest.afterSplash((com.jalvatia.procurement.activity.login.SplashActivity) splash));
        ViewPager pager = launch.findViewById(R.id.launch_viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each guide page is selected in turn; the print shows it 1-based.
            pager.setCurrentItem(i);
            idle();
            System.out.println("   guide page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
        }
        launch.findViewById(R.id.launch_byEntering).performClick();
        // The screen the enter button starts: Login, or Main when logged in.
        show(shadowOf(launch).getNextStartedActivity());
    }
}
