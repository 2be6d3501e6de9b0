/*
 * Shows a paged grid of picture items fetched with JinFengVideoListRequest, using the fixed
 * category argument "5" rather than anything from the intent. It uses the same scheme as the music
 * list: IsDown chooses between page 1 and offset + 1, and MyHandler applies each reply.
 */
package com.hl.awn.ui.activity.copyright.picture;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.R;
import com.hl.awn.adapter.PictureAdapter;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.JinFengVideoListRequest;
import com.hl.awn.okhttp.response.JinFengVideoListResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseMultiStateActivity {

    @BindView(R.id.lltBack)
    LinearLayout lltBack;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * This adapter shares mList, so edits made in the handler only appear after
     * notifyDataSetChanged.
     */
    private PictureAdapter adapter;

    private boolean IsDown = true;
    private int offset = 1;
    private List<JinFengVideoListResponse.DataBeanX.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
    }

    /**
     * The back row in the layout just closes this screen.
     */
    @OnClick(R.id.lltBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new PictureAdapter(mContext, mList, R.layout.item_picture);
        // This uses the layout manager setup named for music types, not the search one.
        RecyclerViewManager.getInstance().initMusicTypeRecyclerView(mContext, rlv, adapter);

        refresh.setIsOverLay(true);
        refresh.setWaveShow(false); //波浪效果（默认显示）
        refresh.setMaterialRefreshListener(new MaterialRefreshLis());
    }

    @Override
    protected void initData() {
        super.initData();

        // The handler must be created before the first request, since it is passed to upload.
        mHandler = new MyHandler(this);

        getJinFengVideoList();
    }

    /**
     * 金风视频列表
     */
    private void getJinFengVideoList() {

        String page = "";
        // Page example: a refresh asks for "1". A load-more with offset 3 asks for "4".
        if (IsDown) {
            page = "1";
        } else {
            page = "" + (offset + 1);
        }

        // Asks for 10 items with category "5" and a null final argument. click is always false
        // here, unlike the music list's first load.
        ClientInterManager.getInstance().upload(mContext, new JinFengVideoListRequest(page, "10",
                        "5", null),
                new JinFengVideoListResponse(), 0, false, "漫画", mHandler);
    }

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

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {

                // Both refresh and load-more indicators are ended whatever the response code is.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishRefreshLoadMore();
                }

                JinFengVideoListResponse entity = (JinFengVideoListResponse) msg.obj;

                if (entity.getCode() == 200) {

                    // After a successful load-more, offset takes the value of the page just
                    // fetched. A refresh resets it to 1.
                    if (!IsDown) {
                        offset = offset + 1;
                    } else {
                        offset = 1;
                    }

                    // A refresh drops the earlier pages before the new items are added.
                    if (IsDown) {
                        mList.clear();
                    }
                    mList.addAll(entity.getData().getData());
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

}
