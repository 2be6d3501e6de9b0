/*
 * Binds certificate detail rows from CertificateDetailResponse.DataBean items. Each row shows only
 * the works name and registers the btn view for clicks through the base holder.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.CertificateDetailResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class CertificateDetailAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;

    public CertificateDetailAdapter(Context mContext, Object list, int type) {
        super(mContext, list, type);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        // The cast fails for items of any other type, so the list handed to the constructor must
        // hold only these beans.
        CertificateDetailResponse.DataBean bean = (CertificateDetailResponse.DataBean) item;
        holder.setText(R.id.tvName, bean.getWorksName());
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.btn);
    }
}
