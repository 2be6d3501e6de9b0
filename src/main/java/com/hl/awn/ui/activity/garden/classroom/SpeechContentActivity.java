/*
 * Shows one speech topic for the academy id and expert id passed in the "first_param" and
 * "second_param" extras. initData creates mHandler and requests the topic with what 0. On a 200
 * reply the handler fills the title, speaker and date, then starts a background thread. That
 * thread turns the HTML content into styled text, downloading each embedded image from its URL. It
 * posts the result back with what 1, and the handler sets it on tvContent on the thread that owns
 * the views.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.LectureInfoRequest;
import com.hl.awn.okhttp.response.LectureInfoResponse;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * @类描述: 演讲主题
 */
public class SpeechContentActivity extends TitleBarActivity {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;

    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;

    /**
     * 数据
     */
    private String id;
    private String expertsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_content);
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("first_param");
        expertsId = getIntent().getStringExtra("second_param");

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Replaces the method set on the line above, since only the last call counts.
        // LinkMovementMethod still scrolls and also makes links in the HTML tappable.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Lets touch events reach the movement method so links respond.
        tvContent.setClickable(true);
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
        getLectureInfo();
    }

    private void getLectureInfo() {
        // 0 selects the topic branch of the handler.
        ClientInterManager.getInstance().upload(mContext, new LectureInfoRequest(id, expertsId), new LectureInfoResponse(), 0, "演讲主题详情", mHandler);
    }

    private class MyHandler extends Handler {

        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LectureInfoResponse response = (LectureInfoResponse) msg.obj;
                    if (response.getCode() == 200) {
                        tvTitle.setText("演讲主题：" + response.getData().getTopicName());
                        tvName.setText("演讲人：" + response.getData().getExpertsName());
                        tvTime.setText(response.getData().getPubdate());
                        // 在子线程中加载 HTML 里的图片，解析完成后交回主线程显示
                        new Thread(new Runnable() {

                            // A fresh Message is taken from the pool for each thread and sent
                            // once, after parsing finishes.
                            Message msg = Message.obtain();

                            @Override
                            public void run() {
                                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                                    @Override
                                    public Drawable getDrawable(String source) {
                                        Drawable drawable = null;
                                        try {
                                            // A blocking network read, which is why parsing runs
                                            // off the main thread; fromHtml calls getDrawable once
                                            // for each img tag.
                                            InputStream is = (InputStream) new URL(source).getContent();
                                            // Create a Drawable from an InputStream
                                            drawable = Drawable.createFromStream(is, "src");
                                            // Closed before the scaling, which may throw.
                                            is.close();

                                            //对图片进行缩放
                                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                            int screenWidth = ScreenUtils.getScreenWidth();
                                            // Scales the image to the screen width and keeps its
                                            // aspect ratio. For example, a 400x300 image on a
                                            // 1080-wide screen gets bounds 1080x810
                                            // (1080*300/400).
                                            drawable.setBounds(0, 0, screenWidth, screenWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // With null, fromHtml falls back to its default image
                                            // for that tag.
                                            return null;
                                        }
                                        return drawable;
                                    }
                                };
                                // The null third argument means no custom tag handler.
                                Spanned spanned = Html.fromHtml(response.getData().getTopicContent(), imageGetter, null);
                                msg.what = 1;
                                msg.obj = spanned;
                                // Passes the parsed text to the what 1 branch, because views may
                                // only be changed on the thread whose looper mHandler uses.
                                mHandler.sendMessage(msg);

                            }
                        }).start();
                    }
                    break;

                case 1:
                    // obj is the Spanned built on the worker thread.
                    tvContent.setText((CharSequence) msg.obj);
                    break;

            }
        }
    }
}
