/*
 * Holds offset, limit, typeId and mainTypeId as nullable strings, so numbers travel as text;
 * fetchUrl returns UrlRequest's audioList address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_audioList

class AudioListRequest(var offset: String?,
                       var limit: String?,
                       var typeId: String?,
                       var mainTypeId: String?): BaseRequest() {
    override fun fetchUrl(): String = url_audioList
}
