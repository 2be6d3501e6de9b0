/*
 * Binds HomeActivity's container, bottom bar and five tab views, and routes clicks on the five
 * tabs to onViewClicked. The constructor looks up each view by id and keeps the clickable ones in
 * fields. unbind later uses those fields to remove the listeners, and it nulls every bound field
 * on the activity. unbind may run only once.
 */
package com.hl.awn.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View homeClickView;
  private View copyrightClickView;
  private View protectionClickView;
  private View gardenClickView;
  private View myClickView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.fr = Utils.findRequiredViewAsType(source, R.id.fr, "field 'fr'", FrameLayout.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lltHome, "field 'lltHome' and method 'onViewClicked'");
    target.lltHome = Utils.castView(view, R.id.lltHome, "field 'lltHome'", LinearLayout.class);
    homeClickView = view;
    // The debouncing listener drops repeat clicks until the next frame, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltCopyright, "field 'lltCopyright' and method 'onViewClicked'");
    target.lltCopyright = Utils.castView(view, R.id.lltCopyright, "field 'lltCopyright'", LinearLayout.class);
    copyrightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltProtection, "field 'lltProtection' and method 'onViewClicked'");
    target.lltProtection = Utils.castView(view, R.id.lltProtection, "field 'lltProtection'", LinearLayout.class);
    protectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltGarden, "field 'lltGarden' and method 'onViewClicked'");
    target.lltGarden = Utils.castView(view, R.id.lltGarden, "field 'lltGarden'", LinearLayout.class);
    gardenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltMy, "field 'lltMy' and method 'onViewClicked'");
    target.lltMy = Utils.castView(view, R.id.lltMy, "field 'lltMy'", LinearLayout.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lltBottom is bound without a click handler, so it has no stored view to clean up.
    target.lltBottom = Utils.findRequiredViewAsType(source, R.id.llt_bottom, "field 'lltBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fr = null;
    target.lltHome = null;
    target.lltCopyright = null;
    target.lltProtection = null;
    target.lltGarden = null;
    target.lltMy = null;
    target.lltBottom = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity as target.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    copyrightClickView.setOnClickListener(null);
    copyrightClickView = null;
    protectionClickView.setOnClickListener(null);
    protectionClickView = null;
    gardenClickView.setOnClickListener(null);
    gardenClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
  }
}
