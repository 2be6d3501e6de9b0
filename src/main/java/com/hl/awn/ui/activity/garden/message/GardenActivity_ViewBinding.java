/*
 * Wires GardenActivity's two underline views, two tab rows and fragment container to its fields.
 * It also routes clicks on both rows to onViewClicked. Each row's view is kept in its own field so
 * that unbind can remove the listener it attached.
 */
package com.hl.awn.ui.activity.garden.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class GardenActivity_ViewBinding implements Unbinder {
  private GardenActivity target;

  /**
   * These two fields keep the rows that received click listeners, so unbind can reach them even
   * after the activity's own fields are nulled.
   */
  private View view7f090198;

  private View view7f090199;

  public GardenActivity_ViewBinding(GardenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GardenActivity_ViewBinding(final GardenActivity target, View source) {
    this.target = target;

    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    View view;
    // One lookup serves both the rlt1 field and the click handler, so the listener is attached to
    // the same view the field points at.
    view = Utils.findRequiredView(source, R.id.rlt1, "field 'rlt1' and method 'onViewClicked'");
    target.rlt1 = Utils.castView(view, R.id.rlt1, "field 'rlt1'", RelativeLayout.class);
    view7f090198 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rlt2, "field 'rlt2' and method 'onViewClicked'");
    target.rlt2 = Utils.castView(view, R.id.rlt2, "field 'rlt2'", RelativeLayout.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frGarden = Utils.findRequiredViewAsType(source, R.id.frGarden, "field 'frGarden'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GardenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.rlt1 = null;
    target.view2 = null;
    target.rlt2 = null;
    target.frGarden = null;

    // Listeners are detached last. This releases the anonymous listeners, which hold the final
    // target reference back to the activity.
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
