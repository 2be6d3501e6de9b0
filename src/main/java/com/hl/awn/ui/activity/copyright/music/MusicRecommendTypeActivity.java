/*
 * Lists one recommendation category passed in the intent. The category's items fill a list, and
 * its type number picks the title. Tapping an item opens the detail screen for that item's id.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.adapter.MusicRecommendTypeAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.response.AudioAppListBean;
import com.hl.awn.okhttp.response.AudioAppListResponse;

import java.util.ArrayList;
import java.util.List;

public class MusicRecommendTypeActivity extends TitleBarActivity {


    @BindView(R.id.rlv)
    RecyclerView rlv;

    private MusicRecommendTypeAdapter adapterMusicType;

    /**
     * Backing list shared with the adapter; the click handler indexes it by the adapter position.
     */
    private List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> mList = new ArrayList<>();

    private AudioAppListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_recommend_type);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        dataBean = (AudioAppListBean) getIntent().getSerializableExtra("first_param");
        mList.addAll(dataBean.getBean());
        // Types 0 to 4 each map to one title; any other type leaves the title bar text as it was.
        if (dataBean.getType() == 0) {
            getTitleBarCenterTextView().setText("猜你喜欢");
        } else if (dataBean.getType() == 1) {
            getTitleBarCenterTextView().setText("男生喜欢");
        } else if (dataBean.getType() == 2) {
            getTitleBarCenterTextView().setText("女生喜欢");
        } else if (dataBean.getType() == 3) {
            getTitleBarCenterTextView().setText("历史风云 听热剧");
        } else if (dataBean.getType() == 4) {
            getTitleBarCenterTextView().setText("大家都在看");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapterMusicType = new MusicRecommendTypeAdapter(mContext, mList, R.layout.item_music_type);
        adapterMusicType.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MusicDetailActivity.class);
            // The id goes out as a string under "first_param", the key MusicDetailActivity reads
            // it from.
            intent.putExtra("first_param", mList.get(position).getId() + "");
            startActivity(intent);
        });
        // Layout and adapter setup for rlv are delegated to RecyclerViewManager.
        RecyclerViewManager.getInstance().initMusicTypeRecyclerView(mContext, rlv, adapterMusicType);
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
