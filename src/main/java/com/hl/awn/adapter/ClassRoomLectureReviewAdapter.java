/*
 * Binds review rows from ListReviewResponse.DataBean items. Each row shows the title and loads the
 * logo URL into img through GlideUtils, with item_llt registered as the clickable view.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.ListReviewResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class ClassRoomLectureReviewAdapter extends BaseRecyclerViewAdapter {


    public ClassRoomLectureReviewAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        ListReviewResponse.DataBean bean = (ListReviewResponse.DataBean) item;
        holder.setText(R.id.tvName, bean.getTitle());
        // img_jy_pic_no is passed in both drawable slots. mContext is the base adapter's field.
        GlideUtils.getInstance().picShow(mContext, bean.getLogo(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, (ImageView) holder.getView(R.id.img));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);

    }
}
