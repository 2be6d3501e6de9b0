/*
 * Builds a two-level recommendation list. Each outer row shows a category name and holds its own
 * nested RecyclerView, which a RecommendWorksItemAdapter fills with that category's works. Clicks
 * on the category header go to onItemClick with the outer position and the constructor's type. The
 * child adapter reports clicks on inner works with the outer position attached.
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
import com.hl.awn.okhttp.response.RecommendWorksResponse;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.util.List;

public class RecommendWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecommendWorksResponse.DataBean> mList;
    private AdapterOnClickInterface anInterface;
    /**
     * Passed back unchanged with every header click so the listener can tell which list the click
     * came from.
     */
    private int type;

    public RecommendWorksAdapter(Context context, List<RecommendWorksResponse.DataBean> list, int type, AdapterOnClickInterface anInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = anInterface;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_works, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendWorksResponse.DataBean dataBean = mList.get(position);
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        homeViewHolder.tvName.setText(dataBean.getTypeName());
        homeViewHolder.rltRcommendWorks.setOnClickListener(v -> anInterface.onItemClick(position, type));
        // A new child adapter is created on every bind, with the child type fixed at 1 and this
        // row's position as its parent index. It is then handed, together with the nested list, to
        // RecyclerViewManager.
        RecommendWorksItemAdapter itemAdapter = new RecommendWorksItemAdapter(mContext, dataBean.getListNews(), 1, position, anInterface);
        RecyclerViewManager.getInstance().initRecommendWorksItemRecyclerView(mContext, homeViewHolder.rlv, itemAdapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same value, the list size, so all rows share one view type;
        // onCreateViewHolder ignores viewType anyway.
        return mList.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private MyRecyclerView rlv;
        private RelativeLayout rltRcommendWorks;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            rlv = itemView.findViewById(R.id.rlv);
            rltRcommendWorks = itemView.findViewById(R.id.rltRcommendWorks);
        }
    }
}
