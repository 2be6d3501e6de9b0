/*
 * Adds content, loading, empty and error pages to an activity, each one a view in the base class's
 * layout, and setState leaves just one of them visible. The loading, empty and error views are
 * inflated from their layout ids on first show, or at once when a setter changes the id. The
 * content view is the one set through setContentView. The two-argument setContentView also keeps a
 * title view that can be hidden or shown on its own.
 */
package com.hl.awn.base;

import android.os.Bundle;
import android.view.View;

import com.hl.awn.R;

public abstract class BaseMultiStateActivity extends BaseActivity {

    public enum ViewState {CONTENT, LOADING, EMPTY, ERROR}

    /**
     * The last state passed to setState; it is null until any show method has run.
     */
    private BaseMultiStateFragment.ViewState state;

    protected View v_load;
    protected View v_empty;
    protected View v_content;
    protected View v_error;
    protected View v_titleBar;

    /**
     * Default layouts for the three non-content pages. Subclasses can assign these before the
     * first show, or use the setters.
     */
    protected int t_load = R.layout.load_view;
    protected int t_empty = R.layout.empty_view;
    protected int t_error = R.layout.error_view;

    private View.OnClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int resId) {
        // The base call runs initView and initData before v_content is assigned below, so those
        // hooks see it null the first time this form is used.
        super.setContentView(resId);
        // The content copy that the base class put in layout, beside which the state views go.
        v_content = layout.getChildAt(0);
    }

    public void setContentView(int titleResId,int contentResId) {
        v_titleBar = View.inflate(this, titleResId, null);
        // Both views are inflated without a parent. The base call adds them to layout, title
        // first, and makes layout the window content, so state views appended later appear under
        // the title.
        v_content = View.inflate(this, contentResId, null);
        // Only this two-argument form sets v_titleBar; after the one-argument form the title
        // methods find it null.
        super.setContentView(v_titleBar,v_content);
    }

    public void hideTitlie(){
        v_titleBar.setVisibility(View.GONE);
    }
    public void showTitlie(){
        v_titleBar.setVisibility(View.VISIBLE);
    }

    //设置加载页面
    public void setT_load(int resId) {
        // Each setter inflates and appends a new view at once, in place of the one added earlier.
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
        // Needs v_content to be set; unlike the other pages, it is never created here.
        setState(BaseMultiStateFragment.ViewState.CONTENT);
    }

    //显示为空页面
    public void showEmpty() {
        if (v_empty == null) {
            addEmptyView();
        }
        setState(BaseMultiStateFragment.ViewState.EMPTY);
    }

    //显示加载页面
    public void showLoad() {
        if (v_load == null) {
            addLoadView();
        }
        setState(BaseMultiStateFragment.ViewState.LOADING);
    }

    //显示错误页面
    public void showError() {
        if (v_error == null) {
            addErrorView();
        }
        setState(BaseMultiStateFragment.ViewState.ERROR);
    }

    /**
     * Example: after showLoad, a call to showContent hides the loading view and shows the content
     * again, while the title view is left as it was.
     */
    private void setState(BaseMultiStateFragment.ViewState viewState) {
        state = viewState;
        if (v_content != null)
            v_content.setVisibility(View.GONE);
        if (v_load != null)
            v_load.setVisibility(View.GONE);
        if (v_empty != null)
            v_empty.setVisibility(View.GONE);
        if (v_error != null)
            v_error.setVisibility(View.GONE);
        // Every known view is hidden first, so exactly one stays visible.
        if (viewState == BaseMultiStateFragment.ViewState.CONTENT) {
            v_content.setVisibility(View.VISIBLE);
        } else if (viewState == BaseMultiStateFragment.ViewState.LOADING) {
            v_load.setVisibility(View.VISIBLE);
        } else if (viewState == BaseMultiStateFragment.ViewState.EMPTY) {
            v_empty.setVisibility(View.VISIBLE);
        } else if (viewState == BaseMultiStateFragment.ViewState.ERROR) {
            v_error.setVisibility(View.VISIBLE);
        }
    }

    //返回状态
    public BaseMultiStateFragment.ViewState getState() {
        return state;
    }


    private void addLoadView() {
        // Drops the earlier loading view, if any, so repeated setter calls leave a single one. The
        // new view goes last in layout with match-parent params.
        layout.removeView(v_load);
        v_load = View.inflate(BaseMultiStateActivity.this, t_load, null);
        layout.addView(v_load, layoutParams);
    }


    private void addEmptyView() {
        layout.removeView(v_empty);
        v_empty = View.inflate(BaseMultiStateActivity.this, t_empty, null);
        layout.addView(v_empty, layoutParams);
    }

    private void addErrorView() {
        layout.removeView(v_error);
        v_error = View.inflate(BaseMultiStateActivity.this, t_error, null);
        layout.addView(v_error, layoutParams);
    }

    public void setMultiStateListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty defaults, so subclasses override only the hooks they need.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void initTitleBarView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

}
