/*
 * Collects the old password, a new one and its confirmation, checks that none is blank, and sends
 * all three to the server. The reply comes back to MyHandler, which shows the server's message and
 * closes the screen on success. mHandler is created in initView so it exists by the time a submit
 * sends it.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.ChangePwdRequest;
import com.hl.awn.okhttp.response.CommonResponse;

import java.lang.ref.WeakReference;

/**
 * @Description: 修改密码
 */
public class ChangePwdActivity extends TitleBarActivity {

    @BindView(R.id.editOldPwd)
    AppCompatEditText editOldPwd;
    @BindView(R.id.editNewPwd)
    AppCompatEditText editNewPwd;
    @BindView(R.id.editSurePwd)
    AppCompatEditText editSurePwd;
    @BindView(R.id.tvSumbit)
    AppCompatTextView tvSumbit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    protected void initView() {
        super.initView();
        mHandler = new MyHandler(this);
    }

    @OnClick(R.id.tvSumbit)
    public void onViewClicked() {
        // Checks run in order: old, new, then confirm. The first blank field shows its prompt and
        // stops the submit. Input is trimmed first, so "   " counts as empty.
        if (TextUtils.isEmpty(editOldPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入原始密码");
            return;
        }
        if (TextUtils.isEmpty(editNewPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(editSurePwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入确认新密码");
            return;
        }
        // Each value is sent trimmed, so " abc1 " goes as "abc1". The reply is handled as message
        // code 0.
        ClientInterManager.getInstance().upload(mContext, new ChangePwdRequest(editOldPwd.getText().toString().trim(),
                        editNewPwd.getText().toString().trim(), editSurePwd.getText().toString().trim()),
                new CommonResponse(), 0, "修改密码", mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    CommonResponse response = (CommonResponse) msg.obj;
                    // The server message is shown for every reply, success or not; only code 200
                    // closes the screen.
                    ToastUtils.showShort(response.getMsg());
                    if (response.getCode() == 200) {
                        finish();
                    }
                }
                break;
            }
        }
    }
}
