/*
 * Shows two modal pickers from a Context and reports results only through the callback interfaces.
 * The first is a date/time wheel that opens on the current time and turns the chosen Date into a
 * string with a caller-supplied SimpleDateFormat pattern. The second is a full-screen popup
 * holding one non-cyclic wheel over an arbitrary list, and it reports the selected index when the
 * submit button is tapped. In the wheel popup, the cancel button and taps above the content area
 * dismiss it without calling back.
 */
package com.hl.awn.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hl.awn.R;
import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PickerUtil {

    public static void alertTimerPicker(Context context,  TimePickerView.Type timerType,
                                        final String format, final TimerPickerCallBack callBack) {
        TimePickerView pvTime = new TimePickerView(context, timerType);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The pattern is parsed on every selection, so an invalid pattern throws
                // IllegalArgumentException only when the user picks a time, not when the picker
                // opens. For example, "yyyy-MM-dd" yields a four-digit year, month and day joined
                // by hyphens.
                SimpleDateFormat fmtx = new SimpleDateFormat(format);
                String dateStr = fmtx.format(date);
                callBack.onTimeSelect(dateStr);
            }
        });
        pvTime.setTextSize(16);
        pvTime.show();
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String dateStr);
    }

    /**
     * Each list element is shown as a wheel row through ArrayWheelAdapter, and the select value
     * passed back is the zero-based index into list.
     */
    public static void alertBottomWheelOption(Context context, final ArrayList<?> list,
                                              final OnWheelViewClick click) {
        final PopupWindow popupWindow = new PopupWindow();
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_wheel_option, null);
        TextView btnSubmit = view1.findViewById(R.id.btnSubmit);
        final WheelView wv_option = view1.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter(list));// 设置显示数据
        wv_option.setCyclic(false);// 不循环滚动
        wv_option.setTextSize(16);

        //确定按钮
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so the callback sees it already
                // closed.
                popupWindow.dismiss();
                click.onClick(v, wv_option.getCurrentItem());
            }
        });
        //取消按钮
        (view1.findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // The content view fills the screen, so a release above ll_container's top edge counts as
        // a tap outside the picker and closes it. Returning true consumes every touch that reaches
        // the root view itself.
        view1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured against ll_container's parent, while the touch y is in the
                // root view's coordinates.
                int top = view1.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int y = (int) event.getY();
                    if (y < top) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });

        popupWindow.setContentView(view1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that, together with outside-touchable and focusable, the
        // PopupWindow receives outside touches and back-key dismissal; older platform versions
        // deliver these only when a background is present.
        Drawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);

        popupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        // The context must be an Activity, or the cast throws ClassCastException. The popup is
        // anchored to the first child of the content frame, so the activity must already have set
        // its content view.
        ViewGroup contentParent = ((Activity) context)
                .findViewById(android.R.id.content);
        popupWindow.showAtLocation(contentParent.getChildAt(0), Gravity.CENTER, 0, 0);
    }

    public interface OnWheelViewClick {
        void onClick(View view, int select);
    }
}
