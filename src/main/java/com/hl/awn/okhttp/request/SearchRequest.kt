/*
 * Holds search text and main type id; fetchUrl points this request at UrlRequest.url_searchWorks.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class SearchRequest(
    var search: String?,
    var mainTypeId: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_searchWorks
    }
}
