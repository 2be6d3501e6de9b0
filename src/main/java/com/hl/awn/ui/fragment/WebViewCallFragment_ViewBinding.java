/*
 * Binds WebViewCallFragment's WebView, label and call button from the inflated root, forwarding
 * btnCall clicks to onViewClicked(). unbind() removes that listener and nulls the three fields, so
 * the fragment must not use them afterwards.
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

public class WebViewCallFragment_ViewBinding implements Unbinder {
  private WebViewCallFragment target;

  /**
   * Held so the listener can be detached in unbind(); the fragment's own field is cleared
   * separately.
   */
  private View btnCallView;

  public WebViewCallFragment_ViewBinding(final WebViewCallFragment target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", AppCompatTextView.class);
    View view;
    // Found first as a plain View so the same reference can take the listener, then cast to
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.call = null;
    target.btnCall = null;

    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
