/*
 * A minimal push-platform subclass: its overrides return a fixed id from a(EMPushConfig), a null
 * push type from b(), and print a message from each b call. main builds one, calls the inherited
 * a(Context, EMPushConfig) with a null context and a fresh config, then prints what the
 * no-argument a() returns.
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;

// Example platform: a(Context, EMPushConfig) stores what a(EMPushConfig) returns, then hands over to b(Context, EMPushConfig)
public class ExamplePushPlatform extends a {

    @Override
    public String a(EMPushConfig config) {
        return "example-app-id";
    }

    @Override
    public EMPushType b() {
        return null;
    }

    @Override
    public void b(Context context) {
        System.out.println("unregister");
    }

    @Override
    public void b(Context context, EMPushConfig config) {
        System.out.println("register: a() already holds " + a());
    }

    public static void main(String[] args) {
        ExamplePushPlatform platform = new ExamplePushPlatform();
        platform.a(null, new EMPushConfig());
        System.out.println("after a(context, config): a() = " + platform.a());
    }
}
