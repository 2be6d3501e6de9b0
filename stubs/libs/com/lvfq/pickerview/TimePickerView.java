// Stand-in replacement for the pickerview library's date picker (com.lvfq.pickerview): a dialog with year, month and day wheels.
package com.lvfq.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.lvfq.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private boolean cancelable = true;
    private boolean cyclic = true;
    private AlertDialog dialog;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        // Only YEAR_MONTH_DAY is asked for, so the type always gives the three wheels.
        this.context = context;
        year = new WheelView(context);
        month = new WheelView(context);
        day = new WheelView(context);
        year.setMinValue(1900);
        year.setMaxValue(2100);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        WheelView.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        setTime(new Date());
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setCyclic(cyclic);
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float size) {
        year.setTextSize(size);
        month.setTextSize(size);
        day.setTextSize(size);
    }

    public void show() {
        if (dialog == null) {
            LinearLayout wheels = new LinearLayout(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            wheels.addView(year, lp);
            wheels.addView(month, lp);
            wheels.addView(day, lp);
            dialog = new AlertDialog.Builder(context)
                    .setView(wheels)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        Calendar picked = (Calendar) calendar.clone();
                        picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                        if (listener != null) listener.onTimeSelect(picked.getTime());
                    })
                    .create();
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
