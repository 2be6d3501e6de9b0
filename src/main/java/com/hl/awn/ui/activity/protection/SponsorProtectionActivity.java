/*
 * Collects a rights-protection report and sends it. onViewClicked checks that the works name,
 * contact and demand fields are non-empty after trimming, then builds an AddActivistRequest from
 * all six inputs and uploads it with mHandler. MyHandler shows the reply's message and closes the
 * screen when the code is 200. The upload depends on mHandler, which is created in initView.
 */
package com.hl.awn.ui.activity.protection;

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
import com.hl.awn.okhttp.request.AddActivistRequest;
import com.hl.awn.okhttp.response.CommonResponse;

import java.lang.ref.WeakReference;

/**
 * @Description: 发起维权（积极参与IP保护上报）
 */
public class SponsorProtectionActivity extends TitleBarActivity {
    @BindView(R.id.editWorksName)
    AppCompatEditText editWorksName;
    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;
    @BindView(R.id.editEmail)
    AppCompatEditText editEmail;
    @BindView(R.id.editDemand)
    AppCompatEditText editDemand;
    @BindView(R.id.editTypeId)
    AppCompatEditText editTypeId;
    @BindView(R.id.editTypeName)
    AppCompatEditText editTypeName;
    @BindView(R.id.tvSumbit)
    AppCompatTextView tvSumbit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_protection);
    }

    @Override
    protected void initView() {
        super.initView();
        mHandler = new MyHandler(this);
    }

    @OnClick(R.id.tvSumbit)
    public void onViewClicked() {
        // The email, type id and type name inputs are not checked and may be sent as empty
        // strings.
        if (TextUtils.isEmpty(text(editWorksName))) {
            ToastUtils.showShort("请输入作品名称");
            return;
        }
        if (TextUtils.isEmpty(text(editPhone))) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(text(editDemand))) {
            ToastUtils.showShort("请输入您的诉求");
            return;
        }
        // Each field is read again through text, so the values sent are trimmed the same way the
        // checks saw them.
        ClientInterManager.getInstance().upload(mContext, new AddActivistRequest(text(editWorksName), text(editPhone),
                        text(editEmail), text(editDemand), text(editTypeId), text(editTypeName)),
                new CommonResponse(), 0, "发起维权", mHandler);
    }

    private String text(AppCompatEditText edit) {
        // Trimmed, so input of only spaces counts as empty in the checks.
        return edit.getText().toString().trim();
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
                    // The message is shown for every reply, success or not, before the code is
                    // checked.
                    ToastUtils.showShort(response.getMsg());
                    if (response.getCode() == 200) {
                        // Only code 200 closes the screen; on any other code the form stays filled
                        // and can be sent again.
                        finish();
                    }
                }
                break;
            }
        }
    }
}
