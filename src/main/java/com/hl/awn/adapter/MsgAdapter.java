/*
 * Fills message rows managed by BaseRecyclerViewAdapter with the title, creation day, content and
 * an unread marker, and registers clicks on the item_llt container.
 */
package com.hl.awn.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.hl.awn.R;
import com.hl.awn.okhttp.response.MessageListResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.BaseRecyclerViewHolder;

public class MsgAdapter extends BaseRecyclerViewAdapter {


    public MsgAdapter(Context context, Object data, int layoutResID) {
        super(context, data, layoutResID);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
        MessageListResponse.DataBeanX.DataBean item1= (MessageListResponse.DataBeanX.DataBean) item;
        holder.setText(R.id.tvName,item1.getTitle());
        // createtime is parsed to milliseconds with TimeUtils' default pattern and reformatted
        // with "MM-dd", so only the month and day are shown.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(TimeUtils.string2Millis(item1.getCreatetime()),"MM-dd"));
        holder.setText(R.id.tvContent,item1.getContent());
        // The red marker shows only for status 0; any other status, such as 1, hides it.
        holder.setVisible(R.id.imgRed,item1.getStatus()==0?true:false);
    }

    @Override
    public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
        holder.addOnClickListener(R.id.item_llt);
    }
}
