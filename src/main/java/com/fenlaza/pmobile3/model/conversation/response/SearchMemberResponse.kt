/*
 * Maps a member-search API response into local user models, giving each member a role value and an
 * avatar URL built from its id.
 */
package com.fenlaza.pmobile3.model.conversation.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.TypeRoleUser
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

@Keep
data class SearchMemberResponse(
    @SerializedName("data")
    val data: List<MemberResponse>
): BaseResponseModel() {
    /**
     * The id is inserted into the path as-is, without encoding.
     */
    private fun getAvatarFromUserID(userID: String): String = "https://messaging.example/api/v4/users/$userID/image"

    @Keep
    fun transformToLocal(): List<UserMessageModel>
    {
        // Missing ids and usernames become empty strings; the role is channel user only when roles
        // equals exactly "user", otherwise channel admin.
        return this.data.map {
                dataModel ->
            UserMessageModel(
                id = dataModel.id.orEmpty(),
                name = dataModel.username.orEmpty(),
                role = if(dataModel.roles == "user") TypeRoleUser.channel_user.value else TypeRoleUser.channel_admin.value,
                avatar = getAvatarFromUserID(dataModel.id.orEmpty())
            )
        }
    }
}
