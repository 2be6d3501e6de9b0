// Stand-in replacement for the MaterialRefreshLayout library (com.cjj): pull down to refresh, pull up at the end to load more.
package com.cjj;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float trigger;
    private ProgressBar header;
    private ProgressBar footer;
    private MaterialRefreshListener listener;
    private boolean waveShow = true;
    private boolean overLay;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int pull; // 1 down, -1 up, 0 none
    private float offset;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 64 * getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows a coloured band behind the indicator while pulling. */
    public void setWaveShow(boolean waveShow) {
        this.waveShow = waveShow;
    }

    /** With overlay the list stays where it is and the indicator is drawn over it. */
    public void setIsOverLay(boolean overLay) {
        this.overLay = overLay;
    }

    public void finishRefreshing() {
        refreshing = false;
        reset();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        reset();
    }

    private ProgressBar indicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canScroll(content, -1)) pull = 1;
                else if (dy < -touchSlop && !canScroll(content, 1)) pull = -1;
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && Math.abs(dy) > touchSlop) pull = dy > 0 ? 1 : -1;
                if (pull != 0) show(Math.min(Math.max(pull * dy, 0) / 2, trigger * 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0 && offset >= trigger && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    show(trigger);
                    if (pull > 0) {
                        refreshing = true;
                        if (listener != null) listener.onRefresh(this);
                    } else {
                        loadingMore = true;
                        if (listener != null) listener.onRefreshLoadMore(this);
                    }
                } else {
                    reset();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void show(float distance) {
        if (header == null) {
            header = indicator(Gravity.TOP);
            footer = indicator(Gravity.BOTTOM);
        }
        offset = distance;
        ProgressBar bar = pull > 0 ? header : footer;
        bar.setVisibility(distance > 0 ? VISIBLE : GONE);
        // The wave is only a translucent fill behind the spinner in this stub, while the library
        // draws an animated wave shape in its header.
        bar.setBackgroundColor(waveShow ? Color.argb(64, 0, 150, 136) : Color.TRANSPARENT);
        bar.setAlpha(Math.min(1f, distance / trigger));
        bar.setTranslationY(pull > 0 ? distance - bar.getHeight() : bar.getHeight() - distance);
        View content = content();
        if (!overLay && content != null) content.setTranslationY(pull * distance);
    }

    private void reset() {
        pull = 0;
        offset = 0;
        if (header != null) {
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
        }
        View content = content();
        if (content != null) content.setTranslationY(0);
    }
}
