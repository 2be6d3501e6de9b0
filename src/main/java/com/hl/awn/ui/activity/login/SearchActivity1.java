/*
 * Runs a search screen that keeps a recent-query history and shows server results in a list.
 * initView loads the history from Hawk storage, draws it as tags in the flow layout, and wires the
 * adapter over mList. Submitting a query updates the history and sends a request. The reply
 * arrives as message 0 on MyHandler, which refills mList and swaps the history panel for the
 * result list. The history list mFlowList is shared by submit, the delete button and initFlow, and
 * each change to it is saved back under the same Hawk key.
 */
package com.hl.awn.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.adapter.SearchAdapter;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.hawk.HawkUtils;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.SearchRequest;
import com.hl.awn.okhttp.response.SearchResponse;
import com.hl.awn.view.KingoitFlowLayout;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.searchview.MySearchView;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity1 extends BaseMultiStateActivity {
    @BindView(R.id.search)
    MySearchView search;

    @BindView(R.id.tvCancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.kingoit_flow_layout)
    KingoitFlowLayout kingoitFlowLayout;
    @BindView(R.id.imgDelete)
    AppCompatImageView imgDelete;
    @BindView(R.id.lltRecord)
    LinearLayout lltRecord;

    /**
     * The adapter is built over mList once; mList is then cleared and refilled in place rather
     * than replaced.
     */
    private SearchAdapter adapter;
    private List<SearchResponse.DataBean> mList = new ArrayList<>();
    /**
     * Recent queries, newest first, at most ten entries; it is not null once initView has run.
     */
    private List<String> mFlowList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        search.setOnQueryTextListener(new OnQueryTextLis());
        // An unchecked cast of whatever was stored under the key; when nothing is stored the
        // result is null, and the code falls back to an empty list.
        mFlowList = (List<String>) HawkUtils.getIntance().getHawk("hawk_search_data");
        if (mFlowList == null)
            mFlowList = new ArrayList<>();
        initFlow();
        adapter = new SearchAdapter(mContext, mList, R.layout.item_search1);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlv, adapter);
        // getSearch passes mHandler to the network call, so it must be set before a query is
        // submitted or the reply has nowhere to go.
        mHandler = new MyHandler(this);
    }

    private void initFlow() {
        // Redraws every tag from mFlowList and is called again after each change to the list. The
        // tag callback only logs the tapped text and the list size.
        kingoitFlowLayout.showTag(mFlowList, (s, list) -> {
            KLog.d("ffffffffffaasd>" + s + "     >" + list.size());
        });

    }

    private class OnQueryTextLis implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // An empty query is ignored completely: the history does not change and no request is
            // sent.
            if (!TextUtils.isEmpty(query)) {
                // A query already in the history is neither moved nor duplicated, but it is still
                // searched.
                if (!mFlowList.contains(query)) {
                    // Trims before inserting so the list never exceeds ten. With ten entries,
                    // index 9 (the oldest) is dropped, leaving nine, and the new query goes to
                    // index 0, making ten again.
                    if (mFlowList.size() > 9)
                        mFlowList.remove(9);
                    mFlowList.add(0, query);
                    HawkUtils.getIntance().putHawk("hawk_search_data", mFlowList);
                    initFlow();
                }
                getSearch(query);
            }


            // Returning false leaves the SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    }

    @OnClick({R.id.tvCancel, R.id.imgDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.imgDelete:
                // Clears the history in memory and in storage, then redraws so the flow layout
                // shows no tags.
                mFlowList.clear();
                HawkUtils.getIntance().deleteHawk("hawk_search_data");
                initFlow();
                break;

            default:
                break;
        }
    }

    private void getSearch(String title) {
        // Request code 0 ties the reply to case 0 in MyHandler. The second request argument is
        // passed as null.
        ClientInterManager.getInstance().upload(mContext, new SearchRequest(title, null), new SearchResponse(), 0, "搜索", mHandler);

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
                    SearchResponse searchResponse = (SearchResponse) msg.obj;
                    // Only a 200 code replaces the results and switches visibility; any other code
                    // leaves the screen as it was.
                    if (searchResponse.getCode() == 200) {
                        mList.clear();
                        mList.addAll(searchResponse.getData());
                        adapter.notifyDataSetChanged();
                        rlv.setVisibility(View.VISIBLE);
                        lltRecord.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            if (view.getId() == R.id.tvContent) {
                KLog.d("fffasda>" + position);
            } else if (view.getId() == R.id.img) {
                // Tapping a row's img view copies that result's title into the search box's edit
                // field. Taps on tvContent only log the position.
                search.getEdit().setText(mList.get(position).getTitle());
            }
        }
    }
}
