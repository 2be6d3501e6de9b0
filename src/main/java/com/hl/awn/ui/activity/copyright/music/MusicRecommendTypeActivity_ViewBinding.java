/*
 * Binds the RecyclerView with id rlv, found under the activity's decor view or a given root view,
 * into MusicRecommendTypeActivity's rlv field. unbind later clears that field.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class MusicRecommendTypeActivity_ViewBinding implements Unbinder {
  private MusicRecommendTypeActivity target;

  public MusicRecommendTypeActivity_ViewBinding(MusicRecommendTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicRecommendTypeActivity_ViewBinding(MusicRecommendTypeActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MusicRecommendTypeActivity target = this.target;
    // Only one unbind is allowed, because the first call sets target to null. A second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
