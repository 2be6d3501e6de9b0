/*
 * Sets a new password for the phone number passed in by the starting intent, then signs in with
 * that password. The button handler checks both password fields and sends a set-password request
 * that replies as message 0. When MyHandler sees a 200 reply it calls Login, whose reply comes
 * back as message 3. A successful login stores the user, token, id and phone and closes the
 * screen, so the login request is sent only after the set request succeeds.
 */
package com.hl.awn.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.hawk.HawkUtils;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.LoginRequest;
import com.hl.awn.okhttp.request.SetPwdRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.okhttp.response.GetVerifyCodeResponse;
import com.hl.awn.okhttp.response.LoginResponse;

import java.lang.ref.WeakReference;

public class SetPwdActivity extends TitleBarActivity {


    @BindView(R.id.editPwd)
    AppCompatEditText editPwd;
    @BindView(R.id.editPwdAgain)
    AppCompatEditText editPwdAgain;
    @BindView(R.id.editCode)
    AppCompatEditText editCode;
    @BindView(R.id.btn)
    AppCompatButton btn;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;

    /**
     * Read from the intent extra first_param in initView and used both for the set request and for
     * the later login.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        super.initView();
        phone = getIntent().getStringExtra("first_param");
        tvPhone.setText(phone);
        // Both network calls reply to this handler, so it must exist before the button is pressed.
        mHandler = new MyHandler(this);
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The checks run on trimmed text and stop at the first failure with a short toast: the new
        // password is empty, the repeat is empty, or the two differ.
        if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(editPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("请再次输入新密码");
            return;
        }

        if (!editPwd.getText().toString().trim().equals(editPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次新密码不一致");
            return;
        }
        // An empty verification code is sent as null rather than as an empty string. Code 0 routes
        // the reply to case 0 below.
        ClientInterManager.getInstance().upload(this, new SetPwdRequest(phone, editPwd.getText().toString().trim(), editPwdAgain.getText().toString().trim(),  TextUtils.isEmpty(editCode.getText().toString().trim())?null:editCode.getText().toString().trim()), new GetVerifyCodeResponse(), 0, "设置密码", mHandler);
    }

    private void Login(String phone, String password, String msgCode, String imgCode) {
        // Code 3 routes the reply to case 3. The only caller passes null for both the message code
        // and the image code.
        ClientInterManager.getInstance().upload(this, new LoginRequest(phone, password, msgCode, imgCode), new LoginResponse(), 3, "登录", mHandler);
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
                case 0:
                    CommonResponse commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // The password is read from the field again, so the login uses whatever
                        // the field holds when the reply arrives.
                        Login(phone, editPwd.getText().toString().trim(), null, null);
                    }
                    break;
                case 3:
                    LoginResponse loginResponse = (LoginResponse) msg.obj;
                    if (loginResponse.getCode() == 200) {
                        // The user object goes to Hawk, while the token, the id (converted to
                        // text) and the phone go to SPUtils, each under its own key.
                        HawkUtils.getIntance().putHawk("hawk_sysuser", loginResponse.getData().getSysUser());
                        SPUtils.getInstance().put("key_token", loginResponse.getData().getToken());
                        SPUtils.getInstance().put("key_id", loginResponse.getData().getSysUser().getId() + "");
                        SPUtils.getInstance().put("key_phone", loginResponse.getData().getSysUser().getUserPhone());
                        finish();
                    } else {
                        // When the login fails, the screen stays open and shows the server's
                        // message.
                        ToastUtils.showShort(loginResponse.getMsg());
                    }
                    break;
            }
        }
    }
}
