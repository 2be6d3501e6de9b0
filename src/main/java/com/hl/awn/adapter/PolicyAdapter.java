/*
 * Lists policy entries as text rows with the title and the creation time string exactly as the
 * response gives them, with no date formatting, and registers the row container as the click
 * target.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.PolicyListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class PolicyAdapter extends BaseRecyclerViewAdapter {

    public PolicyAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        PolicyListResponse.DataBeanX.DataBean dataBean = (PolicyListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvTitle, dataBean.getTitle());
        holder.setText(R.id.tvTime, dataBean.getCreatetime());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        // The click is registered on the container, so the handler is tied to the whole row rather
        // than to the title or time field.
        holder.addOnClickListener(R.id.item_llt);
    }
}
