/*
 * Reacts to a removal-from-group result by reloading the screen's room info and members, then
 * showing a toast naming the user held in the screen's user message model.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.app.Activity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.conversation.response.LeaveGroupResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class RemovedFromGroupHandler(
    private val screen: ConversationInfoGroupScreen
) : Function1<BaseDataResponse<LeaveGroupResponse>?, Unit> {
    /**
     * The response itself is never read, so a null or failed result still triggers the reload and
     * the toast.
     */
    override fun invoke(response: BaseDataResponse<LeaveGroupResponse>?) {
        screen.getRoomInfoAndMember()
        (screen.activity as Activity?).showCustomToast(
            String.format(
                "%s",
                screen.getString(
                    R.string.valueOfRemovedFromGroupLabel,
                    screen.mUserMessageModel?.name
                )
            )
        )
    }
}
