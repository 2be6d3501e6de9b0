/*
 * Clips drawing to a rounded rectangle that covers the whole view, then lets the superclass draw
 * the image inside it. The image's corners come out rounded with a fixed 5dp radius.
 */
package com.hl.awn.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn with rounded corners (5dp).
 */
public class RadiusImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Converts 5dp to pixels with the screen density; for example, 5 * 3.0 gives 15 px on a
     * density-3 screen.
     */
    private final float mRadius = 5 * getResources().getDisplayMetrics().density;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so anything drawn on the canvas after this view's content is
        // not rounded.
        canvas.restore();
    }
}
