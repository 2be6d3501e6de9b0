/*
 * Shows one certificate's details in a list and asks for storage permission when an item is
 * tapped. initView reads the certificate id from the launching intent and sets up the adapter over
 * mList. initData creates MyHandler and requests the details for that id. The reply is added to
 * mList and the adapter is redrawn.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.adapter.CertificateDetailAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.PermissionManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.CertificateDetailRequest;
import com.hl.awn.okhttp.response.CertificateDetailResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的证书-证书详情
 */
public class CertificateDetailActivity extends TitleBarActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private List<CertificateDetailResponse.DataBean> mList = new ArrayList<>();
    private CertificateDetailAdapter adapter;
    /**
     * Taken from the "first_param" extra. It is null if the launching intent left it out, and it
     * is sent unchanged either way.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("first_param");
        adapter = new CertificateDetailAdapter(mContext, mList, R.layout.item_certificate_detail);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initWorkRecyclerView(mContext, rlv, adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the request, so the reply comes back to it as message code 0.
        mHandler = new MyHandler(this);
        getCertificateDetail();
    }

    private void getCertificateDetail() {
        ClientInterManager.getInstance().upload(mContext, new CertificateDetailRequest(id),
                new CertificateDetailResponse(), 0, "证书详情", mHandler);
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            // Asks for read and write external-storage permissions; if they are denied, faild
            // shows a toast saying they are needed.
            PermissionManager.getInstance().getPermission(CertificateDetailActivity.this, new PermissionManager.PermissionCall() {
                @Override
                public void result(int code) {

                }

                @Override
                public void faild(int code) {
                    ToastUtils.showShort("需要读写权限");
                }
            }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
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
                case 0: {
                    CertificateDetailResponse response = (CertificateDetailResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // The reply carries one entry, not a list, so each successful reply
                        // appends exactly one row. A non-200 reply leaves the list unchanged.
                        mList.add(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
