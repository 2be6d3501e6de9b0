/*
 * Binds VideoProgramFragment's four views from the inflated root and routes clicks on lltAnthology
 * and flAnthology to its onViewClicked methods. The clicked views are also kept here so unbind()
 * can remove their listeners and clear the fragment's fields.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class VideoProgramFragment_ViewBinding implements Unbinder {
  private VideoProgramFragment target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View lltAnthologyView;

  private View flAnthologyView;

  public VideoProgramFragment_ViewBinding(final VideoProgramFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lltAnthology, "field 'lltAnthology', method 'onViewClicked', and method 'onViewClicked'");
    target.lltAnthology = Utils.castView(view, R.id.lltAnthology, "field 'lltAnthology'", LinearLayout.class);
    lltAnthologyView = view;
    // One debounced listener serves both click methods: the View version, which toggles the panel,
    // runs before the no-arg one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.rlvVideo = Utils.findRequiredViewAsType(source, R.id.rlvVideo, "field 'rlvVideo'", RecyclerView.class);
    target.rlvAnthology = Utils.findRequiredViewAsType(source, R.id.rlvAnthology, "field 'rlvAnthology'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flAnthology, "field 'flAnthology' and method 'onViewClicked'");
    target.flAnthology = Utils.castView(view, R.id.flAnthology, "field 'flAnthology'", FrameLayout.class);
    flAnthologyView = view;
    // flAnthology calls only the View version, which hides the panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoProgramFragment target = this.target;
    // A second unbind() throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltAnthology = null;
    target.rlvVideo = null;
    target.rlvAnthology = null;
    target.flAnthology = null;

    lltAnthologyView.setOnClickListener(null);
    lltAnthologyView = null;
    flAnthologyView.setOnClickListener(null);
    flAnthologyView = null;
  }
}
