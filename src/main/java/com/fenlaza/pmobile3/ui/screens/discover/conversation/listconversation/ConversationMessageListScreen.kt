/*
 * Shows the user's chat conversations and offers a search mode that swaps the main list for a
 * separate result list. The full list comes from MessageListViewModel and is sorted newest-first
 * before it reaches MessageListAdapter. Single changes (new, exited, renamed or badge-cleared
 * conversations, new last messages) arrive through the activity-scoped ConversationShareViewModel,
 * so other screens can patch this list without a reload. Typing a query hides the main refresh
 * layout and asks MessageChatViewModel to search; its results fill MessageListSearchAdapter.
 * onViewCreated must run initView, initObserver and initListener in that order.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.listconversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.MessageListAdapter
import com.fenlaza.pmobile3.adapter.conversation.MessageListSearchAdapter
import com.fenlaza.pmobile3.constant.MessageMainMenuOption
import com.fenlaza.pmobile3.databinding.FragmentConversationMessageListScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.setOnKeySearchListener
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.network.StateAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateGroupChatScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateMessageScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.requests.ConversationMessageRequestScreen
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setting.ConversationSettingScreen
import com.fenlaza.pmobile3.utils.event.KeyBackPressUtils
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageChatViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageListViewModel

class ConversationMessageListScreen : BaseFragment() {

    lateinit var binding: FragmentConversationMessageListScreenBinding
    /**
     * Kept on the fragment rather than the view, so initView can restore the search box state when
     * the view is recreated. The back handler also reads it to decide whether to consume the back
     * press.
     */
    private var isShowSearchView = false

    private val mMessageListAdapter: MessageListAdapter by lazy {
        MessageListAdapter()
    }

    private val mMessageListSearchAdapter: MessageListSearchAdapter by lazy {
        MessageListSearchAdapter()
    }

    /**
     * One instance is placed at the head of both the main and the search ConcatAdapter.
     * onCreateView binds it to the main refresh layout.
     */
    private val mStateAdapter: StateAdapter by lazy {
        StateAdapter()
    }

    private val mMessageListViewModel: MessageListViewModel by viewModels()
    private val mConversationShareViewModel: ConversationShareViewModel by activityViewModels()
    private val mMessageChatViewModel: MessageChatViewModel by viewModels()
    /**
     * Both delegates use this fragment's store and the default key for the same class, so this
     * property and mMessageChatViewModel resolve to one shared instance.
     */
    private val mChatViewModel: MessageChatViewModel by viewModels()

    /**
     * Records the flag first, so the back handler sees it at once. The view update waits until the
     * lifecycle is at least CREATED, and it forces the keyboard open when showing.
     */
    private fun setShowSearchView(value: Boolean) {
        isShowSearchView = value
        lifecycleScope.launchWhenCreated {
            setShowSearchViewZ(value, true)
        }
    }

    companion object {
        /**
         * Lets other fragments open this screen by navigating to the conversation graph
         * destination with the shared animation.
         */
        fun openListFragment(oldFragment: Fragment) {
            oldFragment.findNavController().navigateWithAnim(
                R.id.nav_conversation
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationMessageListScreenBinding.inflate(inflater)
        mStateAdapter.attachWithRefreshLayout(binding.refreshLayout, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initObserver()
        initListener()
        setListenerFragment()
    }

    private fun setListenerFragment() {
        // Registered on the activity's fragment manager, so a result posted under these keys by
        // any fragment there reloads the full list. Binding to viewLifecycleOwner drops the
        // listeners when this view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AFTER_DELETE_GROUP", viewLifecycleOwner
        ) { _, _ ->
            mMessageListViewModel.getAllConversation()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_AFTER_EXIT_GROUP", viewLifecycleOwner
        ) { _, _ ->
            mMessageListViewModel.getAllConversation()
        }
    }

    private fun initView() {
        initRecyclerView()
        // Passes false so recreating the view restores the search box without popping up the
        // keyboard.
        setShowSearchViewZ(isShowSearchView, false)
    }

    override fun loadData() {
        // Also triggered by pull-to-refresh and by the state adapter's retry.
        mMessageListViewModel.getAllConversation()
    }

    private fun initRecyclerView() {
        binding.rcvConversation.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Turning off change animations stops rows from cross-fading when only their last
            // message or badge is updated.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(mStateAdapter, mMessageListAdapter)
        }
    }

    /**
     * Runs on every search result, so the search list gets a fresh layout manager and
     * ConcatAdapter each time.
     */
    private fun initRecyclerViewSearch() {
        binding.rcvConversationSearch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(mStateAdapter, mMessageListSearchAdapter)
        }
    }

    private fun initObserver() {
        mMessageChatViewModel.mListConversationDialogModelLivedata.observe(viewLifecycleOwner) {
            // A null result is shown as an empty search list instead of keeping old results.
            val list = it ?: emptyList()
            mMessageListSearchAdapter.setList(list, true)
            initRecyclerViewSearch()
        }
        mConversationShareViewModel.mLastMessageUpdateLiveData.observe(viewLifecycleOwner) { message ->
            mMessageListAdapter.updateLastMessageConversation(
                message.first,
                message.second.transformToLastMessage()
            )
        }
        mConversationShareViewModel.mNewConversationLiveData.observe(viewLifecycleOwner) {
            mMessageListAdapter.addNewConversation(it)
        }
        mConversationShareViewModel.mExitConversationLiveData.observe(viewLifecycleOwner) {
            mMessageListAdapter.deleteConversation(it)
        }
        mMessageListViewModel.mResourceListConversation.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) {
                // Only a non-null empty list shows the empty layout. Null data falls to the else
                // branch and shows the list with no rows.
                if (it?.data?.isEmpty() == true) {
                    binding.llContentMessageEmpty.visibility = View.VISIBLE
                    binding.rcvConversation.visibility = View.GONE
                } else {
                    binding.rcvConversation.visibility = View.VISIBLE
                    binding.llContentMessageEmpty.visibility = View.GONE
                    // A null lastMessageZ or timeAgo gives a null key, and sortedByDescending puts
                    // those last. For example, keys 5, null and 9 come out as 9, 5, null.
                    val list = it?.data?.sortedByDescending { item ->
                        item.lastMessageZ?.timeAgo
                    }
                    mMessageListAdapter.setList(list ?: emptyList(), false)
                }
            }
        }
        mConversationShareViewModel.mConversationUpdatedLiveData.observe(viewLifecycleOwner) {
            mMessageListAdapter.updateGeneralConversation(it)
        }
        mConversationShareViewModel.mClearBadgeConversationLiveData.observe(viewLifecycleOwner) {
            mMessageListAdapter.clearCounterLocal(it)
        }
        // Only a successful read result is forwarded. The activity-level result lets a community
        // notification listener refresh its read state.
        mChatViewModel.mReadMessageLiveData.observe(viewLifecycleOwner) { resource ->
            handleSuccessResult(resource) {
                // Report the read result to the community notification listener
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_NOTIFICATION_COMMUNITY", bundleOf("IS_READ_NOTIFY" to resource.isSuccess)
                )
            }
        }
    }

    private fun initListener() {
        binding.apply {

            btnBack.setOnClickListener {
                onBackPressed()
            }
            txtTitle.setOnClickListener {
                onBackPressed()
            }
            imgSearch.setOnClickListener {
                setShowSearchView(true)
            }
            refreshLayout.setOnRefreshListener {
                loadData()
            }
            imgMenu.setOnClickListener {
                openMenu()
            }
        }
        // Marks the room as viewed before opening the chat. A missing token or roomId is sent as
        // an empty string instead of skipping the call.
        mMessageListAdapter.setOnItemClickListener { messageModel, _ ->
            mChatViewModel.lastVewMessage(
                PrefChatToken.getChatToken().orEmpty(),
                messageModel.roomId.orEmpty()
            )
            ConversationRouter.openChatFragment(this, messageModel)
        }
        mMessageListSearchAdapter.onItemSearchClickListener = { messageModel, _ ->
            mChatViewModel.lastVewMessage(
                PrefChatToken.getChatToken().orEmpty(),
                messageModel.roomId.orEmpty()
            )
            ConversationRouter.openChatFragment(this, messageModel)
        }
        binding.txtMessageRequests.setOnClickListener {
            ConversationMessageRequestScreen.openFragment(this)
        }

        binding.fabCreateNewMessage.setOnClickListener {
            ConversationCreateMessageScreen.openFragment(this)
        }
        binding.edtSearch.setOnKeySearchListener {
            it?.hideKeyBoard()
        }

        binding.edtSearch.onSearchWithBlank {
            when {
                // An empty query goes back to the main list, rebuilt from the cached conversation
                // resource without reloading.
                it.isEmpty() -> {
                    binding.refreshLayout.isVisible = true
                    binding.refreshLayoutSearch.isVisible = false
                    binding.rcvConversation.removeAllViews()
                    setListWhenEditTextChange()
                }
                else -> {
                    // The search list is cleared before new results arrive, so stale rows do not
                    // show while the request is pending.
                    binding.rcvConversationSearch.removeAllViews()
                    binding.refreshLayout.isVisible = false
                    binding.refreshLayoutSearch.isVisible = true
                    mMessageChatViewModel.searchMessage(
                        PrefChatToken.getChatToken().orEmpty(),
                        it
                    )
                    // Hands the current query to the search adapter along with the search request.
                    mMessageListSearchAdapter.getStringSearch(it)
                }
            }
        }
        mStateAdapter.onRetryListener = {
            loadData()
        }
        // Returning true consumes the back press and only leaves search mode. Returning false lets
        // normal back navigation go ahead.
        KeyBackPressUtils.injectOnBackPressedListener(this) {
            when {
                isShowSearchView -> {
                    // Drops any filter on the main adapter and clears the text, so the next search
                    // starts empty.
                    mMessageListAdapter.removeFilter(lifecycleScope)
                    binding.edtSearch.text?.clear()
                    setShowSearchView(false)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Showing focuses the box and opens the keyboard only when asked. Hiding closes the keyboard,
     * drops focus and puts the full sorted list back.
     */
    private fun setShowSearchViewZ(isShowSearchView: Boolean, forceShowKeyboard: Boolean = false) {
        with(binding) {
            edtSearch.isVisible = isShowSearchView
            if (isShowSearchView) {
                edtSearch.requestFocus()
                if (forceShowKeyboard) {
                    contextZ.showKeyboard(binding.edtSearch)
                }
            } else {
                edtSearch.hideKeyBoard()
                edtSearch.clearFocus()
                setListWhenEditTextChange()
            }
        }
    }

    fun setListWhenEditTextChange() {
        // Reads the last value held by the LiveData instead of fetching again. If nothing has
        // loaded yet, the list is set to empty.
        val data = mMessageListViewModel.mResourceListConversation.value?.data()
        // Uses the same newest-first, nulls-last order as the observer, so leaving search keeps
        // the order unchanged.
        val list = data?.data?.sortedByDescending { item ->
            item.lastMessageZ?.timeAgo
        }
        mMessageListAdapter.setList(list ?: emptyList(), false)
    }

    private fun openMenu() {
        val options = DialogOption<MessageMainMenuOption>()
        // Builds one bottom-sheet entry for every MessageMainMenuOption value, using each option's
        // own icon and string.
        options.addOptions(MessageMainMenuOption.values().map {
            BottomSheetOptionModel(
                type = it, drawableId = it.drawableRes, name = getString(it.stringRes)
            )
        }).build(childFragmentManager).setOnOptionClick { dialog, item ->
            when (item.type) {
                // Only the group-chat and settings entries navigate. Any other option just closes
                // the sheet.
                MessageMainMenuOption.CREATE_NEW_GROUP_CHAT -> {
                    ConversationCreateGroupChatScreen.openFragmentCreate(this)
                }
                MessageMainMenuOption.SETTING -> {
                    ConversationSettingScreen.openFragment(this)
                }
                else -> {}
            }
            // Dismissed after any choice, including options that have no action.
            dialog.dismiss()
        }
    }
}
