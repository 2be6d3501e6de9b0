/*
 * Holds phone, verify code and picture code for registration; fetchUrl returns
 * UrlRequest.url_register as its endpoint.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class RegisterRequest(
    var userPhone: String?,
    var verifyCode: String?,
    var pictureCode: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_register
    }
}
