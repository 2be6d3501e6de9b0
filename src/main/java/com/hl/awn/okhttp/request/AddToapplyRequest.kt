/*
 * Bundles name, contact phone, intended job and description as nullable strings; fetchUrl returns
 * UrlRequest's addToapply address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_addToapply

class AddToapplyRequest(var name: String?,var contactPhone: String?,var intentionJob: String?,var describe: String?): BaseRequest() {
    override fun fetchUrl(): String = url_addToapply
}
