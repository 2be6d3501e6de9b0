/*
 * Shows a policy screen with a fixed intro text, two lists filled from the server, and a
 * phone-call row. initView wires each list to its own adapter and item listener. initData creates
 * the handler and fires three requests: the lists under codes 0 and 1, and the service phone
 * number under code 2. Replies reach the handler in whatever order they arrive, and each case
 * fills its own list or the phone field. Item taps open PolicyDetailActivity with the tapped
 * item's id. The declare button opens PolicyDeclareActivity.
 */
package com.hl.awn.ui.activity.garden.policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.PolicyAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.PolicyListRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.PolicyListResponse;
import com.hl.awn.okhttp.response.ServiceTelResponse;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.hl.awn.view.textview.ExpandTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PolicyActivity extends TitleBarActivity {

    /**
     * Each list is owned by this activity and shared with one adapter. The handler appends to it,
     * and the item listener reads from it by position.
     */
    private List<PolicyListResponse.DataBeanX.DataBean> mListAnnouncement = new ArrayList<>();
    private List<PolicyListResponse.DataBeanX.DataBean> mListLaws = new ArrayList<>();

    @BindView(R.id.btnDeclare)
    AppCompatTextView btnDeclare;
    @BindView(R.id.etv)
    ExpandTextView etv;
    @BindView(R.id.rlvAnnouncement)
    MyRecyclerView rlvAnnouncement;
    @BindView(R.id.rlvLaws)
    MyRecyclerView rlvLaws;

    private PolicyAdapter adapterAnnouncement;
    private PolicyAdapter adapterLaws;
    @BindView(R.id.call)
    AppCompatTextView call;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;

    /**
     * Stays null until a code 2 reply succeeds. Until then, taps on the call row do nothing.
     */
    private String Tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The intro text is fixed here, not loaded from the server.
        etv.setText("      2018年省发改委批复，该平台以“国际文化产业博览交易会”、“中国新媒体大会”、“网络视听大会”等为载体，宣传和推介马栏山产业园文创产业、企业、品牌、投资环境、接发包项目而搭建的网络平台；搭建“线上马栏山”推广平台，以及展览、论坛、峰会、对接会等形式的推广、招商、交易平台，助推马栏山打造成为全国一流的现代服务业示范集聚区。");

        adapterAnnouncement = new PolicyAdapter(mContext, mListAnnouncement, R.layout.item_policy);
        // The index given to the listener picks which list it reads: 0 reads mListAnnouncement,
        // and 1 reads mListLaws.
        adapterAnnouncement.setOnItemClickListener(new OnClickItemClis(0));
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlvAnnouncement, adapterAnnouncement);

        adapterLaws = new PolicyAdapter(mContext, mListLaws, R.layout.item_policy);
        adapterLaws.setOnItemClickListener(new OnClickItemClis(1));
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlvLaws, adapterLaws);
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
        // The three requests run independently. None waits for another, so each part of the screen
        // fills in whenever its own reply arrives.
        getPolicyList(0);
        getPolicyList(1);
        getServiceTel();
    }

    private void getPolicyList(int i) {
        // The third request argument is the index as a string, "0" or "1". The same index is
        // passed as the reply code, so list 0 arrives as case 0 and list 1 as case 1.
        ClientInterManager.getInstance().upload(mContext, new PolicyListRequest("1", "10", "" + i),
                new PolicyListResponse(), i, false, "政策服务", mHandler);
    }

    @OnClick({R.id.btnDeclare, R.id.btnCall})
    public void onViewClicked(View view) {
        // Any view other than btnDeclare is treated as the call row, since only these two ids are
        // wired to this method.
        if (view.getId() == R.id.btnDeclare) {
            toActivity(PolicyDeclareActivity.class);
        } else {
            if (!TextUtils.isEmpty(Tel)) {
                Utils.callPhone(mContext, Tel);
            }
        }
    }

    private class OnClickItemClis implements BaseRecyclerViewAdapter.OnItemClickListener {
        private int i;

        public OnClickItemClis(int i) {
            this.i = i;
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View v, int position) {
            String id;
            // position indexes straight into the list, so that list has to hold the same rows, in
            // the same order, as the adapter that was tapped.
            if (i == 0) {
                id = "" + mListAnnouncement.get(position).getId();
            } else {
                id = "" + mListLaws.get(position).getId();
            }
            Intent intent = new Intent(mContext, PolicyDetailActivity.class);
            intent.putExtra("first_param", id);
            startActivity(intent);
        }
    }


    private void getServiceTel() {
        // The reply for the phone number is expected under code 2.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_serviceTel),
                new ServiceTelResponse(), 2, false, "查询客服电话配置", mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 0 appends to mListLaws and refreshes adapterLaws, while case 1 appends to
            // mListAnnouncement and refreshes adapterAnnouncement. addAll appends, so a second
            // reply for the same code would add its rows after the existing ones.
            switch (msg.what) {
                case 0:
                    PolicyListResponse response = (PolicyListResponse) msg.obj;
                    // A code other than 200 leaves the list untouched and shows nothing.
                    if (response.getCode() == 200) {
                        mListLaws.addAll(response.getData().getData());
                        adapterLaws.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    PolicyListResponse response1 = (PolicyListResponse) msg.obj;
                    if (response1.getCode() == 200) {
                        mListAnnouncement.addAll(response1.getData().getData());
                        adapterAnnouncement.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    ServiceTelResponse response2 = (ServiceTelResponse) msg.obj;
                    if (response2.getCode() == 200) {
                        Tel = response2.getData().getPolicyServiceTel();
                        call.setText("客服电话：" + Tel);
                        // The call row is made visible only once a number has been received and
                        // stored in Tel.
                        btnCall.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
