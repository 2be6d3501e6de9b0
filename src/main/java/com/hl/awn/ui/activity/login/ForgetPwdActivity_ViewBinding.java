/*
 * Connects ForgetPwdActivity's annotated fields and its onViewClicked handler to views found in
 * the layout. The constructor looks up each view by id and assigns it to the matching activity
 * field. For tvMsgImg, tvMsgCode and btn it also installs a debouncing listener that forwards to
 * onViewClicked. unbind later reverses all of this.
 */
package com.hl.awn.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ForgetPwdActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View tvMsgImgView;
  private View tvMsgCodeView;
  private View btnView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops a view fails here at bind time.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editImgCode = Utils.findRequiredViewAsType(source, R.id.editImgCode, "field 'editImgCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvMsgImg, "field 'tvMsgImg' and method 'onViewClicked'");
    target.tvMsgImg = Utils.castView(view, R.id.tvMsgImg, "field 'tvMsgImg'", AppCompatTextView.class);
    tvMsgImgView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editMsgCode = Utils.findRequiredViewAsType(source, R.id.editMsgCode, "field 'editMsgCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvMsgCode, "field 'tvMsgCode' and method 'onViewClicked'");
    target.tvMsgCode = Utils.castView(view, R.id.tvMsgCode, "field 'tvMsgCode'", AppCompatTextView.class);
    tvMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.editPwd, "field 'editPwd'", AppCompatEditText.class);
    target.editPwdAgain = Utils.findRequiredViewAsType(source, R.id.editPwdAgain, "field 'editPwdAgain'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object outlives them.
    target.editPhone = null;
    target.editImgCode = null;
    target.tvMsgImg = null;
    target.editMsgCode = null;
    target.tvMsgCode = null;
    target.editPwd = null;
    target.editPwdAgain = null;
    target.btn = null;

    // Listeners are removed so the views no longer point back to the activity.
    tvMsgImgView.setOnClickListener(null);
    tvMsgImgView = null;
    tvMsgCodeView.setOnClickListener(null);
    tvMsgCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
