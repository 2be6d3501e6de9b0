/*
 * Shows cooperator logos as image-only tiles. Each CooperatorResponse.DataBean's logo is bound
 * into a RadiusImageView, and taps go to AdapterOnClickInterface.onItemClick with the row position
 * and the type given at construction. The list is kept by reference, so getItemCount reads its
 * current size directly.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.okhttp.response.CooperatorResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class CooperatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A caller-chosen tag returned as every row's view type and echoed back in click callbacks.
     */
    private int type;

    private Context mContext;
    private List<CooperatorResponse.DataBean> mList;
    private AdapterOnClickInterface anInterface;

    public CooperatorAdapter(Context mContext, List<CooperatorResponse.DataBean> mList, int type, AdapterOnClickInterface anInterface) {
        this.mContext = mContext;
        this.mList = mList;
        this.anInterface = anInterface;
        this.type = type;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; every row inflates home_menus_1_item.
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_menus_1_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CooperatorResponse.DataBean bean = mList.get(position);
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;

        GlideUtils.getInstance().picShow(mContext, bean.getLogo(), R.mipmap.img_jy_pic_no,
                R.mipmap.img_jy_pic_no, homeViewHolder.img);

        // Reports the index this row had when it was bound, together with type.
        homeViewHolder.itemView.setOnClickListener(view -> {
            anInterface.onItemClick(position, type);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the same value, so RecyclerView treats all rows as one view type and can
        // reuse any holder for any row.
        return type;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        private RadiusImageView img;

        public HomeViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
