/*
 * Lets the user run a keyword search, lists the hits, and opens a detail screen when one is
 * tapped. The launching intent picks the mode: when "second_param" is 0, a submitted query goes
 * out as a SearchRequest, and otherwise as a RecommendLabelListRequest for the same main type.
 * Replies come back through MyHandler, whose message code matches the integer passed to upload.
 * Both reply shapes are reduced to SearchResponse.DataBean rows in mList, the one list the adapter
 * draws from. Replies can only be routed once initView has created the handler.
 */
package com.hl.awn.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.adapter.SearchAdapter;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.RecommendLabelListRequest;
import com.hl.awn.okhttp.request.SearchRequest;
import com.hl.awn.okhttp.response.RecommendLabelListResponse;
import com.hl.awn.okhttp.response.SearchResponse;
import com.hl.awn.ui.activity.copyright.music.MusicDetailActivity;
import com.hl.awn.ui.activity.copyright.video.VideoDetailActivity;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.searchview.MySearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMultiStateActivity {
    @BindView(R.id.search)
    MySearchView search;
    @BindView(R.id.tvCancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * Main type id from "first_param". It is null when the extra is absent and is sent as it
     * stands with either request.
     */
    private String mainTypeId;
    private SearchAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so the
     * adapter always sees the same instance.
     */
    private List<SearchResponse.DataBean> mList = new ArrayList<>();
    /**
     * Search mode: 0 selects the keyword search and any other value selects the label-list search.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mainTypeId = getIntent().getStringExtra("first_param");
        // A missing extra falls back to 0, the keyword search mode.
        type = getIntent().getIntExtra("second_param", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        search.setOnQueryTextListener(new OnQueryTextLis());
        adapter = new SearchAdapter(mContext, mList, R.layout.item_search);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapter);
        // The handler must exist before any query is submitted, because getSearch passes it to
        // upload to receive the reply.
        mHandler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Sends the query in the current mode. The integer argument, 0 or 1, is the message code
     * MyHandler switches on to decode the matching reply type.
     */
    private void getSearch(String text) {
        if (type == 0) {
            ClientInterManager.getInstance().upload(mContext, new SearchRequest(text, mainTypeId), new SearchResponse(), 0, "搜索", mHandler);
        } else {
            ClientInterManager.getInstance().upload(mContext, new RecommendLabelListRequest(mainTypeId, text, "1", "100000"), new RecommendLabelListResponse(), 1, "搜索", mHandler);
        }
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the detail screen that matches the row's label title: "video" goes to
     * VideoDetailActivity, "audio" goes to MusicDetailActivity, and any other title does nothing.
     * The numeric id is concatenated into a string, so 42 becomes "42", for the "first_param"
     * extra.
     */
    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            if ("video".equals(mList.get(position).getLabelTitle())) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("first_param", mList.get(position).getId() + "");
                startActivity(intent);
            } else if ("audio".equals(mList.get(position).getLabelTitle())) {
                Intent intent = new Intent(mContext, MusicDetailActivity.class);
                intent.putExtra("first_param", mList.get(position).getId() + "");
                startActivity(intent);
            }
        }
    }

    private class OnQueryTextLis implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // An empty submission sends no request and leaves the previous results on screen.
            if (!TextUtils.isEmpty(query)) {
                getSearch(query);
            }
            // Returning false leaves SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone never searches; a request goes out only on submit.
            return false;
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds it, so
     * replies are handled on that thread, where the adapter is updated.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    SearchResponse searchResponse = (SearchResponse) msg.obj;
                    if (searchResponse.getCode() == 200) {
                        // Results replace the previous list rather than extend it. A non-200 code
                        // leaves the old rows untouched.
                        mList.clear();
                        mList.addAll(searchResponse.getData());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    RecommendLabelListResponse recommendLabelListResponse = (RecommendLabelListResponse) msg.obj;
                    if (recommendLabelListResponse.getCode() == 200) {
                        mList.clear();
                        // Convert label list entries into search result items
                        for (RecommendLabelListResponse.DataBeanX.DataBean data : recommendLabelListResponse.getData().getData()) {
                            // Copying each field lets label-list hits render in the same adapter
                            // and use the same click routing as keyword hits.
                            SearchResponse.DataBean dataBean = new SearchResponse.DataBean();
                            dataBean.setId(data.getId());
                            dataBean.setLabelId(data.getLabelId());
                            dataBean.setLabelName(data.getLabelName());
                            dataBean.setLabelTitle(data.getLabelTitle());
                            dataBean.setLogo(data.getLogo());
                            dataBean.setMainTypeId(data.getMainTypeId());
                            dataBean.setMainTypeName(data.getMainTypeName());
                            dataBean.setTitle(data.getTitle());
                            dataBean.setTwoTitle(data.getTwoTitle());
                            mList.add(dataBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
