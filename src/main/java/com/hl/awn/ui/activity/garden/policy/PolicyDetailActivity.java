/*
 * Loads one policy's title, creation time and HTML body by the id passed in the intent, and shows
 * them. initData creates MyHandler and then sends the request, whose reply comes back through that
 * handler as message 0. Title and time are set at once. The body has inline images that must be
 * downloaded, so it is parsed on a new thread and sent back as message 1 for tvContent.
 */
package com.hl.awn.ui.activity.garden.policy;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.PolicyDetailsRequest;
import com.hl.awn.okhttp.response.PolicyDetailsResponse;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * description: 政策详情
 */
public class PolicyDetailActivity extends TitleBarActivity {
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
        setContentView(R.layout.activity_policy_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        // Null if the starting intent carried no first_param extra; it is passed to the request
        // unchanged.
        id = getIntent().getStringExtra("first_param");
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be assigned before getPolicyDetails, which passes mHandler as the reply target.
        mHandler = new MyHandler(this);
        getPolicyDetails();
    }

    private void getPolicyDetails() {
        // MyHandler's case 0 casts its object to PolicyDetailsResponse, matching the response type
        // and the 0 passed here.
        ClientInterManager.getInstance().upload(mContext,
                new PolicyDetailsRequest(id),
                new PolicyDetailsResponse(),
                0,
                "政策服务詳情",
                mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is the server reply; what 1 is the parsed body sent back by the worker thread
            // below.
            switch (msg.what) {
                case 0:
                    PolicyDetailsResponse response = (PolicyDetailsResponse) msg.obj;
                    // Any code other than 200 shows the server's message as a toast, and the three
                    // views stay unfilled.
                    if (response.getCode() == 200) {
                        tvName.setText(response.getData().getTitle());
                        tvTime.setText(response.getData().getCreatetime());
                        // Html.fromHtml calls the image getter synchronously for each img tag, so
                        // the blocking downloads run on this thread, not on the handler's thread.
                        new Thread(new Runnable() {
                            Message msg = Message.obtain();

                            @Override
                            public void run() {

                                //获取HTML文件中的图片:

                                Html.ImageGetter imgGetter = new Html.ImageGetter() {

                                    @Override
                                    public Drawable getDrawable(String source) {

                                        try {

                                            InputStream content = (InputStream) new URL(source).getContent();

                                            Drawable drawable = Drawable.createFromStream(content, "src");//获取网路图片
                                            // Closed before the scaling, which may throw.
                                            content.close();

                                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                                    drawable.getIntrinsicHeight());
                                            // Scales to full screen width and keeps the aspect
                                            // ratio: a 400x300 image on a 1080-pixel-wide screen
                                            // gets height 1080*300/400 = 810.
                                            int width = ScreenUtils.getScreenWidth();  // 获取屏幕宽度
                                            int size = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                                            drawable.setBounds(0, 0, width, size);

                                            return drawable;

                                        } catch (Exception e) {

                                            // Any failure, such as an unreachable URL or a zero
                                            // intrinsic width, makes the getter return null for
                                            // this image instead of stopping the parse.
                                            e.printStackTrace();
                                            return null;

                                        }

                                    }

                                };


                                Spanned ss = Html.fromHtml(response.getData().getContent(), imgGetter, null);


                                // The Spanned goes back to the handler as message 1 rather than
                                // being set here, so tvContent is only touched on the handler's
                                // thread.
                                msg.what = 1;
                                msg.obj = ss;
                                mHandler.sendMessage(msg);
                            }
                        }).start();

                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                    break;
                case 1:
                    tvContent.setText((CharSequence) msg.obj);
                    break;

                default:
                    break;
            }

        }
    }

}
