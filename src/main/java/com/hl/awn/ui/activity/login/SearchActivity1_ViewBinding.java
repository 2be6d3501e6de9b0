/*
 * Binds SearchActivity1's views by id, connects its two clickable views to onViewClicked, and
 * undoes all of it in unbind. The constructor looks up each required view under the given root,
 * casts it to the field's type and assigns it to the activity. tvCancel and imgDelete also get a
 * DebouncingOnClickListener and are kept in their own fields so unbind can detach them later.
 * unbind may run once: it nulls the activity's fields and the listeners, and a second call throws.
 */
package com.hl.awn.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.KingoitFlowLayout;
import com.hl.awn.view.searchview.MySearchView;

public class SearchActivity1_ViewBinding implements Unbinder {
    private SearchActivity1 target;

    private View view7f09021d;
    private View view7f0900e5;

    public SearchActivity1_ViewBinding(SearchActivity1 target) {
        // Uses the window's decor view as the lookup root, so the activity's content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity1_ViewBinding(final SearchActivity1 target, View source) {
        this.target = target;

        View view;
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", MySearchView.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", AppCompatTextView.class);
        // The view is kept here because unbind must still reach it to remove the listener after
        // the activity's field has been nulled.
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.kingoitFlowLayout = Utils.findRequiredViewAsType(source, R.id.kingoit_flow_layout, "field 'kingoitFlowLayout'", KingoitFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", AppCompatImageView.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lltRecord = Utils.findRequiredViewAsType(source, R.id.lltRecord, "field 'lltRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity1 target = this.target;
        // target is cleared first, so a repeated call fails here instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.tvCancel = null;
        target.rlv = null;
        target.kingoitFlowLayout = null;
        target.imgDelete = null;
        target.lltRecord = null;

        // Detaching the listeners stops later clicks from calling onViewClicked on an unbound
        // activity.
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
    }
}
