/*
 * Runs when leaving a group is confirmed: it asks the click ViewModel to leave the screen's group,
 * and the completion callback updates the screen and closes the flow.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class LeaveGroupClickAction(
	private val screen: DisplayGroupScreen,
	private val dialog: DialogOption<PostMoreOption>
) : Function0<Unit> {
	override fun invoke() {
		screen.mClickGroupViewModel
			.clickJoinLeaveGroup(
				TypeTabGroupListCommunity.LEAVE.value,
				screen.mGroupId ?: ""
			) {
				// Join status is reset before the UI-thread block, outside it.
				screen.groupJoinStatus(isJoined = false, isRequesting = false)

				// With no activity, the toast, change flag, result, back navigation and dismiss
				// are all skipped.
				screen.activity?.runOnUiThread {
					screen.activity.showCustomToast(
						message = screen.getString(R.string.leaveGroupLabel)
					)
					screen.mIsChange = true
					// The empty bundle carries no data; it only signals whoever listens on this
					// key.
					screen.activity?.supportFragmentManager?.setFragmentResult(
						"KEY_REQUEST_AFTER_LEAVE_GROUP",
						bundleOf()
					)
					screen.activity?.onBackPressed()
					dialog.dismiss()
				}
			}
	}
}
