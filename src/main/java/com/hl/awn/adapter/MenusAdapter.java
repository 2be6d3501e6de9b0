/*
 * Shows a list of Integer entries as image-only tiles in home_menus_item. Each entry is loaded
 * through the int overload of GlideUtils.picShow, with img_jy_pic_no as both placeholder and error
 * image. Taps report the row position and the construction-time type to the
 * AdapterOnClickInterface.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class MenusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Integer> mList;
    private AdapterOnClickInterface anInterface;
    private int type;

    public MenusAdapter(Context context, List<Integer> list, int t, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No view types are defined, so every row shares this layout and the HomeViewHolder cast
        // in onBindViewHolder always holds.
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_menus_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Integer bean = mList.get(position);
        HomeViewHolder holderview = (HomeViewHolder) holder;
        // intValue unboxes the entry, so a null element in the list throws here before any image
        // loads.
        GlideUtils.getInstance().picShow(mContext, bean.intValue(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
        holderview.itemView.setOnClickListener((v) -> {
            // Example: with three entries and type 7, tapping the last tile calls onItemClick(2,
            // 7).
            anInterface.onItemClick(position, type);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView img;

        public HomeViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
        }
    }


}
