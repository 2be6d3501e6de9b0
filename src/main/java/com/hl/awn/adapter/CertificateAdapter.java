/*
 * Binds certificate list rows. Each item is a CertificateListResponse.DataBean whose works name
 * and creation time fill tvName and tvTime behind fixed labels, and the item_rlt container is
 * registered as the row's clickable view through the base holder.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.CertificateListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class CertificateAdapter extends BaseRecyclerViewAdapter {


    public CertificateAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        // Items must be DataBean instances; any other element fails this cast.
        CertificateListResponse.DataBean bean = (CertificateListResponse.DataBean) item;
        holder.setText(R.id.tvName, "作品名称：" + bean.getWorksName());
        holder.setText(R.id.tvTime, "发证时间：" + bean.getCreatetime());

    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_rlt);
    }
}
