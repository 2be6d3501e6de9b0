/*
 * Shows plain string options, one per row in tv, with item_llt registered as the clickable row
 * view.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class DialogSpeedAdapter extends BaseRecyclerViewAdapter {

    public DialogSpeedAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {

        // Items must be Strings; any other element throws ClassCastException here.
        holder.setText(R.id.tv, (String) item);

    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
