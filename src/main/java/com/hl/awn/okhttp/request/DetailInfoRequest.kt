package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_detailInfo

/**
 * Lecture detail request for one academy id, which may be null.
 */
class DetailInfoRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_detailInfo
}
