/*
 * Holds offset, limit, mainTypeId and typeID as nullable strings; fetchUrl returns UrlRequest's
 * JinFengVideoList address. typeID ends in a capital D, unlike typeId in the other requests.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_JinFengVideoList

class JinFengVideoListRequest(var offset: String?,
                              var limit: String?,
                              var mainTypeId: String?,
                              var typeID: String?): BaseRequest() {
    override fun fetchUrl(): String = url_JinFengVideoList
}
