/*
 * Reacts to a finished group exit by posting a fragment result on the activity, showing an exit
 * success toast, then asking the group view model to pop back to the chat list after a delay of
 * 500.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.app.Activity
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.conversation.response.LeaveGroupResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class ExitGroupResultHandler(
    private val screen: ConversationInfoGroupScreen
) : Function1<BaseDataResponse<LeaveGroupResponse>?, Unit> {
    override fun invoke(response: BaseDataResponse<LeaveGroupResponse>?) {
        // The key differs from the delete handler's; the bundle is empty and the response is not
        // read.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_AFTER_EXIT_GROUP",
            bundleOf()
        )
        (screen.activity as Activity?)
            .showCustomToast(screen.getString(R.string.messageExitGroupSuccess))
        // Navigation is deferred through the view model with PopToListChatAfterExitAction rather
        // than done here.
        screen.mGroupViewModel.delay(500, PopToListChatAfterExitAction(screen))
    }
}
