/*
 * Does the same as ExitGroupAction: invoking it calls the screen's exitGroup.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

internal class ExitGroupDialogAction(
    private val screen: ConversationInfoGroupScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.exitGroup()
    }
}
