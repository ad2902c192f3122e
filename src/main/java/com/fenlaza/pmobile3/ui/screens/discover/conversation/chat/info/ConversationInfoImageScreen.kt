/*
 * Shows a conversation's images in a four-column grid. openFragment puts the conversation into the
 * navigation arguments, and the screen reads it back lazily. loadData asks groupViewModel for the
 * room images using the room name, stored chat token and room id. The observer on
 * mListImageRoomLivedata clears the refresh spinner and swaps the result into imageAdapter.
 * Pull-to-refresh repeats the same request.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationImageAdapter
import com.fenlaza.pmobile3.databinding.FragmentConversationImageScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.GridSpacingItemDecoration
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationImageViewModel

class ConversationInfoImageScreen : BaseFragment() {

    companion object {
        /**
         * Bundle key shared by openFragment, which writes the conversation, and the conversation
         * property, which reads it.
         */
        private const val ARG_CONVERSATION = "ARG_CONVERSATION"

        /**
         * Navigates from oldFragment's NavController to conversationImagesScreen, so oldFragment
         * must be hosted in a navigation graph; a null conversation is stored as is.
         */
        fun openFragment(oldFragment: Fragment, conversation: ConversationDialogModel?) {
            bundleOf(ARG_CONVERSATION to conversation).apply {
                oldFragment.findNavController().navigateWithAnim(
                    R.id.conversationImagesScreen, this
                )
            }
        }
    }

    private lateinit var binding: FragmentConversationImageScreenBinding
    private val conversationImageViewModel: ConversationImageViewModel by viewModels()
    private val imageAdapter: ConversationImageAdapter by lazy {
        ConversationImageAdapter()
    }
    /**
     * Read only once, on first access; null when the fragment has no arguments or was opened with
     * a null conversation.
     */
    private val conversation: ConversationDialogModel? by lazy {
        arguments?.getParcelable<ConversationDialogModel>(ARG_CONVERSATION)
    }
    private val groupViewModel: ConversationGroupInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView and the observer use this binding, so they rely on onCreateView having run
        // before onViewCreated.
        binding = FragmentConversationImageScreenBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Missing room name, token or id become empty strings, so the request is still sent; the first
     * argument is always 0, so every refresh repeats an identical request.
     */
    override fun loadData() {
        val conversationName = conversation?.roomName ?: ""
        val chatToken = PrefChatToken.getChatToken() ?: ""
        val conversationId = conversation?.roomId ?: ""
        groupViewModel.getListRoomImage(0, conversationName, chatToken, conversationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initListener() {
        // Both listeners are set once per view, inside onViewCreated.
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.refreshLayout.setOnRefreshListener { loadData() }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        groupViewModel.mListImageRoomLivedata.observe(viewLifecycleOwner) { listImageRoom ->
            handleResult(listImageRoom) { response ->
                if (binding.refreshLayout.isRefreshing) {
                    // Stops the pull-to-refresh spinner started by the listener in initListener.
                    binding.refreshLayout.isRefreshing = false
                }

                response?.data?.let {
                    // Runs on every non-null result, so each refresh replaces the layout manager
                    // and adapter.
                    initRecyclerView()
                    // Replaces the whole list rather than appending; a response with null data
                    // leaves the previous images shown.
                    imageAdapter.items = it.toMutableList()
                }
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.rcvConversation) {
            setHasFixedSize(true)
            // With 4 columns, 10 images fill three rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(context, 4)
            // addItemDecoration appends rather than replaces, so it is added only once.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration.Builder()
                        .spacing(resources.getDimensionPixelOffset(R.dimen.dp1))
                        .build()
                )
            }
            adapter = imageAdapter
        }
    }
}
