/*
 * Binds MusicActivity's view fields to the views with the matching ids in its layout and sends
 * clicks on the back and search views to onViewClicked. The constructor finds each view under a
 * source view and fails if one is missing or has the wrong type. unbind clears the fields and
 * detaches both click listeners, and it can run only once.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;

public class MusicActivity_ViewBinding implements Unbinder {
    private MusicActivity target;

    /**
     * Back view, kept so unbind can remove its click listener.
     */
    private View view7f090123;
    /**
     * Search view, kept for the same reason.
     */
    private View view7f0901be;

    public MusicActivity_ViewBinding(MusicActivity target) {
        // The window's decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MusicActivity_ViewBinding(final MusicActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lltBack, "field 'lltBack' and method 'onViewClicked'");
        target.lltBack = Utils.castView(view, R.id.lltBack, "field 'lltBack'", LinearLayout.class);
        view7f090123 = view;
        // Both listeners pass the clicked view on, so onViewClicked tells back from search by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlvTitle, "field 'rlvTitle'", MyRecyclerView.class);
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
        target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
        view7f0901be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltBack = null;
        target.rlvTitle = null;
        target.vpBanner = null;
        target.lltBanner = null;
        target.flBanner = null;
        target.search = null;
        target.rlv = null;

        // Removing the listeners stops these views from calling into the activity once its fields
        // are nulled.
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
    }
}
