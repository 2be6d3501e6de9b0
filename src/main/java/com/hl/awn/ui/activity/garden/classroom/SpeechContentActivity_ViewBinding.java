/*
 * Binds the four text views that SpeechContentActivity shows (title, name, time and content) from
 * a root view into the activity's fields, and clears them again on unbind. The constructor must
 * run before the activity touches those fields. After unbind the fields are null until a new
 * binding is made.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.awn.R;

public class SpeechContentActivity_ViewBinding implements Unbinder {
  private SpeechContentActivity target;

  public SpeechContentActivity_ViewBinding(SpeechContentActivity target) {
    // With no explicit root, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SpeechContentActivity_ViewBinding(SpeechContentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SpeechContentActivity target = this.target;
    // A second unbind throws, because target was nulled by the first. This makes a repeated unbind
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
