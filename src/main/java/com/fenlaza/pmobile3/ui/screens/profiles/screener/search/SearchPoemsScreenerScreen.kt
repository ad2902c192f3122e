/*
 * Runs a paged keyword search over screener items and shows the results in a list. Text typed into
 * the search field is trimmed, sent to SearchScreenerViewModel, and the results come back through
 * searchByCriteriaDataModel, which onObserve appends into SearchPoemsScreenerAdapter. The
 * adapter's scroll listener asks for later pages. The current keyword lives in mKeySearch: it is
 * seeded once from the nav-graph-scoped ScreenerShareViewModel and passed on when opening a
 * counter detail. "View result" returns the accumulated items as a fragment result and pops the
 * back stack. onPause saves the search field's focus state and onResume restores it.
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
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.SearchPoemsScreenerAdapter
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentSearchFilteredScreenerBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.SearchScreenerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchPoemsScreenerScreen : BaseCacheFragment<FragmentSearchFilteredScreenerBinding>() {
    companion object {
        val ARG_SCREEN_ID = "ARG_SCREEN_ID"
        val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        val ARG_NUMBER_PRODUCT = "ARG_NUMBER_PRODUCT"
        val ARG_KEY_SEARCH_POEMS = "ARG_KEY_SEARCH_POEMS"
        /**
         * The screener model is stored under the literal key that screenerInfoResModel reads back.
         * keySearch is only put when non-null, so a later getString for it returns null if it was
         * omitted.
         */
        fun newInstance(
            screenID: Int,
            screenType: String,
            numberProduct: Int,
            screenerInfo: ScreenerInfoResModel?,
            keySearch: String? = null,
        ): SearchPoemsScreenerScreen {
            return SearchPoemsScreenerScreen().apply {
                val bundle = Bundle().apply {
                    putInt(ARG_SCREEN_ID, screenID)
                    putString(ARG_SCREEN_TYPE, screenType)
                    putInt(ARG_NUMBER_PRODUCT, numberProduct)
                    putParcelable("ARGS_SCREENER_MODEL_POEMS", screenerInfo)
                    if (keySearch != null) {
                        putString(ARG_KEY_SEARCH_POEMS, keySearch)
                    }
                }
                arguments = bundle
            }
        }
    }

    private var mAdapterSearch: SearchPoemsScreenerAdapter? = null

    /**
     * Both values are read lazily from arguments and are null when no arguments were set;
     * searchScreener then falls back to 0 and "".
     */
    private val mScreenerID by lazy {
        arguments?.getInt(ARG_SCREEN_ID)
    }
    private val mScreenerType by lazy {
        arguments?.getString(ARG_SCREEN_TYPE)
    }


    override fun loadData() {
        super.loadData()
        searchScreener()
    }

    /**
     * On an empty keyword, no request is made. The adapter is cleared, the no-result text is
     * shown, and setLayoutNoData(true) hides the view-result button.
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

    private val screenerInfoResModel by lazy {
        arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS")
    }

    private var mKeySearch = ""
    /**
     * The page defaults to 1. Only the first page shows the progress dialog, so load-more requests
     * run without blocking the screen. mKeySearch is overwritten after either branch, so a blank
     * keyword also replaces the stored one.
     */
    private fun searchScreener(keyWord: String, page: Int? = 1) {
        // Returns before touching mKeySearch when the fragment is not attached, for example when a
        // load-more callback arrives late.
        if (!isAdded) return
        if (isNotNullOrEmpty(keyWord)) {
            viewModel.searchScreener(searchString = keyWord, page = page,
                screenerID = mScreenerID ?: 0,
                screenType = mScreenerType ?: "",
                callback = {
                },
                onLoading = { show ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The show/hide change is launched on the main dispatcher because it
                        // touches the progress UI.
                        if (show && page == 1) showProgress() else dismissProgress()
                    }
                },)
        } else {
            clearDataSearchArticles()
        }
        mKeySearch = keyWord
    }

    /**
     * Empties the adapter and hides the list. The final state shows the no-result text and hides
     * the view-result button.
     */
    private fun clearDataSearchArticles() {
        mAdapterSearch?.resetAndAddMoreItems(emptyList())
        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = false
        mBinding?.rvSearchFilteredScreenerResults?.isVisible = false
        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
        setLayoutNoData(true)
    }

    /**
     * viewModel is scoped to this fragment. shareViewModel is scoped to nav_graph_screener, so
     * every screen in that graph sees the same instance.
     */
    internal val viewModel: SearchScreenerViewModel by viewModels()
    private val shareViewModel: ScreenerShareViewModel by navGraphViewModels(R.id.nav_graph_screener)
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentSearchFilteredScreenerBinding {
        return FragmentSearchFilteredScreenerBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean,
    ) {

        // The shared keyword is consumed once and reset to "", so re-entering the screen later
        // does not restore a stale search. This must run before initView, which writes mKeySearch
        // into the field.
        shareViewModel.currentModeTabPoems = ScreenerMode.MODE_SEARCH
        if (isNotNullOrEmpty(shareViewModel.keySearchPoems)) {
            mKeySearch = shareViewModel.keySearchPoems
            shareViewModel.keySearchPoems = ""
        }
        initView()
        onObserve()
        initListener()
    }

    private fun onObserve() {
        // On error, the list is reset and false is returned to handleResultLoadMore. Each
        // successful page is appended. Only a first page with no items shows the empty state:
        // setLayoutNoData(true) hides view-result, the list is hidden, and the no-result text is
        // shown.
        viewModel.searchByCriteriaDataModel.observe(viewLifecycleOwner) {
            it.handleResultLoadMore(
                isShowLoading = false,

                onHandleError = {
                    mAdapterSearch?.resetItems()
                    false
                },

                onAddMoreData = { data ->
                    if (!it.data()?.filteredItems.isNullOrEmpty()) {
                        mBinding?.rvSearchFilteredScreenerResults?.isVisible = true
                        mBinding?.tvSearchFilteredScreenerViewResult?.isVisible = true
                        mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = false
                    }
                    data?.filteredItems?.let { it1 -> mAdapterSearch?.addMoreItems(it1) }
                    if (viewModel.page == 1) {
                        if (it.data()?.filteredItems.isNullOrEmpty()) {
                            setLayoutNoData(it.data()?.filteredItems.isNullOrEmpty())
                            mBinding?.rvSearchFilteredScreenerResults?.isVisible = it.data()?.filteredItems.isNullOrEmpty().not()
                            mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
                        }
                    }
                }
            )
        }
    }

    /**
     * Starts true, so the first resume focuses the search field. onPause then records whether the
     * field actually had focus.
     */
    private var isUserTyping = true
    override fun onResume() {
        super.onResume()
        mBinding?.let {
            if (isUserTyping) {
                it.edtSearchFilteredScreenerSearch.requestFocus()
                mBinding?.let {
                    if (it.edtSearchFilteredScreenerSearch.hasFocus()) {
                        // The keyboard is requested on the main looper 50 ms after requestFocus
                        // rather than in the same pass.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity?.let { act -> showKeyboard(act, it.edtSearchFilteredScreenerSearch) }
                        }, 50)
                    }
                }
            }
        }
        // Re-asserts search mode in the shared view model on every resume.
        shareViewModel.screenerMod.value = ScreenerMode.MODE_SEARCH
    }

    private fun initListener() {
        mBinding?.apply {
            tvSearchFilteredScreenerViewResult.setOnClickListener(this@SearchPoemsScreenerScreen)
            // Clearing the text only happens while the delete icon is shown.
            ivmDelete.setOnClickListener {
                if (ivmDelete.isVisible) {
                    edtSearchFilteredScreenerSearch.setText("")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            if (v == tvSearchFilteredScreenerViewResult) {
                // The model's filteredItems is set to the adapter's full item list, covering all
                // loaded pages, before the result bundle is built from data() again.
                val temp = viewModel.searchByCriteriaDataModel.value?.data()
                temp?.apply {
                    filteredItems = mAdapterSearch?.itemList ?: ArrayList()
                }
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_VIEW_FILTER_POEMS_SCREENER",
                    bundleOf("KEY_VIEW_FILTER_POEMS_SCREENER" to viewModel.searchByCriteriaDataModel.value?.data())
                )
                // Flags the shared view model so the receiving screen can tell the data came from
                // a search, then leaves this screen.
                shareViewModel.isSearchData = true
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Empties the field and re-arms isUserTyping so the next resume focuses the field again.
     */
    private fun clearCache() {
        mBinding?.edtSearchFilteredScreenerSearch?.setText("")
        isUserTyping = true
    }

    private fun goToCounterDetail(filteredItem: FilteredItemModel) {
        // Navigation only happens when productIcon is non-null, because the icon picks the
        // destination through getNavCounterDetail. The bundle carries both tabs' screener models,
        // the search flags and the current keyword. The mine flag is true only when the mine tab
        // is in search mode.
        filteredItem.productIcon?.let {
            val navId = getNavCounterDetail(it)
            findNavController().navigateWithAnim(
                navId,
                bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to filteredItem.counterID,
                    "COUNTER_DETAIL_PRODUCT" to filteredItem.product,
                    "COUNTER_DETAIL_MARKET" to filteredItem.market,
                    "BUNDLE_PRODUCT_ICON_ETF" to filteredItem.productIcon,
                    "AGR_NAVIGATE_FROM_DETAIL_SCREENER" to ScreenerTab.POEMS_SCREENER,
                    "ARGS_SCREENER_MODEL_POEMS" to screenerInfoResModel,
                    "ARGS_SCREENER_MODEL_MINE" to shareViewModel.currentScreenerInfoResModelMine,
                    "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS" to true,
                    "ARGS_IS_NAVIGATE_TO_SEARCH_MINE" to (shareViewModel.currentModeTabMine == ScreenerMode.MODE_SEARCH),

                    ARG_KEY_SEARCH_POEMS to mKeySearch
                )
            )
        }
    }

    private fun initView() {
        mBinding?.apply {
            val manager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
            mAdapterSearch = SearchPoemsScreenerAdapter(manager).apply {
                // The adapter passes the page it last loaded, and the next request asks for the
                // one after it: a reported 1 requests page 2, with no progress dialog.
                setOnLoadMore { page ->
                    searchScreener(mKeySearch,page+1)
                }
                onItemClick = { data, _ ->
                    goToCounterDetail(data)
                }
            }
            rvSearchFilteredScreenerResults.layoutManager = manager
            mAdapterSearch?.let {
                // The scroll listener drives load-more. The adapter is installed through
                // attachLoading rather than directly.
                rvSearchFilteredScreenerResults.addOnScrollListener(it.scrollListener)
            }
            rvSearchFilteredScreenerResults.adapter = mAdapterSearch?.attachLoading()
            // Writes the restored keyword into the field. The search for it is started by
            // loadData, not here.
            edtSearchFilteredScreenerSearch.setText(mKeySearch)
            edtSearchFilteredScreenerSearch.onSearchWithBlank { keyWord ->
                this@SearchPoemsScreenerScreen.mAdapterSearch?.resetItems()
                val keySearch = keyWord.trim()
                // The right-hand condition is true for any trimmed string, so the delete icon
                // shows whenever the raw text is non-empty. For example, "   " shows the icon but
                // starts no search.
                ivmDelete.isVisible = keyWord != "" && (keySearch.isBlank() || keySearch.isNotEmpty())
                // Blank input hides the list and the view-result button and shows the no-result
                // text. A search runs only for trimmed, non-empty text.
                if (keyWord.isEmpty() || keyWord.isBlank()) {
                    mBinding?.rvSearchFilteredScreenerResults?.isVisible = false
                    mBinding?.tvSearchFilteredScreenerViewResult?.isVisible = false
                    mBinding?.tvSearchFilteredScreenerNoResult?.isVisible = true
                }
                if (keySearch.isNotBlank() || keySearch.isNotEmpty()) {
                    searchScreener(keySearch)
                }
            }
        }
    }


    /**
     * The view-result button is visible only when there is data to return.
     */
    internal fun setLayoutNoData(isEmpty: Boolean) {
        mBinding?.tvSearchFilteredScreenerViewResult?.isVisible = isEmpty.not()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.let {
            // Saves whether the field held focus so onResume knows whether to reopen the keyboard,
            // then hides the keyboard.
            isUserTyping = it.edtSearchFilteredScreenerSearch.hasFocus()
            activity?.let { it1 -> it1.hideKeyboard(it.edtSearchFilteredScreenerSearch) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the field is empty at destroy time, clearCache resets the typing state.
        if (mBinding?.edtSearchFilteredScreenerSearch?.text?.toString() == "") clearCache()
    }
}
