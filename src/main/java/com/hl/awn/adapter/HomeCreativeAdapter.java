/*
 * Lists creative entries as uniform cards. Every row inflates home_item, and binding copies the
 * entry's logo into the image through GlideUtils and its title and second title into the two text
 * views. Taps go to the AdapterOnClickInterface with the row position and the type fixed at
 * construction, which the adapter uses for nothing else.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.okhttp.response.CreativeResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class HomeCreativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference: getItemCount and binding read it directly, so changes to it appear only
     * once RecyclerView rebinds or recounts.
     */
    private List<CreativeResponse.DataBean> mList;
    private AdapterOnClickInterface anInterface;
    private int type;

    public HomeCreativeAdapter(Context context, List<CreativeResponse.DataBean> list, int t, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored because getItemViewType is not overridden. Every row is therefore a
        // HomeViewHolder, and the cast in onBindViewHolder always holds.
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CreativeResponse.DataBean bean = mList.get(position);
            HomeViewHolder holderview = (HomeViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.tvName.setText(bean.getTitle());
            holderview.tvDes.setText(bean.getTwoTitle());
            // The position is captured at bind time; tapping the first card reports onItemClick(0,
            // type).
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView img;
        private AppCompatTextView tvName;
        private AppCompatTextView tvDes;

        public HomeViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);
        }
    }

    public class HomeMenusViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView img;

        public HomeMenusViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
        }
    }


}
