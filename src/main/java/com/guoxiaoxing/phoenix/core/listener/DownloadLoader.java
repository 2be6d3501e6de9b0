package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;

/**
 * Callback used to download an image shown at a given position.
 */
public interface DownloadLoader {
    /**
     * Download an image.
     *
     * @param context  context
     * @param url      The url of the image
     * @param position The position of the image
     */
    void downloadImage(Context context, String url, int position);
}
