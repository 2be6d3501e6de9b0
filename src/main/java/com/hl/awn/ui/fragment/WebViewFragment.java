/*
 * Shows a web page in a fragment: the URL travels in the argument bundle under "url", is read back
 * while the view is created, and is handed with the bound WebView to WebViewManager once the views
 * are initialised.
 */
package com.hl.awn.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.WebViewManager;

public class WebViewFragment extends BaseMultiStateFragment {
    @BindView(R.id.web)  WebView web;

    String url;
    public WebViewFragment(String url) {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    /**
     * The system recreates fragments through this constructor, so the URL then comes only from the
     * saved arguments.
     */
    public WebViewFragment() {
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        if (getArguments() != null) url = getArguments().getString("url");
        setContentView(R.layout.fragment_webview);
    }

    @Override
    protected void initView() {
        super.initView();
        WebViewManager.Companion.getInstance().webConfiguration(getActivity(),web,url);
    }
}
