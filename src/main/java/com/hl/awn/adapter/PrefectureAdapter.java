/*
 * Binds recommended-label entries into rows with a title, a logo loaded through GlideUtils and a
 * second title line, and registers the row container for clicks. It sets the same view ids as
 * SearchAdapter and differs only in the response bean it casts to.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.RecommendLabelListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class PrefectureAdapter extends BaseRecyclerViewAdapter {

    public PrefectureAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        RecommendLabelListResponse.DataBeanX.DataBean dataBean = (RecommendLabelListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvName, dataBean.getTitle());
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tvDes, dataBean.getTwoTitle());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
