package com.hl.music.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keeps the player alive apart from the screens; a bound client takes the controller from MyBinder.
 */
public class MusicPlayerService extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (MusicControllerImp.musicController != null) {
            MusicControllerImp.musicController.stop();
            MusicControllerImp.musicController = null;
        }
        super.onDestroy();
    }

    public class MyBinder extends Binder {

        /** The shared controller, made anew once a client has let the last one go. */
        public MusicController getMusicController() {
            if (MusicControllerImp.musicController == null) {
                MusicControllerImp.musicController = new MusicControllerImp();
            }
            return MusicControllerImp.musicController;
        }
    }
}
