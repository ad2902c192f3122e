/*
 * Holds the logged-in user's chat profile, which Gson reads from the response's "data" object next
 * to whatever BaseResponseModel carries.
 */
package com.fenlaza.pmobile3.model.conversation

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.google.gson.annotations.SerializedName

/** The chat profile of the logged-in user. */
data class UserProfileResponse(
    @SerializedName("data") val data: UserProfileData? = null
) : BaseResponseModel() {
    /**
     * Every field defaults to null, so a key missing from the JSON stays null.
     */
    data class UserProfileData(
        @SerializedName("userID") val userID: String? = null,
        @SerializedName("displayName") val displayName: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("chatId") val chatId: String? = null
    )
}
