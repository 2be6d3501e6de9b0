/*
 * Lists the user's certificates and opens a web page for the one tapped. onCreate sets the layout,
 * registers an empty-state layout and creates MyHandler. Only then does it build the list, which
 * requests the data at once, so the reply has a handler to reach. MyHandler either fills mList,
 * the same list the adapter displays, or switches to the empty state. The click listener reads
 * entries from that list by position.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.CertificateAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.CertificateListResponse;
import com.hl.awn.ui.activity.WebViewActivity;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的证书
 */
public class CertificateActivity extends TitleBarActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private CertificateAdapter adapter;
    /**
     * Shared with the adapter and only ever appended to. It fills once per screen, since the
     * request is made once.
     */
    private List<CertificateListResponse.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        setT_empty(R.layout.activity_certificate_no);
        showContent();
        // Must come before initViewAll, which sends the request with this handler.
        mHandler = new MyHandler(this);
        initViewAll();
    }
    protected void initViewAll() {
        adapter = new CertificateAdapter(mContext, mList, R.layout.item_certificate);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initWorkRecyclerView(mContext, rlv, adapter);

        getCertificateList();
    }

    private void getCertificateList() {
        // The reply is handled as message code 0.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_certificateList),
                new CertificateListResponse(), 0, true, "我的证书列表", mHandler);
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
                    CertificateListResponse response = (CertificateListResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // A code-200 reply with null or zero items shows the empty layout; a
                        // non-200 reply changes nothing.
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Appends rather than replaces. With a single request per screen the
                            // list starts empty, so no entries are duplicated.
                            mList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmpty();
                        }
                    }
                }
                break;
            }
        }
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            Intent intent = new Intent(CertificateActivity.this.mContext, WebViewActivity.class);
            intent.putExtra("first_param", "证书详情");
            // The certificate id is appended directly to the base page address with no separator,
            // so id 7 yields that address followed by "7". The title goes in first_param and the
            // address in second_param.
            intent.putExtra("second_param", UrlRequest.WEB_CERTIFICATE_DETAIL() + mList.get(position).getId());
            startActivity(intent);

        }
    }
}
