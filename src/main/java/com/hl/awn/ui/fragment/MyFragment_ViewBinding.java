/*
 * Wires the views of MyFragment's layout into the fragment's fields and sends taps on six of them
 * to the fragment's onViewClicked(View). The constructor finds each view by id under source and
 * checks its type. It stores each view into the matching target field. For each clickable view it
 * also keeps the view in a private field and attaches a debounced listener. unbind() reverses all
 * of this: it clears the target's fields and detaches every listener. Once unbind() has run the
 * binder is spent, and a second call throws.
 */
package com.hl.awn.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.awn.R;
import com.hl.awn.view.imageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null and later uses that null to tell that the
   * bindings are already cleared.
   */
  private MyFragment target;

  /**
   * The six clickable views are kept here as well as on the target, because unbind() nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View imgSetClick;
  private View cvHeadClick;
  private View rltWorkClick;
  private View rltCertificateClick;
  private View rltMsgClick;
  private View rltAboutClick;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent under source. castView then throws if the view is not of the requested class, so a
    // layout change fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.imgSet, "field 'imgSet' and method 'onViewClicked'");
    target.imgSet = Utils.castView(view, R.id.imgSet, "field 'imgSet'", AppCompatImageView.class);
    imgSetClick = view;
    // Every clickable view forwards to the same onViewClicked(View), which must tell the taps
    // apart by the view's id. The debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHead, "field 'cvHead' and method 'onViewClicked'");
    target.cvHead = Utils.castView(view, R.id.cvHead, "field 'cvHead'", CircleImageView.class);
    cvHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName and tvMyWorksNum are display-only, so they get a field but no listener and no entry
    // among the click fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvMyWorksNum = Utils.findRequiredViewAsType(source, R.id.tvMyWorksNum, "field 'tvMyWorksNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rltWork, "field 'rltWork' and method 'onViewClicked'");
    target.rltWork = Utils.castView(view, R.id.rltWork, "field 'rltWork'", RelativeLayout.class);
    rltWorkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltCertificate, "field 'rltCertificate' and method 'onViewClicked'");
    target.rltCertificate = Utils.castView(view, R.id.rltCertificate, "field 'rltCertificate'", RelativeLayout.class);
    rltCertificateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltMsg, "field 'rltMsg' and method 'onViewClicked'");
    target.rltMsg = Utils.castView(view, R.id.rltMsg, "field 'rltMsg'", RelativeLayout.class);
    rltMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltAbout, "field 'rltAbout' and method 'onViewClicked'");
    target.rltAbout = Utils.castView(view, R.id.rltAbout, "field 'rltAbout'", RelativeLayout.class);
    rltAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a double unbind; the target is read into a local first so it can be nulled
    // before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSet = null;
    target.cvHead = null;
    target.tvName = null;
    target.tvMyWorksNum = null;
    target.rltWork = null;
    target.rltCertificate = null;
    target.rltMsg = null;
    target.rltAbout = null;

    // Removing each listener drops the anonymous listener, which holds the target, so the fragment
    // is no longer reachable from these views.
    imgSetClick.setOnClickListener(null);
    imgSetClick = null;
    cvHeadClick.setOnClickListener(null);
    cvHeadClick = null;
    rltWorkClick.setOnClickListener(null);
    rltWorkClick = null;
    rltCertificateClick.setOnClickListener(null);
    rltCertificateClick = null;
    rltMsgClick.setOnClickListener(null);
    rltMsgClick = null;
    rltAboutClick.setOnClickListener(null);
    rltAboutClick = null;
  }
}
