/*
 * Holds offset and limit as nullable strings, not numbers; fetchUrl returns UrlRequest's
 * messageList address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_messageList

class MessageListRequest(var offset: String?,
                         var limit: String?): BaseRequest() {
    override fun fetchUrl(): String = url_messageList
}
