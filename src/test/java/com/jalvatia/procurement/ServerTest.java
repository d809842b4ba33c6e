package com.jalvatia.procurement;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.AppServer;

/** Base of the tests: the stand-in server in this JVM, requests answered synchronously on the test thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started on fixed port 8088 before every test.
        server = AppServer.start(8088);
        // The trampoline runs work at once on the calling thread, so a request and its answer
        // finish inside the call that made them. Subclasses may replace the main-thread handler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Reset so these handlers do not carry into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Logs in as the seed's user with that phone, as the login screen leaves it (SP token, uid, isLogin). */
    protected JsonObject loginAs(String phone) {
        JsonObject user = server.find("users", "member_list_tel", phone);
        // The same token goes on the user's row and into SP.
        user.addProperty("token", "token-" + phone);
        SPUtils.getInstance().put("token", "token-" + phone);
        SPUtils.getInstance().put("uid", user.get("id").getAsInt());
        SPUtils.getInstance().put("isLogin", 1);
        return user;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
