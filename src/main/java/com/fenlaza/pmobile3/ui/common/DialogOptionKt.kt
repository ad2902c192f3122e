/*
 * Extension builders that add entries for a post's more-options sheet to a DialogOption keyed by
 * PostMoreOption. Each builder picks an icon and a label for one PostMoreOption value and appends
 * it through addOption. Each returns the same dialog, so calls can be chained before build. Some
 * builders read labels from a passed Context, while others use the dialog's own getString with a
 * user or group name as the format argument. The JvmName annotation keeps the Java class name
 * DialogOptionKt.
 */
@file:JvmName("DialogOptionKt")

package com.fenlaza.pmobile3.ui.common

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.isSavedBookmark

/*Post*/
fun DialogOption<PostMoreOption>.addBookmarkOption(context: Context, post: PostModel) = addOption(
        id = PostMoreOption.BOOKMARK,
        drawableId = if (post.isSavedBookmark()) R.drawable.ic_remove_bookmark else R.drawable.ic_bookmark_follow,
        name = context.getString(if (post.isSavedBookmark()) R.string.removebookmark else R.string.bookmark)
)

/**
 * This resolves to the four-parameter addOption overload, because colorInt and nameSelected have
 * no defaults. The entry therefore starts unselected, and its icon tint falls back to
 * colorSubText.
 */
fun DialogOption<PostMoreOption>.addNotInterestedOption(context: Context): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.NOT_INTERESTED,
            drawableId = R.drawable.ic_not_interested_follow,
            name = context.getString(R.string.notinterestedLabel))
}

/**
 * The label is the unfollowUserFormat string with userName as its argument, read through the
 * dialog rather than a Context.
 */
fun DialogOption<PostMoreOption>.addUnfollowUserOption(userName: String): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.UNFOLLOW,
            drawableId = R.drawable.ic_unfollow,
            name = getString(R.string.unfollowUserFormat, userName))
}

/**
 * Uses the same LEAVE_GROUP id as addLeaveGroupDetailOption. A click handler sees the same type
 * for both entries, and only the label, icon and tint differ.
 */
fun DialogOption<PostMoreOption>.addLeaveGroupOption(groupName: String) = addOption(
        id = PostMoreOption.LEAVE_GROUP,
        drawableId = R.drawable.ic_unfollow,
        name = getString(R.string.leaveGroupDetail, groupName)
)

/**
 * Passing colorInt selects the five-parameter overload. While unselected, the icon is tinted
 * colorRegular instead of colorSubText.
 */
fun DialogOption<PostMoreOption>.addLeaveGroupDetailOption(context: Context) = addOption(
        id = PostMoreOption.LEAVE_GROUP,
        drawableId = R.drawable.ic_leave_group_bold,
        name = context.getString(R.string.leaveGroup),
        colorInt = R.color.colorRegular
)

/**
 * MUTE entry whose muteUserFormat label is filled with userName.
 */
fun DialogOption<PostMoreOption>.addMuteOption(userName: String): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.MUTE,
            drawableId = R.drawable.ic_leave_group,
            name = getString(R.string.muteUserFormat, userName))
}

/**
 * groupName fills the muteGroup string's format argument through the passed context.
 */
fun DialogOption<PostMoreOption>.addMuteGroupOption(context: Context, groupName: String) = addOption(
        id = PostMoreOption.MUTE_GROUP,
        drawableId = R.drawable.ic_mute_follow,
        name = context.getString(R.string.muteGroup, groupName)
)

/**
 * BLOCK entry whose blockUserFormat label is filled with userName.
 */
fun DialogOption<PostMoreOption>.addBlockOption(userName: String): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.BLOCK,
            drawableId = R.drawable.ic_block_follow,
            name = getString(R.string.blockUserFormat, userName)
    )
}

/**
 * REPORT_POST entry with a fixed label from the passed context.
 */
fun DialogOption<PostMoreOption>.addReportPostOption(context: Context): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.REPORT_POST,
            drawableId = R.drawable.ic_flag_follow,
            name = context.getString(R.string.reportpostLabel)
    )
}

/**
 * EDIT_POST entry with the pencil icon and a fixed label.
 */
fun DialogOption<PostMoreOption>.addEditPostOption(context: Context): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.EDIT_POST,
            drawableId = R.drawable.ic_pencil_gray,
            name = context.getString(R.string.editPostLabel)
    )
}

/**
 * DELETE_POST entry with a fixed label and the default icon tint.
 */
fun DialogOption<PostMoreOption>.addDeletePostOption(context: Context): DialogOption<PostMoreOption> {
    return addOption(
            id = PostMoreOption.DELETE_POST,
            drawableId = R.drawable.ic_delete_post,
            name = context.getString(R.string.deletePostLabel)
    )
}

fun DialogOption<PostMoreOption>.addEditPostPrivacyOption(context: Context, isPostInGroup: Boolean = false): DialogOption<PostMoreOption> {
    // The privacy entry is added only for posts outside a group. With the default false, the entry
    // is added.
    if (!isPostInGroup) {
        return addOption(
                id = PostMoreOption.EDIT_POST_PRIVACY,
                drawableId = R.drawable.ic_eye_edit_post,
                name = context.getString(R.string.editPostPrivacyLabel)
        )
    }
    // For a group post nothing is added, and the unchanged dialog is returned so a chain can
    // continue either way.
    return this
}

/**
 * SHARE entry labelled from copyGroupLinkLabel, with its icon tinted colorRegular while
 * unselected.
 */
fun DialogOption<PostMoreOption>.addShareOption(context: Context) = addOption(
        id = PostMoreOption.SHARE,
        drawableId = R.drawable.ic_copy_link_2,
        name = context.getString(R.string.copyGroupLinkLabel),
        colorInt = R.color.colorRegular
)
