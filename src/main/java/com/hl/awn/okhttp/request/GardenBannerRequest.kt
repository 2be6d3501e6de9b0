package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_parkBannerList

/**
 * Garden banner list request filtered by type, which may be null.
 */
class GardenBannerRequest(var type: String?): BaseRequest() {
    override fun fetchUrl(): String = url_parkBannerList
}
