/*
 * Holds one row's view and finds each child view by id only once, keeping it in a SparseArray so
 * later calls skip findViewById. The setters return the holder, so calls can be chained. Click
 * registration sends taps on a child back through the adapter that created this holder.
 */
package com.hl.awn.view.recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that caches its child views by id.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final BaseRecyclerViewAdapter mAdapter;

    public BaseRecyclerViewHolder(View itemView, BaseRecyclerViewAdapter adapter) {
        super(itemView);
        this.mAdapter = adapter;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not in the row is stored as null, so it is searched for again on every
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public BaseRecyclerViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseRecyclerViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * A tap on this child is reported to the adapter's OnItemClickListener with the row's current
     * position.
     */
    public BaseRecyclerViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // The position and the listener are both read when the tap happens, not when the row
            // is bound. A moved row reports where it is now, and a listener set after binding
            // still gets the tap; a tap while the row has no position is dropped.
            int position = getBindingAdapterPosition();
            BaseRecyclerViewAdapter.OnItemClickListener listener = mAdapter.getOnItemClickListener();
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onItemClick(mAdapter, v, position);
        });
        return this;
    }
}
