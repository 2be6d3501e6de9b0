/*
 * Renders the items of one section inside MusicAdapter's nested list. The style code t chooses the
 * row layout and whether the second title shows, and pat records the section's outer position.
 * Each row shows the logo, title and second title. A tap calls onItemClickChild with the section
 * index, the item index and the style.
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
import com.hl.awn.okhttp.response.AudioAppListResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class MusicItem1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> mList;
    private AdapterOnClickInterface anInterface;
    private int type;
    /**
     * Outer row index from MusicAdapter; every child click sends it back as the first argument.
     */
    private int parent;
    public MusicItem1Adapter(Context context, List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> list, int t,int pat, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
        this.parent=pat;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inside this method, parent is the ViewGroup argument, which shadows the field. Style 1
        // and any other unlisted style (such as 3 or 5) use home_music1_item, style 2 uses
        // home_music2_item, and style 4 uses home_music3_item.
        if (type==1){
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music1_item, parent, false));
        }else if (type==2){
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music2_item, parent, false));
        }else if (type==4){
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music3_item, parent, false));
        }else {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music1_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioAppListResponse.DataBeanX.DataBean.LoveListBean bean = mList.get(position);
        HomeViewHolder holderview = (HomeViewHolder) holder;
        GlideUtils.getInstance().picShow(mContext, bean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
        holderview.itemView.setOnClickListener((v) -> {
            // Example: in the section at outer row 1 with style 2, tapping the third item calls
            // onItemClickChild(1, 2, 2).
            anInterface.onItemClickChild(this.parent,position, type);
        });
        holderview.tvName.setText(bean.getTitle());
        holderview.tvDes.setText(bean.getTwoTitle());
        // The second title is always set but is visible only for style 4. Both states are applied
        // on each bind, so a recycled row never carries the wrong visibility.
        if (type==4){
            holderview.tvDes.setVisibility(View.VISIBLE);
        }else {
            holderview.tvDes.setVisibility(View.GONE);
        }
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


}
