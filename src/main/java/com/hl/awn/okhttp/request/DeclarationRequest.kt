/*
 * Holds userName, phone and appeal as nullable strings; fetchUrl returns the declaration address
 * from UrlRequest.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_declaration

class DeclarationRequest(var userName: String?,var phone: String?,var appeal: String?): BaseRequest() {
    override fun fetchUrl(): String =  url_declaration
}
