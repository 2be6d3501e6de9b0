/*
 * Holds phone, password, topassword and code for setting a password; fetchUrl returns
 * UrlRequest.url_setPassword.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class SetPwdRequest(
    var userPhone: String?,
    var password: String?,
    var topassword: String?,
    var code: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_setPassword
    }
}
