/*
 * A bottom sheet dialog that lists the user's groups from GroupListViewModel, filters them by
 * typed text and passes the tapped group to mCallback before dismissing. onCreateDialog inflates
 * the binding, builds the adapter, wires the search field and listeners, requests page 1 and then
 * observes the view model's group data. The search text is kept in mKeySearch, so later pages
 * requested by the adapter reuse it. mIsHasLoadMore lets only the first delivered result choose
 * between the empty layout and the list layout.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.GroupSearchAdapter
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.databinding.FragmentDialogShowSelectGroupBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel

class DialogSelectGroup(var mCallback: ((ResponseGroup) -> Unit)? = null) : BaseBottomSheetDialog() {

    private var mBinding: FragmentDialogShowSelectGroupBinding? = null
    private val mListGroupViewModel: GroupListViewModel by viewModels()
    private var mKeySearch: String = ""
    private var mIsSearching = false
    private var mSelectGroupAdapter: GroupSearchAdapter? = null
    private var mIsHasLoadMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated from saved state the fragment is rebuilt without its constructor lambda,
        // so mCallback would be null; dismissing avoids showing a picker whose selection goes
        // nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        mBinding = FragmentDialogShowSelectGroupBinding.inflate(layoutInflater)

        mBinding?.let { binding ->
            dialog.setContentView(binding.root)
            context?.let {
                dialog.setHeightBottomSheetDialog(it, PERCENT_HEIGHT_SCREEN)
            }
            // Reset so the first result for this dialog decides the empty or list layout.
            mIsHasLoadMore = false
            // Order matters: the adapter must exist before initListener registers its item
            // callback, or taps would be ignored.
            initRecyclerviewGroup()
            searchGroupShare()
            initListener()
            onLoadGroup(1)
            initObserve()
        }
        return dialog
    }

    /**
     * The default for keySearch is read at call time, so onLoadGroup() uses the current
     * mKeySearch. Each page asks for 50 groups.
     */
    private fun onLoadGroup(page: Int = 1, keySearch: String? = mKeySearch) {
        mListGroupViewModel.getSuggestedGroupList(
            TypeTabGroupListCommunity.YOUR_GROUP.value,
            page,
            keySearch,
            50
        )
    }


    private fun initObserve() {
        parentFragment?.let {
            // Observation is tied to the parent fragment's view lifecycle, not this dialog's.
            // Without a parent fragment nothing is observed.
            mListGroupViewModel.groupLiveData.observe(it.viewLifecycleOwner) { resource ->
                resource.handleResultLoadMore(false, {
                    mSelectGroupAdapter?.resetItems()
                }, {
                    // Runs once. After the first result, a later empty search keeps the list
                    // layout and shows tvNoResultsFound instead of llEmpty.
                    if (!mIsHasLoadMore) {
                        initView(it?.response.isNullOrEmpty())
                        mIsHasLoadMore = !mIsHasLoadMore
                    }
                    // The no results text appears only for an empty response while the search text
                    // is non-empty.
                    mBinding?.tvNoResultsFound?.visibility =
                        if (it?.response.isNullOrEmpty() && mIsSearching) View.VISIBLE else View.GONE
                    mSelectGroupAdapter?.addMoreItems(it?.response ?: emptyList())
                })
            }
        }
    }

    private fun initView(isEmpty: Boolean) {
        mBinding?.let {
            it.llEmpty.isVisible = isEmpty
            it.clGroupSearch.isVisible = !isEmpty
            it.rvGroup.isVisible = !isEmpty
        }
    }

    private fun initRecyclerviewGroup() {
        mBinding?.rvGroup?.let { rvGroup ->
            val layoutManager = LinearLayoutManager(rvGroup.context, RecyclerView.VERTICAL, false)
            rvGroup.layoutManager = layoutManager
            mSelectGroupAdapter = GroupSearchAdapter(layoutManager).apply {
                // The adapter reports the page it last loaded. After page 1, this asks for page 2
                // with the same search key.
                setOnLoadMore { currentPage ->
                    onLoadGroup(currentPage + 1, mKeySearch)
                }
            }
            rvGroup.addOnScrollListener(mSelectGroupAdapter!!.scrollListener)
            rvGroup.adapter = mSelectGroupAdapter?.attachLoading()
        }
    }

    private fun searchGroupShare() {
        mBinding?.let { binding ->
            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Each keystroke requests page 1 with the new text immediately; there is no
                    // debounce, so fast typing issues one request per change. The text is kept as
                    // the key that later pages load with.
                    mKeySearch = p0.toString()
                    onLoadGroup()
                    // Set from the new text. The icon and the clear button in initListener both
                    // read this flag.
                    mIsSearching = !p0.isNullOrEmpty()
                    context?.let { ctx ->
                        binding.ivSearchOrDelete.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                if (mIsSearching) R.drawable.ic_cancel else R.drawable.ic_search_country
                            )
                        )
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the list and drops the references to the adapter and callback.
        mBinding?.rvGroup?.adapter = null
        mSelectGroupAdapter = null
        mCallback = null
    }

    private fun initListener() {
        // Forwards the tapped group to the caller, then closes the dialog.
        mSelectGroupAdapter?.setCallback { _, v, _ ->
            mCallback?.invoke(v)
            dismiss()
        }
        //Điều hướng sang màn Your Groups
        mBinding?.tvBrowseGroup?.setOnClickListener {
            findNavController().navigateWithAnim(R.id.toScreenYourGroups)
        }
        //Search và xóa ký tự search
        mBinding?.let { binding ->
            binding.ivSearchOrDelete.setOnClickListener {
                // The icon clears only while searching. Clearing fires afterTextChanged, which
                // reloads page 1 with an empty key and restores the search icon.
                if (mIsSearching) {
                    binding.edtSearch.text?.clear()
                }
            }
        }
    }

    companion object {
        /**
         * Passed to setHeightBottomSheetDialog as the sheet height setting.
         */
        const val PERCENT_HEIGHT_SCREEN = 61
    }
}
