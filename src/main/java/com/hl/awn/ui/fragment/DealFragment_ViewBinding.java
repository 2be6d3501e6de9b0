/*
 * Fills DealFragment's six view fields from the source view and sends clicks on the search view to
 * the fragment's onViewClicked. The banner pager, indicator row, banner frame and both lists are
 * bound without listeners; the fragment and its handler use them after binding. unbind clears the
 * fields and the one listener, and throws if it is called again.
 */
package com.hl.awn.ui.fragment;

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

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  /**
   * Keeps the search view so unbind can detach its listener after target.search has been nulled.
   */
  private View view7f0901be;

  public DealFragment_ViewBinding(final DealFragment target, View source) {
    this.target = target;

    View view;
    // If R.id.search is missing from source, findRequiredView fails with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", MyRecyclerView.class);
    target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlvTitle, "field 'rlvTitle'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.vpBanner = null;
    target.lltBanner = null;
    target.flBanner = null;
    target.rlv = null;
    target.rlvTitle = null;

    // Dropping the listener releases the anonymous listener, which captures the fragment.
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
  }
}
