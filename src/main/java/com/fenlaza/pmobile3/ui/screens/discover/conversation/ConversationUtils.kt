/*
 * Builds the option lists for the group member action menu and shows the confirmation dialogs for
 * deleting a group, leaving a group and removing a member, plus a notice that the user must leave
 * the group. The builders start from a new DialogOption and chain addOptionWhen, so options appear
 * in the order of the calls. Each confirmation dialog puts the destructive action on the negative
 * button. Only selectedNegWithDismiss reaches the caller's callback, while the positive and plain
 * negative handlers are empty.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MessageViewMoreProfileInGroup
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.showAlertDialog

object ConversationUtils {
    /**
     * Adds the item only when callback returns true for it. The default callback always returns
     * true, so every call in this file adds its option. The label comes from the item's string
     * resource formatted with userName through contextZ, and the icon comes from drawableRes.
     * Returning the receiver lets calls chain.
     */
    private fun DialogOption<MessageViewMoreProfileInGroup>.addOptionWhen(
        item: MessageViewMoreProfileInGroup,
        userName: String,
        callback: MessageViewMoreProfileInGroup.() -> Boolean = { true }
    ): DialogOption<MessageViewMoreProfileInGroup> {
        if (callback(item)) {
            addOption(
                id = item,
                drawableId = item.drawableRes,
                name = contextZ.getString(item.stringRes, userName)
            )
        }
        return this
    }

    /**
     * Yields four options, in this order: make group admin, message, view profile and remove.
     */
    fun dialogProfileMemberBuilder(userName: String): DialogOption<MessageViewMoreProfileInGroup> {
        return DialogOption<MessageViewMoreProfileInGroup>()
            .addOptionWhen(MessageViewMoreProfileInGroup.MAKE_GROUP_ADMIN, userName)
            .addOptionWhen(MessageViewMoreProfileInGroup.MESSAGE_TO, userName)
            .addOptionWhen(MessageViewMoreProfileInGroup.VIEW_PROFILE, userName)
            .addOptionWhen(MessageViewMoreProfileInGroup.REMOVE, userName)
    }

    /**
     * Yields only two options, message and view profile, both formatted with userName.
     */
    fun dialogProfileAdminBuilder(userName: String): DialogOption<MessageViewMoreProfileInGroup> {
        return DialogOption<MessageViewMoreProfileInGroup>()
            .addOptionWhen(MessageViewMoreProfileInGroup.MESSAGE_TO, userName)
            .addOptionWhen(MessageViewMoreProfileInGroup.VIEW_PROFILE, userName)
    }


    /**
     * The caller's delete action is handed to showAlertDialog only as selectedNegWithDismiss, the
     * handler paired with the negative button labelled deleteGroupLabel. The confirm button's
     * handler does nothing.
     */
    fun showDialogDeleteGroup(context: Context, onDeleteListener: () -> Unit) {
        with(context) {
            showAlertDialog(
                content = getString(R.string.deleteGroupConversationContent),
                positiveButtonTitle = getString(R.string.confirmLabel),
                directionNegative = true,
                negativeButtonTitle = getString(R.string.deleteGroupLabel),
                cancelButtonTitle = getString(R.string.cancel),
                directionPositive = true,
                selectedPos = {
                    //nothing
                },
                selectedNeg = {
                    // nothing
                },
                selectedNegWithDismiss = onDeleteListener
            )
        }
    }

    /**
     * Same layout as the delete dialog. onExitGroup is wired to the negative path labelled
     * exitGroupLabel.
     */
    fun showDialogExitGroup(context: Context, onExitGroup: () -> Unit) {
        with(context) {
            showAlertDialog(
                content = getString(R.string.exitGroupConversationContent),
                positiveButtonTitle = getString(R.string.confirmLabel),
                directionNegative = true,
                negativeButtonTitle = getString(R.string.exitGroupLabel),
                cancelButtonTitle = getString(R.string.cancel),
                directionPositive = true,
                selectedPos = {
                    //nothing
                },
                selectedNeg = {
                    // nothing
                },
                selectedNegWithDismiss = onExitGroup
            )
        }
    }

    /**
     * The lambda captures user, so onRemoveUser receives the same model whose name fills the
     * content text.
     */
    fun showDialogRemoveUser(context: Context, user: UserMessageModel, onRemoveUser: (UserMessageModel) -> Unit) {
        with(context) {
            showAlertDialog(
                content = getString(R.string.removeUserGroupContentLabel, user.name),
                positiveButtonTitle = getString(R.string.confirmLabel),
                directionNegative = true,
                negativeButtonTitle = getString(R.string.removeUserLabel),
                cancelButtonTitle = getString(R.string.cancel),
                directionPositive = true,
                selectedPos = {
                    //nothing
                },
                selectedNeg = {
                    // nothing
                },
                selectedNegWithDismiss = {
                    onRemoveUser(user)
                }
            )
        }
    }

    /**
     * Passes only the content, an OK positive title and directionNegative false. No handlers or
     * cancel title are given, so the showAlertDialog defaults apply.
     */
    fun showDialogRequireExitGroup(context: Context) {
        with(context) {
            showAlertDialog(
                content = getString(R.string.exitGroupConversationRequireContent),
                positiveButtonTitle = getString(R.string.okLabel),
                directionNegative = false,
                negativeButtonTitle = getString(R.string.exitGroupLabel)
            )
        }
    }
}
