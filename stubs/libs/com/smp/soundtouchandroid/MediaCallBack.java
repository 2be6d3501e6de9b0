// Stand-in for the soundtouch library's callback types: a player's state changes.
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
