/*
 * Shows a fixed web page in a WebView and asks the server for a customer-service phone number.
 * tvKeFu dials that number and tvSponsor opens SponsorProtectionActivity. initView configures the
 * page, creates the handler and starts the phone request. MyHandler stores the returned number in
 * Tel, and the click handler reads it.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.WebViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.ServiceTelResponse;
import com.hl.awn.ui.activity.protection.SponsorProtectionActivity;
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

public class ProtectionFragment extends BaseMultiStateFragment {
    @BindView(R.id.tvSponsor)
    AppCompatTextView tvSponsor;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.llt)
    LinearLayout llt;
    @BindView(R.id.tvKeFu)
    AppCompatTextView tvKeFu;



    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_protection);
    }

    @Override
    protected void initView() {
        super.initView();
        // The handler is assigned after the web setup but before getServiceTel(), which passes
        // mHandler to the upload call and would otherwise hand over whatever mHandler held before.
        WebViewManager.Companion.getInstance().webConfiguration(getActivity(),web,"http://portal.example/app/监测维权.html");
        mHandler = new MyHandler(getActivity());
        getServiceTel();
    }

    private void getServiceTel() {
        // Uses a plain BaseRequest with only the service-phone endpoint. The reply is expected as
        // message 0, handled in MyHandler.
        ClientInterManager.getInstance().upload(mContext,new BaseRequest(UrlRequest.url_serviceTel),new ServiceTelResponse(),0,false,
                "查询客服电话配置",mHandler);
    }

    @OnClick({R.id.tvSponsor,R.id.tvKeFu})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tvSponsor:
                toActivity(SponsorProtectionActivity.class);
                break;
            case R.id.tvKeFu:
                // Until a successful reply has set Tel, or after a failed one, tapping tvKeFu does
                // nothing.
                if (!TextUtils.isEmpty(Tel)){
                    Utils.callPhone(mContext,Tel);
                }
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
                case 0://查询客服电话配置
                    ServiceTelResponse serviceTelResponse = (ServiceTelResponse) msg.obj;
                    if (serviceTelResponse.getCode() == 200) {
                        // Only a 200 reply updates Tel; any other code keeps the previous value,
                        // which is null if nothing succeeded yet.
                        Tel = serviceTelResponse.getData().getMaintainTel();
                    }
                    break;
            }
        }
    }

    /**
     * Written on the handler's thread and read in onViewClicked; null until the first successful
     * phone lookup.
     */
    private  String Tel;
}
