/*
 * Holds one nullable superId; fetchUrl returns the listWorksType address from UrlRequest.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_listWorksType

class ListWorksTypeRequest(var superId: String?): BaseRequest() {
    override fun fetchUrl(): String = url_listWorksType
}
