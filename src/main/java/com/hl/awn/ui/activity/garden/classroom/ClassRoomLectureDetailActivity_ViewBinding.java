/*
 * Binds ClassRoomLectureDetailActivity's fields to views in its layout and sends clicks on
 * lltPhone and lltApply to onViewClicked through debouncing listeners. findRequiredView throws if
 * an id is missing, so the binding must follow setContentView. unbind clears fields and listeners
 * once, and a second call throws.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;

public class ClassRoomLectureDetailActivity_ViewBinding implements Unbinder {
  private ClassRoomLectureDetailActivity target;

  /**
   * Holds lltPhone so its listener can be removed in unbind.
   */
  private View view7f090133;

  /**
   * Holds lltApply for the same reason.
   */
  private View view7f090122;

  public ClassRoomLectureDetailActivity_ViewBinding(ClassRoomLectureDetailActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomLectureDetailActivity_ViewBinding(final ClassRoomLectureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lltPhone, "field 'lltPhone' and method 'onViewClicked'");
    target.lltPhone = Utils.castView(view, R.id.lltPhone, "field 'lltPhone'", LinearLayout.class);
    view7f090133 = view;
    // Debouncing keeps a rapid double tap from dialing or opening the apply dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltApply, "field 'lltApply' and method 'onViewClicked'");
    target.lltApply = Utils.castView(view, R.id.lltApply, "field 'lltApply'", LinearLayout.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lltBottom is bound but has no click handler.
    target.lltBottom = Utils.findRequiredViewAsType(source, R.id.lltBottom, "field 'lltBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassRoomLectureDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.img = null;
    target.tvContent = null;
    target.rlv = null;
    target.lltPhone = null;
    target.lltApply = null;
    target.lltBottom = null;

    // Removing the listeners releases their references to the activity.
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
