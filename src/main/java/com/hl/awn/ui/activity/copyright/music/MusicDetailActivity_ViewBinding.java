/*
 * Binds the detail screen's views into the activity's fields and routes clicks on back, share and
 * the two tab rows to onViewClicked. The four clickable views are also kept here so their
 * listeners can be removed later. unbind nulls every bound field and clears those listeners, and
 * it throws if it is called a second time.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.textview.MarqueeTextView;

public class MusicDetailActivity_ViewBinding implements Unbinder {
  private MusicDetailActivity target;

  private View backView;
  private View shareView;
  private View rltSynopsisView;
  private View rltProgramView;

  public MusicDetailActivity_ViewBinding(MusicDetailActivity target) {
    // With no explicit root given, lookups search the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MusicDetailActivity_ViewBinding(final MusicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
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
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.rltSynopsis, "field 'rltSynopsis' and method 'onViewClicked'");
    target.rltSynopsis = Utils.castView(view, R.id.rltSynopsis, "field 'rltSynopsis'", RelativeLayout.class);
    rltSynopsisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rltProgram, "field 'rltProgram' and method 'onViewClicked'");
    target.rltProgram = Utils.castView(view, R.id.rltProgram, "field 'rltProgram'", RelativeLayout.class);
    rltProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frMusicDetail = Utils.findRequiredViewAsType(source, R.id.frMusicDetail, "field 'frMusicDetail'", FrameLayout.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tvSynopsis, "field 'tvSynopsis'", AppCompatTextView.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tvProgram, "field 'tvProgram'", AppCompatTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", AppCompatTextView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tvAct, "field 'tvAct'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MusicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above instead of running the
    // cleanup again.
    this.target = null;

    target.back = null;
    target.share = null;
    target.img = null;
    target.tvName = null;
    target.view1 = null;
    target.rltSynopsis = null;
    target.view2 = null;
    target.rltProgram = null;
    target.frMusicDetail = null;
    target.tvSynopsis = null;
    target.tvProgram = null;
    target.tvAuthor = null;
    target.tvAct = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // are already null at this point.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rltSynopsisView.setOnClickListener(null);
    rltSynopsisView = null;
    rltProgramView.setOnClickListener(null);
    rltProgramView = null;
  }
}
