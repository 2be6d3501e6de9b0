/*
 * Binds lecturer rows from CollegeInfoResponse lecturer beans. The expert name goes to tvName and
 * the head image URL is loaded into cvHead through GlideUtils, with item_llt registered as the
 * clickable view.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.CollegeInfoResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class ClassRoomLectureAdvanceAdapter extends BaseRecyclerViewAdapter {


    public ClassRoomLectureAdvanceAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {

        CollegeInfoResponse.DataBean.ListLecturerResponseBean bean = (CollegeInfoResponse.DataBean.ListLecturerResponseBean) item;
        holder.setText(R.id.tvName, bean.getExpertsName());
        // mContext is not declared in this class, so it is the base adapter's field. icon_my_head
        // is passed in both drawable slots of picShow.
        GlideUtils.getInstance().picShow(mContext, bean.getExpertsHeadUrl(), R.mipmap.icon_my_head,
                R.mipmap.icon_my_head, (ImageView) holder.getView(R.id.cvHead));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);

    }
}
