package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_getMessageDetails

/**
 * Message detail request for one message id, which may be null.
 */
class MessageDetailsRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_getMessageDetails
}
