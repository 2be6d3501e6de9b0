/*
 * Loads one practice article by the id passed in the intent, then shows its title, time, cover
 * image and HTML body. initData creates the handler and sends the details request. A reply under
 * code 0 fills the header fields and starts a worker thread. That thread turns the HTML into
 * styled text, downloading each embedded image along the way, and posts the result back as code 1,
 * which the handler puts into tvContent. The handler field is shared by the request and the
 * worker, so it must exist before either one runs.
 */
package com.hl.awn.ui.activity.garden.message;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.GardenDetailsRequest;
import com.hl.awn.okhttp.response.GardenDetailsResponse;
import com.hl.awn.utils.GlideUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class GardenPracticeDetailsActivity extends TitleBarActivity {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garden_practice_details);
    }

    @Override
    protected void initView() {
        super.initView();
        // The id comes from the "first_param" extra. If the extra is absent, it is null and is
        // still passed to the request.
        id = getIntent().getStringExtra("first_param");
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler has to exist before getDetails, because the request is handed this same
        // field to post its reply to.
        mHandler = new MyHandler(this);
        getDetails();
    }

    private void getDetails() {
        // The 0 passed here is the code under which the handler's switch expects the
        // GardenDetailsResponse.
        ClientInterManager.getInstance().upload(mContext, new GardenDetailsRequest(id), new GardenDetailsResponse(),
                0, "资讯详情", mHandler);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 carries the server reply, and code 1 carries the finished HTML text from the
            // worker thread. Because this handler runs the second case, tvContent is only touched
            // on the handler's thread.
            switch (msg.what) {
                case 0:
                    GardenDetailsResponse gardenDetailsResponse = (GardenDetailsResponse) msg.obj;
                    // Any code other than 200 is ignored, so the screen stays empty and no worker
                    // thread starts.
                    if (gardenDetailsResponse.getCode() == 200) {
                        showView(gardenDetailsResponse.getData());
                    }
                    break;
                case 1:
                    tvContent.setText((Spanned) msg.obj);
                    break;
            }
        }
    }

    private void showView(GardenDetailsResponse.DataBean data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText("发布时间: " + data.getCreatetime());
        GlideUtils.getInstance().picShow(this, data.getImgUrl(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, img);

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setClickable(true);

        // The parsing runs off the handler's thread because the image getter does blocking network
        // reads for every img tag in the content.
        new Thread(new Runnable() {
            Message msg = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    public Drawable getDrawable(String source) {
                        Drawable drawable;
                        try {
                            // Each image source is opened as a URL and decoded from its stream.
                            InputStream inputStream = (InputStream) new URL(source).getContent();
                            drawable = Drawable.createFromStream(inputStream, "src");
                            // Closed before the scaling, which may throw.
                            inputStream.close();
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());
                            // scale to the screen width, keeping the aspect ratio
                            int w = ScreenUtils.getScreenWidth();
                            // Height keeps the aspect ratio using integer math. For example, a
                            // 1080-pixel screen and a 540 by 300 image give h = 1080 * 300 / 540 =
                            // 600.
                            int h = w * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                            drawable.setBounds(0, 0, w, h);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        return drawable;
                    }
                };
                Spanned sp = Html.fromHtml(data.getContent(), imgGetter, null);
                msg.what = 1;
                msg.obj = sp;
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
