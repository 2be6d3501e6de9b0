/*
 * Extends CommonResponse with a nullable data that holds a verifyCode string.
 */
package com.hl.awn.okhttp.response

import java.io.Serializable

class GetVerifyCodeResponse : CommonResponse() {

    var data: DataBean? = null

    class DataBean : Serializable {

        var verifyCode: String? = null
    }
}
