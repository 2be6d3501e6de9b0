package com.hl.awn.okhttp.response;

import com.android.huangl.myokhttp.BaseResponse;

/**
 * Base of every reply: the server's status code and message; the subclasses add their data.
 */
public class CommonResponse extends BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
