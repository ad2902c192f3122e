/*
 * Shows a full-height bottom sheet for sharing either to a person or to a group, with the mode
 * chosen by checkShareGroup before the sheet is shown. In group mode it builds a paged group
 * adapter and asks GroupListViewModel for page 1 of the YOUR_GROUP list. Each result delivered
 * through groupLiveData is appended, and load-more requests the next page with the current search
 * key, while typing restarts at page 1. Tapping a group dismisses the sheet and opens the
 * write-post screen with that group and the link given to getDeepLink. In people mode it lists the
 * names passed to addAllUser and reports taps to the listener from setOnCallbackUserMessage.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ShareGroupAdapter
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.databinding.DialogShareViaDirectMessageBinding
import com.fenlaza.pmobile3.databinding.ItemUserSimpleBinding
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel

/**
 * The setters return this so they can be chained. checkShareGroup must come before build, because
 * the mode is read only once, in onViewCreated.
 */
class DialogShareViaMessage(
    var callback: (() -> Unit)? = null,
) : BaseBottomSheetDialog() {
    private lateinit var binding: DialogShareViaDirectMessageBinding
    /**
     * Set on each text change: true while the search box holds text, which turns the search icon
     * into a clear button.
     */
    private var isSearch: Boolean = false
    /**
     * Read only in updateUI, so changing it after the view is created has no effect.
     */
    private var isShareGroup: Boolean = false
    private var mDeepLink: String = ""
    /**
     * Created only in group mode by initRecyclerviewGroup; it stays null in people mode, so every
     * use goes through a null check.
     */
    internal var mAdapterGroupShare: ShareGroupAdapter? = null
    private val mListGroupViewModel by viewModels<GroupListViewModel>()

    //Handle Search Group

    var mKeySearch: String = ""

    /**
     * Lazy, so addAllUser and setOnCallbackUserMessage can fill it before the view exists.
     */
    private val mAdapterUser by lazy {
        UserAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareViaDirectMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val view = binding.root
        val params = view.layoutParams
        // Sets the sheet's root to the full screen height in pixels, taken from the system display
        // metrics rather than the window.
        params.height = Resources.getSystem().displayMetrics.heightPixels
        view.layoutParams = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one done in initListenerGroup before navigating.
        callback?.invoke()
    }

    fun setOnDismiss(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: updateUI creates the group adapter, and initListenerGroup only
        // attaches its callback if that adapter already exists. loadGroup runs in both modes, but
        // results only show in group mode.
        loadGroup()
        updateUI()
        initObserve()
        initAction()
        initListenerGroup()
        searchGroupShare()
    }

    private fun initAction() {
        with(binding.viewSearch) {
            imgIcSearch.setOnClickListener {
                if (isSearch) {
                    // Clearing the text fires afterTextChanged, which reloads page 1 with an empty
                    // key and restores the search icon.
                    edtSearch.setText("")
                }
            }

            edtSearch.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    v.hideKeyBoard()
                }
            }
        }
    }

    private fun initObserve() {
        with(mListGroupViewModel) {
            groupLiveData.observe(viewLifecycleOwner) {
                it.handleResultLoadMore(
                    false, {
                        // Empties the group adapter; the second lambda appends the response, using
                        // an empty list when it is null.
                        mAdapterGroupShare?.resetItems()
                    },
                    {
                        mAdapterGroupShare?.addMoreItems(it?.response ?: listOf())
                        checkEmptyView()
                        // After each append, an empty result is posted under this key to the
                        // activity's fragment manager, in either mode.
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_REQUEST_UPDATE_STATE_LOADING",
                            bundleOf()
                        )
                    }
                )
            }
        }
    }

    internal fun checkEmptyView() {
        // In people mode there is no group adapter, so the people list is left as it is.
        if (mAdapterGroupShare == null) return
        val isDataEmpty = mAdapterGroupShare?.items.isNullOrEmpty()

        //handle empty data
        binding.tvNoResult.isVisible = isDataEmpty

        // This local shadows the field and is true when the search box is empty. An empty box
        // shows the no-followed-group text, and a typed key shows the no-results text.
        val isSearch = view!!.findViewById<TextInputEditText>(R.id.edtSearch).text
            .isNullOrEmpty()

        binding.tvNoResult.text =
            if (isSearch) {
                getString(R.string.notHaveAnyFollowedGroup)
            } else {
                getString(R.string.noResultsFoundLabel)
            }

        // The list and the no-result label are shown in turn, so exactly one of them is visible.
        binding.rcvPeople.isVisible = !isDataEmpty
    }

    private fun updateUI() {
        context?.let {
            with(binding.viewSearch) {
                edtSearch.setTextColor(ContextCompat.getColor(it, R.color.colorRegular))
                edtSearch.setHintTextColor(ContextCompat.getColor(it, R.color.colorSubText))

                if (isShareGroup) {
                    edtSearch.setHint(R.string.searchForGroupHint)
                    initRecyclerviewGroup()
                } else {
                    edtSearch.setHint(R.string.searchForPeopleHint)
                    setupRcv()
                }

                imgIcSearch.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_search_country
                    )
                )

                clBackGround.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_radius_6fa8dc)
            }
        }
    }

    fun checkShareGroup(isShareGr: Boolean): DialogShareViaMessage {
        isShareGroup = isShareGr
        return this
    }

    private fun setupRcv() {
        binding.rcvPeople.layoutManager = LinearLayoutManager(context)
        binding.rcvPeople.setHasFixedSize(true)
        binding.rcvPeople.adapter = mAdapterUser
    }

    private fun initRecyclerviewGroup() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Load-more asks for the page after the one reported. For example, page 1 leads to
        // loadGroup(2, mKeySearch), so later pages keep the latest key.
        mAdapterGroupShare = ShareGroupAdapter(linearLayoutManager).apply {
            setOnLoadMore { page ->
                loadGroup(page + 1, mKeySearch)
            }
        }

        binding.rcvPeople.apply {
            layoutManager = linearLayoutManager
            mAdapterGroupShare?.let { addOnScrollListener(it.scrollListener) }
            // The RecyclerView gets the adapter returned by attachLoading, and the same adapter
            // also receives scroll events for paging.
            adapter = mAdapterGroupShare?.attachLoading()
        }
    }

    fun addAllUser(user: List<String>): DialogShareViaMessage {
        // Each string becomes a model with the string in third position and fixed values
        // elsewhere. The items setter then refreshes the whole list.
        mAdapterUser.items = user.map {
            ConversationDialogModel(
                "asd",
                "asd",
                it,
                null,
                arrayListOf(),
                0,
                null,
                "D"
            )
        }.toMutableList()
        return this
    }

    class UserAdapter : RecyclerView.Adapter<UserAdapter.UserVH>() {
        var items: MutableList<ConversationDialogModel> = ArrayList()
            set(value) {
                field = value
                // Any replacement redraws every row, since no item-level change is computed.
                notifyDataSetChanged()
            }

        var onItemClick: ((ConversationDialogModel) -> Unit)? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): UserVH {
            return UserVH(
                ItemUserSimpleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: UserVH, position: Int) {
            holder.bind(items[position])
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows. With onItemClick null, taps do nothing.
            holder.bindOnClickListener(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class UserVH(private val binding: ItemUserSimpleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(user: ConversationDialogModel) {
                binding.tvNameUser.text = user.dialogNameZ
            }

            fun bindOnClickListener(user: ConversationDialogModel) {
                binding.root.setOnClickListener {
                    onItemClick?.invoke(user)
                }
            }
        }
    }

    /*Load data*/
    private fun loadGroup(page: Int = 1, keySearch: String = mKeySearch) {
        // Always requests the YOUR_GROUP tab and passes a fixed 50 with the page and key. The page
        // defaults to 1 and the key to mKeySearch.
        mListGroupViewModel.getSuggestedGroupList(
            TypeTabGroupListCommunity.YOUR_GROUP.value,
            page,
            keySearch,
            50
        )
    }

    fun build(fm: FragmentManager): DialogShareViaMessage {
        // Shows the sheet with the class's simple name as its fragment tag.
        show(fm, this::class.java.simpleName)
        return this
    }

    fun setOnCallbackUserMessage(
        listener: (dialog: DialogShareViaMessage, user: ConversationDialogModel) -> Unit,
    ): DialogShareViaMessage {
        // The dialog is passed back with each user, so the caller can dismiss it after handling
        // the tap.
        mAdapterUser.onItemClick = {
            listener(this, it)
        }
        return this
    }

    private fun searchGroupShare() {
        val edtSearch = binding.viewSearch.edtSearch

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                // Every keystroke starts page 1 with the new key, with no delay between requests.
                // mKeySearch is updated so later pages use the same key.
                mKeySearch = key
                loadGroup(keySearch = key)
                isSearch = !s.isNullOrEmpty()
                context?.let {
                    // Swaps the icon to cancel while text is present and back to search when the
                    // box is empty.
                    binding.viewSearch.imgIcSearch.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            if (isSearch) R.drawable.ic_cancel else R.drawable.ic_search_country
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun getDeepLink(link: String) {
        // Stored and sent only as BUNDLE_ARG_SHARE when a group is tapped, so it must be set
        // before that tap.
        mDeepLink = link
    }

    private fun initListenerGroup() {
        // No callback is attached in people mode, because the group adapter is null there.
        mAdapterGroupShare?.setCallback { _, itemGroup, _ ->
            this.dismiss()
            // Navigation goes through the parent fragment's controller, so nothing opens when the
            // sheet has no parent fragment.
            parentFragment?.findNavController()?.navigateBottomWithAnim(
                R.id.toScreenWritePost,
                bundleOf(
                    "ARG_GROUP_ID" to itemGroup.groupId,
                    "ARG_GROUP_NAME" to itemGroup.groupName,
                    "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                    "BUNDLE_ARG_SHARE" to mDeepLink,
                    "NAVIGATE_GROUP_AFTER_SHARE" to true
                )
            )
        }
    }
}
