/*
 * Holds a phone, verifyCode and code as nullable strings; fetchUrl returns UrlRequest's
 * ChangePhone address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_ChangePhone

class ChangePhoneRequest(var phone: String?,var verifyCode: String?,var code: String?): BaseRequest(){
    override fun fetchUrl(): String = url_ChangePhone
}
