/*
 * Holds nullable type and version strings; fetchUrl returns the UrlRequest about address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_about

class AboutRequest(var type: String?,var version: String?): BaseRequest(){
    override fun fetchUrl(): String = url_about
}
