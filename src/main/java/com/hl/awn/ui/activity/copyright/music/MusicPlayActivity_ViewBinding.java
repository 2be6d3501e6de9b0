/*
 * Binds the play screen's views into the activity's fields, including the player view. Clicks on
 * back, share and tvMore are routed to onViewClicked. The clickable views are kept so unbind can
 * remove their listeners after it nulls the fields, and a second unbind throws.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.textview.MarqueeTextView;
import com.hl.music.MusicPlayView;

public class MusicPlayActivity_ViewBinding implements Unbinder {
  private MusicPlayActivity target;

  private View backView;
  private View shareView;
  private View tvMoreView;

  public MusicPlayActivity_ViewBinding(MusicPlayActivity target) {
    // With no explicit root given, lookups search the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MusicPlayActivity_ViewBinding(final MusicPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", AppCompatImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MarqueeTextView.class);
    // The player view is bound like any other view; a missing or wrongly typed id fails here
    // rather than later.
    target.musicPlay = Utils.findRequiredViewAsType(source, R.id.musicPlay, "field 'musicPlay'", MusicPlayView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", AppCompatTextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicPlayActivity target = this.target;
    // Guards against a double unbind; target is cleared right after, so this check catches any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.share = null;
    target.img = null;
    target.tvName = null;
    target.musicPlay = null;
    target.tvContent = null;
    target.tvMore = null;

    // Listeners are removed through the kept views because the activity's fields were just nulled.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
