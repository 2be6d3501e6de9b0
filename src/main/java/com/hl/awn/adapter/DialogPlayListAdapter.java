/*
 * Lists an audio series in a dialog. Each AudioSeriesListBean row shows a 1-based number, its
 * title, the creation time cut at the first space, and its duration as formatted by
 * Utils.minuteToHour. Only the imgPlay view is registered for clicks.
 */
package com.hl.awn.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class DialogPlayListAdapter extends BaseRecyclerViewAdapter {

    public DialogPlayListAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        //课程列表
        AudioDetailsResponse.DataBean.AudioSeriesListBean bean = (AudioDetailsResponse.DataBean.AudioSeriesListBean) item;
        // position is 0-based, so row 0 shows "1". Appending "" turns the int into text.
        holder.setText(R.id.tvNum, (position + 1) + "");
        holder.setText(R.id.tvName, bean.getTitle());
        // Keeps the text before the first space, so "A B" shows "A". With no space the whole value
        // is kept, and getCreatetime must not return null.
        holder.setText(R.id.tvdate, bean.getCreatetime().split(" ")[0]);
        holder.setText(R.id.tvTime, Utils.minuteToHour(bean.getDuration()));
        AppCompatImageView imgPlay = (AppCompatImageView) holder.getView(R.id.imgPlay);
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.imgPlay);
    }

    @Override
    public int getItemCount() {
        // Plain delegation; the count comes from the base adapter's list.
        return super.getItemCount();
    }
}
