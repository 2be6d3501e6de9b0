/*
 * Binds works-list entries as rows with a logo loaded through GlideUtils, a title and the publish
 * date string as received.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.WorksListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class WorkAdapter extends BaseRecyclerViewAdapter {

    public WorkAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        WorksListResponse.DataBeanX.DataBean dataBean = (WorksListResponse.DataBeanX.DataBean) item;
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no,
                (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tvName, dataBean.getTitle());
        holder.setText(R.id.tvTime, dataBean.getPublishdate());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        // Only the play image is registered as a click target here, unlike the other list
        // adapters, which register the whole row container.
        holder.addOnClickListener(R.id.imgPlay);
    }
}
