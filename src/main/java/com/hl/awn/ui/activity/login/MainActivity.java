/*
 * Runs the login screen, which has two pages in a ViewFlipper: child 0 logs in with phone, image
 * code and SMS code, and child 1 logs in with phone and password. Click handlers check the fields,
 * then pass a request object, an empty response object and an integer tag to
 * ClientInterManager.upload together with mHandler. MyHandler.handleMessage later switches on
 * msg.what using the same tags 0 to 4 to update the views or move on. An SMS login that the server
 * answers with code 108 is turned into a registration. A successful login either opens
 * SetPwdActivity when the account has no password, or stores the user and token; in both cases it
 * then closes the screen.
 */
package com.hl.awn.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.BaseActivity;
import com.hl.awn.hawk.HawkUtils;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.GetCodeRequest;
import com.hl.awn.okhttp.request.GetVerifyCodeRequest;
import com.hl.awn.okhttp.request.LoginRequest;
import com.hl.awn.okhttp.request.RegisterRequest;
import com.hl.awn.okhttp.response.GetCodeResponse;
import com.hl.awn.okhttp.response.GetVerifyCodeResponse;
import com.hl.awn.okhttp.response.LoginResponse;
import com.hl.awn.okhttp.response.RegisterResponse;
import com.hl.awn.ui.activity.AgreementActivity;
import com.hl.awn.ui.activity.PrivacyActivity;
import com.hl.awn.utils.TimeCountModel;

import java.lang.ref.WeakReference;

public class MainActivity extends BaseActivity {

    @BindView(R.id.editMsgPhone)
    AppCompatEditText editMsgPhone;
    @BindView(R.id.tvMsgCode)
    AppCompatTextView tvMsgCode;
    @BindView(R.id.editMsgImgCode)
    AppCompatEditText editMsgImgCode;
    @BindView(R.id.tvMsgImg)
    AppCompatTextView tvMsgImg;
    @BindView(R.id.editMsgCode)
    AppCompatEditText editMsgCode;
    @BindView(R.id.imgMsgCodeDelete)
    AppCompatImageView imgMsgCodeDelete;
    @BindView(R.id.tvAgreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.btnMsg)
    AppCompatButton btnMsg;
    @BindView(R.id.tvAccoutLogin)
    AppCompatTextView tvAccoutLogin;
    @BindView(R.id.editAccoutPhone)
    AppCompatEditText editAccoutPhone;
    @BindView(R.id.imgAccoutDelete)
    AppCompatImageView imgAccoutDelete;
    @BindView(R.id.editAccoutPwd)
    AppCompatEditText editAccoutPwd;
    @BindView(R.id.imgAccoutSee)
    AppCompatImageView imgAccoutSee;
    @BindView(R.id.tvForgetPwd)
    AppCompatTextView tvForgetPwd;
    @BindView(R.id.btnAccout)
    AppCompatButton btnAccout;
    @BindView(R.id.tvMsgLogin)
    AppCompatTextView tvMsgLogin;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.tvPrivacy)
    AppCompatTextView tvPrivacy;
    @BindView(R.id.he_le)
    LinearLayout he_le;
    /**
     * True while the password field shows plain text. Each tap on imgAccoutSee flips it, and its
     * value decides which input type and icon come next.
     */
    private boolean pwdVisible = false;

    /**
     * Bound to tvMsgCode. It is created in initData and is started only by handleMessage case 1,
     * after the SMS-code request returns 200.
     */
    private TimeCountModel timeCountPhoneModel;//短信计时
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IsShowBar = false;
        setContentView(R.layout.activity_main);
    }

    /**
     * No title-bar setup is done for this screen.
     */
    @Override
    protected void initTitleBarView() {

    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void initView() {
        // Every upload call passes mHandler, so it must exist before any click or focus callback
        // can send a request. It is created with no Looper argument, so handleMessage runs on the
        // thread that runs initView.
        this.mHandler = new MyHandler(this);
        // When the phone field loses focus, the image code is fetched without a toast (isToast
        // false). An invalid number then just skips the request.
        editMsgPhone.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                getLoginImgCode(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The values 60000 and 1000 are milliseconds: a 60 s wait in 1 s steps. The countdown is
        // shown on the same tvMsgCode view that sends the SMS-code request.
        timeCountPhoneModel = new TimeCountModel(this, tvMsgCode, 60000L, 1000L);
    }

    @OnClick({R.id.btnAccout, R.id.btnMsg, R.id.he_le, R.id.imgAccoutDelete, R.id.imgAccoutSee,
            R.id.tvAccoutLogin, R.id.tvAgreement, R.id.tvForgetPwd, R.id.tvMsgCode,
            R.id.tvMsgImg, R.id.tvMsgLogin, R.id.tvPrivacy, R.id.imgMsgCodeDelete})
    public void onViewClicked(View view) {
        // Each view id maps to one action. Actions that reach the server stop at the first failed
        // check with a toast, so no request is sent with a malformed phone number or an empty
        // required field.
        switch (view.getId()) {
            case R.id.btnAccout:
                //账号登录
                if (!RegexUtils.isMobileExact(editAccoutPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(editAccoutPwd.getText().toString().trim())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                // Password login sends null for the SMS and image codes and tags the reply 4. The
                // reply therefore goes to case 4, which has no registration branch, and not to
                // case 3.
                ClientInterManager.getInstance().upload(this, new LoginRequest(editAccoutPhone.getText().toString().trim(), editAccoutPwd.getText().toString().trim(),
                        null, null), new LoginResponse(), 4, "登录", mHandler);

                break;
            case R.id.btnMsg:
                //短信登录
                if (!RegexUtils.isMobileExact(editMsgPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(editMsgImgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                if (TextUtils.isEmpty(editMsgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                // This request is tagged 3 through Login. If the reply code is 108, handleMessage
                // calls register, which reads the current field values again.
                Login(editMsgPhone.getText().toString().trim(), null, editMsgCode.getText().toString().trim(),
                        editMsgImgCode.getText().toString().trim());
                break;
            case R.id.he_le:
                finish();
                break;
            case R.id.imgAccoutDelete:
                editAccoutPhone.setText(null);
                break;
            case R.id.imgAccoutSee:
                // When the text is shown, a tap hides it and sets the grey eye icon; otherwise the
                // tap reveals it and sets the other icon.
                if (pwdVisible) {
                    editAccoutPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    imgAccoutSee.setBackgroundResource(R.mipmap.icon_register_eye_grey);
                    pwdVisible = false;
                } else {
                    editAccoutPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgAccoutSee.setBackgroundResource(R.mipmap.icon_login_eyes);
                    pwdVisible = true;
                }
                // Changing the input type can move the caret, so it is put back after the last
                // character.
                editAccoutPwd.setSelection(editAccoutPwd.getText().length());
                break;
            case R.id.imgMsgCodeDelete:
                editMsgCode.setText(null);
                break;
            case R.id.tvAccoutLogin:
                // Slides to child 1, the password page, with the right-side animations. tvMsgLogin
                // calls goBack(0) to go back to the SMS page.
                goLast(1);
                break;
            case R.id.tvAgreement:
                toActivity(AgreementActivity.class);
                break;
            case R.id.tvForgetPwd:
                toActivity(ForgetPwdActivity.class);
                break;
            case R.id.tvMsgCode:
                //获取短信验证码
                if (!RegexUtils.isMobileExact(editMsgPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(editMsgImgCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }

                // Tag 1. A 200 reply starts the countdown, and the server message is toasted in
                // every case.
                ClientInterManager.getInstance().upload(this, new GetVerifyCodeRequest(editMsgPhone.getText().toString().trim(),
                        editMsgImgCode.getText().toString().trim()), new GetVerifyCodeResponse(), 1, "获取手机验证码", mHandler);
                break;
            case R.id.tvMsgImg:
                //尝试点击图形验证码
                getLoginImgCode(true);
                break;
            case R.id.tvMsgLogin:
                goBack(0);
                break;
            case R.id.tvPrivacy:
                toActivity(PrivacyActivity.class);
                break;
        }
    }

    //获取登录图形验证码
    private void getLoginImgCode(boolean isToast) {
        // An invalid phone number ends here without a request. The toast appears only when isToast
        // is true.
        if (!RegexUtils.isMobileExact(editMsgPhone.getText().toString().trim())) {
            if (isToast)
                ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Tag 0. isToast is also passed on to upload. A 200 reply writes the returned code text
        // into tvMsgImg.
        ClientInterManager.getInstance().upload(this, new GetCodeRequest(editMsgPhone.getText().toString().trim()),
                new GetCodeResponse(), 0, isToast, "获取登录图形验证码", mHandler);
    }

    //登录
    private void Login(String phone, String pwd, String msgCode, String imgCode) {
        ClientInterManager.getInstance().upload(this, new LoginRequest(phone, pwd, msgCode, imgCode), new LoginResponse(), 3, "登录", mHandler);
    }

    //注册
    private void register() {
        // Only the code-108 branch of handleMessage calls this, so the three fields are read at
        // reply time, not at the time of the tap. Tag 2 opens SetPwdActivity when the reply is
        // 200.
        ClientInterManager.getInstance().upload(this, new RegisterRequest(editMsgPhone.getText().toString().trim(),
                editMsgCode.getText().toString().trim(), editMsgImgCode.getText().toString().trim()), new RegisterResponse(),
                2, "注册", mHandler);
    }

    //切换动画
    private void goLast(int flag) {
        // setDisplayedChild picks the page by index: 1 is the password page and 0 is the SMS page.
        flipper.setInAnimation(this, R.anim.right_in);
        flipper.setOutAnimation(this, R.anim.right_out);
        flipper.setDisplayedChild(flag);
    }

    private void goBack(int flag) {
        flipper.setInAnimation(this, R.anim.left_in1);
        flipper.setOutAnimation(this, R.anim.left_out1);
        flipper.setDisplayedChild(flag);
    }

    /**
     * Receives the replies to every upload made from this screen. msg.obj is cast to the response
     * type sent with the same tag in msg.what, so each tag must stay paired with one response
     * class.
     */
    private class MyHandler extends Handler {
        /**
         * The activity is held weakly and is read only as the Context for the SetPwdActivity
         * intents.
         */
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://获取登录图形验证码
                    GetCodeResponse response = (GetCodeResponse) msg.obj;
                    // 200 means success. Any other code shows the server's message instead.
                    if (response.getCode() == 200) {
                        tvMsgImg.setText(response.getData().getCode());
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                    break;
                case 1://获取手机验证码
                    GetVerifyCodeResponse response1 = (GetVerifyCodeResponse) msg.obj;
                    if (response1.getCode() == 200) {
                        timeCountPhoneModel.start();
                    }
                    ToastUtils.showShort(response1.getMsg());
                    break;
                case 2://注册
                    RegisterResponse response2 = (RegisterResponse) msg.obj;
                    if (response2.getCode() == 200) {
                        // Passes the registered phone as first_param, then finishes this screen.
                        Intent intent = new Intent(mWeakReference.get(), SetPwdActivity.class);
                        intent.putExtra("first_param", response2.getData().getUserPhone());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(response2.getMsg());
                    }

                    break;
                case 3://登录
                    LoginResponse response3 = (LoginResponse) msg.obj;
                    // 108 is checked first and is the only code that leads to registration. Any
                    // code other than 108 or 200 only shows a toast.
                    if (response3.getCode() == 108) {//未注册
                        register();
                    } else if (response3.getCode() == 200) {
                        // An empty password sends only the phone to SetPwdActivity and saves
                        // nothing. Otherwise the user object goes into Hawk storage under
                        // hawk_sysuser, and the token, id and phone go into SharedPreferences. The
                        // numeric id is saved as a string by prefixing an empty string.
                        if (TextUtils.isEmpty(response3.getData().getSysUser().getPassword())) {
                            Intent intent = new Intent(mWeakReference.get(), SetPwdActivity.class);
                            intent.putExtra("first_param", response3.getData().getSysUser().getUserPhone());
                            startActivity(intent);
                        } else {
                            HawkUtils.getIntance().putHawk("hawk_sysuser", response3.getData().getSysUser());
                            SPUtils.getInstance().put("key_token", response3.getData().getToken());
                            SPUtils.getInstance().put("key_id", "" + response3.getData().getSysUser().getId());
                            SPUtils.getInstance().put("key_phone", response3.getData().getSysUser().getUserPhone());
                        }
                        // Reached on both 200 paths, so the screen closes whether or not a
                        // password still has to be set.
                        finish();
                    } else {
                        ToastUtils.showShort(response3.getMsg());
                    }

                    break;
                case 4://密码登录
                    // Handled the same way as case 3 except that there is no 108 registration
                    // branch. Only password login uses this tag.
                    LoginResponse response4 = (LoginResponse) msg.obj;
                    if (response4.getCode() == 200) {
                        if (TextUtils.isEmpty(response4.getData().getSysUser().getPassword())) {
                            Intent intent = new Intent(mWeakReference.get(), SetPwdActivity.class);
                            intent.putExtra("first_param", response4.getData().getSysUser().getUserPhone());
                            startActivity(intent);
                        } else {
                            HawkUtils.getIntance().putHawk("hawk_sysuser", response4.getData().getSysUser());
                            SPUtils.getInstance().put("key_token", response4.getData().getToken());
                            SPUtils.getInstance().put("key_id", "" + response4.getData().getSysUser().getId());
                            SPUtils.getInstance().put("key_phone", response4.getData().getSysUser().getUserPhone());
                        }
                        finish();
                    } else {
                        ToastUtils.showShort(response4.getMsg());
                    }
                    break;
            }
        }
    }


}
