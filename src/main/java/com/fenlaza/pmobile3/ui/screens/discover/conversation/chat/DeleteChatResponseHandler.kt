/*
 * Reacts to a delete-chat response by showing the delete-success toast, then handing
 * mGroupViewModel.delay the value 500 and an InitObserverDeleteBackAction, which presses back on
 * the screen's activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.DeleteChatResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class DeleteChatResponseHandler(private val screen: ConversationMessageChatScreen) :
    Function1<DeleteChatResponse?, Unit> {
    override fun invoke(it: DeleteChatResponse?) {
        screen.activity.showCustomToast(
            message = screen.getString(R.string.messageDeleteChatSuccess)
        )
        screen.mGroupViewModel.delay(500, InitObserverDeleteBackAction(screen))
    }
}
