// Stand-in for blankj utilcode's SPUtils (library not served pre-AndroidX): key/value settings on the app's SharedPreferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static SPUtils sDefault;
    private static Context sDefaultApp;

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        Context app = Utils.getApp();
        // The library caches one instance per file name for the whole process; this stub replaces
        // its single instance whenever Utils.getApp() returns another Application.
        if (sDefault == null || app != sDefaultApp) {
            sDefaultApp = app;
            sDefault = new SPUtils(app.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }

    public void put(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public void put(String key, long value) { sp.edit().putLong(key, value).apply(); }

    public void put(String key, float value) { sp.edit().putFloat(key, value).apply(); }

    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String defValue) { return sp.getString(key, defValue); }

    public int getInt(String key) { return getInt(key, -1); }

    public int getInt(String key, int defValue) { return sp.getInt(key, defValue); }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
}
