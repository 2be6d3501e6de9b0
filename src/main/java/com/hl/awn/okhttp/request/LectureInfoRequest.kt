/*
 * Holds an id and expertsId, both nullable; fetchUrl returns UrlRequest's lectureInfo address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_lectureInfo

class LectureInfoRequest(var id: String?,var expertsId: String?): BaseRequest(){
    override fun fetchUrl(): String = url_lectureInfo
}
