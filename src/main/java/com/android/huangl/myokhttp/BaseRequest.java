package com.android.huangl.myokhttp;

/**
 * A request: its subclasses' bean properties are the parameters sent, fetchUrl() and method() say
 * where and how. The url has no getter, so it never becomes a parameter itself.
 */
public class BaseRequest {

    private String url;

    public BaseRequest() {
    }

    public BaseRequest(String url) {
        this.url = url;
    }

    public String fetchUrl() {
        return url;
    }

    public String method() {
        return "POST";
    }
}
