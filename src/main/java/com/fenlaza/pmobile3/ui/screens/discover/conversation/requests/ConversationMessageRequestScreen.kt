/*
 * Shows the user's message-request conversations in a pull-to-refresh list and opens a chat when
 * one is tapped. onViewCreated sets up the RecyclerView, then the LiveData observers, then the
 * click and refresh listeners. loadData asks MessageListViewModel for the requests, and the result
 * comes back through mListRequestConversation, which replaces the adapter's list. An
 * activity-scoped ConversationShareViewModel feeds last-message updates into the same adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.MessageListAdapter
import com.fenlaza.pmobile3.databinding.FragmentConversationMessageRequestsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageListViewModel

class ConversationMessageRequestScreen : BaseFragment() {

    companion object {
        /**
         * Entry point for other fragments: it uses the caller's NavController to move to the
         * messageRequestsScreen destination with navigateWithAnim.
         */
        fun openFragment(oldFragment: BaseFragment) {
            oldFragment.findNavController().navigateWithAnim(R.id.messageRequestsScreen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because binding is lateinit, any access before onCreateView runs throws
        // UninitializedPropertyAccessException.
        binding = FragmentConversationMessageRequestsScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        initObserver()
        initListener()
    }

    override fun loadData() {
        // Nothing is returned here; the data arrives asynchronously through the observer set up in
        // initObserver.
        mMessageListViewModel.getAllRequestMessage()
    }

    lateinit var binding: FragmentConversationMessageRequestsScreenBinding

    private val mMessageListAdapter by lazy {
        MessageListAdapter()
    }

    private val mMessageListViewModel: MessageListViewModel by viewModels()

    /**
     * activityViewModels() gives the instance shared with other fragments of the same activity,
     * while viewModels() above is scoped to this fragment alone.
     */
    private val mConversationShareViewModel: ConversationShareViewModel by activityViewModels()

    private fun initRecyclerView() {
        val itemAnimator = DefaultItemAnimator().apply {
            // With change animations off, an update to a single row, such as a new last message,
            // redraws in place instead of cross-fading.
            supportsChangeAnimations = false
        }
        binding.rcvConversation.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            this.itemAnimator = itemAnimator
            layoutManager = LinearLayoutManager(context)
            adapter = mMessageListAdapter
        }
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is never touched after onDestroyView.
        mMessageListViewModel.mListRequestConversation.observe(
            viewLifecycleOwner
        ) { resource ->
            handleSuccessResult(resource) {
                binding.refreshLayout.apply {
                    // Clears the pull-to-refresh spinner once the reload started from the refresh
                    // listener delivers a result.
                    if (isRefreshing) {
                        isRefreshing = false
                    }
                }
                // Null data leaves the current list untouched; otherwise the list is copied into a
                // new ArrayList before it is handed to the adapter.
                it?.data?.let { listConversation ->
                    mMessageListAdapter.setList(ArrayList(listConversation))
                }
            }
        }

        mConversationShareViewModel.mLastMessageUpdateLiveData.observe(
            viewLifecycleOwner
        ) {
            // The pair's second value is converted with transformToLastMessage before it is
            // matched against the adapter row identified by the first.
            mMessageListAdapter.updateLastMessageConversation(
                it.first,
                it.second.transformToLastMessage()
            )
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // The click position is ignored; only the clicked item is passed on to ConversationRouter.
        mMessageListAdapter.setOnItemClickListener { item, _ ->
            ConversationRouter.openChatFragment(this, item, null, true)
        }
    }
}
