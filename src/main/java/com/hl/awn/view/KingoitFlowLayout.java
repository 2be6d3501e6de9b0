/*
 * Flows its children in rows. onMeasure walks the visible children, starting a new row when the
 * next one would pass the inner width, and sums row heights plus gaps; onLayout repeats the same
 * walk to place them. showTag rebuilds the children as rounded, single-line text tags and forwards
 * taps to an OnTagClickListener. Children that are GONE are skipped in both passes.
 */
package com.hl.awn.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its children out left to right and starts a new row when the next child no longer fits.
 * showTag fills it with one tag per string.
 */
public class KingoitFlowLayout extends ViewGroup {
    /**
     * The gap in pixels between tags in a row and between rows, fixed when the view is built.
     */
    private final int mSpace;

    public KingoitFlowLayout(Context context) {
        this(context, null);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpace = dp(10);
    }

    /**
     * Replaces the shown tags with those in list; a tap on a tag hands its text and the list on.
     */
    public void showTag(final List<String> list, final OnTagClickListener listener) {
        // Clears the old tags first, so calling showTag again replaces them rather than appending.
        removeAllViews();
        for (final String text : list) {
            TextView tag = new TextView(getContext());
            tag.setText(text);
            tag.setTextColor(Color.parseColor("#333333"));
            tag.setTextSize(13);
            tag.setSingleLine(true);
            tag.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F2F2"));
            background.setCornerRadius(dp(14));
            tag.setBackground(background);
            // The listener is checked at tap time, so a null listener gives tags that do nothing;
            // the whole list is passed along with the tapped text.
            tag.setOnClickListener(v -> {
                if (listener != null)
                    listener.tagClick(text, list);
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child fits on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The lineWidth > 0 test puts a child wider than the row alone on its own row instead
            // of leaving an empty one. Example with 300 px inside, a 20 px gap and widths 120,
            // 150, 100: 120, then 120+20+150 = 290 fits, then 290+20+100 = 410 wraps, giving rows
            // of 290 and 100.
            if (lineWidth > 0 && lineWidth + mSpace + w > maxLineWidth) {
                height += lineHeight + mSpace;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row's height is added here because the loop adds a row's height only when it
        // wraps.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        usedWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(usedWidth, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x already includes the gap after the previous tag, so this test matches the one in
            // onMeasure.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        // Adds 0.5 before truncating to round to the nearest pixel; at density 3, dp(12) is 36.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTagClickListener {
        void tagClick(String text, List<String> list);
    }
}
