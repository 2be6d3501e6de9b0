/*
 * Drives the controller returned by MusicPlayerService's binder through one whole session against
 * Robolectric's ShadowMediaPlayer. The session covers playing and preparing, pausing and resuming,
 * moving back and forward around a three-track list, seeking near the end, completing, stopping
 * and a source that fails. The MediaCallBack and progress listener write into the shared events
 * list and the lastTime field. Each stage clears events and then checks the exact order, with
 * state codes recorded as bare numbers. Preparation and playback time only advance when the test
 * runs the main looper by hand.
 */
package com.hl.music.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smp.soundtouchandroid.MediaCallBack;
import com.smp.soundtouchandroid.OnProgressChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicControllerImpTest {
    /**
     * Each callback appends one string: state changes as their bare number, other callbacks as
     * words, so the expected lists mix both.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Stays -1 until the progress listener first fires, then holds the latest currentTime it
     * reported.
     */
    private long lastTime = -1;

    /**
     * Gives each id its own URL and registers it with ShadowMediaPlayer as a 10000 ms source with
     * no preparation delay, so preparation finishes on the next looper idle.
     */
    private Audio audio(int id) {
        Audio audio = new Audio();
        audio.setId(id);
        audio.setFileUrl("http://127.0.0.1/" + id + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getFileUrl()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        return audio;
    }

    /**
     * onPlay, onStop and onPause record nothing, so only prepare, prepared, state changes,
     * complete and error show up in events.
     */
    private final MediaCallBack callBack = new MediaCallBack() {
        @Override public void onChange(int state) { events.add("" + state); }
        @Override public void onPrepare() { events.add("prepare"); }
        @Override public void onPrepared(long duration) { events.add("prepared " + duration); }
        @Override public void onPlay() { }
        @Override public void onStop() { }
        @Override public void onPause() { }
        @Override public void onComplete() { events.add("complete"); }
        @Override public void onError() { events.add("error"); }
    };

    /**
     * Runs every message already due on the main looper without moving its clock forward.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsPausesMovesAroundTheListAndEnds() {
        MusicPlayerService service = Robolectric.buildService(MusicPlayerService.class).create().get();
        // The controller is reached through the service's binder, as a bound client would get it.
        MusicController controller = ((MusicPlayerService.MyBinder) service.onBind(new Intent())).getMusicController();
        List<Audio> list = List.of(audio(1), audio(2), audio(3));
        controller.setPlayList(list);
        controller.setMediaCallBack(callBack);
        controller.setOnProgressChangedListener(new OnProgressChangedListener() {
            @Override public void onProgressChanged(int sampleRate, double progress, long currentTime) { lastTime = currentTime; }
            @Override public void onExceptionThrown(String message) { }
            @Override public void onTrackEnd(int trackEnd) { events.add("end " + trackEnd); }
        });

        controller.play(list.get(0));
        idle();
        // A first play yields prepare, then prepared with the registered 10000 ms duration, then
        // state 1.
        assertEquals(List.of("prepare", "prepared 10000", "1"), events);
        assertEquals(10000, controller.getDuration());
        controller.pause();
        // Pausing logs 2; playing the same track again logs only 1, with no new prepare, and
        // setTempo adds no event.
        controller.play(list.get(0));
        controller.setTempo(1.5f);
        assertEquals(List.of("prepare", "prepared 10000", "1", "2", "1"), events);

        events.clear();
        // From the first track, pre wraps to the last one (id 3) and logs 12 before its prepare.
        // next then wraps from 3 back to 1 and logs 11 first.
        controller.pre();
        idle();
        assertEquals(3, controller.getCurrentId());
        controller.next();
        idle();
        assertEquals(1, controller.getAudio().getId());
        assertEquals(List.of("12", "prepare", "prepared 10000", "1", "11", "prepare", "prepared 10000", "1"), events);

        events.clear();
        // Seeking to 4000 and running 3000 ms of looper time puts playback at 7000 ms. The lower
        // bound of 6500 allows the last progress report to come up to 500 ms before that.
        controller.seekTo(4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue("" + lastTime, lastTime >= 6500 && lastTime <= 7000);
        // Another 3500 ms passes the 10000 ms end (7000 + 3500 = 10500). This yields onTrackEnd
        // with 1, state 17 and complete, and the controller stays in STATE_COMPLETE instead of
        // moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of("end 1", "17", "complete"), events);
        assertEquals(MusicController.STATE_COMPLETE, controller.getState());

        events.clear();
        controller.stop();
        // Once stopped, the controller reports a duration of 0.
        assertEquals(0, controller.getDuration());
        Audio broken = audio(4);
        // addException makes the shadow player throw this IOException for that URL. play is then
        // expected to log 3, 6 and error, with no prepare event.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getFileUrl()), new IOException("unreachable"));
        controller.play(broken);
        assertEquals(List.of("3", "6", "error"), events);
    }
}
