/*
 * Runs one chat conversation screen. It reads the conversation, an optional post attachment and
 * the request and new-chat flags from its navigation arguments, binds the header and avatars, and
 * shows messages in a list anchored to the bottom. Message pages come from MessageChatViewModel
 * through mArrayMessage and stateResourceLiveData. Scrolling near the top asks for the next page
 * token, and a state row above the messages shows loading and retry. Live messages arrive over a
 * WebSocket opened in onViewCreated and are appended only when they belong to this room and come
 * from another user. Sent messages, group info, leaving and deletion all return through observers
 * registered in initObserver, while ConversationShareViewModel carries badge clearing, the last
 * message and the avatar info shared across the activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.MessageChatAdapter
import com.fenlaza.pmobile3.constant.MessageInfoChatOption
import com.fenlaza.pmobile3.constant.MessageInfoGroupOption
import com.fenlaza.pmobile3.databinding.FragmentConversationMessageChatScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutMessageChatPostAttachmentBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.getUrlLoadImagePreview
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuthCrop
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.FollowModel
import com.fenlaza.pmobile3.model.conversation.ChatMessage
import com.fenlaza.pmobile3.model.conversation.ChatSender
import com.fenlaza.pmobile3.model.conversation.ChatUnread
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.MessageChatModel
import com.fenlaza.pmobile3.model.conversation.ReceiveMessageModel
import com.fenlaza.pmobile3.model.conversation.TypeEventMessage
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.conversation.response.RoomInfoResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.StateAdapter
import com.fenlaza.pmobile3.network.WebSocketClient
import com.fenlaza.pmobile3.network.WebSocketClientListener
import com.fenlaza.pmobile3.network.request.MessageAuthenticationRequest
import com.fenlaza.pmobile3.network.request.TokenMessageAuthenticationRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationUtils
import com.fenlaza.pmobile3.ui.screens.discover.conversation.attachInflate
import com.fenlaza.pmobile3.ui.screens.discover.conversation.attachWithPost
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info.ConversationInfoGroupScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info.ConversationInfoSingleScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageChatViewModel

/**
 * Extends BaseFragment and overrides its loadData hook to start the first fetches. The binding is
 * created in onCreateView, and the property setters below defer their view changes through the
 * lifecycle scope.
 */
class ConversationMessageChatScreen : BaseFragment() {

    companion object {

        // Create new single chat
        const val ARG_IS_CREATE_NEW_GROUP = "ARG_IS_CREATE_NEW_GROUP"

        // ConversationModel
        const val ARG_CONVERSATION = "ARG_CONVERSATION"
        /**
         * Packs the conversation, the optional post, the request flag and the new-chat flag into
         * the bundle under the ARG_ keys, which mConversation, initView and isCreateNewChat read
         * back. It then navigates to the chat graph through the animated helper. A null
         * conversation leaves the screen with no room id, so message paging and sending do
         * nothing.
         */
        fun openChatFragment(
            oldFragment: Fragment,
            conversation: ConversationDialogModel?,
            postToAttach: PostModel? = null,
            isRequests: Boolean = false,
            isCreateNewChat: Boolean = false
        ) {
            oldFragment.findNavController().navigateWithAnim(
                R.id.nav_graph_conversation_chat, bundleOf(
                    ARG_CONVERSATION to conversation,
                    ARG_SEND_POST_ATTACHMENT to postToAttach,
                    ARG_IS_MESSAGE_REQUEST to isRequests,
                    ARG_IS_CREATE_NEW_GROUP to isCreateNewChat
                )
            )
        }

        // Post Send as Attachment
        const val ARG_SEND_POST_ATTACHMENT = "ARG_SEND_POST_ATTACHMENT"

        // Send Message Request
        const val ARG_IS_MESSAGE_REQUEST = "ARG_IS_MESSAGE_REQUEST"
    }

    private lateinit var binding: FragmentConversationMessageChatScreenBinding

    /**
     * Scoped to this fragment. It supplies message pages, the load state, the sent-message results
     * and the member count used in the header status line.
     */
    private val mChatViewModel by viewModels<MessageChatViewModel>()
    /**
     * Activity-scoped, so every fragment in the activity shares the same instance. Here it is used
     * for badge clearing, last-message updates and the group info that drives the header avatar.
     */
    internal val mConversationShareViewModel by activityViewModels<ConversationShareViewModel>()
    private val mChatAdapter by lazy { MessageChatAdapter() }
    /**
     * Holds the load state and the token for the next older page. It sits ahead of the messages in
     * the ConcatAdapter.
     */
    private val mStateAdapter by lazy { StateAdapter() }

    internal val mGroupViewModel by viewModels<ConversationGroupInfoViewModel>()

    /**
     * Set after the first message batch, so the unread divider is inserted and the badge cleared
     * only once per fragment instance.
     */
    private var _isAddUnread = false

    /**
     * Read once from the arguments. It stays null when no conversation was passed, which is why
     * callers fall back to empty ids.
     */
    internal val mConversation by lazy {
        arguments?.getParcelable<ConversationDialogModel>(ARG_CONVERSATION)
    }

    @SuppressLint("SetTextI18n")
    private var postAttachment: FollowModel? = null
        set(value) {
            field = value

            // The visibility change waits until the lifecycle reaches STARTED. It is applied only
            // when layoutFileAttach has a layout resource set, so clearing the attachment after a
            // send hides the attachment area.
            lifecycleScope.launchWhenStarted {
                if (binding.layoutFileAttach.layoutResource != 0) {
                    binding.layoutFileAttach.isVisible = value != null
                }
            }
        }

    // Create new single chat
    private val isCreateNewChat: Boolean by lazy {
        // False when there are no arguments or the flag is absent.
        arguments?.getBoolean(ARG_IS_CREATE_NEW_GROUP, false) ?: false
    }

    private var isChatRequest = false
        set(value) {
            field = value

            // Waits until CREATED, then shows either the waiting-for-request panel or the send
            // bar, never both.
            lifecycleScope.launchWhenCreated {
                binding.layoutWaitingForRequest.isVisible = value
                binding.layoutSendMessage.isVisible = !value
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE shrinks the window above the keyboard so the input bar and the list stay
        // visible. onDestroyView resets the mode.
        activity?.window?.let {
            setSoftInputModeWithNoChangeColorStatusBar(it, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding = FragmentConversationMessageChatScreenBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView applies the arguments before the header is bound. The list and the observers
        // are set up before the socket can deliver messages into the adapter.
        initView()
        bindViewUser(mConversation)
        setupRcv()
        initListener()
        initObserver()
        setListenerFragment()
        context?.let {
            // A post is dropped when its userId equals the stored own chat id, because own sends
            // are appended through mCreateMessage instead. It is also dropped when it belongs to
            // another room. The rest are converted against the adapter's current last message,
            // appended and scrolled into view.
            connectWebSocket(it) { messageModel ->
                if (messageModel.userId != PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", "")) {
                    if (messageModel.roomId == mConversation?.roomId) {
                        mChatAdapter.addLastListItem(
                            mChatViewModel.convertToChatUI(
                                messageModel,
                                mChatAdapter.getLastMessage()
                            )
                        )
                        scrollToBottom()
                    }
                }
            }
        }
    }

    /**
     * Both listeners are registered on the activity's fragment manager and tied to
     * viewLifecycleOwner, so they stop when this view is destroyed. The first rebuilds the avatar
     * from the icon already held in the shared view model, not from the result bundle.
     */
    private fun setListenerFragment() {
        // Listener fragment ConversationInfoSingle update avatar mới
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_CHAT_SINGLE_AFTER_BACK", viewLifecycleOwner
        ) { _, _ ->

            val url = if (mConversation?.chatType == "D") {
                "https://chat.example/api/v4" + mConversationShareViewModel.mGroupInfoLivedata.value?.data?.icon
            } else {
                context?.getUrlLoadImagePreview(mConversationShareViewModel.mGroupInfoLivedata.value?.data?.icon ?: "")
            }

            // The avatar loader gets the stored chat token for authenticated loading, with an
            // empty token and ic_avatar as fallbacks.
            val chatToken = PrefChatToken.getChatToken()
            binding.imgAvatar.loadCircleImageWithAuth(
                url,
                chatToken ?: "",
                R.drawable.ic_avatar
            )
        }

        //Listener fragment ConversationInfoGroupScreen update thông tin phòng mới
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_CHAT_AFTER_BACK", viewLifecycleOwner
        ) { _, result ->

            val token = PrefChatToken.getChatToken() ?: ""
            val dialogId = mConversation?.roomId ?: ""
            // Refetches group info so that the group info observer rebinds the header. The status
            // line is set at once from total_member in the result, which is null when the bundle
            // has no ARG_BUNDLE_ROOM_INFO.
            mGroupViewModel.getGroupInfo(token, dialogId)

            val roomInfo = result.getParcelable<RoomInfoResponseModel>("ARG_BUNDLE_ROOM_INFO")
            binding.txtStatusLastTime.text = mConversation?.getStatus(context, roomInfo?.total_member?.toInt())
        }
    }

    /**
     * Fetches member info starting at 0, then group info, and after 300 ms the newest page of
     * messages. Each call falls back to an empty token or room id when none is stored.
     */
    override fun loadData() {
        val token = PrefChatToken.getChatToken() ?: ""
        val dialogId = mConversation?.roomId ?: ""
        mChatViewModel.getMemberGroupInfo(0, token, dialogId)

        val token1 = PrefChatToken.getChatToken() ?: ""
        val dialogId1 = mConversation?.roomId ?: ""
        mGroupViewModel.getGroupInfo(token1, dialogId1)

        // Load the first page of messages after a short delay
        mGroupViewModel.delay(300L) {
            // A null page token asks for the first, newest page.
            getMessages(null)
        }
    }

    private fun getMessages(page: String?) {
        mConversation?.let {
            mChatViewModel.getMessages(it.roomId ?: "", page)
        }
    }

    /**
     * Parses the socket frame twice. The outer JSON becomes a ReceiveMessageModel, and only for
     * POSTED events is its data.post string parsed as its own JSON into a MessageChatModel. Every
     * other event yields null, which the caller ignores.
     */
    fun getPostFromReceiveMsg(msg: String): MessageChatModel? {
        val model = Gson().fromJson(msg, ReceiveMessageModel::class.java)
        if (model.event == TypeEventMessage.POSTED.type) {
            return Gson().fromJson(
                model.data?.post,
                MessageChatModel::class.java
            )
        }
        return null
    }



    private fun connectWebSocket(context: Context, callback: (MessageChatModel) -> Unit) {
        // The listener is attached before the authentication frame is sent, so replies reach
        // onReceiveMessage. The base handler still runs after the callback.
        WebSocketClient.getCurrent().connect("wss://chat.example/api/v4/websocket", object : WebSocketClientListener() {
            override fun onReceiveMessage(text: String) {
                getPostFromReceiveMsg(text)?.let(callback)

                super.onReceiveMessage(text)
            }
        })

        // The stored chat token is wrapped in TokenMessageAuthenticationRequest, inside
        // MessageAuthenticationRequest, and serialised with Gson before it is sent on the socket.
        val tokenChat = PrefChatToken.getChatToken()?.let {
            TokenMessageAuthenticationRequest(it)
        }
        val messageAuth = tokenChat?.let { MessageAuthenticationRequest(data = it) }

        val json = Gson().toJson(messageAuth)
        WebSocketClient.getCurrent().send(json)
    }

    /**
     * Sets the name and the status line. The member count comes from the last loaded chat list and
     * is 0 until that list arrives, so the group info and message observers set the status again
     * later.
     */
    private fun bindViewUser(conversation: ConversationDialogModel?) {
        conversation ?: return

        binding.txtUserName.text = conversation.dialogNameZ
        binding.txtStatusLastTime.text = conversation.getStatus(
            context,
            mChatViewModel.mListChatLivedata.value?.data?.totalMember ?: 0
        )
    }

    /**
     * Assigning the attachment and the request flag runs their setters, which queue the matching
     * visibility changes.
     */
    private fun initView() {
        postAttachment =
            arguments?.getParcelable(ARG_SEND_POST_ATTACHMENT) as FollowModel?
        isChatRequest = arguments?.getBoolean(ARG_IS_MESSAGE_REQUEST, false) ?: false

        if (postAttachment != null) {
            // Inflates the post preview layout into layoutFileAttach and binds the attachment into
            // it.
            binding.layoutFileAttach.attachInflate(
                R.layout.layout_message_chat_post_attachment
            ) {
                LayoutMessageChatPostAttachmentBinding.bind(it).apply {
                    attachWithPost(postAttachment!!)
                }
            }
        }

            // Without a conversation icon, the header shows a grid of member avatars in place of
            // the single image, chosen by member count. With 2 members, slots 1 and 3 are filled
            // and 2 and 4 hidden. With 3, slots 1 to 3 are filled. With 4 or more, all four slots
            // get the first four members. With 0 or 1, the grid is hidden.
            if (mConversation?.icon.isNullOrEmpty()) {
            // Check số lượng Người tham gia
            val numberMember = mConversation?.usersZ?.size

            binding.cvMultiImage.isVisible = true
            binding.imgAvatar.isInvisible = true
            val listUser = mConversation?.usersZ
            when (numberMember) {
                0 -> {
                    binding.cvMultiImage.isVisible = false
                }
                1 -> {
                    binding.cvMultiImage.isVisible = false
                }
                2 -> {
                    binding.imgAvatar1.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(0) ?: UserMessageModel())
                    binding.imgAvatar3.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(1) ?: UserMessageModel())
                    binding.imgAvatar2.isVisible = false
                    binding.imgAvatar4.isVisible = false
                }
                3 -> {
                    binding.imgAvatar1.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(0) ?: UserMessageModel())
                    binding.imgAvatar2.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(1) ?: UserMessageModel())
                    binding.imgAvatar3.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(2) ?: UserMessageModel())
                    binding.imgAvatar4.isVisible = false
                }
                else -> {
                    binding.imgAvatar1.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(0) ?: UserMessageModel())
                    binding.imgAvatar2.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(1) ?: UserMessageModel())
                    binding.imgAvatar3.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(2) ?: UserMessageModel())
                    binding.imgAvatar4.loadImage(mConversation ?: ConversationDialogModel(), listUser?.get(3) ?: UserMessageModel())
                }
            }
        }
    }

    /**
     * Loads a member's circular avatar from the conversation's member icon URL for that user id,
     * using the chat token for authentication and ic_avatar as the placeholder.
     */
    fun ImageView.loadImage(item: ConversationDialogModel, model: UserMessageModel) {
        this.loadCircleImageWithAuthCrop(item.getUrlListMemberIcon(model.id), PrefChatToken.getChatToken() ?: "", R.drawable.ic_avatar)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListener() {
        initListenerRequest()

        binding.btnEmoji.setOnClickListener {
            showEmojiKeyboard()
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnSendMessage.setOnClickListener {
            sendMessage()
        }

        binding.imgMenuThreeDot.setOnClickListener {
            // Single chats get the chat option sheet and groups get the group option sheet.
            if (mConversation?.isChatSingle() == true) {
                openMenuInfoChat()
            } else {
                openMenuInfoGroup()
            }
        }

        binding.toolbarMessage.setOnClickListener {
            // Disables clicks on the three-dot menu, then opens the info screen that matches the
            // chat type.
            binding.imgMenuThreeDot.isClickable = false

            if (mConversation?.isChatSingle() == true) {
                // Chat Single Info
                ConversationInfoSingleScreen.openFragment(this, mConversation)
            } else {
                // Group Chat Info
                ConversationInfoGroupScreen.openFragment(this, mConversation)
            }
        }

        // The adapter calls this to hide the keyboard and take focus away from the input box.
        mChatAdapter.onDismissKeyboard = {
            hideKeyBoard()

            binding.edtContentMessage.apply {
                if (isFocused) {
                    clearFocus()
                }
            }
        }

        // Retries with whatever page token the state adapter holds, so a failed older page is
        // requested again. A null token asks for the first page.
        mStateAdapter.onRetryListener = {
            getMessages(mStateAdapter.state.pageAsString)
        }
    }

    private fun openMenuInfoGroup() {
        // Builds the sheet from every MessageInfoGroupOption value with its icon and label. Each
        // choice dismisses the sheet first.
        DialogOption<MessageInfoGroupOption>()
            .addOptions(MessageInfoGroupOption.values()
                .map { BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes)) })
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                dialog.dismiss()
                when (item.type) {
                    MessageInfoGroupOption.GROUP_INFO -> {
                        ConversationInfoGroupScreen.openFragment(this, mConversation)
                    }
                    // Admins only see a dialog asking them to hand the admin role to someone else.
                    // Other members confirm, then OpenMenuLeaveGroupAction runs, and a successful
                    // result on mLeaveGroupLivedata closes this screen.
                    MessageInfoGroupOption.EXIT_GROUP -> {
                        // Nếu là Admin thì hiển thị thông báo yêu cầu Set admin to another people
                        // else thì hiển thị dialog Xác nhận thoát group
                        if (mChatViewModel.mListChatLivedata.value?.data?.isAdmin == true) {
                            ConversationUtils.showDialogRequireExitGroup(contextZ)
                        } else {
                            ConversationUtils.showDialogExitGroup(contextZ) {
                                OpenMenuLeaveGroupAction(this@ConversationMessageChatScreen).invoke()
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    private fun openMenuInfoChat() {
        // Same pattern over MessageInfoChatOption. Deletion goes through the group view model, and
        // its result is handled by DeleteChatResponseHandler in initObserver.
        DialogOption<MessageInfoChatOption>()
            .addOptions(MessageInfoChatOption.values()
                .map { BottomSheetOptionModel(it, it.drawableRes, getString(it.stringRes)) }
            )
            .build(childFragmentManager)
            .setOnOptionClick { dialog, item ->
                dialog.dismiss()
                when (item.type) {
                    MessageInfoChatOption.CHAT_INFO -> {
                        ConversationInfoSingleScreen.openFragment(this, mConversation)
                    }
                    MessageInfoChatOption.DELETE_CHAT -> {
                        deleteConversationLocal()
                    }
                    else -> {}
                }
            }
    }

    private fun initListenerRequest() {
        binding.btnBlockOrReport.setOnClickListener {
            // TODO: Finish Block or Report Chat Function
        }

        binding.btnDelete.setOnClickListener {
            // TODO: Finish Delete Chat Function
        }

        binding.btnAccept.setOnClickListener {
            // Accepting only flips the flag, and its setter swaps the waiting panel for the send
            // bar.
            isChatRequest = false
        }
    }

    /**
     * A send needs non-blank text or a pending attachment. The input is cleared before the
     * request, and the new message appears when mCreateMessage emits, not here. addChat gets the
     * room id, the text and the adapter's current last message.
     */
    private fun sendMessage() {
        val content = binding.edtContentMessage.text.toString()
        if (postAttachment == null && content.isBlank()) {
            return
        }
        binding.edtContentMessage.text?.clear()

        mConversation?.roomId?.let {
            mChatViewModel.addChat(it, content, mChatAdapter.getLastMessage())
        }

        // Clearing the attachment runs its setter, which hides the attachment area.
        postAttachment = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRcv() {
        binding.rcvChat.apply {
            layoutManager = LinearLayoutManager(context).apply {
                // stackFromEnd keeps the newest messages at the bottom of the screen when the list
                // is short.
                stackFromEnd = true
            }
            // The chat is treated as a single chat when no conversation was passed.
            mChatAdapter.isSingleChat = mConversation?.isChatSingle() ?: true

            // The state adapter comes first, so its loading or retry row sits above the oldest
            // message, which is where older pages load.
            adapter = ConcatAdapter(mStateAdapter, mChatAdapter)
            addLoadMoreMessage(this)
        }
    }

    fun ViewGroup.addViewObserver(function: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@addViewObserver.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function()
                }
            }
        )
    }

    private fun scrollToBottom() {
        binding.rcvChat.smoothScrollToPosition(mChatAdapter.itemCount)
    }

    /**
     * Checks for more on every scroll callback. RecyclerView also fires this callback with zero
     * deltas after a layout pass.
     */
    private fun addLoadMoreMessage(rcv: RecyclerView, findFirstVisible: Int = 5) {
        rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                detectLoadMore(rcv, findFirstVisible)
            }
        })
    }

    /**
     * Loads a page when the first visible position is between 0 and findFirstVisible inclusive.
     * With the default of 5, a position of 3 loads, 6 does not, and the -1 of an empty list does
     * not. Positions include the state row. Other layout managers are ignored.
     */
    private fun detectLoadMore(rcv: RecyclerView, findFirstVisible: Int = 5) {
        when (val layoutManager = rcv.layoutManager) {
            is LinearLayoutManager -> {
                when (val firstVisible = layoutManager.findFirstVisibleItemPosition()) {
                    in 0..findFirstVisible -> {
                        onLoadMoreMessage()
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun onLoadMoreMessage() {
        val state = mStateAdapter.state
        // Loads only after a successful load that left a non-blank next page token. That token
        // becomes the page argument, and once it is blank, paging stops.
        if (state.isSuccess && !state.pageAsString.isNullOrBlank()) {
            getMessages(state.pageAsString)
        }
    }

    /**
     * The first call passes the conversation's unread count to update when the count is positive.
     * It then clears the room's badge in the shared view model and sets _isAddUnread even when
     * nothing was unread, so later calls return at once.
     */
    private fun updateUnreadCount(update: (Int) -> Unit) {
        if (_isAddUnread) return
        if (mConversation != null && mConversation!!.unreadCountZ > 0) {
            update(mConversation!!.unreadCountZ)
        }

        mConversation?.roomId?.let {
            mConversationShareViewModel.clearBadgeConversation(it)
        }
        _isAddUnread = true
    }

    private fun initObserver() {
        mGroupViewModel.run {
            mDeleteChatSingLivedata.observe(viewLifecycleOwner) {
                // The result of deleting a single chat is handed to DeleteChatResponseHandler.
                handleResult(it, onSuccess = DeleteChatResponseHandler(this@ConversationMessageChatScreen))
            }
            mGroupInfoLivedata.observe(viewLifecycleOwner) {
                handleResult(it, false) {
                    // On success the header is rebound, which refreshes the status line.
                    bindViewUser(mConversation)
                }
            }
        }

        mConversationShareViewModel.mGroupInfoLivedata.observe(viewLifecycleOwner) {
            // Reloads the header avatar whenever the shared group info changes. Chat type D joins
            // the API base with the icon path, and other types go through getUrlLoadImagePreview,
            // with an empty path when no icon is set.
            val url = if (mConversation?.chatType == "D") {
                "https://chat.example/api/v4" + it?.data?.icon
            } else {
                context?.getUrlLoadImagePreview(it?.data?.icon ?: "")
            }

            val chatToken = PrefChatToken.getChatToken() ?: ""
            binding.imgAvatar.loadCircleImageWithAuth(
                url,
                chatToken,
                R.drawable.ic_avatar
            )
        }

        mChatViewModel.run {
            // Gives each load state and its next page token to the state adapter. After a success
            // that leaves a token, it checks the position again, so a list still too short to
            // scroll keeps loading older pages without any scroll event.
            stateResourceLiveData.observe(viewLifecycleOwner) { resourceState ->
                mStateAdapter.setStateWithPage(
                    resourceState,
                    resourceState.pageAsString
                )
                if (resourceState.isSuccess && !resourceState.pageAsString
                        .isNullOrBlank()
                ) {
                    detectLoadMore(binding.rcvChat)
                }
            }
            mArrayMessage.observe(viewLifecycleOwner) { chats ->
                val listStatusChat = chats.toMutableList()
                // The unread divider is placed counting back from the end of the batch. With 10
                // messages and 3 unread, ChatUnread goes at index 7, just before the last three
                // entries. A count equal to or above the batch size adds no divider.
                updateUnreadCount { unreadCount ->
                    if (unreadCount in 0 until chats.size) {
                        listStatusChat.add(
                            chats.size - unreadCount,
                            ChatUnread
                        )
                    }
                }
                mChatAdapter.addMore(listStatusChat)

                // Refreshes the status line with the latest member count, or 0 when none is
                // loaded.
                binding.txtStatusLastTime.text = mConversation?.getStatus(context, mChatViewModel.mListChatLivedata.value?.data?.totalMember ?: 0)

            }

            // Khi Send message thành công
            mCreateMessage.observe(viewLifecycleOwner) {
                mChatAdapter.run {
                    // Appends the sent entries, scrolls down and searches for the last ChatSender.
                    // If none is found, the observer returns. For a newly created chat, the
                    // conversation's lastMessageZ is replaced too, and the shared view model gets
                    // the room's new last message.
                    addLastListItem(it)
                    scrollToBottom()
                    // Tìm message của user cuối cùng
                    val lastSenderMessage = it.findLast { i -> i is ChatSender } as? ChatMessage ?: return@observe
                    if (lastSenderMessage is ChatSender) {
                        if (isCreateNewChat) {
                            mConversation?.lastMessageZ =
                                lastSenderMessage.chat.transformToLastMessage()
                        }
                        mConversationShareViewModel.updateLastMessage(mConversation?.roomId, lastSenderMessage.chat)
                    }
                }
            }
        }

        mGroupViewModel.mLeaveGroupLivedata.observe(viewLifecycleOwner) {
            handleResult(it) {
                // A successful leave closes this screen.
                onBackPressed()
            }
        }
    }

    private fun deleteConversationLocal() {
        // Passes an empty id when the conversation has no room id.
        mGroupViewModel.deleteSingleChat(mConversation?.roomId ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls the helper without a mode argument to undo the ADJUST_RESIZE set in onCreateView.
        activity?.window?.let {
            setSoftInputModeWithNoChangeColorStatusBar(it)
        }
    }

    private fun showEmojiKeyboard() {
        // TODO: Finish Show Emoji Keyboard
    }
}
