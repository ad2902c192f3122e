/*
 * Callback that asks the view model to make the listener's member an admin, then reloads the
 * group's member list either way.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse

internal class MakeAdminObserver(
    private val screen: ConversationInfoGroupScreen
) : Function2<BaseDataResponse<*>?, Any?, Unit> {
    override fun invoke(response: BaseDataResponse<*>?, myListenerData: Any?) {
        // The as? cast yields null for any other type, which skips makeUserAsAdmin; the response
        // argument is not read.
        val item = myListenerData as? UserMessageModel
        item?.let { screen.mGroupViewModel.makeUserAsAdmin(it) }
        // The reload starts at 0 for the conversation's room, with empty strings for a missing
        // token or room id.
        screen.mGroupViewModel.getMemberGroupInfo(
            0,
            PrefChatToken.getChatToken() ?: "",
            screen.mConversation?.roomId ?: ""
        )
    }
}
