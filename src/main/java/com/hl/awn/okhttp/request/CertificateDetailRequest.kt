package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_certificateDetails

/**
 * Certificate detail request for one certificate id, which may be null.
 */
class CertificateDetailRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_certificateDetails
}
