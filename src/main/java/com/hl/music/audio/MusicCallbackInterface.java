package com.hl.music.audio;

/**
 * What the player bar tells its screen: seek position, track moves and the speed and list buttons.
 */
public interface MusicCallbackInterface {

    void progress(float progress);

    void back();

    void next();

    void speed();

    void list();
}
