// Stand-in replacement for the SoundTouch Android library's player state callback (com.smp.soundtouchandroid).
package com.smp.soundtouchandroid;

public interface MediaCallBack {
    void onChange(int state);

    void onPrepare();

    void onPrepared(long duration);

    void onPlay();

    void onStop();

    void onPause();

    void onComplete();

    void onError();
}
