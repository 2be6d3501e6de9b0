/*
 * Holds labelId, title, offset and limit, all nullable strings and settable after construction;
 * fetchUrl returns UrlRequest's recommendLabelList address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_recommendLabelList

class RecommendLabelListRequest(var labelId: String?,var title: String?,var offset: String?,var limit: String?): BaseRequest(){
    override fun fetchUrl(): String =  url_recommendLabelList
}
