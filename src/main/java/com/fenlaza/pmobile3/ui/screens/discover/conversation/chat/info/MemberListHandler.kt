/*
 * Applies a member-list response to the group info screen. The list view always gets the response.
 * Only when data is present are the members stored, the delete button toggled by admin count and
 * the adapter switched to member images.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.conversation.response.MemberListModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse

internal class MemberListHandler(
    private val screen: ConversationInfoGroupScreen
) : Function1<MemberListResponse?, Unit> {
    override fun invoke(listMember: MemberListResponse?) {
        screen.setRcvListMember(listMember)
        if (listMember?.data == null) return
        screen.mListMember = listMember?.data as ArrayList<MemberListModel>
        // Example: two admins disable the button, while one or zero enable it.
        val listAdmin = listMember.data.filter { it.role == "admin" }
        // Deleting the group is only offered while there is a single admin
        if (listAdmin.size >= 2) {
            screen.mBinding?.btnDeleteGroup?.setOpacityEnable(false)
        } else {
            screen.mBinding?.btnDeleteGroup?.setOpacityEnable(true)
        }
        screen.mAdapterContact.setListMemberImage(true)
    }
}
