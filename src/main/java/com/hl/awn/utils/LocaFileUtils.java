/*
 * Picks and remembers a cache directory: the app's external cache when storage is mounted or not
 * removable, otherwise its internal cache.
 */
package com.hl.awn.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.hl.awn.base.DemoApplication;

/**
 * 本地文件操作的工具类
 */
public class LocaFileUtils {
    public static String cachePath;

    /**
     * 获取外接磁盘路径及内置路径
     */
    public static String getDiskCacheDir() {
        if ("mounted".equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = DemoApplication.getApplication().getExternalCacheDir().getPath();
        } else {
            cachePath = DemoApplication.getApplication().getCacheDir().getPath();
        }
        return cachePath;
    }

    public static String getCachePath(Context context) {
        // The directory is computed on the first call only; later calls return the stored
        // cachePath.
        if (TextUtils.isEmpty(cachePath)) {
            getDiskCacheDir();
        }
        return cachePath;
    }
}
