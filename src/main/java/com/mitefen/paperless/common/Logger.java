/*
 * Thin wrapper over android.util.Log: debug takes the caller's tag, while error always logs under
 * the fixed Paperless tag.
 */
package com.mitefen.paperless.common;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class Logger {

    private static final String TAG = "Paperless";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
