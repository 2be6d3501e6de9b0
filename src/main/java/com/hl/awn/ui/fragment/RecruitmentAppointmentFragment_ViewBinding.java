/*
 * Binds RecruitmentAppointmentFragment's three edit fields and its submit button. It sends button
 * taps to the fragment's no-argument onViewClicked(). unbind() nulls those fields and removes the
 * listener, and it throws on a second call.
 */
package com.hl.awn.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class RecruitmentAppointmentFragment_ViewBinding implements Unbinder {
  private RecruitmentAppointmentFragment target;

  /**
   * Kept so unbind() can remove the listener after target.btn is nulled.
   */
  private View btnClick;

  public RecruitmentAppointmentFragment_ViewBinding(final RecruitmentAppointmentFragment target,
      View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", AppCompatEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatTextView.class);
    btnClick = view;
    // Calls onViewClicked() without the view, matching the fragment's method signature. Quick
    // repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentAppointmentFragment target = this.target;
    // Throws if this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editContent = null;
    target.btn = null;

    // Removing the listener drops its reference to the fragment.
    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
