// Stand-in replacement for the Phoenix picker library's options (com.guoxiaoxing.phoenix): opens the system picker, camera or viewer.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;

    private int fileType = MimeType.ofImage();
    private int maxPickNumber = 1;
    private List<MediaEntity> pickedMediaList = new ArrayList<>();

    // The system picker has no setting for these, so they are taken and not used.
    public PhoenixOption theme(int theme) { return this; }
    public PhoenixOption minPickNumber(int number) { return this; }
    public PhoenixOption spanCount(int count) { return this; }
    public PhoenixOption enablePreview(boolean enable) { return this; }
    public PhoenixOption enableCamera(boolean enable) { return this; }
    public PhoenixOption enableAnimation(boolean enable) { return this; }
    public PhoenixOption enableCompress(boolean enable) { return this; }
    public PhoenixOption enableGif(boolean enable) { return this; }
    public PhoenixOption compressPictureFilterSize(int kb) { return this; }
    public PhoenixOption compressVideoFilterSize(int kb) { return this; }
    public PhoenixOption thumbnailHeight(int px) { return this; }
    public PhoenixOption thumbnailWidth(int px) { return this; }
    public PhoenixOption enableClickSound(boolean enable) { return this; }
    public PhoenixOption videoFilterTime(int seconds) { return this; }
    public PhoenixOption mediaFilterSize(int kb) { return this; }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int number) {
        maxPickNumber = number;
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList = list;
        return this;
    }

    /** Mode 1 picks, 2 takes a picture or video, 3 shows the first picked item. */
    public void start(Activity activity, int mode, int requestCode) {
        start(activity, mode, requestCode, 0);
    }

    public void start(Activity activity, int mode, int requestCode, int currentIndex) {
        boolean video = fileType == MimeType.ofVideo();
        Intent intent;
        if (mode == 2) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (mode == 3) {
            if (pickedMediaList == null || currentIndex >= pickedMediaList.size()) return;
            String path = pickedMediaList.get(currentIndex).getFinalPath();
            Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, video ? "video/*" : "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // maxPickNumber only switches multiple selection on or off, so the system picker caps
            // nothing, unlike the library's own picker, which stops selection at maxPickNumber.
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
