/*
 * Runs a form with name, phone and request fields that submits one declaration to the server, and
 * offers a button that dials a fixed phone number. Taps reach onViewClicked through the view
 * binder. Submitting validates the three trimmed inputs in order and then sends a
 * DeclarationRequest through ClientInterManager with mHandler. The reply comes back to MyHandler,
 * which closes the host activity on success.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.DeclarationRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

public class PolicyDeclareFragment extends BaseMultiStateFragment {
    /**
     * These fields are filled by PolicyDeclareFragment_ViewBinding and are null again after its
     * unbind().
     */
    @BindView(R.id.editName)
    AppCompatEditText editName;
    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;
    @BindView(R.id.editContent)
    AppCompatEditText editContent;
    @BindView(R.id.btn)
    AppCompatTextView btn;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;

    @Override
    protected void onCreateView() {
        setContentView(R.layout.fragment_policy_declare);
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler must exist before sumbit() runs, because sumbit() passes mHandler to the
        // upload call. It holds the host activity only weakly.
        mHandler = new MyHandler(getActivity());
    }

    @OnClick({R.id.btn, R.id.btnCall})
    public void onViewClicked(View view) {
        // The submit button and the call area share this method, so the branch is chosen by view
        // id.
        switch (view.getId()) {
            case R.id.btn://申报
                sumbit();
                break;
            case R.id.btnCall://点击拨打电话
                Utils.callPhone(mContext, "000-00000000");
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, then phone, then request text, and stops at the first empty one with a toast.
     * Values are trimmed first, so input of only spaces, like "   ", becomes "" and counts as
     * empty.
     */
    private void sumbit() {
        if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(editContent.getText().toString().trim())) {
            ToastUtils.showShort("请输入您的诉求");
            return;
        }
        // The fields are read and trimmed again here, so the request carries the same values the
        // checks just saw. The 0 argument matches the case handled in MyHandler.
        ClientInterManager.getInstance()
                .upload(mContext, new DeclarationRequest(editName.getText().toString().trim(),editPhone.getText().toString().trim(),editContent.getText().toString().trim()), new CommonResponse(), 0, "奖补申报", mHandler);
    }

    /**
     * Inner, not static, so it can be tied to this fragment's flow. It reaches the activity only
     * through the weak reference.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled; any other code falls through without effect.
            switch (msg.what) {
                case 0://奖补申报
                    // On code 200 the whole host activity is finished, not just this fragment.
                    // Other codes leave the form open with its input kept.
                    CommonResponse response = (CommonResponse) msg.obj;
                    // The screen may be gone by the time the reply comes.
                    if (response.getCode() == 200 && mWeakReference.get() != null) {
                        mWeakReference.get().finish();
                    }
                    break;

            }
        }
    }
}
