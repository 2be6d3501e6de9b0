/*
 * Connects VideoActivity's @BindView fields and its @OnClick method to the inflated layout in the
 * ButterKnife manner. The constructor finds each id under the source view, casts it to the field's
 * type and stores it, and gives the back and search views debounced click listeners that call
 * onViewClicked. unbind undoes this once: it clears the eleven fields and both listeners, and
 * throws if it is called again.
 */
package com.hl.awn.ui.activity.copyright.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View lltBackClickView;

  private View searchClickView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method in the error that ButterKnife raises when this id is
    // missing.
    view = Utils.findRequiredView(source, R.id.lltBack, "field 'lltBack' and method 'onViewClicked'");
    target.lltBack = Utils.castView(view, R.id.lltBack, "field 'lltBack'", LinearLayout.class);
    // Kept only so unbind can remove the listener it sets next.
    lltBackClickView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; clicks on the icon are handled by the enclosing search view's
    // listener, not by one of its own.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlvTitle, "field 'rlvTitle'", MyRecyclerView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltBack = null;
    target.searchIcon = null;
    target.search = null;
    target.vpBanner = null;
    target.lltBanner = null;
    target.flBanner = null;
    target.rlvTitle = null;
    target.flVideo = null;
    target.img1 = null;
    target.tvTitle = null;
    target.img2 = null;

    // Detaching the listeners stops these views from calling back into the unbound activity.
    lltBackClickView.setOnClickListener(null);
    lltBackClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
