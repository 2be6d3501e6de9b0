package com.android.huangl.myokhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Life of one request, told on the main thread: onStart, then onSuccess or onFailure, then onFinish.
 */
public interface CallbackInterface {

    void onStart();

    void onFailure(Call call, IOException e);

    void onSuccess(Call call, Response response);

    void onFinish();
}
