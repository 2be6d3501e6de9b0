package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.DetailInfoResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

/**
 * Binds lecturer rows from DetailInfoResponse lecturer beans. The expert name goes to tvName, the
 * topic name to tvDes, and the head image URL into cvHead via GlideUtils, while item_llt is
 * registered for clicks.
 */
public class ClassRoomLectureDetailAdapter extends BaseRecyclerViewAdapter {


    public ClassRoomLectureDetailAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        DetailInfoResponse.DataBean.ListLecturerResponseBean bean = (DetailInfoResponse.DataBean.ListLecturerResponseBean) item;
        holder.setText(R.id.tvName,bean.getExpertsName() );
        holder.setText(R.id.tvDes, bean.getTopicName());
        // mContext comes from the base adapter, and icon_my_head fills both drawable slots of
        // picShow.
        GlideUtils.getInstance().picShow(mContext, bean.getExpertsHeadUrl(), R.mipmap.icon_my_head,
                R.mipmap.icon_my_head, (ImageView) holder.getView(R.id.cvHead));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);

    }
}
