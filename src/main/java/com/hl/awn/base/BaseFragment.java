/*
 * Gives fragments a fixed root: onCreate builds a LinearLayout, and onCreateView asks the subclass
 * for its content, then returns that layout holding it. The subclass's onCreateView is expected to
 * call setContentView, which inflates the view, binds ButterKnife to it and runs initView and then
 * initData. onDestroy releases the binding and clears the handler. showFragment switches pages by
 * tag in the host activity's fragment manager, the same way the activity version does.
 */
package com.hl.awn.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.socks.library.KLog;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    public Context mContext;
    public View v_content;
    public LinearLayout layout;
    public LinearLayout.LayoutParams layoutParams;
    private String currentContentFragmentTag;
    public Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page shown before the system recreated this fragment, so showFragment hides it again.
        if (savedInstanceState != null) currentContentFragmentTag = savedInstanceState.getString("currentContentFragmentTag");
        // mContext and layout are made once here and last for the whole fragment, across repeated
        // view creation.
        mContext = getActivity();
        layout = new LinearLayout(mContext);
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layout is created once in onCreate; a second onCreateView drops the content added by the
        // first before adding the new one.
        layout.removeView(v_content);
        // The subclass must assign v_content here, normally by calling setContentView, because the
        // next line adds it to layout.
        onCreateView();
        layout.addView(v_content, layoutParams);
        return layout;
    }

    protected abstract void onCreateView();

    protected abstract void initView();

    protected abstract void initData();

    //添加代替v_content = inflater.inflate()
    public void setContentView(int resId) {
        v_content = View.inflate(getActivity(), resId, null);
        // Binding targets v_content rather than the activity. The returned Unbinder is kept so
        // onDestroy can release the fields, and a second call replaces the stored Unbinder.
        unbinder = ButterKnife.bind(this, v_content);
        initView();
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentContentFragmentTag", currentContentFragmentTag);
    }

    //页面跳转
    public void toActivity(Class<?> cls) {
        // A detached fragment has no activity, so the start is skipped and logged instead of
        // failing.
        if (null == getActivity()) {
            KLog.e("Context not be null!!!");
            return;
        }
        getActivity().startActivity(new Intent(getActivity(), cls));
    }

    public void showFragment(Fragment fragment, String toFragmentTag, int containerViewResId) {
        // Uses the activity's manager rather than a child manager, so the tag is shared with the
        // activity's own fragments and its lookups.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null != currentContentFragmentTag) {
            Fragment currentFragmentByTag = fragmentManager.findFragmentByTag(currentContentFragmentTag);
            if (null != currentFragmentByTag) fragmentTransaction.hide(currentFragmentByTag);
        }
        Fragment toFragmentByTag = fragmentManager.findFragmentByTag(toFragmentTag);
        if (null != toFragmentByTag) fragment = toFragmentByTag;
        if (null != fragment && fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(containerViewResId, fragment, toFragmentTag);
        }
        fragmentTransaction.commitAllowingStateLoss();
        // This saved tag decides which fragment the next call hides.
        currentContentFragmentTag = toFragmentTag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E $(int id) {
        // Searches only v_content, so it finds views of this fragment's own content and needs
        // setContentView to have run first.
        return (E) v_content.findViewById(id);
    }

}
