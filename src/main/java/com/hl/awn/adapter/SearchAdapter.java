/*
 * Binds search results into rows with a title, a logo loaded through GlideUtils and a second title
 * line, and registers the row container for clicks.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.SearchResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class SearchAdapter extends BaseRecyclerViewAdapter {

    public SearchAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        // Items here are SearchResponse.DataBean directly, not the nested DataBeanX.DataBean that
        // the list adapters use, so the data passed in must be the response's top-level bean list.
        SearchResponse.DataBean dataBean = (SearchResponse.DataBean) item;
        holder.setText(R.id.tvName, dataBean.getTitle());
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tvDes, dataBean.getTwoTitle());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
