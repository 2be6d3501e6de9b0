package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_getPolicyDetails

/**
 * Policy detail request for one policy id, which may be null.
 */
class PolicyDetailsRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_getPolicyDetails
}
