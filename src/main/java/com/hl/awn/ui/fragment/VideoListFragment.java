/*
 * Shows a paged list of works for the item passed as dataBean, fetched with a
 * JinFengVideoListRequest ten items at a time, with pull-to-refresh and load-more. The constructor
 * stores dataBean and mainTypeId in the arguments, and onCreateView reads them back. initView
 * wires the adapter and the refresh listener, and initData creates the handler and asks for the
 * first page. Each reply arrives on MyHandler with what 0, which stops the refresh animations and,
 * on code 200, replaces or extends mList. The IsDown flag set by the refresh listener decides both
 * which page is requested and whether the list is cleared first.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.VideoListAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.JinFengVideoListRequest;
import com.hl.awn.okhttp.response.JinFengVideoListResponse;
import com.hl.awn.okhttp.response.ListWorksTypeResponse;
import com.hl.awn.ui.activity.copyright.video.VideoDetailActivity;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseMultiStateFragment {
    private ListWorksTypeResponse.DataBean dataBean;
    private VideoListAdapter adapter;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private String mainTypeId;
    /**
     * Shared by the adapter and the click listener, so a position from the adapter indexes
     * straight into this list.
     */
    private List<JinFengVideoListResponse.DataBeanX.DataBean> mList = new ArrayList<>();

    public VideoListFragment() {
    }


    /**
     * Both values are required: getJinFengVideoList reads dataBean.getId(), so they are kept in
     * the arguments, from which the no-arg constructor's fragment reads them when recreated.
     */
    public VideoListFragment(ListWorksTypeResponse.DataBean dataBean, String mainTypeId) {
        this.dataBean = dataBean;
        this.mainTypeId = mainTypeId;
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        args.putString("mainTypeId", mainTypeId);
        setArguments(args);
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        if (getArguments() != null) {
            dataBean = (ListWorksTypeResponse.DataBean) getArguments().getSerializable("dataBean");
            mainTypeId = getArguments().getString("mainTypeId");
        }
        setContentView(R.layout.fragment_video_list);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new VideoListAdapter(mContext, mList, R.layout.item_search);
        adapter.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapter);
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());

    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(getActivity());
        getJinFengVideoList();
    }

    private void getJinFengVideoList() {
        // The page is "1" when refreshing and otherwise offset + 1, the page after the last one
        // loaded; only the handler updates offset, and only on success. For example, with offset 2
        // a load-more asks for page 3.
        ClientInterManager.getInstance().upload(mContext, new JinFengVideoListRequest(IsDown ? "1" : offset + 1 + "", "10", mainTypeId,
                dataBean.getId() + ""), new JinFengVideoListResponse(), 0, false, "金蜂音像-作品列表", mHandler);
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseRecyclerViewAdapter baseRecyclerViewAdapter, View itemView, int position) {
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("first_param", mList.get(position).getId() + "");
            startActivity(intent);
        }
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Refresh and load-more animations are stopped for every reply with what 0, even when
            // the code isn't 200, so a failed request still ends the pull gesture.
            if (msg.what == 0) {
                if (null != refresh) {
                    refresh.finishRefreshing();
                    refresh.finishRefreshLoadMore();
                }
                JinFengVideoListResponse response = (JinFengVideoListResponse) msg.obj;
                if (response.getCode() == 200) {
                    // Trace: offset starts at 1, and a successful refresh keeps it at 1. A
                    // load-more then asks for page 2 and on success sets offset to 2. A failed
                    // reply leaves offset alone, so the next load-more asks for the same page
                    // again.
                    offset = IsDown ? 1 : offset + 1;
                    if (IsDown) mList.clear();
                    mList.addAll(response.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Starts true so the first request from initData fetches page 1 and clears the list; it stays
     * false after a load-more until the next pull-down.
     */
    private boolean IsDown = true;
    private int offset = 1;

    private class MaterialRefreshLis extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            IsDown = true;
            getJinFengVideoList();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            IsDown = false;
            getJinFengVideoList();
        }
    }
}
