/*
 * Shows a video work's HTML description and a customer-service phone button. onCreate restores the
 * bean, sets the layout and the handler, renders the description, then requests the service phone
 * config. On code 200 the trading phone is stored in Tel and shown as the label text, and btnCall
 * is made visible. Tapping btnCall dials Tel through Utils.callPhone.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.NewsInfoResponse;
import com.hl.awn.okhttp.response.ServiceTelResponse;
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

/*视频简介*/
public class VideoSynopsisFragment extends BaseMultiStateFragment {
    @BindView(R.id.tv)
    AppCompatTextView tv;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;
    @BindView(R.id.call)
    AppCompatTextView call;
    private NewsInfoResponse.DataBean bean;
    /**
     * Stays null until a successful reply, so onViewClicked does nothing before then.
     */
    private String Tel;

    public VideoSynopsisFragment(NewsInfoResponse.DataBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    public VideoSynopsisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its bean back from the arguments.
        if (bean == null && getArguments() != null) bean = (NewsInfoResponse.DataBean) getArguments().getSerializable("bean");
        setContentView(R.layout.fragment_video_synopsis);
        // Created before getServiceTel, which hands it to the request to receive the reply.
        mHandler = new MyHandler(getActivity());
        showView();
        getServiceTel();
    }

    private void showView() {
        if (null != bean) {
            // getContent() is parsed as HTML, so tags in it become formatting rather than literal
            // text.
            tv.setText(Html.fromHtml(bean.getContent()));
        }
    }

    /**
     * Also re-renders the description at once, unlike VideoProgramFragment.setData, which only
     * stores the bean.
     */
    public void setData(NewsInfoResponse.DataBean bean) {
        this.bean = bean;
        showView();
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 with code 200 is acted on; any other reply leaves btnCall and the label
            // untouched.
            if (msg.what == 0) {
                ServiceTelResponse response = (ServiceTelResponse) msg.obj;
                if (response.getCode() == 200) {
                    Tel = response.getData().getTradingTel();
                    call.setText("客服电话：" + Tel);
                    btnCall.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void getServiceTel() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_serviceTel),
                new ServiceTelResponse(), 0, false, "查询客服电话配置", mHandler);
    }

    @OnClick(R.id.btnCall)
    public void onViewClicked() {
        // An empty or missing number is skipped instead of being passed to callPhone.
        if (!TextUtils.isEmpty(Tel))
            Utils.callPhone(mContext, Tel);
    }
}
