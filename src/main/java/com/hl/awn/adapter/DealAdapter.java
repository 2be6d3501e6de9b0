/*
 * Renders grouped news. Each outer row shows a NewsListResponse.DataBean's label name and hosts an
 * inner MyRecyclerView that lists the bean's news entries through a fresh DealItemAdapter. Taps on
 * the header go to onItemClick(position, type), and taps on inner entries reach onItemClickChild
 * with this row's position as the parent index. One AdapterOnClickInterface therefore handles both
 * levels.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.response.NewsListResponse;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.util.List;

public class DealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int type;

    private Context mContext;
    private List<NewsListResponse.DataBean> mList;
    private AdapterOnClickInterface anInterface;


    public DealAdapter(Context mContext, List<NewsListResponse.DataBean> mList, int type, AdapterOnClickInterface anInterface) {
        this.mContext = mContext;
        this.mList = mList;
        this.anInterface = anInterface;
        this.type = type;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DealViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_deal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsListResponse.DataBean bean = mList.get(position);
        DealViewHolder dealViewHolder = (DealViewHolder) holder;
        dealViewHolder.tvName.setText(bean.getLabelName());
        // Header clicks come only from the rlt container, not from itemView.
        dealViewHolder.rlt.setOnClickListener(view -> {
            anInterface.onItemClick(position, type);
        });

        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // bean's entries. The outer position becomes the child's parent index; for example,
        // tapping entry 2 of row 1 calls onItemClickChild(1, 2, type).
        DealItemAdapter adapter = new DealItemAdapter(mContext, bean.getNewListResponses(), position, type, anInterface);
        // Attaching the inner adapter to rlv is left to RecyclerViewManager.
        RecyclerViewManager.getInstance().initRecommendWorksItemRecyclerView(mContext, dealViewHolder.rlv, adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName;
        private RelativeLayout rlt;
        private MyRecyclerView rlv;

        public DealViewHolder(@NonNull View view) {
            super(view);

            rlt = view.findViewById(R.id.rlt);
            tvName = view.findViewById(R.id.tvName);
            rlv = view.findViewById(R.id.rlv);

        }
    }
}
