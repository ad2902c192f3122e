/*
 * Adapts the screen's exitGroup call into a no-argument callback.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

internal class ExitGroupAction(
    private val screen: ConversationInfoGroupScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.exitGroup()
    }
}
