package com.hl.awn.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.GardenListInformationResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

/**
 * Binds garden information rows from GardenListInformationResponse.DataBeanX.DataBean items. Each
 * row shows the title and creation time and loads imgUrl into img via GlideUtils, with item_llt
 * registered for clicks.
 */
public class GardenPracticeAdapter extends BaseRecyclerViewAdapter {


    public GardenPracticeAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        GardenListInformationResponse.DataBeanX.DataBean bean = (GardenListInformationResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvTime, bean.getCreatetime());
        // img_jy_pic_no fills both drawable slots, the same pair the review and deal lists pass.
        // mContext is the base adapter's field.
        GlideUtils.getInstance().picShow(mContext, bean.getImgUrl(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, (ImageView) holder.getView(R.id.img));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);

    }
}
