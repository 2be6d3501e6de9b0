/*
 * Fills the inner list of one DealAdapter row with NewListResponsesBean entries. Each entry is
 * shown as a logo image plus title text in home_item. Taps go to onItemClickChild with the owning
 * outer row index, this entry's index and the shared type.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.okhttp.response.NewsListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class DealItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int type;

    /**
     * Index of the outer DealAdapter row that owns this list. It is fixed at construction, so it
     * stays correct only while the outer adapter rebuilds this adapter on each bind, as
     * DealAdapter does.
     */
    private int parent;
    private Context mContext;
    private List<NewsListResponse.DataBean.NewListResponsesBean> mList;
    private AdapterOnClickInterface anInterface;


    public DealItemAdapter(Context mContext, List<NewsListResponse.DataBean.NewListResponsesBean> mList, int parent, int type, AdapterOnClickInterface anInterface) {
        this.mContext = mContext;
        this.mList = mList;
        this.anInterface = anInterface;
        this.parent = parent;
        this.type = type;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parameter named parent here is the ViewGroup, and it shadows the int field of the
        // same name.
        return new DealViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsListResponse.DataBean.NewListResponsesBean bean = mList.get(position);
        DealViewHolder dealViewHolder = (DealViewHolder) holder;
        dealViewHolder.tvName.setText(bean.getTitle());
        dealViewHolder.tvDes.setText(bean.getTitle());
        // img_jy_pic_no is passed in both drawable slots of picShow.
        GlideUtils.getInstance().picShow(mContext, bean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, dealViewHolder.img);
        dealViewHolder.itemView.setOnClickListener(view -> {
            // Here parent is the int field. For example, row 3, entry 0 calls onItemClickChild(3,
            // 0, type).
            anInterface.onItemClickChild(parent, position, type);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every entry has view type 0 and type is used only in
        // callbacks.
        return super.getItemViewType(position);
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {

        private RadiusImageView img;
        private AppCompatTextView tvName;
        private AppCompatTextView tvDes;

        public DealViewHolder(@NonNull View view) {
            super(view);

            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tvName);
            tvDes = view.findViewById(R.id.tvDes);

        }
    }
}
