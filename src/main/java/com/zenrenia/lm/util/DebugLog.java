/*
 * Static wrappers that pass a tag and a message unchanged to android.util.Log at debug, info and
 * warning level.
 */
package com.zenrenia.lm.util;

import android.util.Log;

/**
 * Writes the module's log lines to android.util.Log at debug, info and warning level.
 */
public class DebugLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
