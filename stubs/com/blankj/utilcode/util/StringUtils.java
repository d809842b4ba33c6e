// Stand-in for blankj utilcode's StringUtils (library not served pre-AndroidX): the null-or-empty test.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
