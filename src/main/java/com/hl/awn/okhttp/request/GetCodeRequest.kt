/*
 * Holds one nullable userPhone; fetchUrl returns UrlRequest's getCode address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class GetCodeRequest(var userPhone: String?): BaseRequest() {
    override fun fetchUrl(): String = UrlRequest.url_getCode
}
