/*
 * Binds ProtectionFragment's WebView, container and two tappable text views to its fields. It
 * sends taps on tvKeFu and tvSponsor to onViewClicked(View). unbind() nulls the four fields and
 * detaches both listeners, and it throws if called twice.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class ProtectionFragment_ViewBinding implements Unbinder {
  private ProtectionFragment target;

  /**
   * Held separately so the listeners can still be removed after unbind() has nulled the target's
   * fields.
   */
  private View tvKeFuClick;
  private View tvSponsorClick;

  public ProtectionFragment_ViewBinding(final ProtectionFragment target, View source) {
    this.target = target;

    View view;
    // web is only looked up and typed; the fragment configures and loads it in initView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvKeFu, "field 'tvKeFu' and method 'onViewClicked'");
    target.tvKeFu = Utils.castView(view, R.id.tvKeFu, "field 'tvKeFu'", AppCompatTextView.class);
    tvKeFuClick = view;
    // Both views forward to the single onViewClicked(View); the fragment branches on the id.
    // Repeat taps in quick succession are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSponsor, "field 'tvSponsor' and method 'onViewClicked'");
    target.tvSponsor = Utils.castView(view, R.id.tvSponsor, "field 'tvSponsor'", AppCompatTextView.class);
    tvSponsorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llt is bound last and with no listener, so it has no click field.
    target.llt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'llt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProtectionFragment target = this.target;
    // The null target marks a binder that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.tvKeFu = null;
    target.tvSponsor = null;
    target.llt = null;

    // Clearing the listeners breaks the reference from these views to the fragment.
    tvKeFuClick.setOnClickListener(null);
    tvKeFuClick = null;
    tvSponsorClick.setOnClickListener(null);
    tvSponsorClick = null;
  }
}
