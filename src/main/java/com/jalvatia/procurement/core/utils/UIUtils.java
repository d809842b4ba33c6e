/*
 * Static holder for the application context, set once by init. Before init runs, getContext
 * returns null and dip2px throws.
 */
package com.jalvatia.procurement.core.utils;

import android.content.Context;

public class UIUtils {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
