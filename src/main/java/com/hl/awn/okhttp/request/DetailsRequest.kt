package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_details

/**
 * User details request for the logged-in user id, which may be null.
 */
class DetailsRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_details
}
