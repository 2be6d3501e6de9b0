package com.android.huangl.myokhttp;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.HashMap;

/**
 * Sends a request and hands the parsed reply to the handler as a message of the given TYPE.
 */
public interface ClientInterface {

    void upload(Context context, BaseRequest jsonRequest, BaseResponse re, HashMap<String, File[]> fileType, ProgressListener listener, int TYPE, boolean show_dialog, String describe, Handler mHandler);

    void dowload(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, boolean show_dialog, String describe, String path, Handler mHandler);

    void uploadJson(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, boolean show_dialog, String describe, Handler mHandler);
}
