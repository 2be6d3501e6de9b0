/*
 * Applies preset layouts to RecyclerViews. Each init method builds a linear or grid layout
 * manager, adds one spacing decoration sized with SizeUtils.dp2px, then sets the manager and the
 * given adapter. The methods differ only in orientation, span count, gap size and divider color,
 * and several use exactly the same setup. The instance holds no state, so getInstance just returns
 * a lazily created shared object.
 */
package com.hl.awn.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.hl.awn.R;
import com.hl.awn.adapter.HomeCreativeAdapter;
import com.hl.awn.adapter.RecommendWorksAdapter;
import com.hl.awn.view.recycler.RecycleViewDivider;
import com.hl.awn.view.recycler.RecycleViewReportDivider;

public class RecyclerViewManager {

    public static RecyclerViewManager instance;

    public static RecyclerViewManager getInstance() {
        if (instance == null) {
            synchronized (RecyclerViewManager.class) {
                if (instance == null) {
                    instance = new RecyclerViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创作中心资源Item
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initCreativeRecyclerView(Context mContext, RecyclerView mRecyclerView, HomeCreativeAdapter mAdapter) {
        // Builds a horizontal strip. The divider is also given HORIZONTAL so that its gaps fall
        // between columns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // addItemDecoration appends and does not replace, so calling an init method twice on one
        // RecyclerView stacks two dividers. dp2px(10) gives 30 px at density 3.0.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 推荐作品Item
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initRecommendWorksRecyclerView(Context mContext, RecyclerView mRecyclerView, RecommendWorksAdapter mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // This vertical list with 10 dp gaps in c_F7F7F7 is set up exactly like
        // initWorkRecyclerView.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.c_F7F7F7)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 推荐作品Item
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initRecommendWorksItemRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        // Accepts any RecyclerView.Adapter but otherwise matches initCreativeRecyclerView:
        // horizontal, with a 10 dp white divider.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 首页精选Item
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initTitleRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        // Uses the same horizontal, 10 dp white setup as initCreativeRecyclerView and
        // initRecommendWorksItemRecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 初始化gridview--菜单初始化
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initMenusGridViewRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter, int spanCount) {
        // spanCount must be at least 1, because GridLayoutManager throws IllegalArgumentException
        // for smaller values. The same count goes to the decoration so the two agree on the number
        // of columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        // The decoration gets 5 dp and 20 dp converted to pixels, for example 10 px and 40 px at
        // density 2.0.
        mRecyclerView.addItemDecoration(new RecycleViewReportDivider(SizeUtils.dp2px(5), SizeUtils.dp2px(20), spanCount));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Uses exactly the same setup as initMenusGridViewRecyclerView and initProgramRecyclerView.
     */
    public void initCooperatorRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        mRecyclerView.addItemDecoration(new RecycleViewReportDivider(SizeUtils.dp2px(5), SizeUtils.dp2px(20), spanCount));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 首页作品展播-发现-分类-列表
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     * @param spanCount
     */
    public void initGridRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        // This is the only grid setup here that passes 10 dp rather than 20 dp as the decoration's
        // second value.
        mRecyclerView.addItemDecoration(new RecycleViewReportDivider(SizeUtils.dp2px(5), SizeUtils.dp2px(10), spanCount));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 搜索
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initSearchRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        // There is no setOrientation call because LinearLayoutManager(Context) defaults to
        // vertical, which matches the VERTICAL divider. The gap is 16 dp in white.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(16), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置为LinearLayoutManager
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initNormalRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // A 1 dp vertical divider in R.color.line gives the thinnest separation in this class,
        // shared only with initNormalWhiteRecyclerView.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1), mContext.getResources().getColor(R.color.line)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 版权登记-选证书和意向书
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initNormalWhiteRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Same 1 dp vertical divider as initNormalRecyclerView, but drawn in white.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 发现-作品
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initWorkRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Same 10 dp c_F7F7F7 vertical setup as initRecommendWorksRecyclerView, but it accepts any
        // adapter type.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.c_F7F7F7)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 首页-音乐类型
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     */
    public void initMusicTypeRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // A vertical list with 10 dp white gaps, relying on the default vertical orientation.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10), mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 首页-预告 Gridview
     *
     * @param mContext
     * @param mRecyclerView
     * @param mAdapter
     * @param spanCount
     */
    public void initProgramRecyclerView(Context mContext, RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter, int spanCount) {
        // Same grid as initMenusGridViewRecyclerView: spanCount columns and decoration values of 5
        // dp and 20 dp.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        mRecyclerView.addItemDecoration(new RecycleViewReportDivider(SizeUtils.dp2px(5), SizeUtils.dp2px(20), spanCount));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

}
