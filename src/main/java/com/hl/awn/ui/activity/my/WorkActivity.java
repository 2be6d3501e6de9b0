/*
 * Lists the user's works. onCreate sets the layout and an empty-state layout, creates the handler,
 * then builds the list and sends a WorksListRequest with mHandler. MyHandler appends the returned
 * works to mList and refreshes the adapter, or calls showEmpty when the page is missing or empty.
 * The handler must exist before initViewAll, which sends the request.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.adapter.WorkAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.WorksListRequest;
import com.hl.awn.okhttp.response.WorksListResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的作品
 */
public class WorkActivity extends TitleBarActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private WorkAdapter adapter;
    /**
     * Passed to the adapter at creation; the handler appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<WorksListResponse.DataBeanX.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        setT_empty(R.layout.activity_certificate_no);
        showContent();
        mHandler = new MyHandler(this);
        initViewAll();
    }

    protected void initViewAll() {
        AppCompatTextView tvNoData = v_empty.findViewById(R.id.tvNoData);
        // The empty-state text is set before any reply arrives, so it is ready if showEmpty is
        // called.
        tvNoData.setText("您暂无作品");
        adapter = new WorkAdapter(mContext, mList, R.layout.item_work);
        RecyclerViewManager.getInstance().initWorkRecyclerView(mContext, rlv, adapter);

        getWorksList();
    }

    private void getWorksList() {
        // One page large enough for all of the user's works, as there is no load-more here.
        ClientInterManager.getInstance().upload(mContext, new WorksListRequest("1", "100000"),
                new WorksListResponse(), 0, true, "我的作品列表", mHandler);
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
                    WorksListResponse response = (WorksListResponse) msg.obj;
                    // A reply with any other code is ignored: the list stays as it was and no
                    // empty state is shown.
                    if (response.getCode() == 200) {
                        // Each level can be null, so both getData results are checked before size.
                        // A null or empty page leads to showEmpty.
                        if (response.getData() != null && response.getData().getData() != null
                                && response.getData().getData().size() > 0) {
                            // Appends rather than replaces; getWorksList runs only from
                            // initViewAll, so mList holds just this page.
                            mList.addAll(response.getData().getData());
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
}
