/*
 * Binds WebViewCallActivity's web view, number label and call button, routes call-button clicks to
 * onViewClicked, and undoes all of it on unbind.
 */
package com.hl.awn.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class WebViewCallActivity_ViewBinding implements Unbinder {
  private WebViewCallActivity target;

  /**
   * Kept so unbind can remove the listener from the call button.
   */
  private View btnCallClickView;

  public WebViewCallActivity_ViewBinding(WebViewCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewCallActivity_ViewBinding(final WebViewCallActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    btnCallClickView = view;
    // Debounced so a quick double tap starts only one call attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewCallActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.call = null;
    target.btnCall = null;

    // Clearing the listener releases the anonymous listener that holds the activity.
    btnCallClickView.setOnClickListener(null);
    btnCallClickView = null;
  }
}
