/*
 * Binds one audio-list entry per row. Each row gets a cover image loaded through GlideUtils into a
 * rounded image view, the title, a line built from the author and a line built from the total
 * count. The row container is registered as the click target.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.AudioListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class MusicTypeAdapter extends BaseRecyclerViewAdapter {

    public MusicTypeAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        // The item must be an AudioListResponse.DataBeanX.DataBean; any other object in the data
        // makes this cast throw ClassCastException.
        AudioListResponse.DataBeanX.DataBean dataBean = (AudioListResponse.DataBeanX.DataBean) item;
        RadiusImageView img = (RadiusImageView) holder.getView(R.id.img);
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_mango_pic_no, R.mipmap.img_mango_pic_no, img);
        holder.setText(R.id.tvName, dataBean.getTitle());
        // String concatenation turns a null author into the text "null" in front of the fixed
        // suffix.
        holder.setText(R.id.tvDes, dataBean.getAuthor() + "最新小说");
        holder.setText(R.id.tvNum, dataBean.getTotalNumber() + "个声音");
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
