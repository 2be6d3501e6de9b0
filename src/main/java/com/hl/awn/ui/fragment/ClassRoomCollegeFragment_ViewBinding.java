/*
 * Assigns the fragment's WebView field from the given root view and clears it again on unbind,
 * throwing if unbind is called twice.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class ClassRoomCollegeFragment_ViewBinding implements Unbinder {
    private ClassRoomCollegeFragment target;

    @UiThread
    public ClassRoomCollegeFragment_ViewBinding(ClassRoomCollegeFragment target, View source) {
        this.target = target;

        // source must be the fragment's inflated root; a view without R.id.web, or a view of
        // another type, fails here.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassRoomCollegeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
    }
}
