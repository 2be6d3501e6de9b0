// Stand-in for the soundtouch library's callback types: a player's progress.
package com.smp.soundtouchandroid;

public interface OnProgressChangedListener {

    void onProgressChanged(int sampleRate, double progress, long currentTime);

    void onExceptionThrown(String message);

    void onTrackEnd(int trackEnd);
}
