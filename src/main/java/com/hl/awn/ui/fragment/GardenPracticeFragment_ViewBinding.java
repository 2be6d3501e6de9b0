/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the inflated view and stores
 * them in the fragment's fields; unbind later sets those fields and the target to null, and a
 * second unbind throws IllegalStateException.
 */
package com.hl.awn.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.R;

public class GardenPracticeFragment_ViewBinding implements Unbinder {
    private GardenPracticeFragment target;

    public GardenPracticeFragment_ViewBinding(GardenPracticeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view with that id is missing or is of another type.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GardenPracticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.refresh = null;
    }
}
