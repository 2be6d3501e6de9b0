/*
 * Fills SponsorProtectionActivity's six text inputs and its submit view from the given view tree,
 * and gives only the submit view a debounced listener that calls onViewClicked. unbind may run
 * once: it nulls all seven activity fields, then removes the submit listener and drops the stored
 * view. A second call throws.
 */
package com.hl.awn.ui.activity.protection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

/**
 * Binds the report inputs and the submit view, and routes clicks to onViewClicked.
 */
public class SponsorProtectionActivity_ViewBinding implements Unbinder {
  private SponsorProtectionActivity target;

  /**
   * Only the submit view is kept, since it is the only one with a listener to remove.
   */
  private View tvSumbitView;

  @UiThread
  public SponsorProtectionActivity_ViewBinding(SponsorProtectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponsorProtectionActivity_ViewBinding(final SponsorProtectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an AppCompatEditText, so a layout
    // change breaks binding at once.
    target.editWorksName = Utils.findRequiredViewAsType(source, R.id.editWorksName, "field 'editWorksName'", AppCompatEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", AppCompatEditText.class);
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.editDemand, "field 'editDemand'", AppCompatEditText.class);
    target.editTypeId = Utils.findRequiredViewAsType(source, R.id.editTypeId, "field 'editTypeId'", AppCompatEditText.class);
    target.editTypeName = Utils.findRequiredViewAsType(source, R.id.editTypeName, "field 'editTypeName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tvSumbit, "field 'tvSumbit'", AppCompatTextView.class);
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on; onViewClicked reads the inputs itself.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SponsorProtectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editWorksName = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editDemand = null;
    target.editTypeId = null;
    target.editTypeName = null;
    target.tvSumbit = null;

    // Removing the listener drops its captured reference to the activity.
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
  }
}
