/*
 * Binds PrefectureActiviry's view fields to the views with the matching ids in its layout and
 * routes clicks on the search view to onViewClicked. The constructor looks up every view under a
 * source view and fails if one is missing or has the wrong type; unbind reverses this, and it can
 * run only once.
 */
package com.hl.awn.ui.activity.copyright;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.R;

public class PrefectureActiviry_ViewBinding implements Unbinder {
    private PrefectureActiviry target;

    /**
     * Kept so unbind can detach the search view's click listener after the target's fields are
     * cleared.
     */
    private View view7f0901be;

    public PrefectureActiviry_ViewBinding(PrefectureActiviry target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PrefectureActiviry_ViewBinding(final PrefectureActiviry target, View source) {
        this.target = target;

        View view;
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
        view7f0901be = view;
        // A debouncing listener, so a burst of taps does not run onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PrefectureActiviry target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchIcon = null;
        target.search = null;
        target.rlv = null;
        target.refresh = null;

        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
    }
}
