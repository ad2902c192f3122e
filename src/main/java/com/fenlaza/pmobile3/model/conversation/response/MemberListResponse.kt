/*
 * Holds a member list read from the "data" JSON field and turns each entry into a local
 * UserMessageModel, with the avatar URL built from the member's chat ID.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.TypeRoleUser
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class MemberListResponse(
    @SerializedName("data")
    var data: List<MemberListModel>
) : BaseResponseModel() {

    /**
     * The ID is inserted into the URL path as given, without encoding.
     */
    private fun getAvatarFromUserID(userId: String): String {
        return "https://chat-api.example/api/v4/users/$userId/image"
    }

    fun transformToLocal(): List<UserMessageModel> {
        return data.map {
            // The role is channel_user only when the raw role is exactly "user". Any other value
            // becomes channel_admin.
            UserMessageModel(
                id = it.roomId,
                name = it.userName,
                role = if (it.role == "user") TypeRoleUser.channel_user.value else TypeRoleUser.channel_admin.value,
                avatar = getAvatarFromUserID(it.chatId),
                chatId = it.chatId
            )
        }
    }
}
