/*
 * Sets up process-wide services once at startup: the crash reporter, logging, the HTTP client,
 * utility helpers, the image picker's Glide loader and Hawk storage. It also owns the list of live
 * activities that BaseActivity adds to, removes from and finishes. The application context is
 * exposed through a static getter.
 */
package com.hl.awn.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.android.huangl.myokhttp.HttpClientUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.hl.awn.hawk.SharedPreferencesStorage;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DemoApplication extends Application {
    private static final int TIME_OUT = 30;//超时时间
    private static final int TIME_READ = 20;//响应时间
    /**
     * Set in onCreate, so it is null if read before the application has been created.
     */
    private static Context application;
    /**
     * Created in onCreate, which runs before any activity's onCreate, so BaseActivity.addActivity
     * finds it in place.
     */
    private List<Activity> activitys;

    @Override
    public void onCreate() {
        super.onCreate();
        application = getApplicationContext();
        activitys = new ArrayList<Activity>();
        MultiDex.install(this);
        //bugly初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        KLog.init(true);
        initOkHttp();
        Utils.init(this);
        initphoneix();
        initHawk();
    }

    private void initHawk() {
        Hawk.init(this)
                .setEncryption(new NoEncryption())//不加密
                .setStorage(new SharedPreferencesStorage(this,"sw_sp"))
                .build();
    }


    private void initphoneix() {
        Phoenix.config().imageLoader((context, imageView, path, type) -> Glide.with(context).load(path).into(imageView));
    }


    private void initOkHttp() {
        // TIME_OUT and TIME_READ, 30 and 20, are counted in seconds through the TimeUnit. No
        // certificate, key store or password is set.
        HttpClientUtils.getInstance().setTimeOut(TIME_OUT).setTimeRead(TIME_READ)
                .setTimeUnit(TimeUnit.SECONDS).setISCertificates(null)
                .setISBksFile(null).setPassWord(null).setDebug(true)
                .init(this);
    }

    public static Context getApplication() {
        return application;
    }

    /**
     * Returns the list itself, not a copy, so callers' adds and removes change the shared tracking
     * list.
     */
    public List<Activity> getActivitys() {
        return activitys;
    }

}
