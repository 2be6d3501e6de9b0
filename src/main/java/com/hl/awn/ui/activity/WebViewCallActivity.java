/*
 * Shows a URL from the intent in a WebView and fetches a customer service phone number, revealing
 * a call button once it arrives. initView creates the handler before starting the request so the
 * response can be delivered to it. The handler stores the number in Tel and updates the label.
 * Back steps through the web history before closing the screen.
 */
package com.hl.awn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.WebViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.ServiceTelResponse;
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

public class WebViewCallActivity extends TitleBarActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.call)
    AppCompatTextView call;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;
    private String title;
    private String url;
    private int type = 0;
    /**
     * Set only by a successful response and null until then, which keeps the call button from
     * dialing.
     */
    private String Tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_call);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        title = getIntent().getStringExtra("first_param");
        url = getIntent().getStringExtra("second_param");
        type = getIntent().getIntExtra("third_param", 0);
        getTitleBarCenterTextView().setText(title);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be created before getServiceTel, which passes mHandler to the request.
        mHandler = new MyHandler(this);
        WebViewManager.Companion.getInstance().webConfiguration(mContext, web, url);
        getServiceTel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.he_le:
                back();
                break;
        }
    }

    private void getServiceTel() {
        BaseRequest baseRequest = new BaseRequest(UrlRequest.url_serviceTel);
        // The response is parsed as a ServiceTelResponse, and message code 0 is what MyHandler's
        // case 0 expects.
        ClientInterManager.getInstance().upload(mContext,
                baseRequest,
                new ServiceTelResponse(),
                0,
                false,
                "查询客服电话配置",
                mHandler);
    }

    private void back() {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    @OnClick(R.id.btnCall)
    public void onViewClicked() {
        // Guards against a click before the number has loaded, or when it came back empty.
        if(!TextUtils.isEmpty(Tel)){
            Utils.callPhone(mContext, Tel);
        }
    }

    /**
     * Built on the looper of the thread that creates it in initView, and reads the activity's
     * fields directly.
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
                case 0:
                    ServiceTelResponse response0 = (ServiceTelResponse) msg.obj;
                    // Only a code of 200 fills in the number and shows the button; other codes
                    // leave Tel unset and the button as it was.
                    if (response0.getCode() == 200) {
                        Tel = response0.getData().getPolicyServiceTel();
                        // Prefixes the number with a fixed label before showing it.
                        call.setText("客服电话：" + Tel);
                        btnCall.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

}
