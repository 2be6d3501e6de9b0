/*
 * Holds old, new and confirm password strings, all nullable and settable after construction;
 * fetchUrl returns UrlRequest's ChangePassword address.
 */
package com.hl.awn.okhttp.request

import com.android.huangl.myokhttp.BaseRequest
import com.hl.awn.okhttp.request.UrlRequest.url_ChangePassword

class ChangePwdRequest(var oldPassword: String?,var newPassword: String?,var confirmPassword: String?): BaseRequest() {
    override fun fetchUrl(): String = url_ChangePassword
}
