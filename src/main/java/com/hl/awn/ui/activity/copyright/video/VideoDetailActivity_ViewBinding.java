/*
 * Connects VideoDetailActivity's @BindView fields and @OnClick method to its layout, following the
 * ButterKnife pattern. The constructor finds each view id under the source view and stores it in
 * the matching field; the back image and both tab rows also get debounced click listeners that
 * call onViewClicked with the tapped view. unbind runs once: it clears all sixteen fields,
 * detaches the three listeners and throws on a second call. The ids bound here must match the
 * activity's @BindView and @OnClick ids, or the lookup fails when the screen opens.
 */
package com.hl.awn.ui.activity.copyright.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.hl.awn.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View imgBackClickView;

  private View rltSynopsisClickView;

  private View rltProgramClickView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in ButterKnife's error when the id is absent or the view is of
    // another type.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JzvdStd.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvRegistrationStatus = Utils.findRequiredViewAsType(source, R.id.tvRegistrationStatus, "field 'tvRegistrationStatus'", AppCompatTextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tvKeyword, "field 'tvKeyword'", AppCompatTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tvRange, "field 'tvRange'", AppCompatTextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", AppCompatTextView.class);
    // Views with a click handler are found uncast first, so the same view can be cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    // Stored only so unbind can clear this listener later.
    imgBackClickView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tvSynopsis, "field 'tvSynopsis'", AppCompatTextView.class);
    // view1 and view2 are plain View fields, so they need no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.rltSynopsis, "field 'rltSynopsis' and method 'onViewClicked'");
    target.rltSynopsis = Utils.castView(view, R.id.rltSynopsis, "field 'rltSynopsis'", RelativeLayout.class);
    rltSynopsisClickView = view;
    // The synopsis row's taps reach onViewClicked, which opens tab 0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tvProgram, "field 'tvProgram'", AppCompatTextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rltProgram, "field 'rltProgram' and method 'onViewClicked'");
    target.rltProgram = Utils.castView(view, R.id.rltProgram, "field 'rltProgram'", RelativeLayout.class);
    rltProgramClickView = view;
    // The program row's taps reach onViewClicked, which opens tab 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frVideoDetail = Utils.findRequiredViewAsType(source, R.id.frVideoDetail, "field 'frVideoDetail'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Guards against a second call; the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvName = null;
    target.tvRegistrationStatus = null;
    target.tvKeyword = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvRange = null;
    target.tvOption = null;
    target.imgBack = null;
    target.tvSynopsis = null;
    target.view1 = null;
    target.rltSynopsis = null;
    target.tvProgram = null;
    target.view2 = null;
    target.rltProgram = null;
    target.frVideoDetail = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rltSynopsisClickView.setOnClickListener(null);
    rltSynopsisClickView = null;
    rltProgramClickView.setOnClickListener(null);
    rltProgramClickView = null;
  }
}
