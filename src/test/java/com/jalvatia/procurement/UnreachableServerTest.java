/*
 * Checks that SendSMSPresenter.request reports failure code 1002 when nothing answers at the
 * server address. Both RxJava's io scheduler and RxAndroid's main-thread scheduler become the
 * trampoline, so the request and its callback finish on the test thread before the assertion runs.
 */
package com.jalvatia.procurement;

import static org.junit.Assert.assertEquals;

import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.SendSMSPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Issue 2: with no server at the server_url setting (none is started in this JVM), a request fails with code 1002. */
@RunWith(RobolectricTestRunner.class)
public class UnreachableServerTest {

    @Test
    public void unreachableServerGivesNetworkError() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // One slot holds whichever callback fires; if success fires, the cast at the assertion
        // throws, and if neither fires, getCode is called on null.
        final Object[] got = new Object[1];
        new SendSMSPresenter(new ICoreInfe<Data>() {
            @Override
            public void success(Data data) {
                got[0] = data;
            }

            @Override
            public void fail(ApiException e) {
                got[0] = e;
            }
        }).request("13800000000");
        assertEquals(1002, ((ApiException) got[0]).getCode());
    }
}
