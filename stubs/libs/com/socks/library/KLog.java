// Stand-in replacement for the KLog library (com.socks.library): writes to android.util.Log while enabled.
package com.socks.library;

import android.util.Log;

/**
 * All messages use the tag "KLog"; nothing logs until init(true).
 */
public final class KLog {
    private static final String TAG = "KLog";
    private static boolean enabled;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (enabled) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        if (enabled) Log.e(TAG, String.valueOf(msg), tr);
    }
}
