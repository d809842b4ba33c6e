/*
 * At process start, hands the application context to UIUtils and to the utility library's Utils,
 * then starts Fresco.
 */
package com.jalvatia.procurement.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.jalvatia.procurement.core.utils.UIUtils;

/**
 * 应用入口：给UIUtils上下文，初始化工具类和Fresco
 */
public class WDApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UIUtils.init(this);
        Utils.init(this);
        // Under Robolectric, SoLoader is switched to test mode before Fresco starts, so tests run
        // without loading native libraries.
        if ("robolectric".equals(android.os.Build.FINGERPRINT)) {
            SoLoader.setInTestMode();
        }
        Fresco.initialize(this);
    }
}
