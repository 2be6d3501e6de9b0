/*
 * Binds ClassRoomActivity's annotated fields to views in its layout and sends clicks on rlt1 and
 * rlt2 to onViewClicked through debouncing listeners. The constructor has to run after
 * setContentView, because findRequiredView throws when an id is missing. unbind nulls every field
 * and listener, and a second call throws IllegalStateException.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  private ClassRoomActivity target;

  /**
   * Kept so that unbind can detach rlt1's listener after the activity's fields are cleared.
   */
  private View view7f090198;

  private View view7f090199;

  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomActivity_ViewBinding(final ClassRoomActivity target, View source) {
    this.target = target;

    View view;
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.rlt1, "field 'rlt1' and method 'onViewClicked'");
    target.rlt1 = Utils.castView(view, R.id.rlt1, "field 'rlt1'", RelativeLayout.class);
    view7f090198 = view;
    // onViewClicked picks the tab from the clicked view's id.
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
    target.frClassRoom = Utils.findRequiredViewAsType(source, R.id.frClassRoom, "field 'frClassRoom'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", AppCompatTextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.rlt1 = null;
    target.view2 = null;
    target.rlt2 = null;
    target.frClassRoom = null;
    target.tv1 = null;
    target.tv2 = null;

    // Detaching the listeners drops the anonymous classes' references to target.
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
