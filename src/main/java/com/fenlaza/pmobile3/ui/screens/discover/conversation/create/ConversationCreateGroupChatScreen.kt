/*
 * Lets the user pick contacts for a group chat, either to start a new group or to add people to an
 * existing one; the mode comes from an int argument set by the two companion openers. Contacts
 * loaded by the select-contact view model fill the upper list. Ticking a contact there adds it to
 * or removes it from a horizontal strip of selected contacts, and deleting from the strip unticks
 * it above. Whether the strip holds anyone decides if it shows and if the next button is enabled.
 * In create mode the button moves on to the description screen with the chosen users; in add mode
 * it sends them to the room and, on success, posts a fragment result and goes back.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter
import com.fenlaza.pmobile3.adapter.conversation.ConversationSelectedContactAdapter
import com.fenlaza.pmobile3.databinding.FragmentConversationCreateGroupScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.rcv.LinearSpacingItemDecoration
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.network.StateAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.initListener
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setOnBackPress
import com.fenlaza.pmobile3.ui.screens.discover.conversation.setTitle
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationCreateMessageViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationSelectContactViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationCreateGroupChatScreen :
    BaseCacheFragment<FragmentConversationCreateGroupScreenBinding>() {

    private val mContactViewModel by viewModels<ConversationSelectContactViewModel>()
    private val mConversationShareViewModel by activityViewModels<ConversationShareViewModel>()
    private val mConversationCreateMessageViewModel by viewModels<ConversationCreateMessageViewModel>()

    /**
     * Click-to-select is switched on so that row taps toggle selection and fire the listener set
     * in initListener.
     */
    private val mAdapterSelectContact by lazy { ConversationContactAdapter().setClickToSelect(true) }
    private val mAdapterAfterSelectedContact by lazy { ConversationSelectedContactAdapter() }
    private val mAdapterState by lazy { StateAdapter() }

    /**
     * Only openFragmentAddMore puts a conversation here; in create mode this is null, so the title
     * falls back to the label and no members are filtered out.
     */
    private val mConversation by lazy {
        arguments?.getParcelable<ConversationDialogModel>(
            ARG_CONVERSATION
        )
    }
    /**
     * A null arguments bundle counts as create mode; a bundle without the key gives 0, which
     * matches neither type.
     */
    private val mTypeDirect by lazy { arguments?.getInt(ARG_TYPE_DIRECT) ?: TYPE_CREATE }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentConversationCreateGroupScreenBinding.inflate(inflater)

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Setup runs only when isViewCreated is false, so a call with true adds no second set of
        // listeners, decorations or observers.
        if (!isViewCreated) {
            initListener()
            initView()
            initObserver()
        }
    }

    private fun initView() {
        // Applies the strip visibility and button state for the current selection before the lists
        // are built.
        setChangeLayoutWhenSelectContact()
        initToolbar()
        initRecyclerView()
    }

    /**
     * Loads the full contact list with no query; results reach the adapters through the observers
     * in initObserver.
     */
    override fun loadData() {
        mContactViewModel.getListUser()
    }

    private fun initToolbar() {
        mBinding?.toolbar?.apply {
            val title = when (mTypeDirect) {
                TYPE_CREATE -> getString(R.string.newGroupChatLabel)
                // In add mode the title is the existing conversation's name, or empty when no
                // conversation was passed.
                TYPE_ADD_MORE_MEMBER -> mConversation?.dialogNameZ ?: ""
                else -> ""
            }
            // Inside apply this resolves to the imported toolbar extension, not the fragment's own
            // initListener.
            initListener()
            setTitle(title)
            // A back press while the search field has focus clears the text and resets the
            // contacts instead of leaving the screen.
            setOnBackPress(
                onBackPressedWhenFocus = {
                    edtSearch.setText("")
                    mContactViewModel.setDefaultArrContact()
                },
                onBackPressedWhenNoFocus = {
                    onBackPressed()
                }
            )

            // Empty text reloads everything and at once resubmits the list already held; the
            // observer submits again when the reload arrives. Any other text is sent as a query.
            edtSearch.onSearchWithBlank(
                onSearch = { string ->
                    if (string.isEmpty()) {
                        mContactViewModel.getListUser()
                        setListWhenEditTextChange()
                    } else {
                        mContactViewModel.getListUser(string)
                    }
                }
            )
        }
    }

    // Shows the current contacts again; when adding members, people already in the group are left out.
    private fun setListWhenEditTextChange() {
        if (mTypeDirect == TYPE_CREATE) {
            mAdapterSelectContact.submitList(mContactViewModel.mArrContactLiveData.value)
        } else if (mTypeDirect == TYPE_ADD_MORE_MEMBER) {
            val arrIdInGroup = mConversation?.usersZ?.map { it.id } ?: emptyList()
            mAdapterSelectContact.submitList(
                mContactViewModel.mArrContactLiveData.value?.filter { it.id !in arrIdInGroup }
            )
        }
    }

    private fun initRecyclerView() {
        mBinding?.rcvSelectContact?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // ConcatAdapter places the state rows (loading, error, retry) after the contacts in
            // the same list.
            adapter = ConcatAdapter(mAdapterSelectContact, mAdapterState)
            addItemDecoration(LinearSpacingItemDecoration(R.dimen.dp2))
        }

        mBinding?.rcvAfterSelected?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapterAfterSelectedContact
            addItemDecoration(LinearSpacingItemDecoration(R.dimen.dp8))
        }
    }

    private fun initListener() {
        // Each toggle in the contact list is mirrored into the strip, and the layout update runs
        // in the callback once the strip has changed.
        mAdapterSelectContact.setSetOnSelectedChangeListener {
            mAdapterAfterSelectedContact.addOrRemoveUser(it) {
                setChangeLayoutWhenSelectContact()
            }
        }

        // Deleting from the strip unticks the same contact above, so both lists stay in step.
        mAdapterAfterSelectedContact.onDeleteItemListener = {
            mAdapterSelectContact.removeCheckedItem(it)
            setChangeLayoutWhenSelectContact()
        }

        // Retry reloads the full list and ignores any search text.
        mAdapterState.onRetryListener = {
            mContactViewModel.getListUser()
        }

        mBinding?.fabNextStepCreateGroup?.setOnClickListener {
            if (mTypeDirect == TYPE_CREATE) {
                ConversationCreateGroupDescriptionScreen.openFragmentCreate(
                    this,
                    mAdapterAfterSelectedContact.items
                )
            } else if (mTypeDirect == TYPE_ADD_MORE_MEMBER) {
                // A missing room id or chat token is sent as an empty string.
                mConversationCreateMessageViewModel.addMemberToGroup(
                    mConversation?.roomId ?: "",
                    PrefChatToken.getChatToken().orEmpty(),
                    mAdapterAfterSelectedContact.items
                )
            }
        }
    }

    private fun setChangeLayoutWhenSelectContact() {
        // The selection state is read now and applied after 50 ms on the main thread; every call
        // launches its own coroutine, and binding access stays null-checked because the view may
        // be gone by then.
        val isBiggerThanZero = mAdapterAfterSelectedContact.isDataNotEmpty
        lifecycleScope.launch(Dispatchers.Main) {
            delay(50L)
            mBinding?.rcvAfterSelected?.isVisible = isBiggerThanZero
            mBinding?.rcvAfterSelected?.requestLayout()
            mBinding?.fabNextStepCreateGroup?.setEnableWithAlpha(isBiggerThanZero)
        }
    }

    private fun initObserver() {
        // Member ids are taken once, when the observers attach; in create mode the list is empty,
        // so the filter below keeps every contact.
        val arrIdInGroup = mConversation?.usersZ?.map { it.id } ?: emptyList()

        // The request state drives the extra rows of the state adapter.
        mContactViewModel.mUsersContactLiveData.observe(viewLifecycleOwner) {
            mAdapterState.setState(it)
        }

        // Uses the same filtering as setListWhenEditTextChange. For example, with contacts 1, 2
        // and 3 where 2 is already a member, only 1 and 3 are shown in add mode.
        mContactViewModel.mArrContactLiveData.observe(viewLifecycleOwner) { listData ->
            if (mTypeDirect == TYPE_CREATE) {
                mAdapterSelectContact.submitList(listData)
            } else if (mTypeDirect == TYPE_ADD_MORE_MEMBER) {
                mAdapterSelectContact.submitList(
                    listData.filter { it.id !in arrIdInGroup }
                )
            }
        }

        // On success an empty-bundle result under KEY_UPDATE_AFTER_ADD_MEMBER is set on the
        // activity's fragment manager, so a listener there can refresh. The screen then calls
        // onBackPressed through the contact view model's delay with 500 ms.
        mConversationCreateMessageViewModel.mAddMemberInGroupLivedata.observe(viewLifecycleOwner) {
            this.handleResult(
                resource = it,
                onSuccess = {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_UPDATE_AFTER_ADD_MEMBER",
                        bundleOf()
                    )
                    mContactViewModel.delay(500L) {
                        onBackPressed()
                    }
                }
            )
        }
    }

    companion object {

        private const val ARG_TYPE_DIRECT = "ARG_TYPE_DIRECT"
        /**
         * The stored key differs from the constant's name; both the add opener and mConversation
         * use this constant, so they agree.
         */
        private const val ARG_CONVERSATION = "ARG_ARR_IDS_SELECTED"

        /**
         * Mode codes read by mTypeDirect; every branch on the mode compares against these two
         * values.
         */
        private const val TYPE_CREATE = 1
        private const val TYPE_ADD_MORE_MEMBER = 2

        /**
         * Create mode passes only the type, so the screen receives no conversation.
         */
        fun openFragmentCreate(oldFragment: BaseFragment) {
            oldFragment.findNavController()
                .navigateWithAnim(
                    R.id.conversationCreateGroup,
                    bundleOf(
                        ARG_TYPE_DIRECT to TYPE_CREATE,
                    )
                )
        }

        /**
         * Add mode goes to a different destination id and passes the conversation, which may be
         * null.
         */
        fun openFragmentAddMore(
            oldFragment: BaseFragment,
            conversation: ConversationDialogModel?
        ) {
            oldFragment.findNavController()
                .navigateWithAnim(
                    R.id.conversationAddMoreMemberToGroup,
                    bundleOf(
                        ARG_TYPE_DIRECT to TYPE_ADD_MORE_MEMBER,
                        ARG_CONVERSATION to conversation
                    )
                )
        }

    }
}
