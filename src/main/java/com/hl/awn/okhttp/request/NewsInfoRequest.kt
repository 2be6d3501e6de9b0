package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_newsInfo

/**
 * Video work detail request for one id, which may be null.
 */
class NewsInfoRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_newsInfo
}
