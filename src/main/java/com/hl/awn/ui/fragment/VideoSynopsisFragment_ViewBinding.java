/*
 * Binds VideoSynopsisFragment's two text views and its call button from the inflated root, sending
 * button clicks to onViewClicked(), which dials the stored number. unbind() detaches that listener
 * and nulls the fields.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class VideoSynopsisFragment_ViewBinding implements Unbinder {
  private VideoSynopsisFragment target;

  private View btnCallView;

  public VideoSynopsisFragment_ViewBinding(final VideoSynopsisFragment target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", AppCompatTextView.class);
    View view;
    // The lookup message names both the field and the click method, so the exception for a missing
    // btnCall points to both.
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    btnCallView = view;
    // The listener is debounced, so closely repeated taps are dropped rather than each one
    // dialing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoSynopsisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw.
    this.target = null;

    target.tv = null;
    target.btnCall = null;
    target.call = null;

    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
