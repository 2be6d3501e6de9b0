/*
 * Text view that always reports itself as focused, so behaviour that needs focus, such as marquee
 * scrolling, runs without the view really holding focus.
 */
package com.hl.awn.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true whatever the real focus is, so losing focus never stops the effect.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
