/*
 * Holds offset and limit as strings for the works list; fetchUrl returns UrlRequest.url_worksList.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class WorksListRequest(
    var offset: String?,
    var limit: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_worksList
    }
}
