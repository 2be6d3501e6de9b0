/*
 * Builds and enqueues one OkHttp request, then relays its outcome to a CallbackInterface on the
 * main thread. For GET, enqueue puts the non-null params in the query string. Other methods get a
 * body from body(): a form when there are no files, otherwise multipart, wrapped in ProgressBody
 * when a listener is given. Headers added with addHeader build up in this instance and go on every
 * later request it sends. onStart is posted before the call is enqueued; onSuccess and onFinish
 * are posted together only after the whole response body has been read on OkHttp's thread.
 */
package com.android.huangl.myokhttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends one request: the params as a form (in the query for GET), or as multipart with the files,
 * and tells the callback on the main thread.
 */
public class HttpRequestCallback {
    private static final String TAG = "HttpRequestCallback";
    /**
     * Never reset, and add appends, so adding the same name twice sends both values on every
     * request from this instance.
     */
    private final Headers.Builder headers = new Headers.Builder();
    /**
     * All callback and progress posts go through this one main-looper handler, so they run in the
     * order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    /**
     * params is a raw Map: keys and values are sent as their String.valueOf form, and entries with
     * null values are left out.
     */
    public void enqueue(OkHttpClient client, String method, String url, Map params, String describe,
                        HashMap<String, File[]> files, ProgressListener listener, final CallbackInterface callback) {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if ("GET".equalsIgnoreCase(method)) {
            // HttpUrl.get throws IllegalArgumentException for a url it cannot parse, before
            // onStart is posted.
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Object key : params.keySet()) {
                // Null values are dropped, so {id=null, type=2} becomes ?type=2.
                if (params.get(key) != null) query.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
            }
            builder.url(query.build()).get();
        } else {
            builder.url(url).method(method.toUpperCase(), body(params, files, listener));
        }
        Log.d(TAG, describe + method + " " + url + " " + params);
        // Posted before enqueue on the same handler as the outcome posts, so onStart always runs
        // before onFailure or onSuccess.
        mainHandler.post(callback::onStart);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFinish runs in the same runnable, straight after onFailure, so the order is
                // kept.
                mainHandler.post(() -> {
                    callback.onFailure(call, e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Read here, off the main thread, so the callback can read the body on it.
                byte[] bytes;
                // The content type is read before the body is closed by the try block below.
                MediaType type = response.body().contentType();
                try (ResponseBody body = response.body()) {
                    bytes = body.bytes();
                } catch (IOException e) {
                    // A failed body read takes the failure path, so the callback gets onFailure
                    // and then onFinish.
                    onFailure(call, e);
                    return;
                }
                // The rebuilt response keeps the status and headers but carries an in-memory copy
                // of the bytes, which stays readable after the original body is closed.
                Response buffered = response.newBuilder().body(ResponseBody.create(bytes, type)).build();
                mainHandler.post(() -> {
                    callback.onSuccess(call, buffered);
                    callback.onFinish();
                });
            }
        });
    }

    private RequestBody body(Map params, HashMap<String, File[]> files, ProgressListener listener) {
        // A null or empty files map produces a url-encoded form body with the non-null params.
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object key : params.keySet()) {
                if (params.get(key) != null) form.add(String.valueOf(key), String.valueOf(params.get(key)));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object key : params.keySet()) {
            if (params.get(key) != null) multipart.addFormDataPart(String.valueOf(key), String.valueOf(params.get(key)));
        }
        for (Map.Entry<String, File[]> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                // The type is guessed from the file name's extension; a name it cannot match is
                // sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                // Each file in the array becomes its own part under the same field name, so "img"
                // with two files sends two parts named img.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
            }
        }
        MultipartBody body = multipart.build();
        // Only wrapped when a listener is given; otherwise the multipart body is sent as built.
        return listener == null ? body : new ProgressBody(body, listener);
    }

    /** Counts the bytes written out and reports them to the listener. */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressListener listener;

        ProgressBody(RequestBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // For a multipart body, the length is computed from its parts and is -1 if any part's
            // length is unknown.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The bytes are forwarded before they are counted, so a failed write is never
                    // reported as progress.
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    // current is copied into a final local for the lambda; with total 2048, writes
                    // of 1024 and 1024 report (1024, 2048, false) and then (2048, 2048, true).
                    mainHandler.post(() -> listener.onProgress(current, total, current == total));
                }
            });
            body.writeTo(counting);
            // flush pushes the bytes still held in the counting buffer through the forwarding sink
            // before writeTo returns; without it the last chunk would be neither sent nor
            // reported.
            counting.flush();
        }
    }
}
