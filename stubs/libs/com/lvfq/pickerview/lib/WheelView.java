// Stand-in replacement for the pickerview library's wheel (com.lvfq.pickerview): a NumberPicker showing an adapter's items.
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lvfq.pickerview.adapter.ArrayWheelAdapter;

/**
 * Labels come from String.valueOf of each item, an empty adapter shows one blank entry, and
 * scrolling, wrapping and drawing are NumberPicker's own.
 */
public class WheelView extends NumberPicker {
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) labels[i] = String.valueOf(adapter.getItem(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setCyclic(cyclic);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** size in sp. */
    @Override
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(px);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
        }
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
