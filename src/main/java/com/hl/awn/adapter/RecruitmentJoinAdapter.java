/*
 * Shows recruitment entries as three labelled text lines (position name, head count and
 * requirements) and registers the row container as the click target.
 */
package com.hl.awn.adapter;

import android.content.Context;
import android.text.Html;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.RecruitmentListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class RecruitmentJoinAdapter extends BaseRecyclerViewAdapter {

    public RecruitmentJoinAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        RecruitmentListResponse.DataBeanX.DataBean dataBean = (RecruitmentListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvTitle, "招聘岗位：" + dataBean.getJobs());
        holder.setText(R.id.tvNum, "人数：" + dataBean.getNumber() + "名");
        // Html.fromHtml parses the description markup, but concatenating the result with the label
        // calls toString on it. Only plain text reaches the view, and styling such as bold or
        // links is dropped.
        holder.setText(R.id.tvDes, "工作要求：" + Html.fromHtml(dataBean.getDescribe()));
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
