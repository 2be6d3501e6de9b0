/*
 * Builds a screen with a search entry, a banner pager, a row of category titles and a grouped list
 * of items. initView seeds the title list with one local entry and attaches both adapters to the
 * shared lists. initData then sends three requests whose replies reach MyHandler under codes 0
 * (banner), 1 (item groups) and 2 (categories); each reply is handled only when its code is 200.
 * The handler appends to mList and mListWorksType and refreshes the adapters, so those lists are
 * the state shared by the adapters and the click callbacks. Taps on titles, group headers and
 * child items open a prefecture list or a detail page, chosen by position.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.DealAdapter;
import com.hl.awn.adapter.DealTitleAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.interfaces.OnItemClickListInterface;
import com.hl.awn.manager.BannerManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.BannerRequest;
import com.hl.awn.okhttp.request.ListWorksTypeRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.BannerResponse;
import com.hl.awn.okhttp.response.ListWorksTypeResponse;
import com.hl.awn.okhttp.response.NewsListResponse;
import com.hl.awn.ui.activity.copyright.PrefectureActiviry;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DealFragment extends BaseMultiStateFragment implements AdapterOnClickInterface, OnItemClickListInterface {

    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.rlv)
    MyRecyclerView rlv;
    @BindView(R.id.rlvTitle)
    MyRecyclerView rlvTitle;

    private DealTitleAdapter dealTitleAdapter;
    private DealAdapter adapterDeal;
    /**
     * Holds only groups that have at least one child item; adapterDeal reads this list directly,
     * so it must stay the same instance.
     */
    private List<NewsListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Index 0 is always the local seed entry and server categories follow it, so title positions
     * are one higher than positions in the server data.
     */
    private List<ListWorksTypeResponse.DataBean> mListWorksType = new ArrayList<>();

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_deal);
    }

    @Override
    protected void initView() {
        super.initView();
        // The handler must exist before initData runs, because the requests there pass it along to
        // receive their replies.
        mHandler = new MyHandler(getActivity());
        // The seed is added before the adapter is built, so one selected title shows before any
        // reply arrives.
        ListWorksTypeResponse.DataBean dataBean = new ListWorksTypeResponse.DataBean();
        dataBean.setSelect(true);
        dataBean.setName("推荐");
        mListWorksType.add(dataBean);

        dealTitleAdapter = new DealTitleAdapter(mContext, mListWorksType, this);
        RecyclerViewManager.getInstance().initTitleRecyclerView(mContext, rlvTitle, dealTitleAdapter);

        adapterDeal = new DealAdapter(mContext, mList, 1, this);
        RecyclerViewManager.getInstance().initMusicTypeRecyclerView(mContext, rlv, adapterDeal);
    }

    @Override
    protected void initData() {
        super.initData();
        getlistWorksType();
        getBanner();
        getNewsList();
    }

    private void getlistWorksType() {
        // The integer passed to upload (2 here, 0 and 1 below) must match the MyHandler case that
        // casts the reply to this response type.
        ListWorksTypeRequest request = new ListWorksTypeRequest("-1");
        ListWorksTypeResponse response = new ListWorksTypeResponse();
        ClientInterManager.getInstance().upload(mContext, request, response, 2, false, "栏目列表", mHandler);
    }

    private void getBanner() {
        BannerRequest request = new BannerRequest("0");
        BannerResponse response = new BannerResponse();
        ClientInterManager.getInstance().upload(mContext, request, response, 0, false, "banner", mHandler);
    }

    private void getNewsList() {
        BaseRequest request = new BaseRequest(UrlRequest.url_newsList);
        NewsListResponse response = new NewsListResponse();
        ClientInterManager.getInstance().upload(mContext, request, response, 1, false, "版权交易推荐中的专区及其下的列表", mHandler);
    }

    @OnClick(R.id.search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                Utils.getSearch(mContext, null);
                break;
        }
    }

    /**
     * A title tap reads the entry at that position in mListWorksType; position 0 is the local
     * seed, which has only its name and selected flag set here.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) return; // the local "推荐" entry is this page
        Utils.goPrefecture(mContext, mListWorksType.get(position).getTitle(), mListWorksType.get(position).getName(), mListWorksType.get(position).getId() + "");
    }

    /**
     * Opens PrefectureActiviry for the tapped group, passing its label name, its label id as a
     * string and its label title as first, second and third param; type is not used.
     */
    @Override
    public void onItemClick(int groupPosition, int type) {
        Intent intent = new Intent(mContext, PrefectureActiviry.class);
        intent.putExtra("first_param", mList.get(groupPosition).getLabelName());
        intent.putExtra("second_param", mList.get(groupPosition).getLabelId() + "");
        intent.putExtra("third_param", mList.get(groupPosition).getLabelTitle());
        startActivity(intent);
    }

    /**
     * Opens the detail of one child item, using the group's label title and the id of child
     * childPosition inside that group; type is not used.
     */
    @Override
    public void onItemClickChild(int groupPosition, int childPosition, int type) {
        Utils.goDetail(mContext, mList.get(groupPosition).getLabelTitle(), mList.get(groupPosition).getNewListResponses().get(childPosition).getId() + "");
    }

    /**
     * Being an inner class, MyHandler holds the fragment as well as its weak Activity reference,
     * and reads the fragment's view fields and lists directly.
     */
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
                    BannerResponse response = (BannerResponse) msg.obj;
                    if (response.getCode() == 200) {
                        BannerManager.getInstance().setBanner(mWeakReference.get(), response.getData(), vpBanner, lltBanner);
                        // The banner frame is shown only after a 200 reply; otherwise it keeps the
                        // visibility the layout gave it.
                        flBanner.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    NewsListResponse response1 = (NewsListResponse) msg.obj;
                    if (response1.getCode() == 200) {
                        // Groups whose child list is null or empty are skipped: of three groups
                        // with 2, 0 and null children, only the first is added. Entries are
                        // appended, not put in place of earlier ones.
                        for (NewsListResponse.DataBean dataBean : response1.getData()) {
                            if (dataBean.getNewListResponses() != null && dataBean.getNewListResponses().size() > 0)
                                mList.add(dataBean);
                        }
                        adapterDeal.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    ListWorksTypeResponse response2 = (ListWorksTypeResponse) msg.obj;
                    if (response2.getCode() == 200) {
                        mListWorksType.addAll(response2.getData());
                        // Marks the seed entry selected again after the server categories have
                        // been appended behind it.
                        mListWorksType.get(0).setSelect(true);
                        dealTitleAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

}
