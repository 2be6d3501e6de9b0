/*
 * Shows the video section for the label whose id and name arrive in the launch intent: a banner, a
 * row of type titles and, below them, one VideoListFragment per type. initData sends two requests
 * with that id and gives mHandler to ClientInterManager. MyHandler then handles the replies by
 * their what value: case 0 shows the banner, and case 1 fills mListWorksType, builds one fragment
 * per entry in the same order and shows the first. Because the title adapter reads mListWorksType
 * itself, a tapped title's index is also the index into mListFragment.
 */
package com.hl.awn.ui.activity.copyright.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.adapter.VideoTitleAdapter;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.interfaces.OnItemClickListInterface;
import com.hl.awn.manager.BannerManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.BannerRequest;
import com.hl.awn.okhttp.request.ListWorksTypeRequest;
import com.hl.awn.okhttp.response.BannerResponse;
import com.hl.awn.okhttp.response.ListWorksTypeResponse;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.hl.awn.ui.fragment.VideoListFragment;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * description:视频列表
 */
public class VideoActivity extends BaseMultiStateActivity implements OnItemClickListInterface {

    @BindView(R.id.lltBack)
    LinearLayout lltBack;
    @BindView(R.id.search_icon)
    AppCompatImageView searchIcon;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.rlvTitle)
    MyRecyclerView rlvTitle;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;
    @BindView(R.id.img1)
    AppCompatImageView img1;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.img2)
    AppCompatImageView img2;

    /**
     * Shared with adapterTitle; entry i is the title for mListFragment entry i, and its select
     * flag marks the highlighted title.
     */
    private List<ListWorksTypeResponse.DataBean> mListWorksType = new ArrayList<>();
    private VideoTitleAdapter adapterTitle;
    /**
     * Filled in the same order as mListWorksType, so selectState(position) can index both lists
     * with one value.
     */
    private List<VideoListFragment> mListFragment = new ArrayList<>();
    private String id;
    private String LabelTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
    }

    @Override
    protected void initView() {
        super.initView();
        // This id is reused for both requests, for every VideoListFragment and for the search
        // screen.
        id = getIntent().getStringExtra("first_param");
        LabelTitle = getIntent().getStringExtra("second_param");
        // Only this label keeps the header images; any other label shows its name as title
        if (!"金蜂音像".equals(LabelTitle)) {
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            tvTitle.setText(LabelTitle);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before the two requests below, which pass mHandler for their replies.
        mHandler = new MyHandler(this);

        getBanner();
        getlistWorksType();

        // The adapter holds the same list the handler fills later, so the titles appear when the
        // handler calls notifyDataSetChanged.
        adapterTitle = new VideoTitleAdapter(mContext, mListWorksType, this);
        RecyclerViewManager.getInstance().initTitleRecyclerView(mContext, rlvTitle, adapterTitle);
    }

    private void getBanner() {
        BannerRequest request = new BannerRequest(id);
        // The 0 pairs with case 0 in MyHandler, which casts msg.obj to BannerResponse; change both
        // together.
        ClientInterManager.getInstance().upload(mContext, request, new BannerResponse(), 0, false, "banner", mHandler);
    }

    private void getlistWorksType() {
        ListWorksTypeRequest request = new ListWorksTypeRequest(id);
        // The 1 pairs with case 1 in MyHandler, which casts msg.obj to ListWorksTypeResponse.
        ClientInterManager.getInstance().upload(mContext, request, new ListWorksTypeResponse(), 1, false, "栏目列表", mHandler);
    }

    private void selectState(int position) {
        // Each position gets its own tag and reuses the shared flVideo container, e.g. position 2
        // uses tag "video_fragmet2"; position must be below mListFragment's size.
        showFragment(mListFragment.get(position), "video_fragmet" + position, R.id.flVideo);
    }

    @OnClick({R.id.lltBack, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltBack:
                finish();
                break;
            case R.id.search:
                // Search runs within the same label, so the id is passed on as "first_param".
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("first_param", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        for (int i = 0; i < mListWorksType.size(); i++) {
            // Clears every other flag, e.g. tapping 2 of 4 titles leaves false, false, true,
            // false, so only one title is highlighted.
            mListWorksType.get(i).setSelect(i == position);
        }
        adapterTitle.notifyDataSetChanged();
        selectState(position);
    }

    private class MyHandler extends Handler {
        /**
         * Only the banner setup reads the activity through this reference; the views are reached
         * through the outer instance.
         */
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    BannerResponse bannerResponse = (BannerResponse) msg.obj;
                    if (bannerResponse.getCode() == 200) {
                        BannerManager.getInstance().setBanner(mWeakReference.get(), bannerResponse.getData(), vpBanner, lltBanner);
                        // The banner frame is shown only after a 200 reply has filled the pager;
                        // on any other code it stays as the layout set it.
                        flBanner.setVisibility(View.VISIBLE);
                    }

                    break;
                case 1:

                    ListWorksTypeResponse resp = (ListWorksTypeResponse) msg.obj;
                    // A label with no types leaves the title row and the list empty.
                    if (resp.getCode() == 200 && !resp.getData().isEmpty()) {
                        mListWorksType.addAll(resp.getData());

                        // Highlights the first title to match selectState(0) below.
                        mListWorksType.get(0).setSelect(true);
                        adapterTitle.notifyDataSetChanged();

                        //显示列表
                        for (int i = 0; i < mListWorksType.size(); i++) {
                            VideoListFragment listFragment = new VideoListFragment(mListWorksType.get(i), id);
                            mListFragment.add(listFragment);
                        }
                        selectState(0);
                    }

                    break;
            }
        }
    }
}
