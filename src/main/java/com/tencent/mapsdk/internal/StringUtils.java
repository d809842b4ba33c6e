package com.tencent.mapsdk.internal;

public final class StringUtils2 {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
