/*
 * Connects AboutActivity's annotated fields to views in its layout and routes taps on the update
 * row and the button to onViewClicked. The constructor looks each view up by id and fails fast if
 * one is absent or of the wrong type; unbind reverses all of it. The two clickable views are kept
 * in their own fields, so their listeners can still be removed after the activity's fields are
 * nulled.
 */
package com.hl.awn.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rltVersionUpdataView;

  private View btnView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvVersionUpdata = Utils.findRequiredViewAsType(source, R.id.tvVersionUpdata, "field 'tvVersionUpdata'", AppCompatTextView.class);
    target.tvVersionUpdataRed = Utils.findRequiredViewAsType(source, R.id.tvVersionUpdataRed, "field 'tvVersionUpdataRed'", AppCompatImageView.class);
    // Throws IllegalStateException naming the field and method if the id is absent from the
    // layout; the description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.rltVersionUpdata, "field 'rltVersionUpdata' and method 'onViewClicked'");
    target.rltVersionUpdata = Utils.castView(view, R.id.rltVersionUpdata, "field 'rltVersionUpdata'", RelativeLayout.class);
    rltVersionUpdataView = view;
    // The debouncing listener drops a second tap that lands before its pending reset runs on the
    // main thread, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionUpdataNext = Utils.findRequiredViewAsType(source, R.id.tvVersionUpdataNext, "field 'tvVersionUpdataNext'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvPhone = null;
    target.tvVersionUpdata = null;
    target.tvVersionUpdataRed = null;
    target.rltVersionUpdata = null;
    target.btn = null;
    target.tvVersionUpdataNext = null;

    // Removing the listeners drops their references to the activity.
    rltVersionUpdataView.setOnClickListener(null);
    rltVersionUpdataView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
