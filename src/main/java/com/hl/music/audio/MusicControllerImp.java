/*
 * Drives one MediaPlayer through a play list and reports to at most one MediaCallBack and one
 * OnProgressChangedListener. Every track change goes through prepare, which creates or resets the
 * player and prepares it asynchronously. onPrepared then starts playback, which posts a
 * self-repeating progress task on the main-looper handler. The state and prepared fields decide
 * which calls act: seek, duration and position need a prepared player, pause needs PLAYING, and
 * resume needs PAUSE.
 */
package com.hl.music.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.smp.soundtouchandroid.MediaCallBack;
import com.smp.soundtouchandroid.OnProgressChangedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the play list through MediaPlayer and tells the state changes and the progress on the main
 * thread. A track that ends stays ended (STATE_COMPLETE); next and pre wrap around the list.
 */
public class MusicControllerImp implements MusicController, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /** The controller shared through MusicPlayerService; null until a client first binds. */
    public static MusicController musicController;
    private static final long PROGRESS_INTERVAL = 500;

    private final List<Audio> playList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Audio audio;
    /**
     * -1 means the current track is not in the list. From there, next starts at 0 and pre at the
     * last track.
     */
    private int index = -1;
    private int state = STATE_IDLE;
    /**
     * True only between onPrepared and the next reset, release or error. Only while it holds are
     * the player's duration and position read.
     */
    private boolean prepared;
    private float tempo = 1.0f;
    private OnProgressChangedListener progressListener;
    private MediaCallBack callBack;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Once playback leaves PLAYING, the task stops rescheduling itself.
            if (state != STATE_PLAYING) return;
            if (progressListener != null) {
                // The fraction is played over duration; for example, 50000 of 200000 ms gives
                // 0.25. A zero duration gives 0 instead of dividing by zero.
                long duration = getDuration();
                long played = getPlayedDuration();
                // MediaPlayer does not give the sample rate: 0.
                progressListener.onProgressChanged(0, duration == 0 ? 0 : (double) played / duration, played);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    @Override
    public void setPlayList(List<Audio> audioList) {
        playList.clear();
        if (audioList != null) playList.addAll(audioList);
        // The current track is looked up again in the new list, so next and pre continue from its
        // place. The index becomes -1 if the track is absent or no track is set.
        index = audio == null ? -1 : indexOf(audio.getId());
    }

    @Override
    public List<Audio> getPlayList() {
        return playList;
    }

    @Override
    public void play(Audio audio) {
        if (audio == null || audio.getFileUrl() == null) return;
        // Asking again for the loaded track while it is paused or finished restarts the prepared
        // player instead of reloading it.
        if (prepared && this.audio != null && this.audio.getId() == audio.getId()
                && (state == STATE_PAUSE || state == STATE_COMPLETE)) {
            startPlaying();
            return;
        }
        this.audio = audio;
        index = indexOf(audio.getId());
        prepare();
    }

    @Override
    public void pause() {
        if (state != STATE_PLAYING) return;
        player.pause();
        handler.removeCallbacks(progressTask);
        setState(STATE_PAUSE);
        if (callBack != null) callBack.onPause();
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSE) startPlaying();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            // After release, the next prepare builds a new player and registers the listeners
            // again.
            player.release();
            player = null;
        }
        prepared = false;
        setState(STATE_STOP);
        if (callBack != null) callBack.onStop();
    }

    @Override
    public void next() {
        if (playList.isEmpty()) return;
        // Wraps past the end: with 3 tracks, index 2 goes to 0.
        index = (index + 1) % playList.size();
        move(STATE_NEXT);
    }

    @Override
    public void pre() {
        if (playList.isEmpty()) return;
        // Wraps before the start: index 0 or -1 goes to the last track, for example 2 of 3.
        index = index <= 0 ? playList.size() - 1 : index - 1;
        move(STATE_PRE);
    }

    @Override
    public void seekTo(long time) {
        if (prepared) player.seekTo((int) time);
    }

    @Override
    public void setTempo(float tempo) {
        // The speed is kept here, and startPlaying applies it whenever playback next starts, even
        // if it was set before a track was loaded.
        this.tempo = tempo;
        // Setting a speed on a paused player would start it: a paused one gets it on resume.
        if (state == STATE_PLAYING) applyTempo();
    }

    @Override
    public float getTemp() {
        return tempo;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public long getPlayedDuration() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public int getCurrentId() {
        return audio == null ? -1 : audio.getId();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public boolean isPause() {
        return state == STATE_PAUSE;
    }

    @Override
    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        progressListener = listener;
    }

    @Override
    public void setMediaCallBack(MediaCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void removeCallBack() {
        progressListener = null;
        callBack = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // The callback gets the duration first; playback then starts at once, with no separate
        // play call.
        if (callBack != null) callBack.onPrepared(mp.getDuration());
        startPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progressTask);
        if (progressListener != null) progressListener.onTrackEnd(getCurrentId());
        setState(STATE_COMPLETE);
        if (callBack != null) callBack.onComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(progressTask);
        prepared = false;
        setState(STATE_ERROR);
        if (progressListener != null) progressListener.onExceptionThrown("MediaPlayer error " + what + ", " + extra);
        if (callBack != null) callBack.onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /** Tells the move, then plays the track now at index. */
    private void move(int moveState) {
        // Sets the state to NEXT or PRE first. prepare then resets it to IDLE without notifying,
        // so the callback next hears PLAYING from startPlaying.
        audio = playList.get(index);
        setState(moveState);
        prepare();
    }

    private void prepare() {
        handler.removeCallbacks(progressTask);
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        } else {
            player.reset();
        }
        prepared = false;
        // Set directly rather than through setState, so the callback gets no onChange for the idle
        // step.
        state = STATE_IDLE;
        try {
            player.setDataSource(audio.getFileUrl());
        } catch (IOException e) {
            // A data source that cannot be set is reported as an error, and nothing is prepared.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return;
        }
        if (callBack != null) callBack.onPrepare();
        player.prepareAsync();
    }

    private void startPlaying() {
        player.start();
        applyTempo();
        setState(STATE_PLAYING);
        if (callBack != null) callBack.onPlay();
        // post rather than postDelayed, so the first progress report comes right after start and
        // later ones come every PROGRESS_INTERVAL.
        handler.post(progressTask);
    }

    private void applyTempo() {
        // PlaybackParams needs API 23 (M). Below that, the tempo is stored but playback stays at
        // normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(tempo));
        }
    }

    private void setState(int state) {
        this.state = state;
        if (callBack != null) callBack.onChange(state);
    }

    private int indexOf(int id) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getId() == id) return i;
        }
        return -1;
    }
}
