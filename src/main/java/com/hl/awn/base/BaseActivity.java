/*
 * Supplies the shared screen setup for the app's activities. onCreate registers the activity in
 * the DemoApplication list and prepares a LinearLayout. Either setContentView form fills the
 * window, binds ButterKnife views, applies the status bar and then runs the subclass hooks in a
 * fixed order. The same application list lets any screen finish one activity class or all of them,
 * and finish and onDestroy keep that list current. showFragment keeps one fragment visible at a
 * time by tag and remembers the current tag across recreation, while permission results go to the
 * Permission library by request code.
 */
package com.hl.awn.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.android.huangl.permission.Permission;
import com.gyf.barlibrary.ImmersionBar;
import com.hl.awn.R;
import com.hl.awn.view.dialog.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built in onCreate. The two-argument setContentView stacks the title and content in it and
     * makes it the window's content, and BaseMultiStateActivity appends its state views to it.
     */
    public LinearLayout layout;
    public LinearLayout.LayoutParams layoutParams;
    private LinearLayout.LayoutParams titleBarParams;
    public Context mContext;
    /**
     * Read inside setContentView, so a subclass must change it before that call. When it is false,
     * the white status bar is not applied and ImmersionBar is not destroyed in onDestroy.
     */
    public boolean IsShowBar=true;
    private String currentContentFragmentTag;
    /**
     * Assigned by subclasses that need one; onDestroy removes all its pending callbacks and
     * messages so none of them runs after the screen is gone.
     */
    public Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page shown before the system recreated this screen, so showFragment hides it again.
        if (savedInstanceState != null) currentContentFragmentTag = savedInstanceState.getString("currentContentFragmentTag");
        addActivity(this);
        layout=new LinearLayout(BaseActivity.this);
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContext=this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The one-argument form inflates the layout twice: this copy goes into layout, while
        // super.setContentView inflates its own copy for the window, which is the one
        // ButterKnife.bind and $ find.
        View v_content = View.inflate(BaseActivity.this, layoutResID, null);
        layout.addView(v_content,layoutParams);
        super.setContentView(layoutResID);
        // Views are bound before the hooks run, so the hooks can use bound fields. The hooks
        // always run in this order: immersion bar, title bar, views, then data.
        ButterKnife.bind(this);
        if(IsShowBar) setImmersionBar(R.color.white,true);
        initImmersionBar();
        initTitleBarView();
        initView();
        initData();
    }

    public void setContentView(View titleView, View contentView) {
        // The title sits on top at its own height, and the content fills the rest.
        layout.setOrientation(LinearLayout.VERTICAL);
        titleBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(titleView,titleBarParams);
        layout.addView(contentView,layoutParams);
        super.setContentView(layout);
        ButterKnife.bind(this);
        if(IsShowBar) setImmersionBar(R.color.white,true);
        initImmersionBar();
        initTitleBarView();
        initView();
        initData();
    }

    protected abstract void initImmersionBar();

    protected abstract void initTitleBarView();

    protected abstract void initData();

    protected abstract void initView();

    protected void setImmersionBar(@ColorRes int resId, boolean darkFont) {
        ImmersionBar.with(BaseActivity.this)
                .fitsSystemWindows(true)
                .statusBarColor(resId)
                .keyboardEnable(true)
                .statusBarDarkFont(darkFont)
                .init();
    }

    /**
     * Any failure, such as the application not being a DemoApplication, is logged and swallowed so
     * onCreate carries on.
     */
    protected void addActivity(Activity activity) {
        try {
            DemoApplication application = (DemoApplication) getApplicationContext();
            application.getActivitys().add(activity);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("添加activity栈失败", e);
        }
    }

    /**
     * Finishes only the first tracked activity whose class equals c exactly; subclasses of c do
     * not match.
     */
    protected void outActivity(Class<?> c) {
        DemoApplication application = (DemoApplication) getApplicationContext();
        for (Activity ac:application.getActivitys()) {
            if (ac.getClass().equals(c)) {
                ac.finish();
                // Leaving the loop at once matters: finishing a BaseActivity removes it from this
                // same list, and iterating on after that change could throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    protected void removeActivity(Activity activity) {
        try {
            DemoApplication application = (DemoApplication) getApplicationContext();
            application.getActivitys().remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("删除activity栈失败", e);
        }
    }

    /**
     * Each finish calls removeActivity on the application's list, so a copy of it is iterated.
     */
    public void clearActivity() {
        try {
            DemoApplication application = (DemoApplication) getApplicationContext();
            if (application.getActivitys() != null) {
                for (Activity activity : new ArrayList<>(application.getActivitys())) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("清空activity出错了", e);
        }
    }

    @Override
    public void finish() {
        // The activity leaves the tracking list on finish(), and on onDestroy when the system
        // destroys it without finish.
        super.finish();
        removeActivity(BaseActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // finish has usually removed the activity already, and removing an absent element leaves
        // an ArrayList unchanged, so the second call does nothing then.
        removeActivity(BaseActivity.this);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments && fragments.size() > 0) {
            fragments.clear();
        }
        if(IsShowBar) ImmersionBar.with(this).destroy();
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        // Dismissed through a static call on every destroy, whether or not this screen showed the
        // dialog.
        LoadingDialog.dismiss();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentContentFragmentTag", currentContentFragmentTag);
    }

    protected void toActivity(Class<?> c) {
        startActivity(new Intent(BaseActivity.this, c));
    }

    /**
     * The cast is unchecked: asking for the wrong view type compiles but fails with
     * ClassCastException where the result is assigned, and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <E extends View> E $(int id) {
        return (E) getDelegate().findViewById(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first back press closes the screen, through finish so the tracking list is
        // updated; repeats from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 管理fragment
     *
     * @param fragment           新的fragment
     * @param toFragmentTag      新加入的fragment的tag
     * @param containerViewResId 容器id
     */
    public void showFragment(Fragment fragment, String toFragmentTag, int containerViewResId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Example: showing A with tag "a" and then B with tag "b" hides A and adds B. Showing "a"
        // again hides B and shows the A already in the manager, ignoring the instance passed in.
        if (currentContentFragmentTag != null) {
            Fragment currentFragmentByTag = fragmentManager.findFragmentByTag(currentContentFragmentTag);
            if (currentFragmentByTag != null) {
                fragmentTransaction.hide(currentFragmentByTag);
            }
        }
        Fragment toFragmentByTag = fragmentManager.findFragmentByTag(toFragmentTag);
        if (toFragmentByTag != null) {
            fragment = toFragmentByTag;
        }
        // A fragment that is already added is only shown; otherwise it is added to the container
        // under the tag, which is what the next lookup by tag finds.
        if (fragment != null && fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(containerViewResId, fragment, toFragmentTag);
        }
        // Allowing state loss lets a switch run after state is saved without an exception, though
        // such a change may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
        // Recorded at once even though the commit runs later, so the next call hides this
        // fragment.
        currentContentFragmentTag = toFragmentTag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> permissionFails=new ArrayList<String>();
        // Any single denied permission, or an interrupted request with no results, routes the
        // whole request to the failure callback.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionFails.add(permissions[i]);
            }
        }
        if(permissionFails.size()>0||grantResults.length==0){
            Permission.onFaildRPermissionsResult(requestCode);
        }else {
            Permission.onRequestPermissionsResult(requestCode);
        }
    }

}
