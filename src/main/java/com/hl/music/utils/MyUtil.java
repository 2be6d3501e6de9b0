package com.hl.music.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

public class MyUtil {

    /** Whether a service of this app with the given class name is running. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    /** Milliseconds as minutes:seconds, e.g. 65000 gives "01:05". */
    public static String getTimeStr(int time) {
        int seconds = time / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
