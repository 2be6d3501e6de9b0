/*
 * Binds the title, time, image and content views of GardenPracticeDetailsActivity into its fields
 * and clears them on unbind. The activity's handler and worker callbacks write to these fields, so
 * they must be bound before the details request replies.
 */
package com.hl.awn.ui.activity.garden.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class GardenPracticeDetailsActivity_ViewBinding implements Unbinder {
  private GardenPracticeDetailsActivity target;

  public GardenPracticeDetailsActivity_ViewBinding(GardenPracticeDetailsActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GardenPracticeDetailsActivity_ViewBinding(GardenPracticeDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GardenPracticeDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.img = null;
    target.tvContent = null;
  }
}
