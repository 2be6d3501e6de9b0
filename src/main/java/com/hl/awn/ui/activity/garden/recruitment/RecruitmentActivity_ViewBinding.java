/*
 * Connects RecruitmentActivity to its layout: each annotated field is filled from a root view, and
 * both tab containers forward clicks to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Each lookup fails if its view is missing, and a typed lookup
 * also fails on the wrong class. unbind reverses this by nulling the activity's seven bound fields
 * and removing both click listeners.
 */
package com.hl.awn.ui.activity.garden.recruitment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  private RecruitmentActivity target;

  private View view7f090198;

  private View view7f090199;

  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.rlt1, "field 'rlt1' and method 'onViewClicked'");
    target.rlt1 = Utils.castView(view, R.id.rlt1, "field 'rlt1'", RelativeLayout.class);
    // Kept so unbind can detach the listener; target.rlt1 is nulled before that step and cannot be
    // used for it.
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rlt2, "field 'rlt2' and method 'onViewClicked'");
    target.rlt2 = Utils.castView(view, R.id.rlt2, "field 'rlt2'", RelativeLayout.class);
    view7f090199 = view;
    // Same listener shape as for rlt1; onViewClicked tells the two tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these lookups does not matter, because each one reads a different id from the
    // same root.
    target.frRecruitment = Utils.findRequiredViewAsType(source, R.id.frRecruitment, "field 'frRecruitment'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", AppCompatTextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecruitmentActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.rlt1 = null;
    target.view2 = null;
    target.rlt2 = null;
    target.frRecruitment = null;
    target.tv1 = null;
    target.tv2 = null;

    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
