/*
 * Presses back on the screen's activity; does nothing when the screen has no activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

internal class InitObserverDeleteBackAction(private val screen: ConversationMessageChatScreen) :
    Function0<Unit> {
    override fun invoke() {
        screen.activity?.onBackPressed()
    }
}
