/*
 * Renders each item, which is itself a list, as a numbered range label that assumes every earlier
 * chunk holds exactly 20 entries.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

import java.util.List;

public class ProgramAdapter extends BaseRecyclerViewAdapter {

    public ProgramAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        List list = (List) item;
        // For position 2 and a chunk of 20 the label is "41-60". For a final chunk of 7 at
        // position 3 it is "61-67". An empty chunk at position 0 gives "1-0".
        holder.setText(R.id.tv, (position * 20) + 1 + "-" + ((position * 20) + list.size()));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.tv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
