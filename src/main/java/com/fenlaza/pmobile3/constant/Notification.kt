/*
 * Maps each server notification code to a string resource and to a TypeNotifi that decides which
 * fields of a NotificationDataResponse fill that string's format arguments. getTitle matches the
 * response's notifyType against the constant names, then formats the resource with the two fields
 * its category needs. The companion lists group codes by the detail screen they belong to: post,
 * group or profile. The matching is by exact constant name, so renaming a constant changes which
 * server code it handles.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.NotificationDataResponse

/**
 * type picks the pair of response fields passed to the string's format arguments, and value is the
 * string resource id given to Context.getString.
 */
enum class Notification(val type: TypeNotifi, val value: Int) {
    // EMPTY
    EMPTY(TypeNotifi.EMPTY,0),

    //ACTOR_POST_OWNER
    P1(TypeNotifi.ACTOR_POST_OWNER,R.string.likedYourPostLabel),
    /**
     * Every P and FR entry uses ACTOR_POST_OWNER, so its string receives the actor name first and
     * the post owner name second.
     */
    P2(TypeNotifi.ACTOR_POST_OWNER,R.string.otherLikedYourPost),
    P3(TypeNotifi.ACTOR_POST_OWNER,R.string.likedPostYouAreTagged),
    P4(TypeNotifi.ACTOR_POST_OWNER,R.string.otherLikedPostYouAreTagged),
    P5(TypeNotifi.ACTOR_POST_OWNER,R.string.likedPostOnYourTimeline),
    P6(TypeNotifi.ACTOR_POST_OWNER,R.string.otherLikedPostOnYourTimeline),
    P7(TypeNotifi.ACTOR_POST_OWNER,R.string.commentedOnYourPost),
    P8(TypeNotifi.ACTOR_POST_OWNER,R.string.commentedOnPostThatYouTagged),
    P9(TypeNotifi.ACTOR_POST_OWNER,R.string.commentOnOwnerPost),
    P10(TypeNotifi.ACTOR_POST_OWNER,R.string.repliedCommentThatYouMentioned),
    P11(TypeNotifi.ACTOR_POST_OWNER,R.string.repliedToYourComment),
    P12(TypeNotifi.ACTOR_POST_OWNER,R.string.repliedCommentOnYourPost),
    P13(TypeNotifi.ACTOR_POST_OWNER,R.string.taggedYouInPost),
    P14(TypeNotifi.ACTOR_POST_OWNER,R.string.mentionedYouInComment),
    P15(TypeNotifi.ACTOR_POST_OWNER,R.string.postedOnYourTimeline),
    P16(TypeNotifi.ACTOR_POST_OWNER,R.string.postedAnUpdate),
    P17(TypeNotifi.ACTOR_POST_OWNER,R.string.sharedYourPost),
    P18(TypeNotifi.ACTOR_POST_OWNER,R.string.sharedPostOnYourTimeline),
    P19(TypeNotifi.ACTOR_POST_OWNER,R.string.commentedOnPostOnYourTimeline),
    P20(TypeNotifi.ACTOR_POST_OWNER,R.string.repliedCommentPostYourTimeline),
    P21(TypeNotifi.ACTOR_POST_OWNER,R.string.likedYourComment),
    P22(TypeNotifi.ACTOR_POST_OWNER,R.string.otherLikedYourComment),
    P23(TypeNotifi.ACTOR_POST_OWNER,R.string.othersCommentYourPost),
    P24(TypeNotifi.ACTOR_POST_OWNER,R.string.otherCommentYourPostYouAreTagged),
    P25(TypeNotifi.ACTOR_POST_OWNER,R.string.othersCommentedPost),
    P26(TypeNotifi.ACTOR_POST_OWNER,R.string.othersRepliedCommentYouMentionedOnPost),
    P27(TypeNotifi.ACTOR_POST_OWNER,R.string.otherRepliedYourCommentOnPost),
    P28(TypeNotifi.ACTOR_POST_OWNER,R.string.othersRepliedToCommentYourPost),
    P29(TypeNotifi.ACTOR_POST_OWNER,R.string.othersCommentedOnPostYourTimeline),
    P30(TypeNotifi.ACTOR_POST_OWNER,R.string.othersRepliedToCommentPostYourTimeline),
    FR1(TypeNotifi.ACTOR_POST_OWNER,R.string.sentYouFriendRequest),
    /**
     * FR2 is also the only entry in typeProfileDetail.
     */
    FR2(TypeNotifi.ACTOR_POST_OWNER,R.string.acceptedYourFriendRequest),

    //GROUP
    G1(TypeNotifi.ACTOR_GROUP_NAME,R.string.postInGroupNeedsApproval),
    /**
     * GROUP_NAME entries get the group name in both format positions, so a string may use one or
     * both placeholders.
     */
    G2(TypeNotifi.GROUP_NAME,R.string.somePendingPostsInNeedApproval),
    G3(TypeNotifi.GROUP_NAME,R.string.anAdminApprovedYourPostInGroup),
    G4(TypeNotifi.ACTOR_GROUP_NAME,R.string.reportedAPostInGroup),
    G5(TypeNotifi.GROUP_NAME,R.string.someContentReportedInGroupNeedReviewed),
    G6(TypeNotifi.ACTOR_GROUP_NAME,R.string.requestedJoinYourGroup),
    G7(TypeNotifi.ACTOR_GROUP_NAME,R.string.otherRequestedJoinYourGroup),
    G8(TypeNotifi.GROUP_NAME,R.string.welcomeToGroupAdminHaveApproved),
    G9(TypeNotifi.ACTOR_GROUP_NAME,R.string.requiredApprovalJoinGroup),
    G10(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersRequiredApprovalToJoinGroup),
    G11(TypeNotifi.ACTOR_GROUP_NAME,R.string.invitedYouToJoinGroup),
    G12(TypeNotifi.ACTOR_GROUP_NAME,R.string.postedInGroup),
    G13(TypeNotifi.GROUP_NAME,R.string.adminChangeGroupRuled),
    G14(TypeNotifi.GROUP_NAME,R.string.adminChangeGroupPrivacy),
    /**
     * G15 is the only CHANGE_GROUP_NAME entry, so it is the only one formatted with the old and
     * new group names.
     */
    G15(TypeNotifi.CHANGE_GROUP_NAME,R.string.adminChangedTheNameOfGroup),
    G16(TypeNotifi.GROUP_NAME,R.string.adminChangedGroupCoverPhoto),
    G17(TypeNotifi.GROUP_NAME,R.string.youHaveBeenAddedGroupAdminOfGroup),
    G18(TypeNotifi.ACTOR_GROUP_NAME,R.string.likedYourPostInGroup),
    G19(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersLikedYourPostInGroup),
    G20(TypeNotifi.ACTOR_GROUP_NAME,R.string.likePostThatYouTaggedInGroup),
    G21(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersLikedPost),
    G22(TypeNotifi.ACTOR_GROUP_NAME,R.string.commentedYourPostInGroup),
    G23(TypeNotifi.ACTOR_GROUP_NAME,R.string.commentPostThatYouTagged),
    G24(TypeNotifi.ACTOR_GROUP_NAME,R.string.commentedPostThatYouFollowingInGroup),
    G25(TypeNotifi.ACTOR_GROUP_NAME,R.string.repliedToCommentThatYouMentionedInGroup),
    G26(TypeNotifi.ACTOR_GROUP_NAME,R.string.repliedToYourCommentInGroup),
    G27(TypeNotifi.ACTOR_GROUP_NAME,R.string.repliedToCommentYourPostInGroup),
    G28(TypeNotifi.ACTOR_GROUP_NAME,R.string.taggedYouInPostInGroup),
    G29(TypeNotifi.ACTOR_GROUP_NAME,R.string.mentionedYouInCommentInGroup),
    G30(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersCommentedOnYourPostInGroup),
    G31(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersCommentedPostThatYouAreTagged),
    G32(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersCommentOnPostThatYouAreFollowingInGroup),
    G33(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersRepliedToCommentThatYouAreTagged),
    G34(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersRepliedToYourCommentInGroup),
    G35(TypeNotifi.ACTOR_GROUP_NAME,R.string.othersRepliedToCommentOnYourPostInGroup),
    G36(TypeNotifi.GROUP_NAME,R.string.groupAdminHaveRejectedYourRequestJoinGroup),

    //SYSTEM_NOTIFICATION
    SN4(TypeNotifi.ACTOR_POST_OWNER,R.string.adminDeletedYourPostPeopleWhoJoinAsCqAdmin),
    /**
     * System entries mix categories: SN4 and SN6 format with actor and post owner, SN10 with actor
     * and group, and the rest with the group name.
     */
    SN5(TypeNotifi.GROUP_NAME,R.string.adminDeletedYourPostInGroup),
    SN6(TypeNotifi.ACTOR_POST_OWNER,R.string.adminHideYouPost),
    SN7(TypeNotifi.GROUP_NAME,R.string.groupAdminHideYourPostInGroup),
    SN8(TypeNotifi.GROUP_NAME,R.string.reportedPost),
    SN9(TypeNotifi.GROUP_NAME,R.string.othersReportedPost),
    SN10(TypeNotifi.ACTOR_GROUP_NAME,R.string.reportedPostInGroup),
    SN11(TypeNotifi.GROUP_NAME,R.string.someContentsReportedInGroupNeedBeReviewed),
    /**
     * A notifyType of exactly "REMAINING" matches this constant and is formatted as
     * ACTOR_POST_OWNER, unlike unknown codes, which reach the else branch and get the same string
     * with no arguments.
     */
    REMAINING(TypeNotifi.ACTOR_POST_OWNER,R.string.remaining);

    companion object {
        /**
         * Holds constant names as strings, while typeProfileDetail holds the constants themselves.
         * Some names, such as G12, G3 and SN4, appear more than once.
         */
        val typePostDetail: ArrayList<String> =
            arrayListOf(P1.name,
                P2.name, P3.name, P4.name, P5.name, P6.name, P7.name, P23.name, P8.name, P24.name, P9.name, P25.name, P26.name, P10.name, P11.name, P27.name, P12.name, P28.name, P14.name, P19.name, P20.name, P29.name, P21.name, P13.name, P15.name, SN4.name, SN5.name, SN6.name, SN7.name, P30.name, P22.name, G12.name, P16.name, P17.name, P18.name, G3.name, G12.name, G18.name, G19.name, G20.name, G21.name, G28.name, G1.name, G2.name, G3.name, G4.name, G5.name, G18.name, G19.name, G20.name, G21.name, G22.name, G30.name, G23.name, G31.name, G24.name, G32.name, G25.name, G33.name, G26.name, G34.name, G27.name, G35.name, G28.name, G29.name, SN4.name, SN5.name, SN6.name, SN7.name)

        /**
         * Group-level events such as join requests, invitations and group setting changes.
         */
        val typeGroupDetail: ArrayList<String> =
            arrayListOf(G6.name, G7.name, G8.name, G9.name, G10.name, G36.name, G11.name, G13.name, G14.name, G15.name, G16.name, G17.name)

        /**
         * Typed as Notification rather than String, so membership is checked against a constant
         * and not against a raw notifyType name.
         */
        val typeProfileDetail: ArrayList<Notification> = arrayListOf(FR2)

        /**
         * Builds the display title for one notification; a null response, or a null or unknown
         * notifyType, yields the REMAINING text.
         */
        fun getTitle(context: Context, data: NotificationDataResponse?): String {
            // A null data and a non-null data with a null notifyType both end up as EMPTY.
            val notifyType = data?.notifyType
            // EMPTY works as a sentinel so that the when below needs only one fallback branch.
            val type: Notification = if (data == null || notifyType == null) {
                EMPTY
            } else {
                // The match is a linear, case-sensitive scan over all constants. For example,
                // "g15" or "X9" finds nothing and becomes EMPTY, while "G15" becomes G15.
                values().find { it.name == notifyType } ?: EMPTY
            }
            // Here type is not EMPTY only if data was non-null, but the compiler cannot infer
            // that, so the safe calls stay. Null fields become "" so the text never shows "null".
            return when (type.type) {
                // For example, "G18" yields likedYourPostInGroup formatted with actorName and then
                // groupName.
                TypeNotifi.ACTOR_GROUP_NAME -> context.getString(
                    type.value,
                    data?.actorName ?: "",
                    data?.groupName ?: ""
                )
                TypeNotifi.ACTOR_POST_OWNER -> context.getString(
                    type.value,
                    data?.actorName ?: "",
                    data?.postOwnerName ?: ""
                )
                // groupName is passed twice, so either placeholder in these strings receives the
                // same group name.
                TypeNotifi.GROUP_NAME -> context.getString(
                    type.value,
                    data?.groupName ?: "",
                    data?.groupName ?: ""
                )
                // The old name is passed before the new name, so the resource must use its
                // placeholders in that order.
                TypeNotifi.CHANGE_GROUP_NAME -> context.getString(
                    type.value,
                    data?.oldGroupName ?: "",
                    data?.newGroupName ?: ""
                )
                else -> context.getString(REMAINING.value)
            }
        }
    }
}
