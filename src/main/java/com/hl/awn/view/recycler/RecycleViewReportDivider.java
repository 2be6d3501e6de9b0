package com.hl.awn.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns: columnSpace between the columns, shared out so every
 * column keeps the same width, and rowSpace above every row but the first.
 */
public class RecycleViewReportDivider extends RecyclerView.ItemDecoration {
    private final int mColumnSpace;
    private final int mRowSpace;
    private final int mSpanCount;

    public RecycleViewReportDivider(int columnSpace, int rowSpace, int spanCount) {
        this.mColumnSpace = columnSpace;
        this.mRowSpace = rowSpace;
        this.mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % mSpanCount;
        outRect.left = column * mColumnSpace / mSpanCount;
        outRect.right = mColumnSpace - (column + 1) * mColumnSpace / mSpanCount;
        outRect.top = position < mSpanCount ? 0 : mRowSpace;
        outRect.bottom = 0;
    }
}
