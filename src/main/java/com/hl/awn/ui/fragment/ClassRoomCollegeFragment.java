/*
 * Shows a single web page in the fragment's WebView and hands the view to WebViewManager for setup
 * and loading.
 */
package com.hl.awn.ui.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.WebViewManager;

public class ClassRoomCollegeFragment extends BaseMultiStateFragment {
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_class_room_college);
    }

    @Override
    protected void initView() {
        super.initView();
        // web is bound from the layout set in onCreateView, so this call must come after that
        // layout exists.
        WebViewManager.Companion.getInstance().webConfiguration(getActivity(), web, "https://www.baidu.com/");
    }
}
