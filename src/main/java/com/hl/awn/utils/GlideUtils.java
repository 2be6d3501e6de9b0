/*
 * Loads images into ImageViews with Glide and saves remote images to the camera album. The display
 * methods build RequestOptions (placeholder, error image, full disk caching, plus a crop or
 * rounded-corner transform) and pass them to a helper that skips the load when the context is
 * null; downloadImage copies Glide's downloaded file on a worker thread.
 */
package com.hl.awn.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtils {
    private static GlideUtils mSingleton = null;

    /**
     * Lazily creates one shared instance, locking only while none exists.
     */
    public static GlideUtils getInstance() {
        if (mSingleton == null) {
            synchronized (GlideUtils.class) {
                if (mSingleton == null) {
                    mSingleton = new GlideUtils();
                }
            }
        }
        return mSingleton;
    }

    /**
     * address here is a drawable resource id rather than a URL; both picShow overloads centre-crop
     * and show loadImgRes while loading and failureImgRes on error.
     */
    public void picShow(Context mContext, int address, int loadImgRes, int failureImgRes, ImageView imageView) {
        RequestOptions options = getRequestOptions(loadImgRes, failureImgRes);
        options.centerCrop();
        display(mContext,address,imageView,options);
    }

    public void picShow(Context mContext, String address,int loadImgRes, int failureImgRes, ImageView imageView) {
        RequestOptions options = getRequestOptions(loadImgRes, failureImgRes);
        options.centerCrop();
        display(mContext,address,imageView,options);
    }

    /**
     * No placeholder, error image or crop; only full disk caching.
     */
    public void picShowAll(Context context, String address, final ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);  //缓存全部图片
        display(context, address, imageView, options);
    }

    private void display(Context mContext, String address, final ImageView imageView, RequestOptions options) {
        // A null context skips the load and leaves the ImageView unchanged.
        if (mContext != null) {
            Glide.with(mContext)
                    .asDrawable()
                    .load(address)
                    .apply(options)
                    .into(imageView);
        }
    }

    private void display(Context mContext, int address, final ImageView imageView, RequestOptions options) {
        if (mContext != null) {
            Glide.with(mContext)
                    .asDrawable()
                    .load(address)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Shared by both picShow overloads; DiskCacheStrategy.ALL keeps both the source data and the
     * transformed image on disk.
     */
    private RequestOptions getRequestOptions(int loadImgRes, int failureImgRes) {
        return new RequestOptions()
                .placeholder(loadImgRes)
                .error(failureImgRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void picShowCircular(Context mContext, String address, int loadImgRes, int failureImgRes, ImageView imageView) {
        if (mContext == null || mContext == null) {
            return;
        }
        // RoundedCorners(20) gives a 20-pixel corner radius; unlike picShow there is no centre
        // crop.
        RequestOptions options = new RequestOptions()
                .placeholder(loadImgRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(20))
                .error(failureImgRes);
        if (mContext != null) {
            Glide.with(mContext)
                    .asDrawable()
                    .load(address)
                    .apply(options)
                    .into(imageView);
        }
    }
    public void downloadImage(Context mContext,String urlPath) {
        String         fileName              = com.blankj.utilcode.util.FileUtils.getFileName(urlPath);
        // The target is DCIM/Camera/ plus the file name taken from the URL, e.g. a URL ending in
        // a.jpg maps to DCIM/Camera/a.jpg; an existing file there stops the download with a toast.
        final String downloadToAlbumPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + File.separator + "Camera" + File.separator + fileName;
        if (com.blankj.utilcode.util.FileUtils.isFileExists(downloadToAlbumPath)){
            ToastUtils.showShort("文件已下载");
            return;
        }
        // Glide's blocking get() must not run on the main thread, so the download and the copy run
        // on a new thread.
        new Thread(() -> {
            try {
                File target = Glide.with(mContext)
                        .load(urlPath)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                // 拷贝到指定目录
                boolean copy = com.blankj.utilcode.util.FileUtils.copy(target.getAbsolutePath(), downloadToAlbumPath);
                // Glide's cached file is copied to the album path; a false result, or a failed or
                // interrupted download, all end in the failure toast.
                if (copy) {
                    // ToastUtils shows the toast on the main thread, so this worker thread ends.
                    ToastUtils.showShort("文件下载成功");
                } else {
                    ToastUtils.showShort("文件下载失败");
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败");
            } catch (InterruptedException e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败");
            }
        }).start();
    }
}
