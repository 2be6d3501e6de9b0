/*
 * Shows a paged list of audio works for one audio type, which the previous screen passes in as the
 * extra "first_param". Pull-to-refresh reloads page 1, and pull-up loads the next page. Both
 * gestures and the first load in initData go through getAudioList. That method sends a request
 * whose reply reaches MyHandler. The handler updates offset and mList and refreshes the adapter.
 * IsDown is shared state: it is set before each request and read again when the reply arrives, so
 * it decides both which page is asked for and whether the reply replaces or extends the list.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.MusicTypeAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.AudioListRequest;
import com.hl.awn.okhttp.response.AudioListResponse;
import com.hl.awn.okhttp.response.AudioTypeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MusicTypeActivity extends TitleBarActivity {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private MusicTypeAdapter adapterMusicType;
    private AudioTypeResponse.DataBean dataBean;
    /**
     * This is the same list instance the adapter was built with, so changes here only show after
     * notifyDataSetChanged.
     */
    private List<AudioListResponse.DataBeanX.DataBean> mList = new ArrayList<>();

    /**
     * true means a refresh from page 1; false means load the next page.
     */
    private boolean IsDown = true;
    /**
     * The last page loaded successfully, counted from 1.
     */
    private int offset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_type);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();

        // This cast assumes the extra is present. Its name sets the title, and its id and superId
        // go into every list request.
        dataBean = (AudioTypeResponse.DataBean) getIntent().getSerializableExtra("first_param");
        getTitleBarCenterTextView().setText(dataBean.getName());
    }


    @Override
    protected void initView() {
        super.initView();

        adapterMusicType = new MusicTypeAdapter(mContext, mList, R.layout.item_music_type);
        adapterMusicType.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MusicDetailActivity.class);
            // Opens the detail screen and passes the clicked work's id as a string under the same
            // "first_param" key.
            intent.putExtra("first_param", "" + mList.get(position).getId());
            startActivity(intent);
        });
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapterMusicType);

        refresh.setIsOverLay(true);
        refresh.setWaveShow(false); //波浪效果（默认显示）
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
    }

    @Override
    protected void initData() {
        super.initData();

        // The handler must exist before the first request, because upload is given mHandler to
        // deliver the reply.
        mHandler = new MyHandler(this);

        getAudioList(true);
    }

    /**
     * 作品列表
     */
    private void getAudioList(boolean click) {

        String page = "";
        // For example, with offset 1 a load-more asks for page "2", while a refresh always asks
        // for "1".
        if (IsDown) {
            page = "1";
        } else {
            page = "" + (offset + 1);
        }

        // Requests 10 items filtered by the type's id and superId. click is true only for the
        // initial load here; the refresh gestures pass false.
        ClientInterManager.getInstance().upload(mContext, new AudioListRequest(page, "10",
                        "" + dataBean.getId(), "" + dataBean.getSuperId()),
                new AudioListResponse(), 0, click, "芒果动听-作品列表", mHandler);
    }

    private class MaterialRefreshLis extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            IsDown = true;
            getAudioList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            IsDown = false;
            getAudioList(false);
        }
    }

    /**
     * It is created in initData, so its messages are handled on that thread's looper. That is why
     * it can touch views and the adapter.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 0 is the same value passed to upload alongside this handler.
            if (msg.what == 0) {

                // Both spinners stop before the code is checked, so a non-200 reply still ends the
                // gesture but leaves the list and offset unchanged.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishRefreshLoadMore();
                }

                AudioListResponse entity = (AudioListResponse) msg.obj;

                if (entity.getCode() == 200) {

                    // offset only moves on success. After a successful load-more of page 2 it
                    // becomes 2, so the next load-more asks for page 3. A refresh resets it to 1.
                    if (!IsDown) {
                        offset = offset + 1;
                    } else {
                        offset = 1;
                    }

                    // A refresh replaces the old items, and a load-more appends to them.
                    if (IsDown) {
                        mList.clear();
                    }

                    mList.addAll(entity.getData().getData());
                    adapterMusicType.notifyDataSetChanged();
                }

            }
        }
    }

}
