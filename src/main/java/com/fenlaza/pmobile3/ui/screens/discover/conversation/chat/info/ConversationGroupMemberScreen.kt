/*
 * Shows the members of a group conversation in a searchable list and lets the user act on one
 * member: view their profile, message them, make them admin or remove them. Loading starts in
 * loadData with page 0 of the member list from the group view model. Observers on the view models'
 * LiveData push each result into the shared adapter, or navigate, show toasts and post fragment
 * results. Search text either reloads page 0 when blank or runs a member search. The conversation
 * and room info come from the arguments bundle that openFragment builds, and the conversation's
 * user list is changed in place when members are removed or added, then resubmitted.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter
import com.fenlaza.pmobile3.constant.MessageViewMoreProfileInGroup
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeRoleUser
import com.fenlaza.pmobile3.databinding.FragmentConversationGroupMemberScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse
import com.fenlaza.pmobile3.model.conversation.response.RoomInfoResponseModel
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationUtils
import com.fenlaza.pmobile3.ui.screens.discover.conversation.sortedMemberGroup
import com.fenlaza.pmobile3.ui.screens.discover.conversation.initListener
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setOnBackPress
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setTitle
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.ConversationMessageChatScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateGroupChatScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationSelectContactViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import kotlinx.coroutines.launch

class ConversationGroupMemberScreen : BaseCacheFragment<FragmentConversationGroupMemberScreenBinding>() {

    /**
     * The member last tapped in the list; the leave-group observer reads its name for the toast,
     * so it must be set before a removal succeeds.
     */
    private var mUserMessageModel: UserMessageModel? = null

    /**
     * Built lazily with setRole(true) and held by the fragment, so the same adapter is reattached
     * after the view is recreated.
     */
    private val mAdapterContact by lazy {
        ConversationContactAdapter().setRole(true)
    }

    /**
     * Replaced with a copy of each search result's member data.
     */
    private var mListMember = arrayListOf<MemberListModel>()

    /**
     * The group and contact view models are scoped to this fragment, while the share view model is
     * scoped to the activity so new conversations and added members pass between screens.
     */
    private val mGroupViewModel: ConversationGroupInfoViewModel by viewModels()
    private val mConversationShareViewModel: ConversationShareViewModel by activityViewModels()
    private val mContactViewModel: ConversationSelectContactViewModel by viewModels()

    /**
     * Null when the argument is absent; its isAdmin decides whether the add-members button shows,
     * and its id is the room ID for the admin and remove calls.
     */
    private val roomInfoModel by lazy {
        arguments?.getParcelable<RoomInfoResponseModel>(ARG_ROOM_INFO)
    }

    /**
     * Its roomId drives loading and search, and its usersZ list is mutated locally on remove and
     * add events.
     */
    private val mConversation: ConversationDialogModel? by lazy {
        arguments?.getParcelable(ARG_CONVERSATION)
    }

    override fun loadData() {
        super.loadData()
        loadFirstMemberPage()
    }

    /**
     * Always asks for page 0; a missing chat token or room ID is sent as an empty string rather
     * than skipping the request.
     */
    private fun loadFirstMemberPage() {
        mGroupViewModel.getMemberGroupInfo(
            page = 0,
            chatToken = PrefChatToken.getChatToken() ?: "",
            roomID = (mConversation?.roomId ?: "")
        )
    }

    /**
     * View setup and listeners run only on the first creation, but observers are registered every
     * time because they bind to viewLifecycleOwner, which is new for each view.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initView()
            initListener()
        }
        initObserver()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentConversationGroupMemberScreenBinding.inflate(inflater)

    private fun initView() {
        initToolbar()
        // Visible only when isAdmin is exactly true, so null room info hides the button.
        mBinding?.txtAddMembers?.visibility =
            if (roomInfoModel?.isAdmin == true) View.VISIBLE else View.GONE
    }

    private fun initToolbar() = mBinding?.toolbar?.apply {

        this.initListener()
        setTitle(mConversation?.dialogNameZ ?: getString(R.string.membersLabel))
        setOnBackPress {
            onBackPressed()
        }
        // Blank text restores the first page instead of searching with an empty key.
        edtSearch.onSearchWithBlank { text ->
            if (text.isEmpty()) {
                loadFirstMemberPage()
                return@onSearchWithBlank
            }

            mGroupViewModel.searchMember(
                roomID = mConversation?.roomId ?: "",
                chatToken = PrefChatToken.getChatToken() ?: "",
                keySearch = text
            )
        }
    }



    /**
     * Called from every result handler; the itemDecorationCount check keeps repeated calls from
     * stacking dividers.
     */
    private fun initRecyclerView() = mBinding?.rcvContact?.apply {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapterContact
        if (itemDecorationCount == 0) {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * A null conversation returns without submitting and without running the callback; the
     * callback runs once the new list has been applied, so it sees the updated items.
     */
    private fun submitMemberAdapterByConversation(
        conversation: ConversationDialogModel?,
        callback: (() -> Unit)? = null
    ) {
        conversation ?: return
        lifecycleScope.launch {
            mAdapterContact.submitList(conversation.usersZ?.sortedMemberGroup) {
                callback?.invoke()
            }
        }
    }

    /**
     * Options dialog for members who are not admins; each choice dismisses the dialog before
     * acting.
     */
    private fun showDialogProfileMember(userMessageModel: UserMessageModel) {
        val dialogOption: DialogOption<MessageViewMoreProfileInGroup> =
            ConversationUtils.dialogProfileMemberBuilder(userName = userMessageModel.name)
        dialogOption
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                dialog.dismiss()
                when (item.type) {
                    MessageViewMoreProfileInGroup.VIEW_PROFILE -> {
                        AccountInfoTab.navigateFrom(
                            this,
                            userMessageModel.chatId,
                            TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                        )
                    }

                    MessageViewMoreProfileInGroup.MESSAGE_TO -> {
                        mContactViewModel.createChatSingle(user = userMessageModel)
                    }

                    MessageViewMoreProfileInGroup.MAKE_GROUP_ADMIN -> {
                        // Uses the room info's id here, not the conversation's roomId used for
                        // loading.
                        mGroupViewModel.setAdminToGroup(
                            chatToken = PrefChatToken.getChatToken() ?: "",
                            roomID = roomInfoModel?.id ?: "",
                            chatID = userMessageModel.chatId ?: ""
                        )
                    }

                    MessageViewMoreProfileInGroup.REMOVE -> {
                        // A confirmation dialog comes first; the chat ID is taken from the user
                        // the dialog passes back.
                        ConversationUtils.showDialogRemoveUser(contextZ, userMessageModel) {
                            mGroupViewModel.leaveGroup(
                                roomID = roomInfoModel?.id ?: "",
                                chatToken = PrefChatToken.getChatToken() ?: "",
                                chatID = it.chatId ?: "",
                                isMember = true
                            )
                        }
                    }

                    else -> {}
                }
            }
    }

    private fun initListener() {

        mBinding?.txtAddMembers?.setOnClickListener {
            ConversationCreateGroupChatScreen.openFragmentAddMore(this@ConversationGroupMemberScreen, mConversation)
        }

        // Branch order matters: the current user always opens their own profile, non-admins get
        // the full dialog, and admins get the reduced dialog only when their role equals the
        // channel_admin value; any other admin tap does nothing.
        mAdapterContact.setSetOnClickListener { user ->
            mUserMessageModel = user
            if (user.isUserMe) {
                AccountInfoTab.navigateFrom(this@ConversationGroupMemberScreen, user.chatId, TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name)
            } else if (!user.isAdmin) {
                showDialogProfileMember(user)
            } else if (!user.isUserMe && user.role == TypeRoleUser.channel_admin.value) {
                showDialogForAdmin(user)
            }
        }
    }

    /**
     * Options dialog for admins, offering only profile viewing and messaging.
     */
    private fun showDialogForAdmin(userMessageModel: UserMessageModel) {
        val dialogOption: DialogOption<MessageViewMoreProfileInGroup> =
            ConversationUtils.dialogProfileAdminBuilder(userName = userMessageModel.name)
        dialogOption
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                dialog.dismiss()
                when (item.type) {
                    MessageViewMoreProfileInGroup.VIEW_PROFILE -> {
                        AccountInfoTab.navigateFrom(
                            this,
                            userMessageModel.chatId,
                            TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                        )
                    }

                    MessageViewMoreProfileInGroup.MESSAGE_TO -> {
                        mContactViewModel.createChatSingle(user = userMessageModel)
                    }

                    else -> {}
                }
            }
    }

    private fun setRcvListMember(response: MemberListResponse?) {
        // The current user and admins come first
        response?.data?.sortedByDescending {
            // The Boolean key sorts true before false and the sort is stable, so members [A plain,
            // B admin, C current user] become [B, C, A]; null data skips the reassignment.
            it.chatId == PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", "") || it.role == "admin"
        }?.let { sorted ->
            response.data = sorted
        }
        // Null when the response is null, and that null is submitted to the adapter as is.
        val transform = response?.transformToLocal()
        // The recycler view is reconfigured on every result; the divider decoration is added only
        // once.
        initRecyclerView()
        mAdapterContact.submitList(transform)
    }

    private fun initObserver() {
        with(mGroupViewModel) {
            // First-page results go through the sorting in setRcvListMember.
            mListMemberGroupInfoLivedata.observe(viewLifecycleOwner) { result ->
                handleResult(result) {
                    setRcvListMember(it)
                }
            }

            // Search results are submitted without the admin and current-user sorting used for the
            // first page.
            mMemberLiveData.observe(viewLifecycleOwner) { result ->
                handleResult(result) {
                    initRecyclerView()
                    // The member list is copied into a new ArrayList, empty when data is null,
                    // before the adapter is updated.
                    mListMember = ArrayList(it?.data.orEmpty())
                    mAdapterContact.submitList(it?.transformToLocal())
                }
            }

            // The pair gives the success flag and the new conversation; the stack is popped to the
            // chat list before the chat opens, then the shared model is told about it.
            mOpenChatUserLiveData.observe(viewLifecycleOwner) { (isSuccess, newConversation) ->
                if (isSuccess) {
                    ConversationRouter.popToListChat(this@ConversationGroupMemberScreen)
                    ConversationMessageChatScreen.openChatFragment(this@ConversationGroupMemberScreen, newConversation)
                    mConversationShareViewModel.updateNewConversation(newConversation)
                }
            }

            // On success the member is removed by id from the local user list and from the
            // adapter's raw list, then the remaining users are resubmitted in sorted order.
            mRemoveUserLiveData.observe(viewLifecycleOwner) { (isSuccess, data) ->
                if (isSuccess) {
                    activity?.showCustomToast(
                        getString(R.string.valueOfRemovedFromGroupLabel, data.name)
                    )
                    mConversation?.let { conversation ->
                        conversation.usersZ?.removeAll { item -> item.id == data.id }
                        mAdapterContact.deleteItemAtRawList(data)
                        submitMemberAdapterByConversation(conversation)
                    }
                }
            }

            // The member's isAdmin flag is set in place, and the row is refreshed only after the
            // resubmitted list has been applied.
            mAddUserAsAdminLiveData.observe(viewLifecycleOwner) { (isSuccess, data) ->
                if (isSuccess) {
                    activity?.showCustomToast(
                        getString(R.string.valueOfAddedAsAdminLabel, data.name)
                    )

                    mConversation?.let { conversation ->
                        data.isAdmin = true
                        submitMemberAdapterByConversation(
                            conversation,
                            callback = {
                                mAdapterContact.notifyItemChanged(data)
                            }
                        )
                    }
                }
            }

            // Posts a result on the activity's fragment manager so another screen can refresh,
            // then goes back after a 500 delay.
            mSetAdminToGroupLivedata.observe(viewLifecycleOwner) {
                handleResult(it) {
                    activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_AFTER_SET_ADMIN", bundleOf())
                    delay(500) {
                        activity?.onBackPressed()
                    }
                }
            }

            // The toast names mUserMessageModel, the member last tapped, not data from the result;
            // the screen goes back right away.
            mLeaveMemberLivedata.observe(viewLifecycleOwner) {
                handleResult(it) {
                    activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_AFTER_DELETE_MEMBER", bundleOf())
                    activity.showCustomToast(
                        String.format(getString(R.string.valueOfRemovedFromGroupLabel, mUserMessageModel?.name))
                    )
                    activity?.onBackPressed()
                }
            }
        }

        // Same routing as the open-chat observer, but the shared model is updated before
        // navigating.
        mContactViewModel.mCreateChatSingleSuccess.observe(viewLifecycleOwner) { newConversation ->
            mConversationShareViewModel.updateNewConversation(newConversation)

            ConversationRouter.popToListChat(this)
            ConversationMessageChatScreen.openChatFragment(this, newConversation)
        }

        with(mConversationShareViewModel) {
            // An empty list is ignored; other lists are appended to usersZ without checking for
            // duplicates and then resubmitted.
            mAddMemberToConversationLiveData.observe(viewLifecycleOwner) {
                if (it.isEmpty()) return@observe
                mConversation?.let { conversation ->
                    conversation.usersZ?.addAll(it)
                    submitMemberAdapterByConversation(conversation)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden after the view is destroyed, so it does not stay open over the
        // next screen.
        hideKeyBoard()
    }

    companion object {
        private const val ARG_CONVERSATION = "ARG_CONVERSATION"
        private const val ARG_ROOM_INFO = "ARG_ROOM_INFO"

        /**
         * Both arguments may be null; they are bundled as parcelables for the group member
         * destination and navigated to with animation.
         */
        fun openFragment(
            oldFragment: Fragment,
            conversation: ConversationDialogModel?,
            roomInfoModel: RoomInfoResponseModel?
        ) {
            oldFragment.findNavController().navigateWithAnim(
                R.id.conversationGroupMember,
                bundleOf(
                    ARG_CONVERSATION to conversation,
                    ARG_ROOM_INFO to roomInfoModel
                )
            )
        }
    }
}
