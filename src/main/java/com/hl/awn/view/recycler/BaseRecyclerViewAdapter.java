package com.hl.awn.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter over a caller-owned list: the list is kept by reference, so a change to it shows after
 * notifyDataSetChanged. Every row is inflated from one layout; subclasses fill it in bindData and
 * register clickable child views in bindAction.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Context mContext;
    protected List mData;
    protected int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context, Object data, int layoutResID) {
        this.mContext = context;
        // Callers hand in a List or an array (the speed dialog's String[]).
        this.mData = data instanceof Object[] ? Arrays.asList((Object[]) data) : (List) data;
        this.mLayoutResId = layoutResID;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        return new BaseRecyclerViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        Object item = mData.get(position);
        bindData(holder, item, position);
        bindAction(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public abstract void bindData(BaseRecyclerViewHolder holder, Object item, int position);

    public abstract void bindAction(BaseRecyclerViewHolder holder, Object item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * view is the child view that was tapped, position the row's position in the adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }
}
