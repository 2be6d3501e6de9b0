/*
 * Holds an audiostoryId with offset, limit and orderType, all nullable strings; fetchUrl returns
 * the getaudioDetails address from UrlRequest.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_getaudioDetails

class AudioDetailsRequest(var audiostoryId: String?,var offset: String?,
                          var limit: String?,
                          var orderType: String?
): BaseRequest(){
    override fun fetchUrl(): String = url_getaudioDetails
}
