/*
 * Wires PersonageActivity's profile screen: the avatar and eight rows (nickname, name, sex,
 * birthday, card, phone, email, address) are looked up in the given view tree. Each row's text
 * view goes into its tv field. Every clickable view gets a listener that calls onViewClicked with
 * the tapped view, so the activity tells them apart by id. The clickable views are also kept here,
 * so unbind can remove their listeners after it has nulled the activity's fields.
 */
package com.hl.awn.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.imageview.CircleImageView;

/**
 * Binds the avatar and each profile row of PersonageActivity, and routes their clicks to onViewClicked.
 */
public class PersonageActivity_ViewBinding implements Unbinder {
  private PersonageActivity target;

  /**
   * Kept besides target.cvHead so unbind can clear the listener after the typed field is nulled;
   * each row field below has the same role.
   */
  private View cvHeadView;

  private View lltNickNameView;

  private View lltNameView;

  private View lltSexView;

  private View lltBirthdayView;

  private View lltCardView;

  private View lltPhoneView;

  private View lltEmailView;

  private View lltAddressView;

  @UiThread
  public PersonageActivity_ViewBinding(PersonageActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageActivity_ViewBinding(final PersonageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the id is absent. A layout
    // missing any bound view therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.cvHead, "field 'cvHead' and method 'onViewClicked'");
    // castView checks that the found view really is a CircleImageView, and throws on a mismatch.
    target.cvHead = Utils.castView(view, R.id.cvHead, "field 'cvHead'", CircleImageView.class);
    cvHeadView = view;
    // The debouncing listener lets only one of several rapid taps through and hands the view to
    // onViewClicked; the same pattern repeats for every row below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views get no listeners; only the surrounding LinearLayout rows react to taps.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", AppCompatTextView.class);
    // view is reused for each clickable lookup, so its value must be saved into the matching field
    // before the next findRequiredView overwrites it.
    view = Utils.findRequiredView(source, R.id.lltNickName, "field 'lltNickName' and method 'onViewClicked'");
    target.lltNickName = Utils.castView(view, R.id.lltNickName, "field 'lltNickName'", LinearLayout.class);
    lltNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltName, "field 'lltName' and method 'onViewClicked'");
    target.lltName = Utils.castView(view, R.id.lltName, "field 'lltName'", LinearLayout.class);
    lltNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltSex, "field 'lltSex' and method 'onViewClicked'");
    target.lltSex = Utils.castView(view, R.id.lltSex, "field 'lltSex'", LinearLayout.class);
    lltSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltBirthday, "field 'lltBirthday' and method 'onViewClicked'");
    target.lltBirthday = Utils.castView(view, R.id.lltBirthday, "field 'lltBirthday'", LinearLayout.class);
    lltBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltCard, "field 'lltCard' and method 'onViewClicked'");
    target.lltCard = Utils.castView(view, R.id.lltCard, "field 'lltCard'", LinearLayout.class);
    lltCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltPhone, "field 'lltPhone' and method 'onViewClicked'");
    target.lltPhone = Utils.castView(view, R.id.lltPhone, "field 'lltPhone'", LinearLayout.class);
    lltPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltEmail, "field 'lltEmail' and method 'onViewClicked'");
    target.lltEmail = Utils.castView(view, R.id.lltEmail, "field 'lltEmail'", LinearLayout.class);
    lltEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltAddress, "field 'lltAddress' and method 'onViewClicked'");
    target.lltAddress = Utils.castView(view, R.id.lltAddress, "field 'lltAddress'", LinearLayout.class);
    lltAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local because the field is nulled next, which is what makes a second
    // unbind throw.
    PersonageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.cvHead = null;
    target.tvNickName = null;
    target.lltNickName = null;
    target.tvName = null;
    target.lltName = null;
    target.tvSex = null;
    target.lltSex = null;
    target.tvBirthday = null;
    target.lltBirthday = null;
    target.tvCard = null;
    target.lltCard = null;
    target.tvPhone = null;
    target.lltPhone = null;
    target.tvEmail = null;
    target.lltEmail = null;
    target.tvAddress = null;
    target.lltAddress = null;

    // Each anonymous listener captures the activity, so removing them cuts each view's link back
    // to it before the stored view is dropped.
    cvHeadView.setOnClickListener(null);
    cvHeadView = null;
    lltNickNameView.setOnClickListener(null);
    lltNickNameView = null;
    lltNameView.setOnClickListener(null);
    lltNameView = null;
    lltSexView.setOnClickListener(null);
    lltSexView = null;
    lltBirthdayView.setOnClickListener(null);
    lltBirthdayView = null;
    lltCardView.setOnClickListener(null);
    lltCardView = null;
    lltPhoneView.setOnClickListener(null);
    lltPhoneView = null;
    lltEmailView.setOnClickListener(null);
    lltEmailView = null;
    lltAddressView.setOnClickListener(null);
    lltAddressView = null;
  }
}
