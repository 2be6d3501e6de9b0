/*
 * Holds userPhone, two codes and a password pair, all nullable; fetchUrl returns UrlRequest's
 * updatePassword address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class ForgetPwdRequest(var userPhone: String?,var code: String?,var verifyCode: String?,var password: String?,var topassword: String?): BaseRequest(){
    override fun fetchUrl(): String =  UrlRequest.url_updatePassword
}
