/*
 * Plays the episodes of an audio item that arrives serialized in the intent, together with a
 * starting index. The item's episode list is turned into Audio entries and handed to the player
 * view. POSITION is the index of the episode whose title and HTML content are shown. The player's
 * back, next and playlist callbacks update POSITION and wrap at both ends. Playback is paused and
 * resumed with the activity, and the player's music is cleared when the activity is destroyed.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.awn.utils.DialogUtils;
import com.hl.awn.utils.EasyPopupUtils;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.view.imageview.RadiusImageView;
import com.hl.awn.view.textview.MarqueeTextView;
import com.hl.music.MusicPlayView;
import com.hl.music.audio.Audio;
import com.hl.music.audio.MusicCallbackInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MusicPlayActivity extends BaseMultiStateActivity {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.img)
    RadiusImageView img;
    @BindView(R.id.tvName)
    MarqueeTextView tvName;
    @BindView(R.id.musicPlay)
    MusicPlayView musicPlay;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.tvMore)
    AppCompatTextView tvMore;

    private AudioDetailsResponse.DataBean bean;
    private List<Audio> audioList = new ArrayList<>();
    /**
     * Indexes both audioList and the bean's episode list; both are built in the same order, so one
     * index serves both.
     */
    private int POSITION;
    /**
     * Six speed labels passed to the speed dialog along with the player view.
     */
    private String[] mListSpeed = {"0.5倍数", "0.75倍数", "1.0倍数", "1.25倍数", "1.5倍数", "2.0倍数"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_play);
        ButterKnife.bind(this);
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
        bean = (AudioDetailsResponse.DataBean) getIntent().getSerializableExtra("first_param");
        // Defaults to 0 when no index extra is given; showView reads it right after this.
        POSITION = getIntent().getIntExtra("second_param", 0);
        showView(bean);
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);
    }

    /**
     * 显示
     *
     * @param dataBean
     */
    private void showView(AudioDetailsResponse.DataBean dataBean) {
        GlideUtils.getInstance().picShow(mContext, dataBean.getLogo(), R.mipmap.img_mango_pic_no,
                R.mipmap.img_mango_pic_no, img);
        setTvShow();
        // Each episode becomes one Audio of type 1 in the same order, so audioList index i matches
        // episode i.
        for (AudioDetailsResponse.DataBean.AudioSeriesListBean bean : dataBean.getAudioSeriesList()) {
            Audio audio = new Audio();
            audio.setFileUrl(bean.getAudioUrl());
            audio.setId(bean.getId());
            audio.setType(1);
            audio.setName(bean.getTitle());
            audioList.add(audio);
        }
        musicPlay.setData(audioList, POSITION, true, new MusicCallbackInterface() {
            @Override
            public void progress(float progress) {
                //播放进度回调
            }

            @Override
            public void back() {
                // Wraps from the first episode to the last: with 5 episodes, back at 0 gives 4.
                if (POSITION == 0) {
                    POSITION = audioList.size() - 1;
                } else {
                    POSITION--;
                }
                setTvShow();
            }

            @Override
            public void next() {
                // Wraps from the last episode to the first: with 5 episodes, next at 4 gives 0.
                if (POSITION == audioList.size() - 1) {
                    POSITION = 0;
                } else {
                    POSITION++;
                }
                setTvShow();
            }

            @Override
            public void speed() {
                DialogUtils.speedDialog(mContext, mListSpeed, musicPlay);
            }

            @Override
            public void list() {
                DialogUtils.playListDialog(mContext, dataBean.getAudioSeriesList(), position -> {
                    // Choosing the current episode does nothing. Otherwise the new audio is set
                    // and played only when the player has a controller, but POSITION and the
                    // labels move to the choice either way.
                    if (position != POSITION) {
                        if (musicPlay.getController() != null) {
                            musicPlay.setAudio(audioList.get(position));
                            musicPlay.getController().play(audioList.get(position));
                        }
                        POSITION = position;
                        setTvShow();
                    }
                });
            }
        });
    }

    private void setTvShow() {
        // Reads the bean field rather than a parameter, so the playlist callbacks can call it with
        // no argument.
        tvName.setText(bean.getAudioSeriesList().get(POSITION).getTitle());
        tvContent.setText(Html.fromHtml(bean.getAudioSeriesList().get(POSITION).getContent()));
    }

    @OnClick({R.id.back, R.id.share, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                DialogUtils.shareDialog(mContext);
                break;
            case R.id.tvMore:
                // Opens a QR code popup anchored to the tapped tvMore view.
                EasyPopupUtils.getInstance().QRCodePop(mContext, view);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller may be null, so each lifecycle hook checks it before resuming or pausing.
        if (musicPlay.getController() != null)
            musicPlay.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlay.getController() != null)
            musicPlay.getController().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        musicPlay.clearMusic();
    }

    private class MyHandler extends Handler {

        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AudioDetailsResponse response = (AudioDetailsResponse) msg.obj;
                response.getCode();
            }
        }
    }
}
