/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData creates
 * MyHandler and requests the first page through ClientInterManager. The reply comes back to
 * MyHandler as message 0, which either replaces or extends mList and redraws the adapter. The
 * refresh listener sets IsDown before each request so the handler knows whether to reset the list.
 * offset records the last page loaded, and tapping a row opens MsgDetailActivity with the message
 * id.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.MsgAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.MessageListRequest;
import com.hl.awn.okhttp.response.MessageListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MsgActivity extends TitleBarActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private MsgAdapter adapter;
    /**
     * The adapter holds this same list, so MyHandler changes it in place and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<MessageListResponse.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * True means the next request reloads page 1 and replaces the list; false means it asks for
     * the page after offset and appends. MyHandler reads it again when the reply arrives, so it
     * must not change while a request is pending.
     */
    private boolean IsDown = true;
    /**
     * Last page number loaded, starting at 1. It only moves on a 200 reply, so a failed load-more
     * asks for the same page again. Example: with offset 1, load-more requests "2"; on success
     * offset becomes 2, and the next load-more requests "3".
     */
    private int offset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        setT_empty(R.layout.activity_certificate_no);
        showContent();
        initViewAll();
    }

    protected void initViewAll() {
        AppCompatTextView tvNoData = v_empty.findViewById(R.id.tvNoData);
        tvNoData.setText("您暂无消息");
        adapter = new MsgAdapter(mContext, mList, R.layout.item_msg);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initWorkRecyclerView(mContext, rlv, adapter);
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler must exist before the request, because the request is given mHandler to
        // deliver its reply.
        mHandler = new MyHandler(this);
        getMssageList(true);
    }

    /**
     * Page is "1" on refresh, or offset + 1 as a string on load-more; the page size is always
     * "10". The 0 makes the reply arrive as message 0 in MyHandler, and show controls the loading
     * indicator (true only for the first load).
     */
    private void getMssageList(boolean show) {
        ClientInterManager.getInstance().upload(mContext, new MessageListRequest(IsDown ? "1" : (offset + 1) + "", "10"),
                new MessageListResponse(), 0, show, "我的消息列表", mHandler);
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseRecyclerViewAdapter mAdapter, View view, int position) {
            // Sets status to 1 on the tapped item and redraws the list before leaving, so the row
            // already shows the new state on return.
            mList.get(position).setStatus(1);
            mAdapter.notifyDataSetChanged();
            Intent intent = new Intent(mContext, MsgDetailActivity.class);
            // The id is sent as a string under "first_param", which MsgDetailActivity reads in
            // initView.
            intent.putExtra("first_param", mList.get(position).getId() + "");
            startActivity(intent);
        }
    }

    private class MaterialRefreshLis extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout refreshLayout) {
            // Pull-to-refresh restarts from page 1 without the loading indicator.
            IsDown = true;
            getMssageList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
            super.onRefreshLoadMore(refreshLayout);
            // Load-more asks for the page after offset.
            IsDown = false;
            getMssageList(false);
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
                case 0:
                    // Both animations are stopped whichever gesture started the request, since the
                    // reply does not say which one it was.
                    if (refresh != null) {
                        refresh.finishRefreshing();
                        refresh.finishRefreshLoadMore();
                    }
                    MessageListResponse response = (MessageListResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // Refresh resets offset to 1; load-more moves it forward by one page.
                        offset = IsDown ? 1 : offset + 1;
                        if (IsDown)
                            mList.clear();
                        mList.addAll(response.getData().getData());
                        // The empty view is shown only when the list is still empty after the
                        // merge, e.g. a refresh that returns no messages. A load-more with no new
                        // items keeps the existing rows.
                        if (mList.size() > 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmpty();
                        }
                    } else {
                        // On a non-200 reply the server's message is shown as a toast, and the
                        // list and offset stay as they were.
                        ToastUtils.showShort(response.getMsg());
                    }
                    break;
            }
        }
    }
}
