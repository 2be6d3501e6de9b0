/*
 * Draws a row of category titles whose styling follows each bean's isSelect flag, and forwards
 * taps to the AdapterOnClickInterface with the position and the construction-time type. The
 * adapter never changes isSelect itself, so the highlight moves only when the owner updates the
 * beans and the rows are rebound.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.okhttp.response.AudioTypeResponse;

import java.util.List;

public class MusicTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AudioTypeResponse.DataBean> mList;
    private AdapterOnClickInterface anInterface;
    private int type;

    public MusicTitleAdapter(Context context, List<AudioTypeResponse.DataBean> list, int t, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.music_title_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioTypeResponse.DataBean bean = mList.get(position);

        HomeViewHolder holderview = (HomeViewHolder) holder;

        holderview.tvName.setText(bean.getName());
        // A selected title is 20 dp and fake-bold, with the view's selected state and the
        // indicator image turned on; other titles are 14 dp with all of these off. Every property
        // is set both ways, so a recycled row never keeps an earlier selection's look.
        holderview.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bean.isSelect() ? 20 : 14);
        holderview.tvName.getPaint().setFakeBoldText( bean.isSelect());
        holderview.tvName.setSelected( bean.isSelect());
        holderview.img.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        holderview.itemView.setOnClickListener((v) -> {
            // Example: tapping the second title reports onItemClick(1, type) whatever its isSelect
            // value.
            anInterface.onItemClick(position, type);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private AppCompatImageView img;

        public HomeViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            img = itemView.findViewById(R.id.img);
        }
    }


}
