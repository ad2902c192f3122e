/*
 * Shows a group conversation's info screen: a header with the group avatar or a collage of member
 * avatars, the name, description and member count, a preview of at most three members, and
 * controls that only admins see. loadData asks ConversationGroupInfoViewModel for the room info
 * and the first page of members. The LiveData observers in initObserver then store the room in
 * mRoomInfoModel, draw the header through setViewInfoGroup and fill the member preview through
 * setRcvListMember. Clicks and member dialogs start leave, delete, promote, remove and direct-chat
 * requests, and their results come back through the same observers. Fragment results posted on the
 * activity's fragment manager trigger reloads. Admin checks and room ids come from mRoomInfoModel,
 * while avatars and local member edits use mConversation.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter
import com.fenlaza.pmobile3.constant.MessageViewMoreProfileInGroup
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeRoleUser
import com.fenlaza.pmobile3.databinding.FragmentConversationInfoGroupScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.getUrlLoadImagePreview
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuthCrop
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.RoomInfoModel
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationUtils
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.ConversationMessageChatScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateGroupChatScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateGroupDescriptionScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.sortedMemberGroup
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationSelectContactViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import kotlinx.coroutines.launch

class ConversationInfoGroupScreen : BaseCacheFragment<FragmentConversationInfoGroupScreenBinding>() {
    companion object {

        /**
         * Public key under which the back button sends the current room data with the
         * KEY_UPDATE_CHAT_AFTER_BACK result.
         */
        const val ARG_BUNDLE_ROOM_INFO = "ARG_BUNDLE_ROOM_INFO"
        private const val ARG_CONVERSATION = "ARG_CONVERSATION"
        /**
         * Number of members shown in the preview list; members beyond it are counted in the "view
         * all" label.
         */
        private const val COUNT_MEMBER_LIMIT = 3

        /**
         * Opens this screen from oldFragment through its NavController. The conversation is passed
         * as a parcelable argument and may be null; in that case mConversation is null and every
         * request built from it uses an empty room id.
         */
        fun openFragment(
            oldFragment: Fragment,
            conversation: ConversationDialogModel?
        ) {
            val sendBundle = bundleOf(
                ARG_CONVERSATION to conversation
            )

            oldFragment.findNavController().navigateWithAnim(
                R.id.chatGroupInfoScreen,
                sendBundle
            )
        }
    }

    /**
     * The member last tapped in the preview list; the leave-member observer removes this user from
     * mConversation after a successful removal.
     */
    internal var mUserMessageModel: UserMessageModel? = null
    /**
     * Shared at activity scope so that other conversation screens see updated conversations and
     * invited members.
     */
    internal val mConversationShareViewModel: ConversationShareViewModel by activityViewModels()
    internal val mGroupViewModel: ConversationGroupInfoViewModel by viewModels()
    private val mContactViewModel: ConversationSelectContactViewModel by viewModels()
    /**
     * Starts empty, so every isAdmin check reads false and every room id is empty until the
     * group-info observer replaces this with a loaded room.
     */
    internal var mRoomInfoModel = RoomInfoModel()
    internal val mAdapterContact: ConversationContactAdapter by lazy {
        ConversationContactAdapter()
    }
    var mListMember: ArrayList<MemberListModel> = arrayListOf()

    /**
     * Read lazily from the ARG_CONVERSATION argument on first access, so it is null when
     * openFragment was given null.
     */
    internal val mConversation: ConversationDialogModel? by lazy {
        arguments?.getParcelable(ARG_CONVERSATION)
    }


    /**
     * Loads on the base class's data hook rather than when the view is created; the results arrive
     * through the observers that initObserver registers.
     */
    override fun loadData() {
        super.loadData()
        getRoomInfoAndMember()
    }

    /**
     * Fires two independent requests, room info and member page 0. Both use the stored chat token
     * and the conversation's room id, falling back to empty strings. No order between the two
     * results is assumed: each observer draws its own part of the screen.
     */
    fun getRoomInfoAndMember() {
        mGroupViewModel.getGroupInfo(
            PrefChatToken.getChatToken().orEmpty(),
            mConversation?.roomId.orEmpty()
        )
        mGroupViewModel.getMemberGroupInfo(
            0,
            PrefChatToken.getChatToken().orEmpty(),
            mConversation?.roomId.orEmpty()
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentConversationInfoGroupScreenBinding {
        return FragmentConversationInfoGroupScreenBinding.inflate(inflater)
    }

    /**
     * Click listeners are attached only when isViewCreated is false. Observers and fragment-result
     * listeners are registered on every call because they are bound to viewLifecycleOwner and are
     * dropped when the view is destroyed.
     */
    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        if (!isViewCreated) {
            initListener()
        }
        initObserver()
        setListenerFragment()
    }

    /**
     * Sends the same two requests as getRoomInfoAndMember. It runs after member-changing results
     * so the header count and the preview list both refresh.
     */
    private fun getMemberInGroup() {
        mGroupViewModel.getGroupInfo(
            PrefChatToken.getChatToken().orEmpty(),
            mConversation?.roomId.orEmpty()
        )
        mGroupViewModel.getMemberGroupInfo(
            0,
            PrefChatToken.getChatToken().orEmpty(),
            mConversation?.roomId.orEmpty()
        )
    }

    /**
     * Listens on the activity's fragment manager, so results posted by other screens under these
     * keys reach this one. A new listener for the same key replaces the earlier one, which lets
     * this run on each view creation. Each listener is active only while the view lifecycle is at
     * least started.
     */
    private fun setListenerFragment() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AFTER_DELETE_MEMBER",
            viewLifecycleOwner
        ) { _, _ ->
            getMemberInGroup()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AFTER_SET_ADMIN",
            viewLifecycleOwner
        ) { _, _ ->
            getMemberInGroup()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AFTER_ADD_MEMBER",
            viewLifecycleOwner
        ) { _, _ ->
            getMemberInGroup()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_GROUP",
            viewLifecycleOwner
        ) { _, _ ->
            getRoomInfoAndMember()
        }
    }


    /**
     * Shows the first COUNT_MEMBER_LIMIT members of the list after sortedMemberGroup ordering. The
     * label and visibility of the "view all" text are updated only in the submitList commit
     * callback, once the diff has been applied. Example: numberSize 7 shows 3 rows and a visible
     * label built with 4, while numberSize 2 builds the label with -1 but hides it. Nothing is
     * shown when conversation is null.
     */
    private fun submitMemberAdapterByConversation(
        list: List<UserMessageModel>?,
        conversation: ConversationDialogModel?,
        numberSize: Int,
        callback: (() -> Unit)? = null
    ) {
        if (conversation == null) return
        lifecycleScope.launch {
            mAdapterContact.submitList(list?.sortedMemberGroup
                ?.take(COUNT_MEMBER_LIMIT)) {
                mBinding?.apply {
                    txtViewAllMember.text =
                        getString(R.string.valueOfViewAllMore, numberSize - COUNT_MEMBER_LIMIT)
                    // When the text is hidden, the list is asked to lay out again so that it takes
                    // up the freed space.
                    txtViewAllMember.isVisible = numberSize > COUNT_MEMBER_LIMIT
                    // request layout after hide txtViewAllMember
                    if (numberSize <= COUNT_MEMBER_LIMIT) {
                        rcvMemberGroup.requestLayout()
                    }
                }
                callback?.invoke()
            }
        }
    }

    /**
     * Called each time a member page arrives, which sets the layout manager and adapter again on
     * the same RecyclerView.
     */
    private fun setupRcv() {
        mBinding?.rcvMemberGroup?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapterContact
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // Before going back, posts the current room data on the activity's fragment manager so
            // the chat screen can pick up name or icon changes.
            imvBack.setOnClickListener {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_CHAT_AFTER_BACK",
                    bundleOf(ARG_BUNDLE_ROOM_INFO to mRoomInfoModel.data)
                )
                onBackPressed()
            }

            // Admins may leave directly only when the loaded member page lists two or more members
            // with role "admin". Otherwise an admin gets the showDialogRequireExitGroup dialog
            // instead of a leave confirmation, and non-admins always get the confirmation.
            btnExitGroup.setOnClickListener {
                if (mRoomInfoModel.data?.isAdmin == true) {
                    // Counts admins from the last member-list result. The count falls back to 0 if
                    // that result is missing or is not a MemberListResponse.
                    val countAdmin =
                        (mGroupViewModel.mListMemberGroupInfoLivedata.value?.data() as? MemberListResponse)?.data?.count {
                            it.role == "admin"
                        } ?: 0
                    if (countAdmin >= 2) {
                        ConversationUtils.showDialogExitGroup(contextZ) {
                            exitGroup()
                        }
                        return@setOnClickListener
                    }
                }
                if (mRoomInfoModel.data?.isAdmin == true) {
                    ConversationUtils.showDialogRequireExitGroup(contextZ)
                } else {
                    ConversationUtils.showDialogExitGroup(contextZ) {
                        exitGroup()
                    }
                }
            }

            // The click does nothing for non-admins, and nothing when two or more admins are
            // listed; only in the remaining case does the delete confirmation run
            // deleteConversationLocal.
            btnDeleteGroup.setOnClickListener {
                if (mRoomInfoModel.data?.isAdmin == true) {
                    val countAdmin =
                        (mGroupViewModel.mListMemberGroupInfoLivedata.value?.data() as? MemberListResponse)?.data?.count {
                            it.role == "admin"
                        } ?: 0
                    if (countAdmin >= 2) return@setOnClickListener
                }
                if (mRoomInfoModel.data?.isAdmin == true) {
                    ConversationUtils.showDialogDeleteGroup(contextZ) {
                        deleteConversationLocal()
                    }
                }
            }

            imgEditGroup.setOnClickListener {
                directToEditGroupGeneral()
            }

            txtAddMembers.setOnClickListener {
                ConversationCreateGroupChatScreen.openFragmentAddMore(this@ConversationInfoGroupScreen,
                    mConversation)
            }

            txtViewAllMember.setOnClickListener {
                ConversationGroupMemberScreen.openFragment(
                    this@ConversationInfoGroupScreen,
                    mConversation,
                    mRoomInfoModel.data
                )
            }
        }

        // Branches are tried in order. Tapping yourself opens your account info. Tapping a
        // non-admin opens the member dialog, which includes promote and remove. Tapping another
        // user whose role equals channel_admin opens the shorter admin dialog. An admin with any
        // other role matches no branch and gets no response.
        mAdapterContact.setSetOnClickListener { user ->
            mUserMessageModel = user
            when {
                user.isUserMe -> {
                    AccountInfoTab.navigateFrom(
                        this@ConversationInfoGroupScreen,
                        user.chatId,
                        TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                    )
                }
                user.isAdmin.not() -> {
                    showDialogProfileMember(user)
                }
                !user.isUserMe && user.role == TypeRoleUser.channel_admin.value -> {
                    showDialogForAdmin(user)
                }
            }
        }

        mBinding?.btnGroupImages?.setOnClickListener {
            ConversationInfoImageScreen.openFragment(this@ConversationInfoGroupScreen,
                mConversation)
        }
    }

    /**
     * Dialog for another admin: it offers only messaging and viewing the profile; any other option
     * just dismisses the dialog.
     */
    private fun showDialogForAdmin(userMessageModel: UserMessageModel) {
        val dialog =
            ConversationUtils.dialogProfileAdminBuilder(userMessageModel.name).build(childFragmentManager)

        dialog.setOnOptionClick { dismiss, optionModel ->
            dismiss.dismiss()
            when (optionModel.type) {
                MessageViewMoreProfileInGroup.MESSAGE_TO -> {
                    // Asks the contact view model to create a one-to-one chat; the
                    // mCreateChatSingleSuccess observer then navigates to it.
                    mContactViewModel.createChatSingle(userMessageModel)
                }
                MessageViewMoreProfileInGroup.VIEW_PROFILE -> {
                    AccountInfoTab.navigateFrom(
                        this@ConversationInfoGroupScreen,
                        userMessageModel.chatId,
                        TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Leaves the group as the current user. The room id comes from the loaded room info and the
     * chat id from the stored "KEY_CQ_CHAT_ID" preference, which falls back to an empty string.
     * The result returns through mLeaveGroupLivedata.
     */
    fun exitGroup() {
        if (mConversation != null) {
            mGroupViewModel.leaveGroup(
                mRoomInfoModel.data?.id.orEmpty(),
                PrefChatToken.getChatToken().orEmpty(),
                PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", "")
            )
        }
    }

    private fun initObserver() {


        // Promotion results are passed to MakeAdminObserver through handleResultMoreData rather
        // than handleResult.
        mGroupViewModel.mSetAdminToGroupLivedata.observe(viewLifecycleOwner) { resultSetAdmin ->
            handleResultMoreData(resultSetAdmin, onSuccess = MakeAdminObserver(this@ConversationInfoGroupScreen))
        }

        mGroupViewModel.mDeleteGroupLivedata.observe(viewLifecycleOwner) { resultDeleteGroup ->
            handleResult(resultDeleteGroup, onSuccess = DeleteGroupResultHandler(this@ConversationInfoGroupScreen))
        }

        // On a successful member removal, the shared handler runs first. The router then pops back
        // to the info chat, and the member last tapped in the preview is removed from the local
        // conversation.
        mGroupViewModel.mLeaveMemberLivedata.observe(viewLifecycleOwner) { resultLeaveMember ->
            handleResult(resultLeaveMember,
                onSuccess = {
                    RemovedFromGroupHandler(this@ConversationInfoGroupScreen)(it)
                    ConversationRouter.popToInfoChat(this@ConversationInfoGroupScreen)
                    mUserMessageModel?.let { mConversation?.removeUser(it) }
                }
            )
        }

        mGroupViewModel.mLeaveGroupLivedata.observe(viewLifecycleOwner) { resultLeaveGroup ->
            handleResult(resultLeaveGroup, onSuccess = ExitGroupResultHandler(this@ConversationInfoGroupScreen))
        }

        // A null room leaves mRoomInfoModel unchanged, but the header is still redrawn from null,
        // which clears the name and description and hides the admin controls.
        mGroupViewModel.mGroupInfoLivedata.observe(viewLifecycleOwner) { result ->
            handleResult(result,
                onSuccess = { roomInfo ->
                    roomInfo?.let { mRoomInfoModel = it }
                    setViewInfoGroup(roomInfo)
                }
            )
        }

        // Every member-list result, including the reloads triggered by fragment results, goes to
        // MemberListHandler.
        mGroupViewModel.mListMemberGroupInfoLivedata.observe(viewLifecycleOwner) { result ->
            handleResult(result, onSuccess = MemberListHandler(this@ConversationInfoGroupScreen))
        }


        // The result is a pair of success flag and user. On success a toast is shown, and the user
        // object is marked admin in place when a conversation is present.
        mGroupViewModel.mAddUserAsAdminLiveData.observe(viewLifecycleOwner) { resultSetAdmin ->
            val (isUpdateSuccess, user) = resultSetAdmin

            if (isUpdateSuccess) {
                activity?.showCustomToast(getString(R.string.valueOfAddedAsAdminLabel,
                    user.name))
                if (mConversation != null) {
                    user.isAdmin = true
                }
            }
        }

        // On success, every user with the removed user's id is dropped from the conversation's
        // usersZ. A null list stays null.
        mGroupViewModel.mRemoveUserLiveData.observe(viewLifecycleOwner) { removeMemberResult ->
            val (isRemoveSuccess, user) = removeMemberResult

            if (isRemoveSuccess) {
                activity?.showCustomToast(getString(R.string.valueOfRemovedFromGroupLabel,
                    user.name))
                val conversation = mConversation
                if (conversation != null) {
                    conversation.usersZ = conversation.usersZ?.apply {
                        removeAll { userZ -> userZ.id == user.id }
                    }
                }

            }
        }

        // After a successful chat open, the router pops to the chat list before opening the chat,
        // so going back from the chat lands on the list. The shared view model then receives the
        // new conversation.
        mGroupViewModel.mOpenChatUserLiveData.observe(viewLifecycleOwner) { isOpenChatUser ->
            val (isOpenSuccess, conversation) = isOpenChatUser

            if (isOpenSuccess) {
                ConversationRouter.popToListChat(this@ConversationInfoGroupScreen)
                ConversationMessageChatScreen.openChatFragment(
                    this@ConversationInfoGroupScreen,
                    conversation
                )
                mConversationShareViewModel.updateNewConversation(conversation)
            }
        }

        // Invited members reported through the shared view model are appended to the local
        // conversation's users. When usersZ is null, nothing is added.
        mConversationShareViewModel.mAddMemberToConversationLiveData.observe(viewLifecycleOwner) { invitedMemberItems ->
            if (invitedMemberItems.isNotEmpty()) {
                val conversation = mConversation
                if (conversation != null) {
                    val users = conversation.usersZ
                    users?.addAll(invitedMemberItems)
                    conversation.usersZ = users
                }
            }
        }

        // Unlike the open-chat observer, this publishes the conversation to the shared view model
        // before navigating.
        mContactViewModel.mCreateChatSingleSuccess.observe(viewLifecycleOwner) { resultConversation ->

            mConversationShareViewModel.updateNewConversation(resultConversation)
            ConversationRouter.popToListChat(this@ConversationInfoGroupScreen)
            ConversationMessageChatScreen.openChatFragment(
                this@ConversationInfoGroupScreen,
                resultConversation
            )
        }
    }

    /**
     * The parameter is a member-list response despite its name. Its local form supplies both the
     * preview rows and numberSize, so the "view all" count comes from this page's size rather than
     * from total_member.
     */
    internal fun setRcvListMember(roomID: MemberListResponse?) {
        val listMember = roomID?.transformToLocal()
        setupRcv()
        submitMemberAdapterByConversation(listMember, mConversation, listMember?.size ?: 0)
    }

    /**
     * The header uses the icon from roomInfo when the conversation has a non-empty icon. Otherwise
     * it uses a collage built from mConversation's users. Name, description, admin-only controls
     * and member count always come from roomInfo.
     */
    internal fun setViewInfoGroup(roomInfo: RoomInfoModel?) {
        mBinding?.apply {
            if (mConversation?.icon.isNullOrEmpty()) {
                requireView().findViewById<CardView>(R.id.cvMultiImage).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.imgAvatar).visibility = View.INVISIBLE

                val sizeGroup = mConversation?.usersZ?.size
                val listMember = mConversation?.usersZ

                // Collage by member count: with 0 or 1 member the collage is hidden, with 2
                // members slots 1 and 3 are used, with 3 members slots 1 to 3 are used, and with 4
                // or more the first four members fill all slots. A null count also takes the else
                // branch. Its list is then null, so every slot loads an empty UserMessageModel.
                when (sizeGroup) {
                    0 -> {
                        requireView().findViewById<CardView>(R.id.cvMultiImage).visibility = View.GONE
                    }
                    1 -> {
                        requireView().findViewById<CardView>(R.id.cvMultiImage).visibility = View.GONE
                    }
                    2 -> {
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar1).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(0) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar3).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(1) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar2).visibility = View.GONE
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar4).visibility = View.GONE
                    }
                    3 -> {
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar1).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(0) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar2).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(1) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar3).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(2) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar4).visibility = View.GONE
                    }
                    else -> {
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar1).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(0) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar2).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(1) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar3).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(2) ?: UserMessageModel())
                        }
                        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar4).apply {
                            loadImage(mConversation ?: ConversationDialogModel(), listMember?.get(3) ?: UserMessageModel())
                        }
                    }
                }

            } else {
                imgAvatar?.loadCircleImageWithAuth(
                    url = context?.getUrlLoadImagePreview(roomInfo?.data?.icon.orEmpty()),
                    token = PrefChatToken.getChatToken().orEmpty(),
                    placeHolder = R.drawable.ic_avatar,
                )
            }
            txtNameConversation.text = roomInfo?.data?.display_name
            txtDescribeConversation.text = roomInfo?.data?.header

            mBinding?.apply {
                // Delete, edit and add-member controls are visible only when the loaded room says
                // the current user is admin.
                btnDeleteGroup.isVisible = roomInfo?.data?.isAdmin == true
                imgEditGroup.isVisible = roomInfo?.data?.isAdmin == true
                txtAddMembers.isVisible = roomInfo?.data?.isAdmin == true
            }

            // A missing total_member leaves the member-count text unchanged. This is the last step
            // of the apply block, so nothing else is skipped.
            val countMember = roomInfo?.data?.total_member ?: return@apply
            txtMembersConversation.text = getString(R.string.valueOfMemberLabel, countMember)
        }
    }

    /**
     * Loads a member's avatar as a cropped circle. The URL comes from the conversation for the
     * member's id, and the request carries the stored chat token; ic_avatar is the placeholder.
     */
    fun ImageView.loadImage(item: ConversationDialogModel, model: UserMessageModel) {
        loadCircleImageWithAuthCrop(item.getUrlListMemberIcon(model.id),
            token = PrefChatToken.getChatToken().orEmpty(),
            placeHolder = R.drawable.ic_avatar)
    }

    /**
     * Opens the edit screen only when a conversation was passed in; otherwise the click does
     * nothing.
     */
    private fun directToEditGroupGeneral() {
        mConversation?.let {
            ConversationCreateGroupDescriptionScreen.openFragmentEdit(this, it)
        }
    }

    /**
     * Dialog for a non-admin member. Promoting sends the room id, the member's chat id and the
     * member itself, whose result comes back through mAddUserAsAdminLiveData. Remove asks for
     * confirmation first.
     */
    private fun showDialogProfileMember(userMessageModel: UserMessageModel) {
        val dialog =
            ConversationUtils.dialogProfileMemberBuilder(userMessageModel.name).build(childFragmentManager)

        dialog.setOnOptionClick { dismiss, optionModel ->
            dismiss.dismiss()
            when (optionModel.type) {
                MessageViewMoreProfileInGroup.MAKE_GROUP_ADMIN -> {
                    mGroupViewModel.setAdminToGroup(
                        chatToken = PrefChatToken.getChatToken().orEmpty(),
                        roomID = mRoomInfoModel.data?.id.orEmpty(),
                        chatID = userMessageModel.chatId.orEmpty(),
                        userName = userMessageModel
                    )
                }
                MessageViewMoreProfileInGroup.MESSAGE_TO -> {
                    mContactViewModel.createChatSingle(userMessageModel)
                }
                MessageViewMoreProfileInGroup.VIEW_PROFILE -> {
                    AccountInfoTab.navigateFrom(
                        this@ConversationInfoGroupScreen,
                        userMessageModel.chatId,
                        TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                    )
                }
                MessageViewMoreProfileInGroup.REMOVE -> {
                    ConversationUtils.showDialogRemoveUser(
                        contextZ,
                        userMessageModel,
                        onRemoveUser = { user ->
                            mGroupViewModel.leaveGroup(
                                chatToken = PrefChatToken.getChatToken().orEmpty(),
                                roomID = mRoomInfoModel.data?.id.orEmpty(),
                                chatID = user.chatId.orEmpty(),
                                isMember = true
                            )
                        }
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Requests deletion only when a conversation was passed in, but the room id comes from
     * mRoomInfoModel, which is empty until the room info has loaded. The result is handled by
     * DeleteGroupResultHandler.
     */
    fun deleteConversationLocal() {
        if (mConversation != null) {
            mGroupViewModel.deleteGroup(
                mRoomInfoModel.data?.id.orEmpty(),
                PrefChatToken.getChatToken().orEmpty()
            )
        }
    }
}
