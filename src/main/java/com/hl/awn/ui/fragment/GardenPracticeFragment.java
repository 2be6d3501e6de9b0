/*
 * Shows a paged list of news items that reloads on pull-down, loads the next page on pull-up, and
 * opens a detail screen for a tapped row. initView builds the adapter over mList and sets the
 * refresh listener, and initData creates the handler and sends the first request. Every request
 * goes through getListInformation, and its reply reaches MyHandler, which stops the refresh
 * animations and, on code 200, replaces or extends mList. IsDown and offset are shared by the
 * request side and the handler, so a reply is handled using IsDown as it stands when that reply
 * arrives.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.GardenPracticeAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.GardenListInformationRequest;
import com.hl.awn.okhttp.response.GardenListInformationResponse;
import com.hl.awn.ui.activity.garden.message.GardenPracticeDetailsActivity;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GardenPracticeFragment extends BaseMultiStateFragment {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private GardenPracticeAdapter adapterGardenPractice;
    /**
     * The adapter is built over this same list instance, so the handler changes the list in place
     * and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private List<GardenListInformationResponse.DataBeanX.DataBean> mList = new ArrayList<>();

    /**
     * True for a pull-down refresh, where page 1 is requested and the list is replaced; false for
     * a load-more, where the next page is requested and appended.
     */
    private boolean IsDown = true;
    /**
     * Last page loaded successfully; it only moves on a reply with code 200, so a failed load-more
     * asks for the same page again next time.
     */
    private int offset = 1;

    @Override
    protected void onCreateView() {
        setContentView(R.layout.fragment_garden_practice);
    }

    @Override
    protected void initView() {
        super.initView();
        adapterGardenPractice = new GardenPracticeAdapter(mContext, mList, R.layout.item_garden_practice);
        adapterGardenPractice.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlv, adapterGardenPractice);

        refresh.setIsOverLay(true);//显示下拉高度
        refresh.setWaveShow(false);//隐藏波浪

        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler must exist before the first request, because upload is given mHandler as the
        // target for its reply.
        mHandler = new MyHandler(getActivity());
        getListInformation();
    }

    private void getListInformation() {
        // The page argument is "1" on refresh and otherwise offset + 1 as a string, with 10 items
        // per page; for example, with offset 2 a load-more asks for page 3. The 0 is the code that
        // MyHandler switches on.
        ClientInterManager.getInstance().upload(mContext, new GardenListInformationRequest(IsDown ? "1" : "" + (offset + 1), "10"), new GardenListInformationResponse(), 0, false, "园区资讯/业界务实", mHandler);
    }

    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View v, int position) {
            Intent intent = new Intent(mContext, GardenPracticeDetailsActivity.class);
            // position indexes mList directly, and the tapped row's id goes to the detail screen
            // as a string under first_param.
            intent.putExtra("first_param", "" + mList.get(position).getId());
            startActivity(intent);
        }
    }

    private class MaterialRefreshLis extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            IsDown = true;
            getListInformation();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            IsDown = false;
            getListInformation();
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
                    // refresh becomes null once the view bindings are cleared, so a late reply
                    // skips these calls; both finish calls run before the code check so the
                    // spinner also stops on a failed reply.
                    if (refresh != null) {
                        refresh.finishRefreshing();
                        refresh.finishRefreshLoadMore();
                    }
                    GardenListInformationResponse response0 = (GardenListInformationResponse) msg.obj;
                    if (response0.getCode() == 200) {
                        // On refresh the page resets to 1; on load-more it advances, e.g. from 2
                        // to 3 after the page-3 request.
                        offset = IsDown ? 1 : offset + 1;
                        if (IsDown)
                            mList.clear();
                        // Because the clear happens only on refresh, a refresh replaces the whole
                        // list while a load-more keeps the earlier pages.
                        mList.addAll(response0.getData().getData());
                        adapterGardenPractice.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
