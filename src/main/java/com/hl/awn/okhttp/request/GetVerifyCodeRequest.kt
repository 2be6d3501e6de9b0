/*
 * Holds userPhone and validateCode, both nullable; fetchUrl returns UrlRequest's getVerifyCode
 * address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class GetVerifyCodeRequest(var userPhone: String?,var validateCode: String?): BaseRequest() {
    override fun fetchUrl(): String = UrlRequest.url_getVerifyCode
}
