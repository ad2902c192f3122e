/*
 * Fragment that searches a list of strings passed in its arguments and shows the matches in a
 * RecyclerView. onViewCreated sets up the adapter first, then the search handler, then the button
 * listeners. onResume focuses the search field and shows the keyboard, and onStop hides it again.
 * Tapping a result either opens the filter tab or writes the chosen label into PrefData and the
 * shared view model, then returns to the previous screen.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.SearchFilterAdapter
import com.fenlaza.pmobile3.databinding.FragmentSearchLocalScreenerBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel

class SearchLocalFilterScreen : BaseFragment() {
    private var mBinding: FragmentSearchLocalScreenerBinding? = null
    /**
     * Read once, on first use, from the arguments under ARGS_LIST_SEARCH. When it is null, every
     * search produces no results.
     */
    private val listFilter: ArrayList<String>? by lazy { arguments?.getStringArrayList(ARGS_LIST_SEARCH) }
    private var adapter = SearchFilterAdapter()
    /**
     * Scoped to the nav_graph_screener graph, so changes made here to filterGroups are seen by the
     * other screens in that graph.
     */
    private val viewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    var onItemSearchCallback: ((String) -> Unit)? = null

    companion object {
        const val ARGS_LIST_SEARCH = "ARGS_LIST_SEARCH"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchLocalScreenerBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView must run first, because it replaces the adapter that the search handler
        // later fills.
        initRecyclerView()
        initEvent()
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            ivmDelete.setOnClickListener {
                // Clearing only happens while the icon is visible, and the icon is hidden whenever
                // the trimmed keyword is blank.
                if (ivmDelete.visibility == View.VISIBLE) {
                    edtSearchFilteredScreenerSearch.setText("")
                }
            }
        }
    }

    private fun initEvent() {
        mBinding?.edtSearchFilteredScreenerSearch?.onSearchWithBlank { keyWord ->
            val listResultSearch = ArrayList<String>()
            // Matching is a case-insensitive substring test on the trimmed keyword. For example,
            // "ab " becomes "ab", which matches both "Cab" and "ABC"; a blank keyword matches
            // nothing.
            val keySearched = keyWord.trim()
            listFilter?.forEach {
                if (it.contains(keySearched, true) && keySearched.isNotBlank()) {
                    listResultSearch.add(it)
                }
            }
            if (keyWord.isEmpty()) {
                listResultSearch.clear()
            }
            mBinding?.tvSearchFilteredScreenerNoResult?.visibility =
                if (listResultSearch.isEmpty()) View.VISIBLE else View.GONE
            mBinding?.rvListLocalScreener?.visibility =
                if (listResultSearch.isEmpty()) View.GONE else View.VISIBLE
            mBinding?.ivmDelete?.visibility =
                if (keySearched.isEmpty() || keySearched.isBlank()) View.GONE else View.VISIBLE
            // With no matches the adapter keeps its previous rows, but the list is hidden and the
            // no-result text is shown instead.
            if (listResultSearch.isNotEmpty()) {
                adapter.setData(listResultSearch)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding?.apply {
            edtSearchFilteredScreenerSearch.requestFocus()
            if (edtSearchFilteredScreenerSearch.hasFocus()) {
                // Showing the keyboard waits 50 ms after the focus request instead of being called
                // straight away.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.let { c -> showKeyboard(c, edtSearchFilteredScreenerSearch) }
                }, 50)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mBinding?.apply {
            activity?.let { c -> edtSearchFilteredScreenerSearch?.let { c.hideKeyboard(it) } }
        }

    }

    fun initRecyclerView() {
        val binding = mBinding ?: return
        binding.rvListLocalScreener.apply {
            layoutManager = LinearLayoutManager(this@SearchLocalFilterScreen.context)
            // A fresh adapter is stored in the field and attached to the list, and the click
            // handler below is set on that same instance.
            this@SearchLocalFilterScreen.adapter = SearchFilterAdapter()
            adapter = this@SearchLocalFilterScreen.adapter
        }
        // The click result depends on the previous back-stack entry: if it is filterResultScreen,
        // the filter tab opens; otherwise the chosen label is stored and the screen pops.
        adapter.onClickFilterSearched = { itemLabelHeader ->
            val navIsResultRow = findNavController().previousBackStackEntry?.destination?.id == R.id.filterResultScreen
            if (navIsResultRow) {
                findNavController().navigateWithAnim(R.id.filterScreenerTab)
            } else {
                PrefData.nameScreener = itemLabelHeader
                // Every group whose filterName equals the tapped label is marked expanded before
                // popping back, so the previous screen finds it expanded.
                viewModel.screenerPreviewLiveData.value?.filterGroups?.forEach { groupList ->
                    if (groupList.filterName == itemLabelHeader) {
                        groupList.isExpanded = true
                    }
                }
                findNavController().popBackStack()
            }

        }
    }
}
