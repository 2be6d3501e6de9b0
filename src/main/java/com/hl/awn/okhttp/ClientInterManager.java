/*
 * Gives callers one entry point for sending requests. Each shorter upload overload fills in
 * defaults and passes on to the next, ending in the nine-argument form that hands everything to
 * the ClientInterfaceImp singleton. The manager keeps no request state of its own. getInstance
 * creates one object on its first call and returns that object on later calls.
 */
package com.hl.awn.okhttp;

import android.content.Context;
import android.os.Handler;

import com.android.huangl.myokhttp.BaseRequest;
import com.android.huangl.myokhttp.BaseResponse;
import com.android.huangl.myokhttp.ProgressListener;

import java.io.File;
import java.util.HashMap;

public class ClientInterManager {
    public static ClientInterManager instance;

    public static ClientInterManager getInstance() {
        if (instance == null) {
            synchronized (ClientInterManager.class) {
                if (instance == null) {
                    instance = new ClientInterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Supplies a fixed default description string, which the implementation passes along with the
     * request and uses as a log prefix.
     */
    public void upload(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, Handler mHandler) {
        upload(context, jsonRequest, re, TYPE, "接口请求", mHandler);
    }

    public void upload(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, String describe, Handler mHandler) {
        upload(context, jsonRequest, re, TYPE, true, describe, mHandler);
    }

    /**
     * Passes no files and no progress listener, so callers that need a multipart upload or
     * progress reports must call the full overload.
     */
    public void upload(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, boolean show_dialog, String describe, Handler mHandler) {
        upload(context, jsonRequest, re, null, null, TYPE, show_dialog, describe, mHandler);
    }

    public void upload(Context context, BaseRequest jsonRequest, BaseResponse re, HashMap<String, File[]> fileType, ProgressListener listener, int TYPE, boolean show_dialog, String describe, Handler mHandler) {
        ClientInterfaceImp.getInstance().upload(context, jsonRequest, re, fileType, listener, TYPE, show_dialog, describe, mHandler);
    }

}
