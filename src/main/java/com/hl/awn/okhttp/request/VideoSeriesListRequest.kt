/*
 * Holds a series id plus offset and limit, all as strings; fetchUrl returns
 * UrlRequest.url_seriesList.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class VideoSeriesListRequest(
    var id: String?,
    var offset: String?,
    var limit: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_seriesList
    }
}
