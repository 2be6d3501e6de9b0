package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class CopyRightFragment_ViewBinding implements Unbinder {
  private CopyRightFragment target;

  /**
   * Holds the tv1 view; only unbind uses it, to clear its click listener.
   */
  private View view7f09020f;

  private View view7f090210;

  public CopyRightFragment_ViewBinding(final CopyRightFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // frCopyright gets no listener; it is only the container in which selectState places a child
    // fragment.
    target.frCopyright = Utils.findRequiredViewAsType(source, R.id.fr_copyright, "field 'frCopyright'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CopyRightFragment target = this.target;
    // target doubles as the bound flag, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.frCopyright = null;

    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
