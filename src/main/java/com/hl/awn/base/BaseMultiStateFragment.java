/*
 * Gives fragments the same loading, empty and error pages as the activity version. These pages sit
 * beside the content view in the root layout that BaseFragment returns. Each page view is inflated
 * on first show or when its layout id is set, replacing the one before, and setState hides every
 * known view before showing the chosen one. Unlike the activity version, it keeps no record of the
 * current state.
 */
package com.hl.awn.base;

import android.view.View;

import com.hl.awn.R;

public abstract class BaseMultiStateFragment extends BaseFragment {

    public enum ViewState {CONTENT, LOADING, EMPTY, ERROR}

    protected View v_load;
    protected View v_empty;

    protected View v_error;

    protected int t_load = R.layout.load_view;
    protected int t_empty = R.layout.empty_view;
    protected int t_error = R.layout.error_view;

    private View.OnClickListener listener;

    @Override
    public void setContentView(int resId) {
        // Delegating keeps v_content as BaseFragment's inflated view, which setState treats as the
        // content page.
        super.setContentView(resId);
    }

    //设置加载页面
    public void setT_load(int resId) {
        // Setting a template adds a fresh view immediately, in place of the one added earlier.
        t_load = resId;
        addLoadView();
    }

    //设置错误页面
    public void setT_error(int resId) {
        t_error = resId;
        addErrorView();
    }

    //设置为空页面
    public void setT_empty(int resId) {
        t_empty = resId;
        addEmptyView();
    }

    //显示内容页面
    public void showContent() {
        // Needs setContentView to have run, since the content page is never created here.
        setState(ViewState.CONTENT);
    }

    //显示为空页面
    public void showEmpty() {
        if (v_empty == null) {
            addEmptyView();
        }
        setState(ViewState.EMPTY);
    }

    //显示加载页面
    public void showLoad() {
        if (v_load == null) {
            addLoadView();
        }
        setState(ViewState.LOADING);
    }

    //显示错误页面
    public void showError() {
        if (v_error == null) {
            addErrorView();
        }
        setState(ViewState.ERROR);
    }

    private void setState(ViewState viewState) {
        if (v_content != null)
            v_content.setVisibility(View.GONE);
        if (v_load != null)
            v_load.setVisibility(View.GONE);
        if (v_empty != null)
            v_empty.setVisibility(View.GONE);
        if (v_error != null)
            v_error.setVisibility(View.GONE);
        if (viewState == ViewState.CONTENT) {
            v_content.setVisibility(View.VISIBLE);
        } else if (viewState == ViewState.LOADING) {
            v_load.setVisibility(View.VISIBLE);
        } else if (viewState == ViewState.EMPTY) {
            v_empty.setVisibility(View.VISIBLE);
        } else if (viewState == ViewState.ERROR) {
            v_error.setVisibility(View.VISIBLE);
        }
    }


    private void addLoadView() {
        layout.removeView(v_load);
        // Uses the context and layout made in onCreate, so these pages can be added whether or not
        // the fragment's view exists yet.
        v_load = View.inflate(mContext, t_load, null);
        layout.addView(v_load, layoutParams);
    }

    private void addEmptyView() {
        layout.removeView(v_empty);
        v_empty = View.inflate(mContext, t_empty, null);
        layout.addView(v_empty, layoutParams);
    }

    private void addErrorView() {
        layout.removeView(v_error);
        v_error = View.inflate(mContext, t_error, null);
        layout.addView(v_error, layoutParams);
    }

    public void setMultiStateListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreateView() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
