/*
 * Runs a countdown on a TextView, showing the whole seconds left and keeping the view disabled
 * until the timer ends. It then restores the "发送验证码" label and re-enables the view. The caller
 * must call start().
 */
package com.hl.awn.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountModel extends CountDownTimer {
    private Context context;
    private TextView tv1;            // 显示倒计时的控件
    /**
     * @param millisInFuture    总时间
     * @param countDownInterval 间隔时间
     */
    public TimeCountModel(Context context,TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tv1 = tv;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left displays "59s".
        tv1.setText((millisUntilFinished / 1000) + "s");
        tv1.setEnabled(false);
    }

    @Override
    public void onFinish() {
        tv1.setText("发送验证码");
        tv1.setEnabled(true);
    }
}
