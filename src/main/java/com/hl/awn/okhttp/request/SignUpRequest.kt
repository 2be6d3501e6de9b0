/*
 * Holds academy id, user name, phone, email and company name for a sign-up; fetchUrl returns
 * UrlRequest.url_signUp.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class SignUpRequest(
    var academyId: String?,
    var userName: String?,
    var phone: String?,
    var email: String?,
    var companyName: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_signUp
    }
}
