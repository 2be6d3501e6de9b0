/*
 * Holds offset, limit and type, all nullable strings; fetchUrl returns UrlRequest's policyList
 * address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class PolicyListRequest(var offset: String?,
                        var limit: String?,
    var type: String?): BaseRequest(){
    override fun fetchUrl(): String  = UrlRequest.url_policyList
}
