/*
 * Opens a URL passed in the intent in a WebView set up by WebViewManager, with the title from the
 * intent on the title bar. Back navigation steps through the web history before closing the
 * screen.
 */
package com.hl.awn.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.WebViewManager;

public class WebViewActivity extends TitleBarActivity {
    @BindView(R.id.web)
    WebView web;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        // Title and URL come from the first_param and second_param extras; url is read here and
        // used in initView, so this has to run first.
        title = getIntent().getStringExtra("first_param");
        url = getIntent().getStringExtra("second_param");
        getTitleBarCenterTextView().setText(title);
    }

    @Override
    protected void initView() {
        super.initView();
        WebViewManager.Companion.getInstance().webConfiguration(mContext, web, url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.he_le:
                back();
                break;
        }
    }

    /**
     * Goes back one page while the WebView has history, and otherwise closes the screen.
     */
    private void back() {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }
}
