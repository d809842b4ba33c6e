/*
 * Reports whether a string is null or has zero length; whitespace alone is not treated as empty.
 */
package com.tencent.mapsdk.internal;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
