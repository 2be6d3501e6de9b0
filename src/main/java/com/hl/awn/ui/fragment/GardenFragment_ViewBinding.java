/*
 * Assigns GardenFragment's banner pager, indicator row, banner frame and menu list from the source
 * view, and fails if any id is absent. No listeners are set, so unbind only nulls the fields and
 * the target.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;

public class GardenFragment_ViewBinding implements Unbinder {
  private GardenFragment target;

  public GardenFragment_ViewBinding(GardenFragment target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.rlvMenus = Utils.findRequiredViewAsType(source, R.id.rlvMenus, "field 'rlvMenus'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    GardenFragment target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.lltBanner = null;
    target.flBanner = null;
    target.rlvMenus = null;
  }
}
