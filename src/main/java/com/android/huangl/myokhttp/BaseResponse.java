package com.android.huangl.myokhttp;

import com.alibaba.fastjson.JSON;

/**
 * A reply: parse fills a new instance of the caller's own response class from the JSON text.
 */
public class BaseResponse {

    public BaseResponse parse(String json) {
        return JSON.parseObject(json, getClass());
    }
}
