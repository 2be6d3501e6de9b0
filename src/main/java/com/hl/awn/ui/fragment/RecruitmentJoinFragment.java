/*
 * Shows a paged recruitment list with pull-to-refresh and load-more. Both gestures set IsDown and
 * call getRecruitmentList(), which requests page 1 or the page after offset, ten items at a time.
 * MyHandler stops both refresh indicators and, on success, updates offset. It then either replaces
 * or extends mList, which the adapter shares, and redraws the list.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.RecruitmentJoinAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.RecruitmentListRequest;
import com.hl.awn.okhttp.response.RecruitmentListResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecruitmentJoinFragment extends BaseMultiStateFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Built in initView over mList itself, so changes made to mList in the handler show up after
     * notifyDataSetChanged().
     */
    private RecruitmentJoinAdapter adapterRecruitmentJoin;
    @Override
    protected void onCreateView() {
        setContentView(R.layout.fragment_recruitment_join);
    }

    @Override
    protected void initView() {
        super.initView();
        adapterRecruitmentJoin = new RecruitmentJoinAdapter(mContext,mList,
                R.layout.item_recruitment_join);
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapterRecruitmentJoin);
        // Sets the refresh header to overlay the content, with the wave effect turned off.
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
    }

    @Override
    protected void initData() {
        super.initData();
        // mHandler has to be assigned before the first request, because getRecruitmentList()
        // passes it to the upload call.
        mHandler = new MyHandler(getActivity());
        getRecruitmentList();
    }

    private void getRecruitmentList() {
        // The ternary binds loosest, so the else branch is (offset+1)+"": with offset 1 a
        // load-more asks for "2", while a refresh always asks for "1". Page size is "10".
        ClientInterManager.getInstance().upload(mContext,new RecruitmentListRequest(IsDown?"1":offset+1+"","10"),
                new RecruitmentListResponse(),0,false,"招聘列表",mHandler);
    }
    /**
     * Starts true so the first load from initData is treated as a refresh. It is read again when
     * the reply arrives, so it reflects the most recent gesture.
     */
    private boolean IsDown = true;
    private class MaterialRefreshLis extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // A refresh restarts from page 1 and, on success, replaces the list.
            IsDown = true;
            getRecruitmentList();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // A load-more asks for the page after offset and, on success, appends to the list.
            IsDown = false;
            getRecruitmentList();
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
                case 0://招聘列表
                    // Both indicators are stopped whatever the gesture or result. The null check
                    // covers a reply arriving after the views were unbound.
                    if (refresh != null) {
                        refresh.finishRefreshing();
                        refresh.finishRefreshLoadMore();
                    }
                    RecruitmentListResponse response = (RecruitmentListResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // offset only moves on success. Example: refresh sets offset to 1, then
                        // load-more fetches page 2 and sets offset to 2. A failed load-more leaves
                        // offset alone, so a retry asks for the same page.
                        offset = IsDown?1:(offset + 1);
                        if (IsDown) {
                            // Cleared only on refresh; load-more keeps the existing rows.
                            mList.clear();
                        }
                        // New rows are appended in server order after the existing ones.
                        mList.addAll(response.getData().getData());
                        adapterRecruitmentJoin.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }

    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<RecruitmentListResponse.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Last page loaded successfully, counted from 1.
     */
    private int offset = 1;
}
