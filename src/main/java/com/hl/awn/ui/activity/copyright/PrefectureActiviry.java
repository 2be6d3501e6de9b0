/*
 * Shows a paged list of items for one label, titled from the launching intent, with
 * pull-to-refresh and load-more. initView wires the refresh listener, adapter and handler, reads
 * the label id and item type from the intent, then requests the first page. Each request goes
 * through ClientInterManager, and the reply comes back as message 0 to MyHandler, which stops the
 * refresh indicators and replaces or extends mList. The IsDown flag set by MaterialRefreshLis
 * decides both which page is requested and how the reply is merged, so it is set before each
 * request. Item taps open a detail view from the tapped entry's id, and the search bar opens
 * SearchActivity for this label.
 */
package com.hl.awn.ui.activity.copyright;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.PrefectureAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.RecommendLabelListRequest;
import com.hl.awn.okhttp.response.RecommendLabelListResponse;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PrefectureActiviry extends TitleBarActivity {

    @BindView(R.id.search_icon)
    AppCompatImageView searchIcon;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Rows shown by the adapter; MyHandler changes them only in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<RecommendLabelListResponse.DataBeanX.DataBean> mList = new ArrayList<>();
    private PrefectureAdapter adapter;
    /**
     * Last page that loaded successfully; it only advances when a load-more reply succeeds, so a
     * failed load-more asks for the same page again.
     */
    private int offset = 1;//页数
    /**
     * true for a pull-down refresh (ask for page 1, replace the list), false for load-more (ask
     * for offset + 1, append); it starts true so the first load is page 1.
     */
    private boolean IsDown = true;//是否下拉刷新
    private String labelId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefecture);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        // first_param carries the title; initView reads second_param as the label id and
        // third_param as the item type later handed to Utils.goDetail.
        String  title = getIntent().getStringExtra("first_param");
        getTitleBarCenterTextView().setText(title);
    }

    @Override
    protected void initView() {
        super.initView();
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
        adapter = new PrefectureAdapter(mContext, mList, R.layout.item_search);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapter);
        // The handler and labelId must be set before the first request, because the request takes
        // labelId and hands mHandler over for the reply.
        mHandler = new MyHandler(this);
        labelId = getIntent().getStringExtra("second_param");
        type = getIntent().getStringExtra("third_param");
        getRecommendLabelList(true);
    }

    private void getRecommendLabelList(boolean isLoading) {
        // Page size is fixed at 10. Example: after the first page offset is 1, so a load-more asks
        // for page "2" and on success offset becomes 2; a refresh always asks for "1".
        RecommendLabelListRequest request = new RecommendLabelListRequest(labelId, null, IsDown ? "1" : "" + (offset + 1), "10");
        // The 0 passed here is the msg.what value MyHandler tests for; isLoading is true only for
        // the first load from initView, and the refresh callbacks pass false.
        ClientInterManager.getInstance().upload(mContext, request, new RecommendLabelListResponse(), 0, isLoading, "推荐专区列表", mHandler);
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("first_param", labelId);
        // The search screen gets the label id and the integer 1 as its second extra.
        intent.putExtra("second_param", 1);
        mContext.startActivity(intent);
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
                // Both the refresh and load-more indicators are stopped on every reply, whether or
                // not the code is 200.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishRefreshLoadMore();
                }
                RecommendLabelListResponse response = (RecommendLabelListResponse) msg.obj;
                if (response.getCode() == 200) {
                    // offset changes only here and only on success, so page numbering follows data
                    // that actually arrived.
                    offset = IsDown ? 1 : offset + 1;
                    if (IsDown) {
                        mList.clear();
                    }
                    mList.addAll(response.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private class MaterialRefreshLis extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            IsDown = true;
            getRecommendLabelList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            IsDown = false;
            getRecommendLabelList(false);
        }
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            // position indexes mList directly, and the id is passed as a string together with the
            // type read from the intent.
            Utils.goDetail(mContext,type,""+mList.get(position).getId());
        }
    }
}
