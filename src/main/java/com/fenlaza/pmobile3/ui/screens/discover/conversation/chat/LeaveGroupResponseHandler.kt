/*
 * Handles a leave-group result in order: posts an empty fragment result under
 * KEY_UPDATE_AFTER_EXIT_GROUP for listeners on the activity's fragment manager, shows the
 * exit-success toast, then gives mGroupViewModel.delay 500 and a LeaveGroupPopAction that returns
 * to the chat list.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.conversation.response.LeaveGroupResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class LeaveGroupResponseHandler(private val screen: ConversationMessageChatScreen) :
    Function1<BaseDataResponse<LeaveGroupResponse>, Unit> {
    override fun invoke(result: BaseDataResponse<LeaveGroupResponse>) {
        // Skipped entirely when the screen has no activity.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_AFTER_EXIT_GROUP",
            bundleOf()
        )
        screen.activity.showCustomToast(
            message = screen.getString(R.string.messageExitGroupSuccess))

        screen.mGroupViewModel.delay(500, LeaveGroupPopAction(screen))
    }
}
