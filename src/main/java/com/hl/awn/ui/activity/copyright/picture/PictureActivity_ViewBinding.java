/*
 * Wires PictureActivity's views from the decor view or a given root: the back row lltBack, the
 * list rlv and the refresh layout. A click on lltBack is routed to onViewClicked. unbind nulls
 * those fields and detaches the click listener, and it may run only once.
 */
package com.hl.awn.ui.activity.copyright.picture;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  /**
   * Kept separately from target.lltBack so unbind can still reach the view and remove its listener
   * after the target reference is cleared.
   */
  private View lltBackView;

  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first, because it serves as both a field and a click
    // source. castView then checks it against LinearLayout.
    view = Utils.findRequiredView(source, R.id.lltBack, "field 'lltBack' and method 'onViewClicked'");
    target.lltBack = Utils.castView(view, R.id.lltBack, "field 'lltBack'", LinearLayout.class);
    lltBackView = view;
    // DebouncingOnClickListener forwards each accepted click to onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    // unbind can run only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltBack = null;
    target.rlv = null;
    target.refresh = null;

    // Detaching the listener drops the anonymous class that captured target, so the view no longer
    // holds the activity.
    lltBackView.setOnClickListener(null);
    lltBackView = null;
  }
}
