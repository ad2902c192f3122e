/*
 * Shows a searchable contact list and starts a one-to-one chat with the contact the user taps.
 * Typing in the toolbar filters the contact adapter, and a retry row from the state adapter below
 * the list reloads the users through the fragment-scoped contact view model. When that view model
 * reports a created chat, the chat goes to the activity-scoped share view model. The screen then
 * pops back to the chat list and opens the new chat. A separate listener opens group creation
 * instead.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter
import com.fenlaza.pmobile3.databinding.FragmentConversationCreateMessageScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.network.StateAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.initListener
import com.fenlaza.pmobile3.ui.screens.discover.conversation.onWatchText
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setOnBackPress
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setTitle
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.ConversationMessageChatScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationSelectContactViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel

class ConversationCreateMessageScreen : BaseFragment() {
    private lateinit var binding: FragmentConversationCreateMessageScreenBinding
    private val mContactViewModel: ConversationSelectContactViewModel by viewModels()
    /**
     * Activity-scoped, so other conversation screens in the same activity get the same instance
     * and can see the conversation this screen reports as created.
     */
    private val mConversationShareViewModel: ConversationShareViewModel by activityViewModels()
    /**
     * Built lazily, so the toolbar filter, click listeners and list observer all act on one
     * adapter instance for the life of this fragment.
     */
    private val mAdapterSelectContact: ConversationContactAdapter by lazy {
        ConversationContactAdapter().setGroupCreate(true)
            .setClickToSelect(false)
    }
    /**
     * Sits after the contacts in the concat adapter and shows the load state carried by the users
     * LiveData; its retry callback is set in initListener.
     */
    private val mAdapterState: StateAdapter by lazy { StateAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationCreateMessageScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun loadData() {
        mContactViewModel.getListUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()

        initListener()

        initObserver()
    }

    private fun initView() {
        initToolbar()

        initRecyclerView()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            initListener()
            setTitle(getString(R.string.selectContactLabel))
            setOnBackPress{
                onBackPressed()
            }
            // Each text change filters the contacts already held by the adapter; no new request is
            // made to the view model.
            onWatchText {
                mAdapterSelectContact.filter(it)
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.rcvSelectContact) {
            // Allowed because the list size does not depend on how many contacts are shown.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(mAdapterSelectContact, mAdapterState)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun initListener() {
        mAdapterSelectContact.let {
            it.setSetOnClickListener { item ->
                mContactViewModel.createChatSingle(
                    item
                )
            }
            it.setOnCreateGroupListener = {
                ConversationCreateGroupChatScreen.openFragmentCreate(this)
            }
        }

        // Retry repeats the same request that loadData makes.
        mAdapterState.onRetryListener = { mContactViewModel.getListUser() }

    }

    private fun initObserver() {
        with(mContactViewModel){
            // This LiveData feeds only the state row; the contacts themselves arrive through the
            // next observer.
            mUsersContactLiveData.observe(viewLifecycleOwner) {
                mAdapterState.setState(it)
            }
            mArrContactLiveData.observe(viewLifecycleOwner){
                mAdapterSelectContact.submitList(it)
            }
            mCreateChatSingleSuccess.observe(viewLifecycleOwner){
                // The new conversation is handed to the shared view model before any navigation,
                // so it is already there when the chat list is shown again. The chat screen is
                // opened after the pop and flagged as a newly created chat.
                mConversationShareViewModel.updateNewConversation(it)
                ConversationRouter.popToListChat(this@ConversationCreateMessageScreen)
                ConversationMessageChatScreen.openChatFragment(
                    this@ConversationCreateMessageScreen,
                    it,
                    isCreateNewChat = true
                )
            }
        }
    }

    companion object {
        fun openFragment(
            oldFragment: BaseFragment
        ) {
            oldFragment.findNavController()
                .navigateWithAnim(R.id.conversationCreateMessage)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar search can leave the keyboard open, so it is hidden when this view is torn
        // down.
        hideKeyBoard()
    }
}
