/*
 * Looks up the change-password row in the given view tree, stores it in SetActivity.rltChangePwd,
 * and attaches a debounced listener that calls the no-argument onViewClicked. unbind reverses this
 * once: it nulls the activity field, removes the listener and drops the kept view. A second call
 * throws.
 */
package com.hl.awn.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

/**
 * Binds the change-password row and routes its click to onViewClicked.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept separately so unbind can detach the listener after the activity's own field is nulled.
   */
  private View rltChangePwdView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rltChangePwd, "field 'rltChangePwd' and method 'onViewClicked'");
    target.rltChangePwd = Utils.castView(view, R.id.rltChangePwd, "field 'rltChangePwd'", RelativeLayout.class);
    rltChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since this screen has a single click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltChangePwd = null;

    rltChangePwdView.setOnClickListener(null);
    rltChangePwdView = null;
  }
}
