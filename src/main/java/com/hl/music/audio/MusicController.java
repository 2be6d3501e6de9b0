package com.hl.music.audio;

import com.smp.soundtouchandroid.MediaCallBack;
import com.smp.soundtouchandroid.OnProgressChangedListener;

import java.util.List;

/**
 * Plays a play list. Times are in milliseconds; getState gives one of the STATE_ numbers, which
 * also reach MediaCallBack.onChange.
 */
public interface MusicController {
    /** Idle or preparing. */
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSE = 2;
    int STATE_STOP = 3;
    int STATE_ERROR = 6;
    /** Told once when moving to the next track of the list, before it plays. */
    int STATE_NEXT = 11;
    /** Told once when moving to the previous track of the list, before it plays. */
    int STATE_PRE = 12;
    /** The track played to its end. */
    int STATE_COMPLETE = 17;

    void setPlayList(List<Audio> audioList);

    List<Audio> getPlayList();

    void play(Audio audio);

    void pause();

    void resume();

    void stop();

    void next();

    void pre();

    void seekTo(long time);

    void setTempo(float tempo);

    float getTemp();

    long getDuration();

    long getPlayedDuration();

    Audio getAudio();

    int getCurrentId();

    int getState();

    boolean isPlaying();

    boolean isPause();

    void setOnProgressChangedListener(OnProgressChangedListener listener);

    void setMediaCallBack(MediaCallBack callBack);

    void removeCallBack();
}
