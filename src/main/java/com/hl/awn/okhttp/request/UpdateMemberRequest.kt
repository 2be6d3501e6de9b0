/*
 * Holds the member profile fields to update; fetchUrl returns UrlRequest.url_updateMember as the
 * endpoint.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

/**
 * Every field is a nullable String, birthday included, so this class does no date parsing or
 * checks.
 */
class UpdateMemberRequest(
    var id: String?,
    var userUrl: String?,
    var nickname: String?,
    var username: String?,
    var sex: String?,
    var birthday: String?,
    var idCard: String?,
    var contactWay: String?,
    var mailbox: String?,
    var userAddress: String?
) : BaseRequest() {
    override fun fetchUrl(): String {
        return UrlRequest.url_updateMember
    }
}
