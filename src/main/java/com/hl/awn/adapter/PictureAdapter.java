/*
 * Shows video-list entries as images only. Each row loads the entry's logo through GlideUtils into
 * the view with id img, passing the same fallback drawable for both drawable arguments.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.JinFengVideoListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class PictureAdapter extends BaseRecyclerViewAdapter {

    public PictureAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        JinFengVideoListResponse.DataBeanX.DataBean dataBean = (JinFengVideoListResponse.DataBeanX.DataBean) item;
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, (ImageView) holder.getView(R.id.img));
    }

    /**
     * Left empty, so no child view of these rows is registered as a click target through the
     * holder.
     */
    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {

    }
}
