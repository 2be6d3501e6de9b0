/*
 * Sends one asynchronous HTTP request per upload call and turns its outcome into a Handler message
 * whose what is the caller's TYPE and whose obj is a BaseResponse built by the caller's response
 * object. The request object becomes a parameter map, and a token header and a fromAndroid flag
 * are added before the call is queued on the shared OkHttpClient. The callback shows and hides a
 * loading dialog around the call and maps failures to local error codes. It sends results only
 * while the Activity context is still alive.
 */
package com.hl.awn.okhttp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.huangl.myokhttp.BaseRequest;
import com.android.huangl.myokhttp.BaseResponse;
import com.android.huangl.myokhttp.CallbackInterface;
import com.android.huangl.myokhttp.ClientInterface;
import com.android.huangl.myokhttp.HttpClientUtils;
import com.android.huangl.myokhttp.HttpRequestCallback;
import com.android.huangl.myokhttp.ProgressListener;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.ui.activity.login.MainActivity;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.dialog.LoadingDialog;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ClientInterfaceImp implements ClientInterface {
    private static volatile ClientInterface anInterface;
    /**
     * Local codes put into synthetic error responses: 1001 for a socket timeout, 1002 for any
     * other IOException, and 1003 when the body cannot be read, parsed or cast.
     */
    private int CODE_TIMEOUT = 1001;
    private int CODE_NET_ERROR = 1002;
    private int CODE_DATA_ERROR = 1003;


    public static ClientInterface getInstance() {
        if (anInterface == null) {
            synchronized (ClientInterfaceImp.class) {
                if (anInterface == null) {
                    anInterface = new ClientInterfaceImp();
                }
            }
        }
        return anInterface;
    }

    @Override
    public void upload(final Context context, BaseRequest jsonRequest, final BaseResponse re, HashMap<String, File[]> fileType,ProgressListener listener, final int TYPE, final boolean show_dialog, final String describe, final Handler mHandler) {
        HttpRequestCallback requestCallback = new HttpRequestCallback();
        setHeader(context, requestCallback);
        // Round-trips the request through fastjson so that its serialized properties become a
        // plain key/value map. A request serializing to {"page":1} would send page=1 plus
        // fromAndroid=1.
        Map map = setPublicParameters(context,JSON.parseObject(JSONObject.toJSONString(jsonRequest),Map.class));
        // The description gets a trailing space before it is handed to the library. The files map
        // and the listener may be null, which is what the shorter overloads pass.
        requestCallback.enqueue(getClient(), jsonRequest.method(), jsonRequest.fetchUrl(), map,describe+" ",fileType, listener, new CallbackInterface() {
            @Override
            public void onStart() {
                // The loading dialog is shown only for an Activity context that is not finishing
                // and only when show_dialog is set; onFinish applies the same test before
                // dismissing it.
                if (context instanceof Activity) {
                    if (show_dialog && context != null && !((Activity) context).isFinishing())
                        LoadingDialog.createLoadingDialog(context);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // obtainMessage tags the message with TYPE so the handler can tell which request
                // produced it; mHandler must be non-null here and in onSuccess.
                Message message = mHandler.obtainMessage(TYPE);
                if (e instanceof SocketTimeoutException) {
                    message.obj = splice(re, CODE_TIMEOUT, "获取数据超时");
                } else {
                    message.obj = splice(re, CODE_NET_ERROR, "网络异常");
                }

                // Only an Activity context that is not finishing receives the message. With any
                // other context the error is printed by printStackTrace and no message is sent.
                if (context instanceof Activity) {
                    if (context != null && !((Activity) context).isFinishing())
                        mHandler.sendMessage(message);
                }
                e.printStackTrace();
            }

            @Override
            public void onSuccess(Call call, Response response) {
                Message message = mHandler.obtainMessage(TYPE);
                try {
                    String result = response.body().string();
                    KLog.d(describe+" ok>> "+result);
                    // The caller's response object decides the result type, and splice uses the
                    // same parse, so successes and errors reach the handler in the same shape.
                    message.obj = re.parse(result);

                    // Server code 102 opens MainActivity and returns before anything is sent, so
                    // the handler gets no message for that request. The cast assumes a
                    // CommonResponse, so any other parse result throws here and falls into the
                    // data-error branch.
                    if(((CommonResponse) message.obj).getCode()==102){
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    // Covers an unreadable body, a parse exception and a failed cast alike, all
                    // reported with code 1003.
                    message.obj = splice(re, CODE_DATA_ERROR, "数据格式错误");
                    e.printStackTrace();
                }
                if (context instanceof Activity) {
                    if (context != null && !((Activity) context).isFinishing())
                        message.sendToTarget();
                }
            }

            @Override
            public void onFinish() {
                if (context instanceof Activity) {
                    if (show_dialog&&context!=null&&!((Activity)context).isFinishing()){
                        LoadingDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Builds a minimal JSON body such as {"code":1001,"msg":...} and parses it with the caller's
     * response object. msg is inserted unescaped, so it must not contain quotes or backslashes.
     */
    private BaseResponse splice(BaseResponse re, int code, String msg) {
        return re.parse("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}");
    }
    private Map setPublicParameters(Context context, Map map) {
        map.put("fromAndroid", "1");
        return map;
    }
    /**
     * 给Http请求添加header开关
     */
    private void setHeader(Context context, HttpRequestCallback requestCallback) {
        // The header is added only when a non-empty token is stored, so requests made without a
        // stored token carry no token header.
        if(!TextUtils.isEmpty(Utils.getToken())){
            requestCallback.addHeader("token",Utils.getToken());
        }
    }
    private OkHttpClient getClient() {
        return HttpClientUtils.getInstance().getOkHttpClient();
    }

    @Override
    public void dowload(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, boolean show_dialog, String describe, String path, Handler mHandler) {

    }

    @Override
    public void uploadJson(Context context, BaseRequest jsonRequest, BaseResponse re, int TYPE, boolean show_dialog, String describe, Handler mHandler) {

    }

}
