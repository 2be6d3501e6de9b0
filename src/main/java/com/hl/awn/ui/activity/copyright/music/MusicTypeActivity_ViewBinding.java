package com.hl.awn.ui.activity.copyright.music;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.R;

/**
 * Binds rlv and refresh of MusicTypeActivity by id; both views are required and binding fails if
 * either is missing.
 */
public class MusicTypeActivity_ViewBinding implements Unbinder {
  private MusicTypeActivity target;

  public MusicTypeActivity_ViewBinding(MusicTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicTypeActivity_ViewBinding(MusicTypeActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MusicTypeActivity target = this.target;
    // A second unbind fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refresh = null;
  }
}
