/*
 * Shows the bundled agreement page in a WebView inside a title-bar screen, reusing the privacy
 * layout.
 */
package com.hl.awn.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;

public class AgreementActivity extends TitleBarActivity {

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
        // Loads agreement.html from the app's assets, so web must already be bound when initView
        // runs.
        web.loadUrl("file:////android_asset/agreement.html");
    }
}
