/*
 * Generated view binding for HomeFragment: the constructor looks up every view field in the
 * inflated source layout by resource id, casts it to the declared widget type and writes it into
 * the fragment. Seven of those views also get a click listener that forwards the clicked View to
 * the fragment's single onViewClicked(View) method. unbind reverses this: it nulls every view
 * field on the fragment and removes the listeners. The constructor must run once after the layout
 * exists, and unbind at most once afterwards.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.recycler.MyRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from the constructor until unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * The views that got click listeners are kept here only so unbind can detach those listeners
   * later; plain lookups need no such field.
   */
  private View searchClickView;
  private View menu1ClickView;
  private View menu2ClickView;
  private View menu3ClickView;
  private View menu4ClickView;
  private View lltMsgClickView;
  private View rltActivateClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout; the description string
    // only supplies the text of that error, naming both the field and the click method that depend
    // on the view.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout, with the description again used in
    // the error if the cast fails.
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType is lookup plus cast in one call, used for views that need no click
    // handler.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    // All four menu entries, lltMsg and rltActivate route to the same onViewClicked, so the
    // fragment can only tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onViewClicked'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onViewClicked'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lltMsg, "field 'lltMsg' and method 'onViewClicked'");
    target.lltMsg = Utils.castView(view, R.id.lltMsg, "field 'lltMsg'", LinearLayout.class);
    lltMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltActivate, "field 'rltActivate' and method 'onViewClicked'");
    target.rltActivate = Utils.castView(view, R.id.rltActivate, "field 'rltActivate'", RelativeLayout.class);
    rltActivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvActivate = Utils.findRequiredViewAsType(source, R.id.rlvActivate, "field 'rlvActivate'", MyRecyclerView.class);
    target.lltActivate = Utils.findRequiredViewAsType(source, R.id.lltActivate, "field 'lltActivate'", LinearLayout.class);
    target.rlvRecommendWorks = Utils.findRequiredViewAsType(source, R.id.rlvRecommendWorks, "field 'rlvRecommendWorks'", MyRecyclerView.class);
    target.lltRecommendWorks = Utils.findRequiredViewAsType(source, R.id.lltRecommendWorks, "field 'lltRecommendWorks'", LinearLayout.class);
    target.rlvMenus = Utils.findRequiredViewAsType(source, R.id.rlvMenus, "field 'rlvMenus'", MyRecyclerView.class);
    target.rlvGuidance = Utils.findRequiredViewAsType(source, R.id.rlvGuidance, "field 'rlvGuidance'", MyRecyclerView.class);
    target.lltGuidance = Utils.findRequiredViewAsType(source, R.id.lltGuidance, "field 'lltGuidance'", LinearLayout.class);
    target.rlvCooperation = Utils.findRequiredViewAsType(source, R.id.rlvCooperation, "field 'rlvCooperation'", MyRecyclerView.class);
    target.lltCooperation = Utils.findRequiredViewAsType(source, R.id.lltCooperation, "field 'lltCooperation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first because the field is nulled before the fragment's view
    // fields are cleared.
    HomeFragment target = this.target;
    // A second unbind call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding the old view hierarchy after unbind.
    target.search = null;
    target.vpBanner = null;
    target.lltBanner = null;
    target.flBanner = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.tvMsg = null;
    target.lltMsg = null;
    target.rltActivate = null;
    target.rlvActivate = null;
    target.lltActivate = null;
    target.rlvRecommendWorks = null;
    target.lltRecommendWorks = null;
    target.rlvMenus = null;
    target.rlvGuidance = null;
    target.lltGuidance = null;
    target.rlvCooperation = null;
    target.lltCooperation = null;

    // Each anonymous listener captures the fragment, so clearing them stops the views from keeping
    // the fragment reachable; the click-view fields are then nulled as well.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    lltMsgClickView.setOnClickListener(null);
    lltMsgClickView = null;
    rltActivateClickView.setOnClickListener(null);
    rltActivateClickView = null;
  }
}
