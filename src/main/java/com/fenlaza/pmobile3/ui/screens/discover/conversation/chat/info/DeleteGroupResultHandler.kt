/*
 * Reacts to a finished group delete by posting a fragment result on the activity, showing a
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

internal class DeleteGroupResultHandler(
    private val screen: ConversationInfoGroupScreen
) : Function1<BaseDataResponse<LeaveGroupResponse>?, Unit> {
    override fun invoke(response: BaseDataResponse<LeaveGroupResponse>?) {
        // Only the key carries meaning here; the bundle is empty and the response argument is
        // never read.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_AFTER_DELETE_GROUP",
            bundleOf()
        )
        (screen.activity as Activity?)
            .showCustomToast(screen.getString(R.string.messageDeleteGroupSuccess))
        // Popping is handed to the view model's delay with a new PopToListChatAction instead of
        // being done directly.
        screen.mGroupViewModel.delay(500, PopToListChatAction(screen))
    }
}
