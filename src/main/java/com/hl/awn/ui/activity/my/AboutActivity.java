/*
 * Shows the app's version name and a phone number, asks the server for the latest release, and
 * offers an update download and a logout. Both network calls post their replies to MyHandler,
 * which tells them apart by message code: code 0 carries the release info and code 1 the logout
 * result. The release reply fills tvVersionUpdata, apkUrl and the update indicators. A later tap
 * on the update row downloads from apkUrl. mHandler must exist before either request is sent,
 * because each call hands it over.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.AboutRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.AboutResponse;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.utils.Utils;
import com.hl.awn.version.Version_update;

import java.lang.ref.WeakReference;

/**
 * @Description: 关于我们
 */
public class AboutActivity extends TitleBarActivity {

    @BindView(R.id.tvVersion)
    AppCompatTextView tvVersion;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tvVersionUpdata)
    AppCompatTextView tvVersionUpdata;
    @BindView(R.id.tvVersionUpdataRed)
    AppCompatImageView tvVersionUpdataRed;
    @BindView(R.id.rltVersionUpdata)
    RelativeLayout rltVersionUpdata;
    @BindView(R.id.btn)
    AppCompatButton btn;
    @BindView(R.id.tvVersionUpdataNext)
    AppCompatImageView tvVersionUpdataNext;

    /**
     * Download address from the last successful release reply. It stays null until a reply with a
     * non-empty version arrives, which keeps the update row inert until then.
     */
    private String apkUrl;

    /**
     * Release data from the last code-200 reply, read back for the version text.
     */
    private AboutResponse.DataBean aboutResponseBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        getTitleBarCenterTextView().getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initView() {
        super.initView();

        tvVersion.setText(AppUtils.getAppVersionName());
        tvPhone.setText(Utils.getPhone());

    }

    @Override
    protected void initData() {
        super.initData();
        // Created before getAbout so the request below is given this handler rather than an unset
        // one.
        mHandler = new MyHandler(this);

        getAbout();
    }

    private void getAbout() {
        // Sends the installed version name along with "0"; the reply is handled as message code 0.
        ClientInterManager.getInstance().upload(mContext, new AboutRequest("0", AppUtils.getAppVersionName()),
                new AboutResponse(), 0, "关于我们", mHandler);
    }


    @OnClick({R.id.rltVersionUpdata, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rltVersionUpdata:
                // Ignores taps that come before the release reply, or after a reply with no
                // version, while apkUrl is still null or empty.
                if (!TextUtils.isEmpty(apkUrl)) {
                    new Version_update(mContext, view).download(apkUrl);
                }
                break;
            case R.id.btn:
                Logout();
                break;
        }
    }

    private void Logout() {
        // The reply is handled as message code 1, where success clears data and returns to
        // HomeActivity.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.logout),
                new CommonResponse(), 1, "退出登录", mHandler);
    }

    /**
     * Reads and writes the outer activity's fields and views directly when a reply arrives.
     */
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
                    AboutResponse aboutResponse = (AboutResponse) msg.obj;
                    // A non-200 reply leaves the screen as it was, with no version text, no
                    // download address and no indicators.
                    if (aboutResponse.getCode() == 200) {
                        aboutResponseBean = aboutResponse.getData();
                        if (aboutResponseBean != null) {
                            if (!TextUtils.isEmpty(aboutResponse.getData().getVersion())) {
                                tvVersionUpdata.setText(aboutResponseBean.getVersion());
                                apkUrl = aboutResponse.getData().getAccessory();
                                // Plain String comparison, character by character. Installed "1.2"
                                // against server "1.3" gives a negative result, so the red dot is
                                // shown; equal strings give 0 and leave it hidden.
                                if (AppUtils.getAppVersionName().compareTo(aboutResponse.getData().getVersion()) < 0) {
                                    tvVersionUpdataRed.setVisibility(View.VISIBLE);
                                }
                                // The arrow is shown whenever a version came back, whether or not
                                // it is newer.
                                tvVersionUpdataNext.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
                case 1: {
                    CommonResponse commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // On code 200, Utils.clearData and clearActivity run before HomeActivity
                        // is opened, then this screen finishes. Any other code only shows the
                        // server's message.
                        Utils.clearData();
                        clearActivity();
                        toActivity(HomeActivity.class);
                        finish();
                    } else {
                        ToastUtils.showShort(commonResponse.getMsg());
                    }
                }
                break;
            }
        }
    }
}
