/*
 * Runs the forgot-password screen. The user enters a phone number, fetches an image code, requests
 * an SMS code, then submits a new password twice. Each network call goes through
 * ClientInterManager.upload with a request number (0 for the image code, 1 for the SMS code, 2 for
 * the reset) and mHandler. MyHandler.handleMessage switches on those same numbers to update the
 * UI. The SMS countdown built in initData is started only from the handler, so it runs after a 200
 * reply and not on the click itself.
 */
package com.hl.awn.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.ForgetPwdRequest;
import com.hl.awn.okhttp.request.GetCodeRequest;
import com.hl.awn.okhttp.request.GetVerifyCodeRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.okhttp.response.GetCodeResponse;
import com.hl.awn.okhttp.response.GetVerifyCodeResponse;
import com.hl.awn.utils.TimeCountModel;

import java.lang.ref.WeakReference;

public class ForgetPwdActivity extends TitleBarActivity {

    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;

    @BindView(R.id.tvMsgImg)
    AppCompatTextView tvMsgImg;

    @BindView(R.id.editImgCode)
    AppCompatEditText editImgCode;

    @BindView(R.id.tvMsgCode)
    AppCompatTextView tvMsgCode;

    @BindView(R.id.editMsgCode)
    AppCompatEditText editMsgCode;

    @BindView(R.id.editPwd)
    AppCompatEditText editPwd;

    @BindView(R.id.editPwdAgain)
    AppCompatEditText editPwdAgain;

    @BindView(R.id.btn)
    AppCompatButton btn;

    private TimeCountModel timeCountPhoneModel;   //验证码计时器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Leaving the phone field fetches the image code quietly: isShowError is false, so a
        // malformed number just returns with no toast.
        editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                getImgCode(false);
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
        // Countdown shown on tvMsgCode with 60000 ms in total and a 1000 ms step, so 60 one-second
        // ticks; building it here does not start it.
        timeCountPhoneModel = new TimeCountModel(this, tvMsgCode, 60000L, 1000L);

    }


    @OnClick({R.id.tvMsgImg, R.id.tvMsgCode, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMsgCode:
                // An SMS code needs both a valid mobile number and a non-empty image code; either
                // failure toasts and returns before any request is sent.
                if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(editImgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                ClientInterManager.getInstance().upload(this,
                        new GetVerifyCodeRequest(editPhone.getText().toString().trim(), editImgCode.getText().toString().trim()), new GetVerifyCodeResponse()
                        , 1, "获取手机验证码", mHandler);
                // The countdown starts in case 1 of the handler, on a 200 reply.

                break;
            case R.id.tvMsgImg:
                getImgCode(true);
                break;

            case R.id.btn:

                // Checks run in a fixed order and stop at the first failure, so the user sees one
                // message at a time.
                if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(editImgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }

                if (TextUtils.isEmpty(editMsgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(editPwdAgain.getText().toString().trim())) {
                    ToastUtils.showShort("请再次输入新密码");
                    return;
                }
                // Both passwords are compared after trim, so "abc1 " and "abc1" count as equal,
                // and both are sent trimmed.
                if (!editPwd.getText().toString().trim().equals(editPwdAgain.getText().toString().trim())) {
                    ToastUtils.showShort("两次新密码不一致");
                    return;
                }
                // Sent with request number 2; the screen closes only when case 2 of the handler
                // sees code 200.
                ClientInterManager.getInstance().upload(ForgetPwdActivity.this, new ForgetPwdRequest(editPhone.getText().toString().trim(),
                        editImgCode.getText().toString().trim(), editMsgCode.getText().toString().trim(), editPwd.getText().toString().trim(), editPwdAgain.getText().toString().trim()),
                        new GetVerifyCodeResponse(), 2, "忘记密码", mHandler);

                break;
        }
    }

    /**
     * Shared by the focus listener (isShowError false) and the tvMsgImg click (true); the flag
     * both gates the local toast and is passed on to upload.
     */
    private void getImgCode(boolean isShowError) {
        if (!RegexUtils.isMobileExact(editPhone.getText().toString().trim())) {
            if (isShowError) {
                ToastUtils.showShort("请输入正确的手机号");
            }
            return;
        }

        ClientInterManager.getInstance().upload(ForgetPwdActivity.this, new GetCodeRequest(editPhone.getText().toString().trim()), new GetCodeResponse(), 0, isShowError, "获取登录图形验证码", mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case casts msg.obj to the response type used by the request with that number.
            switch (msg.what) {
                case 0:
                    GetCodeResponse response = (GetCodeResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // On success the code text itself is shown in tvMsgImg; on failure the
                        // server message is toasted and the old text stays.
                        tvMsgImg.setText(response.getData().getCode());
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                    break;

                case 1:
                    GetVerifyCodeResponse verifyCodeResponse = (GetVerifyCodeResponse) msg.obj;
                    if (verifyCodeResponse.getCode() == 200) {
                        timeCountPhoneModel.start();
                    }
                    // The server message is toasted whether or not the request succeeded; only a
                    // 200 starts the 60-second countdown.
                    ToastUtils.showShort(verifyCodeResponse.getMsg());
                    break;

                case 2:
                    CommonResponse commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // On 200 the screen closes; the message is toasted in both cases.
                        finish();
                    }
                    ToastUtils.showShort(commonResponse.getMsg());

                    break;
            }
        }
    }
}
