/*
 * Holds offset and limit, both nullable strings; fetchUrl returns UrlRequest's recruitmentList
 * address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_recruitmentList

class RecruitmentListRequest(var offset: String?,var limit: String?): BaseRequest() {
    override fun fetchUrl(): String = url_recruitmentList
}
