package com.android.huangl.myokhttp;

/**
 * Upload progress of a multipart request, told on the main thread.
 */
public interface ProgressListener {

    void onProgress(long current, long total, boolean done);
}
