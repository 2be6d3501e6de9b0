/*
 * Holds six nullable strings, from worksName to typeName; fetchUrl returns the addActivist address
 * from UrlRequest.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class AddActivistRequest(var worksName: String?,var phone: String?,var email: String?,var demand: String?,var typeId: String?,var typeName: String?): BaseRequest() {
    override fun fetchUrl(): String  = UrlRequest.url_addActivist
}
