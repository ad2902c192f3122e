/*
 * Adapts the screen's local conversation delete into a no-argument callback.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

internal class DeleteConversationLocalAction(
    private val screen: ConversationInfoGroupScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.deleteConversationLocal()
    }
}
