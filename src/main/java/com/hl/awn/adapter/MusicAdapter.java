/*
 * Builds a sectioned audio list. Each outer row is an AudioAppListBean whose type picks a heading,
 * a MusicItem1Adapter style code and a RecyclerViewManager setup for the nested list rlv. The
 * outer position is handed to the nested adapter as its parent index, so taps on a nested item
 * reach onItemClickChild with both indexes. Taps on the section container reach onItemClick with
 * the outer position and this adapter's type.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.R;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.response.AudioAppListBean;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AudioAppListBean> mList;
    private AdapterOnClickInterface anInterface;
    private int type;

    public MusicAdapter(Context context, List<AudioAppListBean> list, int t, AdapterOnClickInterface mInterface) {
        this.mContext = context;
        this.mList = list;
        this.anInterface = mInterface;
        this.type = t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_works, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioAppListBean bean = mList.get(position);
        HomeViewHolder holderview = (HomeViewHolder) holder;
        if (bean.getType()==0){
            holderview.tvName.setText("猜你喜欢");
            // Type 0 uses nested style 1. A new nested adapter is built on every bind, so a
            // recycled holder always gets the current section's items.
            MusicItem1Adapter adapter=new MusicItem1Adapter(mContext,bean.getBean(),1,position,anInterface);
            RecyclerViewManager.getInstance().initRecommendWorksItemRecyclerView(mContext,holderview.rlv,adapter);
        }else if (bean.getType()==1){
            holderview.tvName.setText("男生喜欢");
            MusicItem1Adapter adapter=new MusicItem1Adapter(mContext,bean.getBean(),2,position,anInterface);
            // Type 1 is the only section set up by initGridRecyclerView, which receives 3 as its
            // last argument.
            RecyclerViewManager.getInstance().initGridRecyclerView(mContext,holderview.rlv,adapter,3);
        }else if (bean.getType()==2){
            holderview.tvName.setText("女生喜欢");
            MusicItem1Adapter adapter=new MusicItem1Adapter(mContext,bean.getBean(),3,position,anInterface);
            RecyclerViewManager.getInstance().initRecommendWorksItemRecyclerView(mContext,holderview.rlv,adapter);
        }else if (bean.getType()==3){
            holderview.tvName.setText("历史风云 听热剧");
            MusicItem1Adapter adapter=new MusicItem1Adapter(mContext,bean.getBean(),4,position,anInterface);
            // Example: a type-3 bean at outer position 4 gets nested style 4, which shows second
            // titles, and a tap on its first item reports onItemClickChild(4, 0, 4).
            RecyclerViewManager.getInstance().initSearchRecyclerView(mContext,holderview.rlv,adapter);
        }else if (bean.getType()==4){
            holderview.tvName.setText("大家都在看");
            MusicItem1Adapter adapter=new MusicItem1Adapter(mContext,bean.getBean(),5,position,anInterface);
            RecyclerViewManager.getInstance().initRecommendWorksItemRecyclerView(mContext,holderview.rlv,adapter);
        }

        // A bean type outside 0–4 skips every branch above and leaves the heading and nested list
        // as the recycled holder had them, but this listener is still set.
        holderview.rltRcommendWorks.setOnClickListener((v) -> {
            anInterface.onItemClick(position, type);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row's view type equals the list size. onCreateViewHolder ignores viewType, so all
        // rows still share item_recommend_works.
        return mList.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private MyRecyclerView rlv;
        private RelativeLayout rltRcommendWorks;

        public HomeViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            rlv = itemView.findViewById(R.id.rlv);
            rltRcommendWorks = itemView.findViewById(R.id.rltRcommendWorks);


        }
    }

}
