/*
 * Wires PolicyActivity's declare button, intro text, two recycler views, phone label and call row
 * to its fields. Clicks on the declare button and the call row both go to onViewClicked, which
 * tells them apart by view id. The two clickable views are also kept in their own fields so that
 * unbind can detach their listeners after the activity's fields are cleared.
 */
package com.hl.awn.ui.activity.garden.policy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.hl.awn.view.textview.ExpandTextView;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  /**
   * These hold the views that received click listeners, the declare button and the call row, for
   * use in unbind.
   */
  private View view7f090053;

  private View view7f090051;

  public PolicyActivity_ViewBinding(PolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the listener, so the click target is always the
    // bound button.
    view = Utils.findRequiredView(source, R.id.btnDeclare, "field 'btnDeclare' and method 'onViewClicked'");
    target.btnDeclare = Utils.castView(view, R.id.btnDeclare, "field 'btnDeclare'", AppCompatTextView.class);
    view7f090053 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the declare
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing view or one of the wrong type makes these lookups throw, naming the field in the
    // message.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandTextView.class);
    target.rlvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rlvAnnouncement, "field 'rlvAnnouncement'", MyRecyclerView.class);
    target.rlvLaws = Utils.findRequiredViewAsType(source, R.id.rlvLaws, "field 'rlvLaws'", MyRecyclerView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDeclare = null;
    target.etv = null;
    target.rlvAnnouncement = null;
    target.rlvLaws = null;
    target.call = null;
    target.btnCall = null;

    // Removing the listeners releases the anonymous classes that hold the final target reference
    // back to the activity.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
