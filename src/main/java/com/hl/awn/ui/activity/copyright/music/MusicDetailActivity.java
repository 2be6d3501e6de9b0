/*
 * Shows the details of one audio item: it reads an id from the launching intent, sends a details
 * request, and fills the header views and two tab fragments from the reply that MyHandler
 * receives. Two header rows switch between a synopsis fragment and a program fragment in the same
 * container. An indicator view and the label text size mark the active tab. The fetched data is
 * held in dataBean, which stays null until a reply with code 200 arrives. Each fragment is built
 * with whatever dataBean holds at that moment, and showView hands the data to both again once it
 * loads.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.AudioDetailsRequest;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.awn.ui.fragment.MusicProgramFragment;
import com.hl.awn.ui.fragment.MusicSynopsisFragment;
import com.hl.awn.utils.DialogUtils;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.textview.MarqueeTextView;

import java.lang.ref.WeakReference;

public class MusicDetailActivity extends BaseMultiStateActivity {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.img)
    RadiusImageView img;
    @BindView(R.id.tvName)
    MarqueeTextView tvName;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rltSynopsis)
    RelativeLayout rltSynopsis;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rltProgram)
    RelativeLayout rltProgram;
    @BindView(R.id.frMusicDetail)
    FrameLayout frMusicDetail;
    @BindView(R.id.tvSynopsis)
    AppCompatTextView tvSynopsis;
    @BindView(R.id.tvProgram)
    AppCompatTextView tvProgram;
    @BindView(R.id.tvAuthor)
    AppCompatTextView tvAuthor;
    @BindView(R.id.tvAct)
    AppCompatTextView tvAct;


    /**
     * Item id taken from the intent extra "first_param" and sent to the server inside the details
     * request.
     */
    private String id;

    /**
     * Each fragment is created at most once per instance, when its tab is first selected, unless
     * initData already found one by tag in the fragment manager.
     */
    private MusicSynopsisFragment musicSynopsisFragment;
    private MusicProgramFragment musicProgramFragment;

    /**
     * Null until a code-200 reply arrives; selectState passes it to new fragments and showView
     * reads it.
     */
    private AudioDetailsResponse.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_detail);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                //状态栏颜色
                .statusBarColor("#FCDFDC")
                //软键盘模式
                .keyboardEnable(true)
                //亮色状态栏字体显示
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("first_param");
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
        // The tabs the system restored after recreating this screen, if any, get the reply.
        musicSynopsisFragment = (MusicSynopsisFragment) getSupportFragmentManager().findFragmentByTag("music_synopsis");
        musicProgramFragment = (MusicProgramFragment) getSupportFragmentManager().findFragmentByTag("music_program");
        // The synopsis tab is selected before any reply exists, so a newly created synopsis
        // fragment receives a null dataBean and gets its data later through showView.
        selectState(0);

        getAudioDetails();
    }

    private void getAudioDetails() {
        // The 0 passed here matches the what value MyHandler checks, so mHandler must be assigned
        // before this call. If id is null, the string concatenation sends the text "null".
        ClientInterManager.getInstance().upload(mContext,
                new AudioDetailsRequest(id + "", "0", "10000", "asc"),
                new AudioDetailsResponse(), 0, "芒果动听-详情", mHandler);
    }

    /**
     * 显示
     */
    private void showView() {
        // Runs only after a code-200 reply has set dataBean, so the getters here read loaded data.
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_mango_pic_no,
                R.mipmap.img_mango_pic_no, img);
        tvName.setText(dataBean.getTitle());
        tvAuthor.setText("作者：" + dataBean.getAuthor());
        tvAct.setText("主演：" + dataBean.getHost());

        //简介
        if (musicSynopsisFragment != null) {
            musicSynopsisFragment.setData(dataBean);
        }
        //节目
        if (musicProgramFragment != null) {
            musicProgramFragment.setData(dataBean);
        }
    }

    @OnClick({R.id.back, R.id.rltSynopsis, R.id.rltProgram, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                DialogUtils.shareDialog(mContext);
                break;
            case R.id.rltSynopsis:
                selectState(0);
                break;
            case R.id.rltProgram:
                selectState(1);
                break;
        }
    }

    /**
     * position 0 selects the synopsis tab and 1 the program tab; any other value changes nothing.
     * For example, tapping rltProgram shows view2, hides view1, enlarges tvProgram and shows the
     * program fragment under the tag "music_program", the same tag initData looks up.
     */
    private void selectState(int position) {
        if (position == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            setTextStatus(tvSynopsis, tvProgram);
            if (musicSynopsisFragment == null)
                musicSynopsisFragment = new MusicSynopsisFragment(dataBean);
            showFragment(musicSynopsisFragment, "music_synopsis", R.id.frMusicDetail);
        } else if (position == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            setTextStatus(tvProgram, tvSynopsis);
            if (musicProgramFragment == null)
                musicProgramFragment = new MusicProgramFragment(dataBean);
            showFragment(musicProgramFragment, "music_program", R.id.frMusicDetail);
        }
    }

    /**
     * The first view passed is marked selected at 16dp and every other view unselected at 14dp, so
     * setTextStatus(tvProgram, tvSynopsis) highlights the program label.
     */
    private void setTextStatus(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setSelected(i == 0 ? true : false);
            textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == 0 ? 16 : 14);
        }
    }

    /**
     * When what is 0 it casts msg.obj to AudioDetailsResponse. A reply with any code other than
     * 200 leaves dataBean and the views unchanged.
     */
    private class MyHandler extends Handler {

        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //请求执行成功：
            if (msg.what == 0) {
                AudioDetailsResponse response = (AudioDetailsResponse) msg.obj;
                if (response.getCode() == 200) {
                    dataBean = response.getData();
                    showView();
                }
            }
        }
    }
}
