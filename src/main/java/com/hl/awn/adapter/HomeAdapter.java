/*
 * Shows one RecyclerView of image tiles whose layout and data source are fixed for the whole
 * adapter by the type given at construction. The first constructor supplies String entries in
 * mList and the second supplies Integer entries in mListMenus. getItemViewType returns that type
 * for every position, so onCreateViewHolder and onBindViewHolder both branch on it. Each bound row
 * loads its entry through GlideUtils into the holder's image and reports taps to the
 * AdapterOnClickInterface with the position and the type.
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
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Filled only by the first constructor; read for types 0, 1, 2, 4 and 5, and by getItemCount
     * whenever type is not 3.
     */
    private List<String> mList;
    /**
     * Filled only by the second constructor and read only when type is 3.
     */
    private List<Integer> mListMenus;
    private AdapterOnClickInterface anInterface;
    /**
     * Serves as the view type of every row and as the second argument of every click callback.
     */
    private int type;

    public HomeAdapter(Context context, List<String> list, int t, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
    }
    /**
     * Meant for type 3: the Integer list goes to mListMenus and mList stays null, so counting and
     * binding work only when t is 3; the trailing String argument is not stored.
     */
    public HomeAdapter(Context context, List<Integer> list, int t, AdapterOnClickInterface mInterface,String mmm) {
        this.mContext = context;
        this.mListMenus = list;
        this.anInterface = mInterface;
        this.type = t;
    }


    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always equals type here. Types 0 and 2, and any value outside 0–5, use
        // home_item; 1 uses home_music_item; 3 uses home_menus_item; 4 and 5 share
        // home_menus_1_item. Types 3–5 get the image-only HomeMenusViewHolder.
        if (viewType == 0) {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
        } else if (viewType == 1) {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_music_item, parent, false));
        } else if (viewType == 2) {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
        } else if (viewType == 3) {
            return new HomeMenusViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_menus_item, parent, false));
        } else if (viewType == 4) {
            return new HomeMenusViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_menus_1_item, parent, false));
        } else if (viewType == 5) {
            return new HomeMenusViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_menus_1_item, parent, false));
        } else {
            return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder to the class that onCreateViewHolder made for the same type. A
        // type outside 0–5 matches no branch, so its rows are created but left unbound.
        if (getItemViewType(position) == 0) {
            String bean = mList.get(position);
            HomeViewHolder holderview = (HomeViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean, R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            // The listener captures the bind-time position; for example, the third row of a type-0
            // list reports onItemClick(2, 0).
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        } else if (getItemViewType(position) == 1) {
            String bean = mList.get(position);
            HomeViewHolder holderview = (HomeViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean, R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        } else if (getItemViewType(position) == 2) {
            String bean = mList.get(position);
            HomeViewHolder holderview = (HomeViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean, R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        } else if (getItemViewType(position) == 3) {
            // Type 3 reads from mListMenus and passes the unboxed int to the int overload of
            // picShow. Types 4 and 5 use the String overload even though they share the menus
            // holder.
            Integer bean = mListMenus.get(position);
            HomeMenusViewHolder holderview = (HomeMenusViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean.intValue(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        } else if (getItemViewType(position) == 4) {
            String bean = mList.get(position);
            HomeMenusViewHolder holderview = (HomeMenusViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean, R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        } else if (getItemViewType(position) == 5) {
            String bean = mList.get(position);
            HomeMenusViewHolder holderview = (HomeMenusViewHolder) holder;
            GlideUtils.getInstance().picShow(mContext, bean, R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, holderview.img);
            holderview.itemView.setOnClickListener((v) -> {
                anInterface.onItemClick(position, type);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: built with the second constructor, type 3 and four Integers, the adapter shows
        // four rows; any other type counts mList instead.
        return type == 3 ? mListMenus.size() : mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return type;
    }


    /**
     * Holder for types 0, 1, 2 and unknown types; it looks up the three views by id once per
     * inflated row.
     */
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

    /**
     * Image-only holder used for types 3, 4 and 5.
     */
    public class HomeMenusViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView img;

        public HomeMenusViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
        }
    }


}
