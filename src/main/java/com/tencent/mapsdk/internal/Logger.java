/*
 * Writes debug messages to standard output as "tag: msg".
 */
package com.tencent.mapsdk.internal;

public final class Logger {

    public static void debug(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
