/*
 * Generated view binding for MusicProgramFragment: the constructor fills each annotated field from
 * the source layout by id and attaches debounced click listeners to lltSort, lltAnthology and
 * flAnthology, all forwarding to onViewClicked(View). unbind clears the fields and the listeners,
 * and may run only once.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class MusicProgramFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a repeated call.
   */
  private MusicProgramFragment target;

  /**
   * These views are remembered only so unbind can remove their listeners.
   */
  private View lltSortClickView;
  private View lltAnthologyClickView;
  private View flAnthologyClickView;

  public MusicProgramFragment_ViewBinding(final MusicProgramFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", AppCompatTextView.class);
    // A missing id or a wrong view type makes the lookup throw, with the description naming the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.lltSort, "field 'lltSort' and method 'onViewClicked'");
    target.lltSort = Utils.castView(view, R.id.lltSort, "field 'lltSort'", LinearLayout.class);
    lltSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltAnthology, "field 'lltAnthology' and method 'onViewClicked'");
    target.lltAnthology = Utils.castView(view, R.id.lltAnthology, "field 'lltAnthology'", LinearLayout.class);
    lltAnthologyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups without listeners use the combined find-and-cast helper.
    target.rlvMusic = Utils.findRequiredViewAsType(source, R.id.rlvMusic, "field 'rlvMusic'", RecyclerView.class);
    target.rlvAnthology = Utils.findRequiredViewAsType(source, R.id.rlvAnthology, "field 'rlvAnthology'", RecyclerView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.imgSort, "field 'imgSort'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.flAnthology, "field 'flAnthology' and method 'onViewClicked'");
    target.flAnthology = Utils.castView(view, R.id.flAnthology, "field 'flAnthology'", FrameLayout.class);
    flAnthologyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicProgramFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.lltSort = null;
    target.lltAnthology = null;
    target.rlvMusic = null;
    target.rlvAnthology = null;
    target.imgSort = null;
    target.flAnthology = null;

    // Removing the listeners drops their captured reference to the fragment from the views.
    lltSortClickView.setOnClickListener(null);
    lltSortClickView = null;
    lltAnthologyClickView.setOnClickListener(null);
    lltAnthologyClickView = null;
    flAnthologyClickView.setOnClickListener(null);
    flAnthologyClickView = null;
  }
}
