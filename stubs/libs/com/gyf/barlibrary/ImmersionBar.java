// Stand-in replacement for the ImmersionBar 2.x library (com.gyf.barlibrary): collects the settings and hands them to the served com.gyf.immersionbar.ImmersionBar.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final Activity activity;
    private boolean fitsSystemWindows;
    private int colorRes;
    private String color;
    private boolean keyboardEnable;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        colorRes = statusBarColorRes;
        color = null;
        return this;
    }

    public ImmersionBar statusBarColor(String statusBarColor) {
        color = statusBarColor;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public void init() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(activity)
                .fitsSystemWindows(fitsSystemWindows)
                .keyboardEnable(keyboardEnable)
                .statusBarDarkFont(darkFont);
        if (color != null) {
            bar.statusBarColor(color);
        } else if (colorRes != 0) {
            bar.statusBarColor(colorRes);
        }
        bar.init();
    }

    /** The served library releases its state itself when the activity is destroyed. */
    public void destroy() {
    }
}
