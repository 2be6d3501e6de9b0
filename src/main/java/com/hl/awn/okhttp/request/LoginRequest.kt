/*
 * Holds username, password, verifyCode and code, all nullable; fetchUrl returns UrlRequest's login
 * address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_login

class LoginRequest(var username: String?,var password: String?,var verifyCode: String?,var code: String?): BaseRequest() {
    override fun fetchUrl(): String = url_login
}
