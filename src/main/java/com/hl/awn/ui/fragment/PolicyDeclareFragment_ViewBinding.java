/*
 * Binds PolicyDeclareFragment's three text inputs and two tappable views to its fields. It routes
 * taps on btn and btnCall to onViewClicked(View). unbind() clears those fields and detaches the
 * two listeners, and it can run only once.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class PolicyDeclareFragment_ViewBinding implements Unbinder {
  private PolicyDeclareFragment target;

  /**
   * Kept so unbind() can detach the listeners after the target's btn and btnCall fields have been
   * nulled.
   */
  private View btnClick;
  private View btnCallClick;

  public PolicyDeclareFragment_ViewBinding(final PolicyDeclareFragment target, View source) {
    this.target = target;

    View view;
    // The three edit fields are bound without listeners; the fragment reads their text only on
    // submit.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", AppCompatEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatTextView.class);
    btnClick = view;
    // Both listeners call the same onViewClicked(View), and the fragment distinguishes them by id.
    // Rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    btnCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyDeclareFragment target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editContent = null;
    target.btn = null;
    target.btnCall = null;

    // Detaching the listeners releases the anonymous listeners that reference the fragment.
    btnClick.setOnClickListener(null);
    btnClick = null;
    btnCallClick.setOnClickListener(null);
    btnCallClick = null;
  }
}
