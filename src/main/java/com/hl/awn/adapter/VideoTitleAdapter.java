/*
 * Renders a row of category title tabs from ListWorksTypeResponse beans, and each tab's look
 * depends only on the bean's isSelect flag. The selected tab is drawn at 20dip with fake bold, its
 * selected state set and the indicator image shown; the others are drawn at 14dip without bold and
 * with the indicator gone. A click only reports the position, so the listener has to update the
 * flags and refresh the list for the highlight to move.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.OnItemClickListInterface;
import com.hl.awn.okhttp.response.ListWorksTypeResponse;

import java.util.List;

public class VideoTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ListWorksTypeResponse.DataBean> mList;
    private OnItemClickListInterface anInterface;
    private int type;

    public VideoTitleAdapter(Context context, List<ListWorksTypeResponse.DataBean> list, OnItemClickListInterface anInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = anInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.video_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListWorksTypeResponse.DataBean dataBean = mList.get(position);
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        homeViewHolder.tvName.setText(dataBean.getName());
        // Every visual property is set in both branches, so a holder recycled from a selected tab
        // does not keep its large bold text when rebound to an unselected one.
        homeViewHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dataBean.isSelect() ? 20 : 14);
        homeViewHolder.tvName.getPaint().setFakeBoldText(dataBean.isSelect());
        homeViewHolder.tvName.setSelected(dataBean.isSelect());
        homeViewHolder.img.setVisibility(dataBean.isSelect() ? View.VISIBLE : View.GONE);
        homeViewHolder.itemView.setOnClickListener(v -> anInterface.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private AppCompatImageView img;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            img = itemView.findViewById(R.id.img);
        }
    }
}
