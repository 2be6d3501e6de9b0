/*
 * Shows the bundled privacy page in a WebView inside a title-bar screen.
 */
package com.hl.awn.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;

public class PrivacyActivity extends TitleBarActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }

    @Override
    protected void initView() {
        super.initView();
        // Loads privacy.html from the app's assets into the bound web view.
        web.loadUrl("file:////android_asset/privacy.html");
    }
}
