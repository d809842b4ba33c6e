/*
 * Tests whether a character sequence is null or has zero length; text made only of spaces counts
 * as not empty.
 */
package com.jalvatia.procurement.core.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
