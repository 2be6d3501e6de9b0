/*
 * Wires SearchActivity's annotated fields to views in its layout and routes taps on the cancel
 * text to onViewClicked. unbind reverses every step so the views stop referencing the activity.
 */
package com.hl.awn.ui.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.searchview.MySearchView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View tvCancelView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Binds against the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type fails here instead of leaving the field
        // null.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", MySearchView.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", AppCompatTextView.class);
        // Kept so that unbind can detach the click listener installed below.
        tvCancelView = view;
        // The debouncing listener drops taps that follow too closely on one another, so a quick
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.tvCancel = null;
        target.rlv = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
