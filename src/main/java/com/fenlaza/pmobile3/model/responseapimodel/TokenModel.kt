/*
 * Gson fills the token, its type and any error; only the error decides success.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class TokenModel(@SerializedName("access_token")
                      var accessToken: String? = null,
                      @SerializedName("token_type")
                      var tokenType: String? = null,
                      @SerializedName("error")
                      var error: String? = null): BaseResponseDorderia() {
    /**
     * A response with no token and no error still counts as success.
     */
    override fun isSuccess(): Boolean {
        return error == null
    }
}
