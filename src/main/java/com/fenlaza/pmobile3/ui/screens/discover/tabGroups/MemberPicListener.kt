/*
 * Rebuilds the member avatar strip: clears old views, then passes the avatars and the member count
 * to the screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.model.DataGroupUser

class MemberPicListener(private val screen: DisplayGroupScreen) : Function1<List<DataGroupUser>?, Unit> {
	override fun invoke(it: List<DataGroupUser>?) {
		screen.mBinding?.flMemberPic?.removeAllViews()
		val listAvatar = it?.map {
			// Members without an avatar get the default drawable id, so the list mixes ids and URL
			// strings.
			if (it.avatar.isNullOrEmpty()) R.drawable.ic_avatar else it.avatar
		}
			?.safeSublist(0, 7)
		// sizeMembers counts the whole list, not only the avatars kept by safeSublist(0, 7); null
		// input gives none and 0.
		screen.setData(images = listAvatar ?: emptyList(), sizeMembers = it?.size ?: 0)
	}
}
