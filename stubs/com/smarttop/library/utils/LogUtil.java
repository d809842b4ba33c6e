// Stand-in for smarttop jd-address's LogUtil (library not served): error logging through android.util.Log.
package com.smarttop.library.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
