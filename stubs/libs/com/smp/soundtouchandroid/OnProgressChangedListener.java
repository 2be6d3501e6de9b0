// Stand-in replacement for the SoundTouch Android library's progress callback (com.smp.soundtouchandroid).
package com.smp.soundtouchandroid;

public interface OnProgressChangedListener {
    void onProgressChanged(int sampleRate, double progress, long currentTime);

    void onExceptionThrown(String message);

    void onTrackEnd(int trackEnd);
}
