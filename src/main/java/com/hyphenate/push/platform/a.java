/*
 * Abstract base that caches the string returned by a(EMPushConfig) in field b when a(Context,
 * EMPushConfig) runs, then leaves the remaining work to subclasses through the abstract b methods.
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;

public abstract class a {
    private static final String a = "IPush";

    private String b;

    /**
     * Returns the cached value, which stays null until a(Context, EMPushConfig) has run.
     */
    public String a(){
        return b;
    }

    public void a(Context context) {
        b(context);
    }

    // Stores the value produced for the config, then hands over to the platform
    public void a(Context context, EMPushConfig config) {
        b = a(config);
        b(context, config);
    }

    public abstract String a(EMPushConfig config);

    public abstract EMPushType b();

    public abstract void b(Context context);

    public abstract void b(Context context, EMPushConfig config);

}
