/*
 * Music player control that inflates a play_music layout and runs playback through the
 * MusicController handed out by MusicPlayerService. setData copies the playlist, picks the current
 * track and starts and binds the service. onServiceConnected stores the controller, registers
 * progress and media callbacks and syncs the UI through onPrepare, which plays the track if asked.
 * The play button uses judgeState to compare the controller's current id with this view's track,
 * then resumes, pauses or starts it. Controller callbacks update the shared playerState, the play
 * icon, the seek bar and the time labels, and clearMusic stops playback and unbinds.
 */
package com.hl.music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hl.music.audio.Audio;
import com.hl.music.audio.MusicCallbackInterface;
import com.hl.music.audio.MusicController;
import com.hl.music.audio.MusicControllerImp;
import com.hl.music.audio.MusicPlayerService;
import com.hl.music.utils.MyUtil;
import com.smp.soundtouchandroid.MediaCallBack;
import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private AppCompatTextView tvStartTime;
    private AppCompatTextView tvEndTime;
    private AppCompatTextView tvSpeed;
    private SeekBar sbProgress;
    private AppCompatImageView imgBack, imgPlay, imgNext, imgList;
    private MusicCallbackInterface musicCallbackInterface;
    /**
     * True from onServiceConnected until onServiceDisconnected or clearMusic; while false, play()
     * binds the service instead of using the controller.
     */
    private boolean connect;
    /**
     * Kept across the asynchronous bind so onPrepare can decide whether to start playback once
     * connected.
     */
    boolean needPlay;
    /**
     * The view's own list, refilled by setData; it goes to the controller only when the
     * controller's list is empty.
     */
    private List<Audio> audioList = new ArrayList<>();
    /**
     * Holds a MusicController state, or -1 when the controller's current track is not this view's
     * audio.
     */
    private int playerState = MusicController.STATE_IDLE;
    private Audio audio;
    private float speed = 1.0f;
    /**
     * True while the user drags the seek bar, so playback updates leave the bar to the user.
     */
    private boolean seeking;
    /**
     * Null until the service connects and again after clearMusic, so each use checks it first.
     */
    private MusicController musicController;

    public MusicPlayView(Context context) {
        this(context, null);
    }

    public MusicPlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // With this view as root, the inflated children attach here and view.findViewById searches
        // them.
        View view = View.inflate(context, R.layout.play_music, this);
        //界面初始
        tvStartTime = view.findViewById(R.id.tvStartTime);
        tvEndTime = view.findViewById(R.id.tvEndTime);
        tvSpeed = view.findViewById(R.id.tvSpeed);
        sbProgress = view.findViewById(R.id.sbProgress);
        imgBack = view.findViewById(R.id.imgBack);
        imgPlay = view.findViewById(R.id.imgPlay);
        imgNext = view.findViewById(R.id.imgNext);
        imgList = view.findViewById(R.id.imgList);
        /********监听事件********/
        sbProgress.setOnSeekBarChangeListener(new SeekBarChangeEvent());
        // All four buttons and the speed label go to onClick.
        tvSpeed.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgPlay.setOnClickListener(this);
        imgNext.setOnClickListener(this);
        imgList.setOnClickListener(this);
    }

    /*************************************************************************
     * 公共方法
     *************************************************************************/
    @Override
    public void onClick(View v) {
        // The speed and list taps only notify the callback; back and next go straight to the
        // controller.
        if (v.getId() == R.id.tvSpeed) {
            if (musicCallbackInterface != null) musicCallbackInterface.speed();
        } else if (v.getId() == R.id.imgBack) {
            if (musicController != null) musicController.pre();
        } else if (v.getId() == R.id.imgPlay) {
            // The play button toggles the current track using the controller's state.
            play(audio);
        } else if (v.getId() == R.id.imgNext) {
            if (musicController != null) musicController.next();
        } else if (v.getId() == R.id.imgList) {
            if (musicCallbackInterface != null) musicCallbackInterface.list();
        }
    }

    /**
     * @Description 播放操作
     */
    private void play(Audio audio) {
        // A null track changes nothing; a track with a null URL still becomes current but is not
        // played.
        if (audio == null) return;
        this.audio = audio;
        if (audio.getFileUrl() == null) return;
        KLog.d("点击的id = " + audio.getId() + " url=" + audio.getFileUrl());
        // The state is refreshed first so the switch acts on the controller's live state for this
        // track.
        judgeState();
        // Paused resumes; stopped, failed or finished restarts; playing pauses; -1 plays this
        // track as a new one; any other state, such as STATE_IDLE, does nothing.
        switch (playerState) {
            case MusicController.STATE_PAUSE:
                KLog.d("---执行播放--");
                play();
                break;
            case MusicController.STATE_STOP:
            case MusicController.STATE_ERROR:
            case MusicController.STATE_COMPLETE:
                KLog.d("---执行播放--");
                play();
                break;
            case MusicController.STATE_PLAYING:
                KLog.d("---执行暂停--");
                if (musicController != null) {
                    musicController.pause();
                }
                break;
            case -1:
                KLog.d("---播放特定的某一首--");
                play();
                break;
        }
    }

    private void play() {
        // When not connected, binding with needPlay set makes autoPlay start the track once the
        // service connects.
        if (connect) {
            if (musicController != null) {
                musicController.play(audio);
            }
        } else {
            initMusicService(true);
        }
    }

    private void initMusicService(boolean needPlay) {
        this.needPlay = needPlay;
        Intent intent = new Intent(mContext, MusicPlayerService.class);

        // A started service is not destroyed by its last unbind, so starting it before binding
        // keeps playback alive after clearMusic unbinds.
        boolean serviceRunning = MyUtil.isServiceRunning(mContext, MusicPlayerService.class.getName());
        if (!serviceRunning) {
            KLog.d("服务未开启");
            mContext.startService(intent);
        }
        mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /*************************************************************************
     * 私有方法
     *************************************************************************/

    private void judgeState() {
        // A null audio leaves playerState as it was.
        if (audio == null) return;
        // For example, if the controller's current id is 5 and audio's id is 5, the controller's
        // state is taken; if audio's id is 7, the state becomes -1.
        if (musicController != null && musicController.getCurrentId() == audio.getId()) {
            playerState = musicController.getState();
        } else {
            playerState = -1;
        }
        KLog.d("judgeState：" + "playerState = " + playerState);
    }

    /**
     * 初始化
     */
    private void setInitDate(long duration) {
        //数据初始化
        KLog.d("duration=" + duration);
        // Without a controller nothing is updated, not even the labels.
        if (musicController == null) return;
        if (sbProgress != null) {
            // The bar's maximum is the duration itself, so bar progress and played time use the
            // same units.
            sbProgress.setMax((int) duration);
        }
        if (tvEndTime != null) {
            tvEndTime.setText(MyUtil.getTimeStr((int) duration));
        }
    }

    /**
     * Order matters: the tempo is read, the state refreshed and the icon updated before autoPlay
     * decides whether to start playback.
     */
    private void onPrepare() {
        if (musicController != null) {
            speed = musicController.getTemp();
        }
        judgeState();
        changePlayUIInternal();
        autoPlay(needPlay);
    }

    private void autoPlay(boolean needPlay) {
        KLog.d("autoPlay:playerState=" + playerState);
        // On reconnecting to a track that is already playing or paused, only the duration and
        // position are restored; any other state plays only if needPlay was requested.
        switch (playerState) {
            case MusicController.STATE_PLAYING:
                if (musicController != null && musicController.isPlaying()) {
                    setInitDate(musicController.getDuration());
                }
                break;
            case MusicController.STATE_PAUSE:
                if (musicController != null && musicController.isPause()) {
                    setInitDate(musicController.getDuration());
                    setCurrentProgress(musicController.getPlayedDuration());
                }
                break;
            default:
                if (needPlay) play();
                break;
        }
    }

    /**
     * 初始化UI界面
     */
    private void changePlayUIInternal() {
        // The icon shows stop while playing and play otherwise; a finished track pins the bar at
        // its end, and every remaining state resets it to 0.
        switch (playerState) {
            case MusicController.STATE_PLAYING:
                setImg(imgPlay, R.mipmap.icon_play_stop);
                break;
            case MusicController.STATE_PAUSE:
                setImg(imgPlay, R.mipmap.icon_play_play);
                break;
            case MusicController.STATE_COMPLETE:
                setImg(imgPlay, R.mipmap.icon_play_play);
                if (sbProgress != null && sbProgress.getProgress() != sbProgress.getMax()) {
                    sbProgress.setProgress(sbProgress.getMax());
                }
                break;
            default:
                setImg(imgPlay, R.mipmap.icon_play_play);
                if (sbProgress != null) {
                    sbProgress.setProgress(0);
                }
                break;
        }
    }

    private void setImg(ImageView imageView, int imgID) {
        if (imageView == null) return;
        imageView.setImageResource(imgID);
    }

    private void setCurrentProgress(long currentTime) {
        // During a drag the bar is left to the user, but the start-time label still follows
        // playback.
        if (sbProgress != null && !seeking) {
            sbProgress.setProgress((int) currentTime);
        }
        if (tvStartTime != null) {
            tvStartTime.setText(MyUtil.getTimeStr((int) currentTime));
        }
    }

    /**
     * 界面参数
     *
     * @param musicData 音乐集合
     * @param jump      跳转的位置
     * @param needPlay  是否需要自动播放
     */
    public void setData(List<Audio> musicData, int jump, boolean needPlay, MusicCallbackInterface musicCallbackInterface) {
        //播放数据
        audioList.clear();
        // musicData must not be null, and jump must be a valid index into it, or get below throws.
        audioList.addAll(musicData);
        this.musicCallbackInterface = musicCallbackInterface;
        //当前播放的音乐
        audio = audioList.get(jump);
        //开启音乐服务
        initMusicService(needPlay);
    }

    /**
     * 清除数据
     */
    public void clearMusic() {
        // Acts only while connected; stop and removeCallBack come before the unbind so no more
        // callbacks reach this view.
        if (connect && serviceConnection != null) {
            if (musicController != null) {
                musicController.stop();
                musicController.removeCallBack();
            }
            mContext.unbindService(serviceConnection);
            // unbindService does not trigger onServiceDisconnected, so the flag and the controller
            // are reset here, and the static MusicControllerImp reference is cleared with them.
            connect = false;
            musicController = null;
            MusicControllerImp.musicController = null;
        }
    }

    /**
     * 公共方法
     */
    public void setAudio(Audio audio) {
        // Only replaces the current track; it is not played until the next play tap.
        this.audio = audio;
    }

    /**
     * Does nothing before the service connects; 1.5f shows as "x1.5" and 1.0f as "x1.0".
     */
    public void setSpeed(float speed) {
        if (musicController != null) {
            musicController.setTempo(speed);
            tvSpeed.setText("x" + speed);
        }
    }

    /**
     * Same as the float version, with the double narrowed for the controller; 1.25 shows as
     * "x1.25".
     */
    public void setSpeed(double speed) {
        if (musicController != null) {
            musicController.setTempo((float) speed);
            tvSpeed.setText("x" + speed);
        }
    }

    /**
     * May return null before connection or after clearMusic.
     */
    public MusicController getController() {
        return musicController;
    }

    /*************************************************************************
     * 音乐服务
     *************************************************************************/

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // connect is set before the binder check.
            connect = true;
            if (iBinder == null) return;
            // The binder is the service's MyBinder, which hands the controller over directly.
            musicController = ((MusicPlayerService.MyBinder) iBinder).getMusicController();
            KLog.d("musicController=" + musicController);
            // A playlist the controller already holds is kept; this view's list is given only when
            // the controller has none.
            if ((musicController.getPlayList() == null || musicController.getPlayList().isEmpty())
                    && audioList != null) {
                musicController.setPlayList(audioList);
            }
            // Listeners are registered before onPrepare, so later duration and state changes reach
            // this view.
            musicController.setOnProgressChangedListener(progressChangedListener);
            musicController.setMediaCallBack(mediaCallBack);
            onPrepare();
            KLog.d("onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connect = false;
            KLog.d("onServiceDisconnected");
        }
    };

    private MediaCallBack mediaCallBack = new MediaCallBack() {
        @Override
        public void onChange(int state) {
            // 11: next track, 12: previous track
            if (state == MusicController.STATE_PRE || state == MusicController.STATE_NEXT) {
                // After a track change the state becomes idle, the current track is taken from the
                // controller and the label resets to 0; changePlayUIInternal then shows the play
                // icon and moves the bar to 0.
                playerState = MusicController.STATE_IDLE;
                if (musicController != null) {
                    setAudio(musicController.getAudio());
                    setCurrentProgress(0L);
                }
            } else {
                playerState = state;
            }
            // The callback hears about next or back only after the state and track are updated.
            if (musicCallbackInterface != null) {
                if (MusicController.STATE_NEXT == state) {
                    musicCallbackInterface.next();
                } else if (MusicController.STATE_PRE == state) {
                    musicCallbackInterface.back();
                }
            }
            changePlayUIInternal();
        }

        @Override
        public void onPrepare() {
            KLog.d("onPrepare()");
        }

        @Override
        public void onPrepared(long duration) {
            KLog.d("onPrepared()");
            // A newly prepared track sets the bar's maximum and the end-time label.
            setInitDate(duration);
        }

        @Override
        public void onPlay() {
            KLog.d("onPlay()");
        }

        @Override
        public void onStop() {
            KLog.d("onStop()");
        }

        @Override
        public void onPause() {
            KLog.d("onPause()");
        }

        @Override
        public void onComplete() {
            KLog.d("onComplete()");
        }

        @Override
        public void onError() {

        }
    };

    private OnProgressChangedListener progressChangedListener = new OnProgressChangedListener() {
        @Override
        public void onProgressChanged(int sampleRate, double progress, long currentTime) {
            // Only the played time is used; the sample rate and the fractional progress are
            // ignored.
            setCurrentProgress(currentTime);
        }

        @Override
        public void onExceptionThrown(String message) {

        }

        @Override
        public void onTrackEnd(int trackEnd) {

        }
    };

    /**
     * 声明SeekBar监听事件处理类
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        /**
         * progress holds the seek target in the controller's time units; fromUser records the
         * origin of the latest change.
         */
        long progress, total_time;
        boolean fromUser;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (musicController != null) {
                total_time = musicController.getDuration();
                if (seekBar.getMax() != 0) {
                    // The long duration makes the product long arithmetic: with max 100, duration
                    // 200000 and bar at 25, the target is 25*200000/100 = 50000; since setInitDate
                    // sets max to the duration, the target is usually the bar value itself.
                    this.progress = (progress * total_time) / seekBar.getMax();
                    // The callback receives the raw bar value, not the scaled target.
                    if (musicCallbackInterface != null)
                        musicCallbackInterface.progress(progress);
                }
            }
            // fromUser is recorded even without a controller, so a release before connection does
            // not seek.
            this.fromUser = fromUser;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the last change came from the user; playback leaves the bar alone
            // while it is dragged.
            seeking = false;
            if (fromUser && musicController != null) {
                // Once the drag has ended, seeking is false, so the bar and the label are set to
                // the target at once instead of waiting for the next progress callback.
                musicController.seekTo(progress);
                setCurrentProgress(progress);
            }
        }
    }
}
