/*
 * Shows at most three lines ending in an ellipsis, and each tap toggles between that limit and an
 * unbounded line count. The expanded flag is the only state, so every instance starts folded.
 */
package com.hl.awn.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to its first FOLD_LINES lines; a tap opens it in full and another folds it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Both shorter constructors chain here, so every instance gets the fold setup and the tap
     * toggle.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLD_LINES);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : FOLD_LINES);
        });
    }
}
