/*
 * Holds one nullable mainTypeId; fetchUrl returns UrlRequest's listBanner address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class BannerRequest(var mainTypeId: String?): BaseRequest() {
    override fun fetchUrl(): String  = UrlRequest.url_listBanner
}
