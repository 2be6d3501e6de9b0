/*
 * Shows one message's title, date and content. initView reads the message id from the
 * "first_param" extra that MsgActivity sets. initData creates MyHandler and requests the details
 * with that id, so the id must already be read by then. The reply comes back as message 0 and
 * fills the three text views.
 */
package com.hl.awn.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.MessageDetailsRequest;
import com.hl.awn.okhttp.response.MessageDetailsResponse;

import java.lang.ref.WeakReference;

/**
 * 消息详情
 */
public class MsgDetailActivity extends TitleBarActivity {
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        id=getIntent().getStringExtra("first_param");
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler=new MyHandler(this);
        getMessageDetails();
    }
    private void getMessageDetails(){
        ClientInterManager.getInstance().upload(mContext,new MessageDetailsRequest(id),
                new MessageDetailsResponse(),0,"消息详情",mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MessageDetailsResponse response = (MessageDetailsResponse) msg.obj;
                    // A reply with any code other than 200 is ignored, so the views keep their
                    // layout text.
                    if (response.getCode() == 200) {
                        tvName.setText(response.getData().getTitle());
                        // Keeps only the text before the first space of createtime, so a value
                        // such as "day time" shows as "day". A value with no space is shown whole.
                        tvTime.setText(response.getData().getCreatetime().split(" ")[0]);
                        tvContent.setText(response.getData().getContent());
                    }
                    break;
            }
        }
    }
}
