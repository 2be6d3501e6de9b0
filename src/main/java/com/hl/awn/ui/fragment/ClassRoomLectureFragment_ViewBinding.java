/*
 * Connects a ClassRoomLectureFragment to the views of its layout. The constructor looks up each
 * required view in the source view and casts it into the matching fragment field. Clicks on
 * imgAdvance, tvReviewMore, lltPhone and lltApply all go to the fragment's single onViewClicked
 * handler. Those four views are also kept in this object's own fields, so unbind can detach their
 * listeners later. unbind may be called once; it leaves the fragment's view fields null, and a
 * second call throws.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.hl.awn.view.textview.ExpandTextView;

public class ClassRoomLectureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ClassRoomLectureFragment target;

  /**
   * Holds the imgAdvance view so unbind can still remove its click listener after the fragment's
   * own field has been cleared.
   */
  private View view7f0900e2;

  private View view7f09023f;

  private View view7f090133;

  private View view7f090122;

  public ClassRoomLectureFragment_ViewBinding(final ClassRoomLectureFragment target, View source) {
    this.target = target;

    View view;
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandTextView.class);
    target.tvAdvanceTitle = Utils.findRequiredViewAsType(source, R.id.tvAdvanceTitle, "field 'tvAdvanceTitle'", AppCompatTextView.class);
    // findRequiredView fails when the id is absent from source; the description names both the
    // field and the method for that failure message.
    view = Utils.findRequiredView(source, R.id.imgAdvance, "field 'imgAdvance' and method 'onViewClicked'");
    target.imgAdvance = Utils.castView(view, R.id.imgAdvance, "field 'imgAdvance'", AppCompatImageView.class);
    view7f0900e2 = view;
    // The listener forwards each tap to doClick; because all four views share onViewClicked, the
    // fragment must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdvanceName = Utils.findRequiredViewAsType(source, R.id.tvAdvanceName, "field 'tvAdvanceName'", AppCompatTextView.class);
    target.tvAdvanceContent = Utils.findRequiredViewAsType(source, R.id.tvAdvanceContent, "field 'tvAdvanceContent'", AppCompatTextView.class);
    target.rlvAdvance = Utils.findRequiredViewAsType(source, R.id.rlvAdvance, "field 'rlvAdvance'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvReviewMore, "field 'tvReviewMore' and method 'onViewClicked'");
    target.tvReviewMore = Utils.castView(view, R.id.tvReviewMore, "field 'tvReviewMore'", AppCompatTextView.class);
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvReview = Utils.findRequiredViewAsType(source, R.id.rlvReview, "field 'rlvReview'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lltPhone, "field 'lltPhone' and method 'onViewClicked'");
    target.lltPhone = Utils.castView(view, R.id.lltPhone, "field 'lltPhone'", LinearLayout.class);
    view7f090133 = view;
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
    target.lltBottom = Utils.findRequiredViewAsType(source, R.id.lltBottom, "field 'lltBottom'", LinearLayout.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomLectureFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws here before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etv = null;
    target.tvAdvanceTitle = null;
    target.imgAdvance = null;
    target.tvAdvanceName = null;
    target.tvAdvanceContent = null;
    target.rlvAdvance = null;
    target.tvReviewMore = null;
    target.rlvReview = null;
    target.lltPhone = null;
    target.lltApply = null;
    target.lltBottom = null;
    target.call = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
