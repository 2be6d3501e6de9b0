/*
 * Loads a URL into a WebView and shows a service phone number below it. The constructor keeps type
 * and url in the arguments, and onCreateView reads them back. initView configures the WebView with
 * url and then requests the phone config. On a code 200 reply the registration phone becomes the
 * label text and btnCall is shown.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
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
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

/*webview 客服电话*/
public class WebViewCallFragment extends BaseMultiStateFragment {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.call)
    AppCompatTextView call;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;
    private String url;
    private String Tel;
    /**
     * Stays 0 when the fragment is built with the no-arg constructor and has no arguments; getInt
     * also yields 0 when the key is absent.
     */
    private int type = 0;

    public WebViewCallFragment(int type, String url) {
        this.type = type;
        this.url = url;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("url", url);
        setArguments(args);
    }

    public WebViewCallFragment() {
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // Overwrites the fields set by the constructor with the same values, and fills them on a
        // fragment rebuilt through the no-arg constructor.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            url = getArguments().getString("url");
        }
        setContentView(R.layout.fragment_webview_call);
    }

    @Override
    protected void initView() {
        super.initView();
        WebViewManager.Companion.getInstance().webConfiguration(getActivity(), web, url);
        mHandler = new MyHandler(getActivity());
        getServiceTel();
    }

    @OnClick(R.id.btnCall)
    public void onViewClicked() {
        // Dials only once a reply has set Tel.
        if (!TextUtils.isEmpty(Tel))
            Utils.callPhone(mContext, Tel);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ServiceTelResponse response = (ServiceTelResponse) msg.obj;
                if (response.getCode() == 200) {
                    // Tel, which onViewClicked dials, is kept only when type is 0. For other types
                    // the number is still shown and btnCall made visible, but a tap dials nothing.
                    if (type == 0) Tel = response.getData().getRegistrationTel();
                    call.setText(response.getData().getRegistrationTel());
                    btnCall.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void getServiceTel() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_serviceTel),
                new ServiceTelResponse(), 0, false, "查询客服电话配置", mHandler);
    }
}
