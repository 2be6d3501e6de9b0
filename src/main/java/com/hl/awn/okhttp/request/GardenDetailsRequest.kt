package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_gardenDetails

/**
 * Garden information detail request for one id, which may be null.
 */
class GardenDetailsRequest(var id: String?): BaseRequest() {
    override fun fetchUrl(): String = url_gardenDetails
}
