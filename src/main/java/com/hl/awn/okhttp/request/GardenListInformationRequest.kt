/*
 * Holds only offset and limit, both nullable strings; fetchUrl returns the gardenListInformation
 * address from UrlRequest.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_gardenListInformation

class GardenListInformationRequest(var offset: String?,
                                   var limit: String?): BaseRequest() {
    override fun fetchUrl(): String = url_gardenListInformation
}
