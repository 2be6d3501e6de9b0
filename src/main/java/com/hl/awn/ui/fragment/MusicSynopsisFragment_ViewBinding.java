/*
 * Generated view binding for MusicSynopsisFragment: the constructor binds tv and tvMore from the
 * source layout and sends debounced tvMore clicks to the fragment's no-argument onViewClicked.
 * unbind nulls both fields and detaches the listener, and throws if it is called again.
 */
package com.hl.awn.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class MusicSynopsisFragment_ViewBinding implements Unbinder {
  private MusicSynopsisFragment target;

  private View tvMoreClickView;

  public MusicSynopsisFragment_ViewBinding(final MusicSynopsisFragment target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", AppCompatTextView.class);
    // findRequiredView throws if tvMore is missing from the layout; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", AppCompatTextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no View, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MusicSynopsisFragment target = this.target;
    // The target is already null after a first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvMore = null;

    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
  }
}
