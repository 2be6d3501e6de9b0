/*
 * Binds ChangePwdActivity's three password fields and its submit view, and forwards submit taps to
 * onViewClicked. The constructor throws if any id is missing or of the wrong type. unbind nulls
 * the fields, removes the click listener and refuses a second call.
 */
package com.hl.awn.ui.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept separately so unbind can remove the listener after target.tvSumbit has been nulled.
   */
  private View tvSumbitView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.editOldPwd, "field 'editOldPwd'", AppCompatEditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.editNewPwd, "field 'editNewPwd'", AppCompatEditText.class);
    target.editSurePwd = Utils.findRequiredViewAsType(source, R.id.editSurePwd, "field 'editSurePwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tvSumbit, "field 'tvSumbit'", AppCompatTextView.class);
    tvSumbitView = view;
    // Debounced: a rapid second tap is dropped, so one quick double tap sends a single change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked; the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldPwd = null;
    target.editNewPwd = null;
    target.editSurePwd = null;
    target.tvSumbit = null;

    // Clearing the listener drops its hold on the activity.
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
  }
}
