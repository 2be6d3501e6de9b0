/*
 * Fills recommended audio rows managed by BaseRecyclerViewAdapter with a cover loaded through
 * GlideUtils, the title, an author line and a count line, and registers clicks on item_llt.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.AudioAppListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class MusicRecommendTypeAdapter extends BaseRecyclerViewAdapter {

    public MusicRecommendTypeAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
         AudioAppListResponse.DataBeanX.DataBean.LoveListBean bean=(AudioAppListResponse.DataBeanX.DataBean.LoveListBean)item;
        RadiusImageView imageView= (RadiusImageView) holder.getView(R.id.img);
        // Uses img_mango_pic_no as both placeholder and error image, unlike the other adapters in
        // this package.
        GlideUtils.getInstance().picShow(mContext,bean.getLogo(),R.mipmap.img_mango_pic_no,R.mipmap.img_mango_pic_no,imageView);
        holder.setText(R.id.tvName,bean.getTitle());
        // Both lines append a fixed suffix to the raw value. A totalNumber of 12 shows as "12个声音",
        // and a null author is written as "null" before its suffix.
        holder.setText(R.id.tvDes,bean.getAuthor()+"最新小说");
        holder.setText(R.id.tvNum,bean.getTotalNumber()+"个声音");
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
