/*
 * Binds video-list entries as rows with a title, a second title and a logo loaded into a rounded
 * image view, and registers the row container for clicks. It reads the same bean type as
 * PictureAdapter but adds the two text lines and a click target.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.JinFengVideoListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class VideoListAdapter extends BaseRecyclerViewAdapter {

    public VideoListAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        JinFengVideoListResponse.DataBeanX.DataBean dataBean = (JinFengVideoListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvName, dataBean.getTitle());
        holder.setText(R.id.tvDes, dataBean.getTwoTitle());
        // The cast requires the view with id img in the supplied layout to be a RadiusImageView; a
        // plain ImageView there would throw ClassCastException.
        RadiusImageView img = (RadiusImageView) holder.getView(R.id.img);
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, img);
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
