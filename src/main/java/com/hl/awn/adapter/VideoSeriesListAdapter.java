/*
 * Lists video-series entries by title only. It registers item_rlt as the click target, not the
 * item_llt that the other list adapters use.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.VideoSeriesListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class VideoSeriesListAdapter extends BaseRecyclerViewAdapter {

    public VideoSeriesListAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        VideoSeriesListResponse.DataBeanX.DataBean dataBean = (VideoSeriesListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvTitle, dataBean.getTitle());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_rlt);
    }
}
