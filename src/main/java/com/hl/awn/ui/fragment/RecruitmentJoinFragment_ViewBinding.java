/*
 * Looks up the RecyclerView and MaterialRefreshLayout by id in the given root view and stores them
 * in a RecruitmentJoinFragment's fields; unbind() later nulls those fields and throws if called a
 * second time.
 */
package com.hl.awn.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.R;

public class RecruitmentJoinFragment_ViewBinding implements Unbinder {
  private RecruitmentJoinFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must hold both views.
   */
  public RecruitmentJoinFragment_ViewBinding(RecruitmentJoinFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitmentJoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refresh = null;
  }
}
