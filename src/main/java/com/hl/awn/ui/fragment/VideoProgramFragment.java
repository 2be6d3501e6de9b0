/*
 * Shows the episodes of one video work and lets the user pick a group of 20 from an anthology
 * panel. initView sets up both lists and the handler, then requests every episode at once (page 1,
 * size 10000). On a code 200 reply the episodes go into mListAll and mList, and mListProgram is
 * rebuilt as 20-item slices of mListAll. Tapping an episode posts EVENT_CHANGE_VIDEO_PLAY with
 * that item over the event bus. Tapping a group swaps mList for that slice and hides flAnthology.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.adapter.ProgramAdapter;
import com.hl.awn.adapter.VideoSeriesListAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.eventbus.EventMsgUtils;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.VideoSeriesListRequest;
import com.hl.awn.okhttp.response.NewsInfoResponse;
import com.hl.awn.okhttp.response.VideoSeriesListResponse;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*视频节目*/
public class VideoProgramFragment extends BaseMultiStateFragment {
    @BindView(R.id.lltAnthology)
    LinearLayout lltAnthology;
    @BindView(R.id.rlvVideo)
    RecyclerView rlvVideo;
    @BindView(R.id.rlvAnthology)
    RecyclerView rlvAnthology;
    @BindView(R.id.flAnthology)
    FrameLayout flAnthology;
    private VideoSeriesListAdapter adapterPlayList;
    private ProgramAdapter adapterProgram;
    /**
     * Holds every episode received; the groups in mListProgram are views into this list.
     */
    private List<VideoSeriesListResponse.DataBeanX.DataBean> mListAll = new ArrayList<>();
    /**
     * Holds the episodes shown in rlvVideo: all of them at first, then only one group after a
     * group is tapped.
     */
    private List<VideoSeriesListResponse.DataBeanX.DataBean> mList = new ArrayList<>();
    private List<List<VideoSeriesListResponse.DataBeanX.DataBean>> mListProgram = new ArrayList<>();
    private boolean ascendingSort = true;
    private NewsInfoResponse.DataBean bean;


    /**
     * The bean's id keys the episode request in seriesList, so it must be set before initView
     * runs.
     */
    public VideoProgramFragment(NewsInfoResponse.DataBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    public VideoProgramFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its bean back from the arguments.
        if (bean == null && getArguments() != null) bean = (NewsInfoResponse.DataBean) getArguments().getSerializable("bean");
        setContentView(R.layout.fragment_video_program);
    }

    @Override
    protected void initView() {
        super.initView();
        adapterPlayList = new VideoSeriesListAdapter(mContext, mList, R.layout.item_video_seriesist);
        adapterPlayList.setOnItemClickListener((baseRecyclerViewAdapter, itemView, position) -> {
            /*单集*/
            EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_CHANGE_VIDEO_PLAY, mList.get(position)));
            KLog.d("ffff>" + position);
        });
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlvVideo, adapterPlayList);
        /*节目*/
        adapterProgram = new ProgramAdapter(mContext, mListProgram, R.layout.item_program);
        adapterProgram.setOnItemClickListener((baseRecyclerViewAdapter, itemView, position) -> {
            KLog.d("ffff1>" + position);
            // Replaces rather than appends, so rlvVideo shows only the tapped group; addAll copies
            // the element references, so later changes to mListAll don't reach mList.
            mList.clear();
            mList.addAll(mListProgram.get(position));
            adapterPlayList.notifyDataSetChanged();
            /*隐藏了节目列表View*/
            flAnthology.setVisibility(View.GONE);
        });
        RecyclerViewManager.getInstance().initProgramRecyclerView(mContext, rlvAnthology, adapterProgram, 4);
        mHandler = new MyHandler(getActivity());
        seriesList();
    }

    private void seriesList() {
        // A size of "10000" fetches all episodes in one page, so there is no load-more; seriesList
        // runs once, from initView.
        ClientInterManager.getInstance().upload(mContext, new VideoSeriesListRequest(bean.getId() + "", "1", "10000"),
                new VideoSeriesListResponse(), 0, false, "视频作品剧集列表", mHandler);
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
                VideoSeriesListResponse response = (VideoSeriesListResponse) msg.obj;
                if (response.getCode() == 200) {
                    // Both lists are appended to, not cleared, so a second reply would add its
                    // episodes after the first set.
                    mListAll.addAll(response.getData().getData());
                    mList.addAll(response.getData().getData());
                    adapterPlayList.notifyDataSetChanged();
                    /*节目分组*/
                    // subList returns views into mListAll, so the groups are built anew after each
                    // change to it.
                    mListProgram.clear();
                    // Trace with 45 episodes: i=0 gives [0,20), i=20 gives [20,40), and i=40 gives
                    // [40,45), because 60 exceeds 45. An empty reply gives no groups.
                    for (int i = 0; i < mListAll.size(); i = i + 20) {
                        mListProgram.add(mListAll.subList(i, i + 20 > mListAll.size() ? mListAll.size() : i + 20));
                    }
                    adapterProgram.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R.id.lltAnthology, R.id.flAnthology})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltAnthology:
                // Tapping lltAnthology toggles the panel, while a tap on flAnthology itself always
                // hides it.
                flAnthology.setVisibility(flAnthology.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                KLog.d("fffffffffffff111");
                break;
            case R.id.flAnthology:
                flAnthology.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only replaces the field and requests nothing, so a bean set after initView doesn't reload
     * the episodes.
     */
    public void setData(NewsInfoResponse.DataBean bean) {
        this.bean = bean;
    }

    /**
     * Bound to the same lltAnthology click as onViewClicked(View), which runs first.
     */
    @OnClick(R.id.lltAnthology)
    public void onViewClicked() {

    }
}
