/*
 * Shows the user's profile and lets each field be edited. The starting values come from a
 * DetailsResponse.DataBean passed as the "first_param" extra. Tapping a row opens a dialog or
 * picker whose callback sets the text at once and then calls updateMember, which sends only that
 * one field. The avatar takes longer: the picker result is uploaded in onActivityResult, and
 * handler case 0 passes the returned object key to updateMember(0). The phone change uses a bottom
 * sheet with an image code, an SMS code and a final change request. MyHandler routes each reply by
 * its message code, from 0 to 4.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.eventbus.EventMsgUtils;
import com.hl.awn.interfaces.OnPersonalDataPhoneInterface;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.ChangePhoneRequest;
import com.hl.awn.okhttp.request.GetCodeRequest;
import com.hl.awn.okhttp.request.GetVerifyCodeRequest;
import com.hl.awn.okhttp.request.UpdateMemberRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.okhttp.response.DetailsResponse;
import com.hl.awn.okhttp.response.FileResponse;
import com.hl.awn.okhttp.response.GetCodeResponse;
import com.hl.awn.okhttp.response.GetVerifyCodeResponse;
import com.hl.awn.utils.DialogUtils;
import com.hl.awn.utils.FileUtils;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.PhoenixUtils;
import com.hl.awn.utils.PickerUtil;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.imageview.CircleImageView;
import com.lvfq.pickerview.TimePickerView;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的个人信息
 */
public class PersonageActivity extends TitleBarActivity {
    @BindView(R.id.cvHead)
    CircleImageView cvHead;
    @BindView(R.id.tvNickName)
    AppCompatTextView tvNickName;
    @BindView(R.id.lltNickName)
    LinearLayout lltNickName;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.lltName)
    LinearLayout lltName;
    @BindView(R.id.tvSex)
    AppCompatTextView tvSex;
    @BindView(R.id.lltSex)
    LinearLayout lltSex;
    @BindView(R.id.tvBirthday)
    AppCompatTextView tvBirthday;
    @BindView(R.id.lltBirthday)
    LinearLayout lltBirthday;
    @BindView(R.id.tvCard)
    AppCompatTextView tvCard;
    @BindView(R.id.lltCard)
    LinearLayout lltCard;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;
    @BindView(R.id.lltPhone)
    LinearLayout lltPhone;
    @BindView(R.id.tvEmail)
    AppCompatTextView tvEmail;
    @BindView(R.id.lltEmail)
    LinearLayout lltEmail;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.lltAddress)
    LinearLayout lltAddress;
    /**
     * Read in initView and used by initData to fill the rows, so the extra must be present.
     */
    private DetailsResponse.DataBean dataBean;
    /**
     * Kept so MyHandler cases 2 and 4 can reach the sheet's tvImg and dismiss it. It is only set
     * after the phone row has been tapped.
     */
    private BottomSheetDialog phoneSheetDialog;
    /**
     * The number from the last change request, shown in tvPhone once handler case 4 reports
     * success.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personage);
    }

    @Override
    protected void initView() {
        super.initView();
        dataBean = (DetailsResponse.DataBean) getIntent().getSerializableExtra("first_param");
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
        // The head icon is used both while loading and when loading fails.
        GlideUtils.getInstance().picShow(mContext, dataBean.getUserUrl(), R.mipmap.icon_my_head, R.mipmap.icon_my_head, cvHead);
        tvNickName.setText(dataBean.getNickname());
        tvName.setText(dataBean.getUsername());
        tvSex.setText(dataBean.getSex());
        tvBirthday.setText(dataBean.getBirthday());
        tvCard.setText(dataBean.getIdCard());
        tvPhone.setText(dataBean.getUserPhone());
        tvEmail.setText(dataBean.getMailbox());
        tvAddress.setText(dataBean.getUserAddress());
    }
    /**
     * type selects which of the nine positional slots after the user id in UpdateMemberRequest
     * carries value, with every other slot null. For example, type 3 (sex) puts value in the
     * fourth slot. Callers here use 0 avatar, 1 nickname, 2 name, 3 sex, 4 birthday, 5 id card, 7
     * email and 8 address. Types outside 0–8 send nothing, and every request replies as message 1.
     */
    private void updateMember(int type, String value) {
        switch (type) {
            case 0:     //头像
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        value, null, null, null, null, null, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 1:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, value, null, null, null, null, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 2:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, value, null, null, null, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 3:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, value, null, null, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 4:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, null, value, null, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 5:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, null, null, value, null, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 6:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, null, null, null, value, null, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 7:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, null, null, null, null, value, null), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
            case 8:
                ClientInterManager.getInstance().upload(mContext, new UpdateMemberRequest(Utils.getId(),
                        null, null, null, null, null, null, null, null, value), new CommonResponse(), 1, "修改个人资料", mHandler);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == PhoenixUtils.PHOENIX_CALL) {
            // Only the first picked entry is used.
            List<MediaEntity> list = Phoenix.result(data);
            KLog.d("pppppppppppp>" + list.get(0).getFinalPath());
            // The local file is shown right away, before the upload completes.
            GlideUtils.getInstance().picShow(mContext, list.get(0).getFinalPath(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, cvHead);
            // The file upload replies as message 0. Its success chains into updateMember(0, key),
            // so the avatar field receives the stored object key rather than the local path.
            ClientInterManager.getInstance().upload(this, new BaseRequest(UrlRequest.url_aliyunoss), new FileResponse(),
                    FileUtils.FileUpload(list.get(0).getFinalPath()), null, 0, true, "file-upload", mHandler);
        }
    }


    @OnClick({R.id.cvHead, R.id.lltEmail, R.id.lltAddress, R.id.lltSex, R.id.lltNickName, R.id.lltName, R.id.lltCard, R.id.lltPhone, R.id.lltBirthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvHead:
                // Opens the picker; its result returns through onActivityResult under
                // PHOENIX_CALL.
                PhoenixUtils.getInstance().PhoenixConfiguration(this, new ArrayList<>(), 1, MimeType.ofImage());
                break;
            case R.id.lltNickName:
                // The number passed to the dialog comes back as type in the callback. The text
                // changes before the server answers and is not changed back if the update fails.
                DialogUtils.normalPersonage1Dialog(mContext, "请输入您的昵称", 1, (type, value) -> {
                    tvNickName.setText(value);
                    updateMember(type, value);
                });
                break;
            case R.id.lltName:
                DialogUtils.normalPersonage1Dialog(mContext, "请输入您的真实姓名", 2, (type, value) -> {
                    tvName.setText(value);
                    updateMember(type, value);
                });
                break;
            case R.id.lltSex:
                DialogUtils.sexPersonageDialog(mContext, 3, (type, value) -> {
                    tvSex.setText(value);
                    updateMember(type, value);
                });
                break;
            case R.id.lltBirthday:
                // The picker returns only a date string formatted as yyyy-MM-dd, so the birthday
                // type 4 is given directly.
                PickerUtil.alertTimerPicker(this, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", (date) -> {
                    tvBirthday.setText(date);
                    updateMember(4, date);
                });
                break;
            case R.id.lltCard:
                DialogUtils.normalPersonage1Dialog(mContext, "请输入您的身份证号", 5, (type, value) -> {
                    tvCard.setText(value);
                    updateMember(type, value);
                });
                break;
            case R.id.lltPhone:
                // The sheet drives three requests: imgCode fetches an image code (reply 2), code
                // asks for an SMS code (reply 3), and update submits the change (reply 4).
                phoneSheetDialog = DialogUtils.phonePersonage1Dialog(mContext, new OnPersonalDataPhoneInterface() {
                    @Override
                    public void code(String phone, String verify) {
                        ClientInterManager.getInstance().upload(mContext, new GetVerifyCodeRequest(phone, verify),
                                new GetVerifyCodeResponse(), 3, "获取手机验证码", mHandler);
                    }

                    @Override
                    public void imgCode(String phone, boolean show) {
                        ClientInterManager.getInstance().upload(mContext, new GetCodeRequest(phone), new GetCodeResponse(),
                                2, show, "获取登录图形验证码", mHandler);
                    }

                    @Override
                    public void update(String phone, String verify, String code) {
                        // Saved before sending so case 4 can display the number once the server
                        // accepts it.
                        PersonageActivity.this.phone = phone;
                        ClientInterManager.getInstance().upload(mContext, new ChangePhoneRequest(phone, verify, code), new CommonResponse(), 4, "修改手机号",
                                mHandler);
                    }
                });
                break;
            case R.id.lltEmail:
                DialogUtils.normalPersonage1Dialog(mContext, "请输入您的邮箱", 7, (type, value) -> {
                    tvEmail.setText(value);
                    updateMember(type, value);
                });
                break;
            case R.id.lltAddress:
                DialogUtils.normalPersonage1Dialog(mContext, "家庭住址", 8, (type, value) -> {
                    tvAddress.setText(value);
                    updateMember(type, value);

                });
                break;
        }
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
                case 0:     //文件上传
                    FileResponse fileResponse = (FileResponse) msg.obj;
                    if (fileResponse.getCode() == 200) {
                        // The object key returned by the upload becomes the avatar value.
                        updateMember(0, fileResponse.getData().getImageObjectKey());
                    }
                    break;
                case 1:     //修改信息
                    CommonResponse response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // Posts EVENT_CHANGE_DATA through EventMsgUtils after each successful
                        // field update. Non-200 replies are silent.
                        EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_CHANGE_DATA));
                    }
                    break;
                case 2:
                    GetCodeResponse getCodeResponse = (GetCodeResponse) msg.obj;
                    if (getCodeResponse.getCode() == 200) {
                        // Shows the returned image code as text inside the phone sheet.
                        AppCompatTextView tvImg = phoneSheetDialog.findViewById(R.id.tvImg);
                        tvImg.setText(getCodeResponse.getData().getCode());
                    } else {
                        ToastUtils.showShort(getCodeResponse.getMsg());
                    }
                    break;
                case 3:
                    GetVerifyCodeResponse getVerifyCodeResponse = (GetVerifyCodeResponse) msg.obj;
                    // The server message is shown whether or not the code request succeeded.
                    ToastUtils.showShort(getVerifyCodeResponse.getMsg());
                    break;
                case 4:
                    CommonResponse commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // Only a successful change updates the shown number and closes the sheet.
                        // The server message is toasted in both cases.
                        tvPhone.setText(phone);
                        phoneSheetDialog.dismiss();
                    }
                    ToastUtils.showShort(commonResponse.getMsg());
                    break;
            }
        }
    }
}
