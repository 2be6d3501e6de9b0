/*
 * Draws a row of category titles from ListWorksTypeResponse.DataBean items and styles each one by
 * the bean's isSelect flag. A selected title gets larger bold text and a visible indicator image.
 * Taps only report the position to OnItemClickListInterface, because the adapter never changes
 * isSelect itself. A new selection therefore shows only after the caller updates the beans and the
 * rows are rebound.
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

public class DealTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int type;

    private Context mContext;
    private List<ListWorksTypeResponse.DataBean> mList;
    private OnItemClickListInterface anInterface;


    public DealTitleAdapter(Context mContext, List<ListWorksTypeResponse.DataBean> mList, OnItemClickListInterface anInterface) {
        this.mContext = mContext;
        this.mList = mList;
        this.anInterface = anInterface;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.deal_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListWorksTypeResponse.DataBean bean = mList.get(position);
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        homeViewHolder.tvName.setText(bean.getName());
        // Every style property is set in both states because holders are recycled. For example, a
        // holder last bound as selected (20dp, bold, indicator visible) is reset to 14dp, regular
        // weight and GONE for an unselected bean.
        homeViewHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bean.isSelect() ? 20 : 14);
        homeViewHolder.tvName.getPaint().setFakeBoldText(bean.isSelect());
        // Setting the view's selected state lets any state-list resource on tvName follow the same
        // flag.
        homeViewHolder.tvName.setSelected(bean.isSelect());
        homeViewHolder.img.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);

        homeViewHolder.itemView.setOnClickListener(view -> {
            // Only the index is passed on; which bean it belongs to is resolved by the listener
            // against the same list.
            anInterface.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName;
        private AppCompatImageView img;

        public HomeViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            img = view.findViewById(R.id.img);
        }
    }
}
