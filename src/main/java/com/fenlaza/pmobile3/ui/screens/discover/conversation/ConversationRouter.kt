/*
 * Gives conversation screens one place to navigate from: the open calls pass their arguments
 * unchanged to the chat and list screens' own open methods, and the pop calls unwind the
 * fragment's NavController back stack to a fixed destination.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.ConversationMessageChatScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.listconversation.ConversationMessageListScreen
import timber.log.Timber

object ConversationRouter {


    fun openChatFragment(
            oldFragment: Fragment,
            conversation: ConversationDialogModel?,
            postAttachment: PostModel? = null,
            isRequests: Boolean = false,
            isCreateNewGroup: Boolean = false
    ) {
        ConversationMessageChatScreen.openChatFragment(
                oldFragment,
                conversation,
                postAttachment,
                isRequests,
                isCreateNewGroup
        )
    }

    fun openListFragment(oldFragment: Fragment) {
        ConversationMessageListScreen.openListFragment(oldFragment)
    }

    fun popToInfoChat(oldFragment: Fragment) {
        // Same as popToListChat, but back to the group info screen of the chat.
        try {
            // Passing false keeps chatGroupInfoScreen on the stack; if that destination is not on
            // the stack, popBackStack returns false and pops nothing.
            oldFragment.findNavController().popBackStack(R.id.chatGroupInfoScreen, false)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun popToListChat(oldFragment: Fragment) {
        try {
            oldFragment.findNavController().popBackStack(R.id.messageListScreen, false)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
