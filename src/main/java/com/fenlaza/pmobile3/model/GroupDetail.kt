/*
 * Describes a group's name, settings and member count, plus the user_id, user_role, user_status
 * and user_info fields. Gson maps the snake_case JSON keys onto camelCase properties.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * userId is a val, so it is set only through the constructor or by Gson's reflection. The
 * invited_by key is read into userInfoInvite, a second UserInfo beside userInfo. postApproval is
 * the only Boolean and sumMember the only Int. The other settings, such as privacy and visible,
 * arrive as strings.
 */
data class GroupDetail(
        @SerializedName("group_name")
        var groupName: String? = null,
        @SerializedName(value = "user_id")
        val userId: String? = null,
        @SerializedName(value = "user_role")
        var userRole: String? = null,
        @SerializedName(value = "user_status")
        var userStatus: String? = null,
        @SerializedName(value = "user_info")
        var userInfo: UserInfo? = null,
        @SerializedName(value = "cover_photo")
        var coverPhoto: String? = null,
        @SerializedName("privacy")
        var privacy: String? = null,
        @SerializedName("visible")
        var visible: String? = null,
        @SerializedName("sum_member")
        var sumMember: Int? = null,
        @SerializedName("right_to_post")
        var rightToPost: String? = null,
        @SerializedName("post_approval")
        var postApproval: Boolean? = null,
        @SerializedName("approve_member_request")
        var approveMemberRequest: String? = null,
        @SerializedName("invited_by")
        var userInfoInvite: UserInfo? = null ) {

}
