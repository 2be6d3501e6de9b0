/*
 * Fills the nested list inside one recommendation category row, binding a logo, title and second
 * title for each work. Works whose typeId equals 1 are inflated from the music item layout and all
 * others from the general item layout, and one holder class serves both. A click on any work calls
 * onItemClickChild with the outer row index, the inner position and the type given at
 * construction.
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
import com.hl.awn.okhttp.response.RecommendWorksResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class RecommendWorksItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecommendWorksResponse.DataBean.ListNewsBean> mList;
    private AdapterOnClickInterface anInterface;
    private int type;
    /**
     * Index of the outer row that owns this list, so a click handler can locate the work by the
     * pair (parent, position).
     */
    private int parent;

    public RecommendWorksItemAdapter(Context context, List<RecommendWorksResponse.DataBean.ListNewsBean> list, int type, int parent, AdapterOnClickInterface anInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = anInterface;
        this.type = type;
        this.parent = parent;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain views with ids img, tvName and tvDes, because HomeViewHolder
        // looks up those three for either view type.
        if (viewType == 1) {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music_item, parent, false));
        } else {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendWorksResponse.DataBean.ListNewsBean dataBean = mList.get(position);
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, homeViewHolder.img);
        // The position is captured at bind time, so when items move the adapter has to be notified
        // so that rows rebind with their new index.
        homeViewHolder.itemView.setOnClickListener(v -> anInterface.onItemClickChild(parent ,position, type));
        homeViewHolder.tvName.setText(dataBean.getTitle());
        homeViewHolder.tvDes.setText(dataBean.getTwoTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A typeId of 1 maps to view type 1, the music layout; any other value, such as 0 or 2,
        // maps to 0.
        int returnValue = 0;
        if (mList.get(position).getTypeId() != 1) {
            returnValue = 0;
        } else {
            returnValue = 1;
        }
        return returnValue;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView img;
        private AppCompatTextView tvName;
        private AppCompatTextView tvDes;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);
        }
    }
}
