/*
 * Fragment that searches screener items by keyword and hands the collected results back to an
 * earlier screen. Text from the search field goes through searchScreener to
 * FilterScreenerViewModel.searchScreenerFromViewResult, together with the screener JSON from the
 * arguments. Results come back through the searchByCriteriaDataModel LiveData observed in
 * onObserve, which appends each page to the adapter. Scrolling to the end asks for the next page
 * with the stored keyword. Tapping the view-result text copies the adapter's items into the
 * LiveData payload, posts it as a fragment result, sets flags on the nav-graph-scoped
 * ScreenerShareViewModel and pops back.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.SearchPoemsScreenerAdapter
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentSearchFilteredScreenerBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchScreenerScreen : BaseFragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView, which is why every
     * access goes through a safe call.
     */
    private var mBinding: FragmentSearchFilteredScreenerBinding? = null
    val viewFilterScreenerModel: FilterScreenerViewModel by viewModels()
    /**
     * Starts true so the first onResume focuses the field and opens the keyboard; onPause then
     * records whether the field still had focus.
     */
    private var isUserTyping = true
    /**
     * Scoped to nav_graph_screener, so the same instance is shared with the other screens of that
     * graph; this screen writes screenerMod, isSearchData and isCanLoadMoreForPreview.
     */
    private val shareViewModel: ScreenerShareViewModel by navGraphViewModels(R.id.nav_graph_screener)
    private var mAdapterSearch: SearchPoemsScreenerAdapter? = null

    /**
     * Holds the last keyword sent to searchScreener. Load-more and loadData reuse it.
     */
    private var mKeySearch = ""
    override fun loadData() {
        super.loadData()
        searchScreener()
    }

    /**
     * With no stored keyword the list is cleared and the no-result text is shown; otherwise the
     * first page is requested again.
     */
    private fun searchScreener() {
        if (mKeySearch.isEmpty()) {
            mAdapterSearch?.clearItems()
            setLayoutNoData(true)
            mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
        } else {
            searchScreener(mKeySearch)
        }
    }

    private fun searchScreener(keyWord: String, page: Int = 1) {
        // Returns before mKeySearch is updated, so a call made while detached leaves the stored
        // keyword unchanged.
        if (!isAdded) return
        if (keyWord.isNotNullOrEmpty()) {
            // The callback is left empty because results arrive through searchByCriteriaDataModel
            // instead. The onLoading flag is relayed on Dispatchers.Main so the progress UI is
            // touched on the main thread.
            viewFilterScreenerModel.searchScreenerFromViewResult(
                keyWord, page, mJsonScreener, onLoading = { show ->
                    CoroutineScope(Dispatchers.Main).launch {
                        if (show) showProgress() else dismissProgress()
                    }
                }, callback = { }
            )
        } else {
            clearDataSearchArticles()
        }
        // Stored after the request so later pages use the same keyword; for example, after
        // searching "abc", scrolling calls searchScreener("abc", page + 1).
        mKeySearch = keyWord
    }

    private fun clearDataSearchArticles() {
        mAdapterSearch?.resetAndAddMoreItems(listOf())
        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = false
        mBinding?.rvSearchFilteredScreenerResults?.isVisible = false
        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
        setLayoutNoData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchFilteredScreenerBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onObserve()
        initListener()
    }

    private fun onObserve() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when
        // onDestroyView clears the binding.
        viewFilterScreenerModel.searchByCriteriaDataModel.observe(viewLifecycleOwner) { response ->
            this.handleResultLoadMore(response, onAddMoreData = { data ->
                val dataSearch = response.data()
                if (!dataSearch?.filteredItems.isNullOrEmpty()) {
                    mBinding?.rvSearchFilteredScreenerResults?.isVisible = true
                    mBinding?.tvSearchFilteredScreenerViewResult?.isVisible = true
                    mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = false
                }
                data?.filteredItems?.let {
                    mAdapterSearch?.addMoreItems(it)
                }
                if (viewFilterScreenerModel.page == 1) {
                    if (response.data()?.filteredItems.isNullOrEmpty()) {
                        setLayoutNoData(response.data()?.filteredItems.isNullOrEmpty())
                        mBinding?.rvSearchFilteredScreenerResults?.isVisible =
                            !response.data()?.filteredItems.isNullOrEmpty()
                        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
                    }
                }
            }, onResetData = {
                mAdapterSearch?.resetItems()
            })
        }
    }

    /**
     * While the user was typing, the field regains focus and the keyboard is requested 50 ms later
     * through the main looper. The share model is told that search mode is active on every resume.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.apply {
            if (isUserTyping) {
                edtSearchFilteredScreenerSearch.requestFocus()
                mBinding?.apply {
                    if (edtSearchFilteredScreenerSearch.hasFocus()) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            this@SearchScreenerScreen.activity?.showKeyboard(
                                edtSearchFilteredScreenerSearch
                            )
                        }, 50)
                    }
                }
            }
        }
        shareViewModel.screenerMod.value = ScreenerMode.MODE_SEARCH
    }

    private fun initListener() {
        mBinding?.run {
            // Both views route to onClick, where they are told apart by identity.
            tvSearchFilteredScreenerViewResult.setOnClickListener(this@SearchScreenerScreen)
            btnBack.setOnClickListener(this@SearchScreenerScreen)
            ivmDelete.setOnClickListener {
                if (ivmDelete.isVisible)
                    edtSearchFilteredScreenerSearch.setText("")
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            if (v == tvSearchFilteredScreenerViewResult) {
                // The payload's filteredItems is replaced by the adapter's full list, so the
                // result carries every page loaded so far rather than only the last response.
                viewFilterScreenerModel.searchByCriteriaDataModel.value?.data()?.let {
                    it.filteredItems = mAdapterSearch?.itemList ?: arrayListOf()
                }
                // The same string serves as the request key and the bundle key. The payload may be
                // null if no search has completed.
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_LIST_RESULT_SEARCH", bundleOf(
                        "KEY_LIST_RESULT_SEARCH" to viewFilterScreenerModel.searchByCriteriaDataModel.value?.data()
                    )
                )

                shareViewModel.isSearchData = true
                shareViewModel.isCanLoadMoreForPreview = false

                val screenerEditScreen = R.id.resultEditScreenerScreen
                // Điều kiện xuất phát từ màn hình filter result
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.filterResultScreen) {
                    findNavController().popBackStack(
                        screenerEditScreen, false
                    )
                } else {
                    findNavController().popBackStack()
                }
            } else if (v == btnBack) {
                findNavController().popBackStack()
            }
        }
    }

    private fun goToCounterDetail(filteredItem: FilteredItemModel) {
        // The destination comes from productIcon.getNavCounterDetail(). If either is null, nothing
        // happens.
        filteredItem.productIcon?.getNavCounterDetail()?.let {
            findNavController().navigateWithAnim(
                it,
                bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to filteredItem.counterID,
                    "COUNTER_DETAIL_PRODUCT" to filteredItem.product,
                    "COUNTER_DETAIL_MARKET" to filteredItem.market,
                    "BUNDLE_PRODUCT_ICON_ETF" to filteredItem.productIcon,
                )
            )
        }
    }

    private fun initView() {
        mBinding?.apply {
            llBack.isVisible = true
            val layoutManageRecentSearch = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAdapterSearch = SearchPoemsScreenerAdapter(layoutManageRecentSearch).apply {
                // The next request is the adapter's reported page plus one, using the keyword
                // stored in mKeySearch.
                setOnLoadMore { page ->
                    searchScreener(mKeySearch, page + 1)
                }
                onItemClick = { filteredItem, _ ->
                    goToCounterDetail(filteredItem)
                }
            }
            rvSearchFilteredScreenerResults.apply {
                layoutManager = layoutManageRecentSearch
                mAdapterSearch?.let {
                    addOnScrollListener(it.scrollListener)
                }
                // The adapter returned by attachLoading is the one attached to the RecyclerView,
                // not mAdapterSearch itself.
                adapter = mAdapterSearch?.attachLoading()
            }

            edtSearchFilteredScreenerSearch.apply {
                onSearchWithBlank { keyWord: String ->
                    mAdapterSearch?.resetItems()
                    // The expression reduces to keyWord.isNotEmpty(), so even a keyword made only
                    // of spaces shows the delete icon.
                    mBinding?.ivmDelete?.isVisible = keyWord.isNotEmpty() && (keyWord.trim()
                        .isBlank() || keyWord.trim().isNotEmpty())
                    if (keyWord.isEmpty() || keyWord.isBlank()) {
                        mBinding?.rvSearchFilteredScreenerResults?.isVisible = false
                        mBinding?.tvSearchFilteredScreenerViewResult?.isVisible = false
                        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
                    }

                    val trimmedKeyword = keyWord.trim()
                    // This reduces to "trimmed keyword is not empty". For example, "  abc "
                    // searches "abc", while "   " sends no request and leaves mKeySearch at its
                    // previous value.
                    if (!trimmedKeyword.isBlank() || trimmedKeyword.isNotEmpty()) {
                        searchScreener(trimmedKeyword)
                    }
                }
            }
        }
    }

    /**
     * Only the view-result action is toggled here. The list and the no-result text are set by the
     * callers.
     */
    fun setLayoutNoData(isEmpty: Boolean) {
        mBinding?.apply {
            tvSearchFilteredScreenerViewResult.isVisible = !isEmpty
        }
    }


    private val mJsonScreener by lazy {
        // Read once on first use. When the argument is absent it becomes an empty string, and that
        // value is passed with every search.
        arguments?.getString("ARG_JSON_SCREENER").orEmpty()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.apply {
            // The focus state is recorded before the keyboard is hidden, so the next onResume
            // reopens the keyboard only if the user was typing.
            isUserTyping = edtSearchFilteredScreenerSearch.hasFocus()
            activity?.hideKeyboard(edtSearchFilteredScreenerSearch)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        mBinding = null
    }
}
