// Stand-in replacement for the Phoenix picker library's entry point (com.guoxiaoxing.phoenix): starts the picker and reads its result as local files.
package com.guoxiaoxing.phoenix.picker;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static final Phoenix INSTANCE = new Phoenix();
    private ImageLoader imageLoader;

    private Phoenix() {
    }

    public static Phoenix config() {
        return INSTANCE;
    }

    public Phoenix imageLoader(ImageLoader loader) {
        // The loader is only stored here and nothing in this class calls it, unlike the library,
        // whose picker grid draws thumbnails through it.
        imageLoader = loader;
        return this;
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** The picked or captured media as local files; empty when nothing can be read. */
    public static List<MediaEntity> result(Intent data) {
        // The library reads back the list its own picker activity put into the intent. Here, each
        // Uri from the system picker, or a camera thumbnail bitmap when no Uri came back, is
        // copied into the cache directory and that copy's path is returned.
        List<MediaEntity> list = new ArrayList<>();
        if (data == null) return list;
        Context context = Utils.getApp();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                list.add(new MediaEntity(localPath(context, uri)));
            }
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File file = new File(context.getCacheDir(), "phoenix_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                list.add(new MediaEntity(file.getAbsolutePath()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String localPath(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(context.getCacheDir(), "phoenix_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
