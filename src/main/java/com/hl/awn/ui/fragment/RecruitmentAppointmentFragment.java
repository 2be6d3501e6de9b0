/*
 * Runs a job application form with name, contact and intended position. It validates the trimmed
 * inputs, sends an AddToapplyRequest through ClientInterManager, and handles the reply in
 * MyHandler. MyHandler shows the server's message and closes the host activity on success. The
 * single button reaches onViewClicked() through the view binder.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.AddToapplyRequest;
import com.hl.awn.okhttp.response.CommonResponse;

import java.lang.ref.WeakReference;

public class RecruitmentAppointmentFragment extends BaseMultiStateFragment {
    @BindView(R.id.editName)
    AppCompatEditText editName;
    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;
    @BindView(R.id.editContent)
    AppCompatEditText editContent;
    @BindView(R.id.btn)
    AppCompatTextView btn;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_recruitment_appointment);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created in initData so that mHandler is set before any submit, which passes it to the
        // upload call.
        mHandler = new MyHandler(getActivity());
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        sumbit();
    }

    /**
     * Checks name, then contact, then intended position, and toasts and returns at the first empty
     * one. Trimming first means whitespace-only input like "  " fails the check.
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
            ToastUtils.showShort("请输入意向岗位");
            return;
        }
        // Sends four trimmed values and asks for the reply as message 0, which MyHandler handles.
        ClientInterManager.getInstance().upload(mContext,
                new AddToapplyRequest(editName.getText().toString().trim(),editPhone.getText().toString().trim(),editContent.getText().toString().trim(),editContent.getText().toString().trim()),
                new CommonResponse(),0,"应聘",mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    CommonResponse response = (CommonResponse) msg.obj;
                    // The server's message is toasted for every reply, success or not.
                    ToastUtils.showShort(response.getMsg());
                    // On code 200 the whole host activity is finished; other codes leave the form
                    // filled in.
                    if (response.getCode()==200){
                        mWeakReference.get().finish();
                    }
                    break;
            }
        }
    }
}
