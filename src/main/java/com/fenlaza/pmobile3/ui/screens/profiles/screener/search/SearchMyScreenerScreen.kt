/*
 * Shows a keyword search over one screener's results and can hand the loaded list back to the
 * previous screen. Each search-field change clears the list and, for a non-blank keyword, calls
 * searchScreener, which asks SearchScreenerViewModel for page 1. The observer in onObserve appends
 * each delivered page to the adapter, and the adapter's load-more callback requests later pages
 * with the stored keyword mKeySearch. The keyword survives a trip to a counter detail screen
 * through the nav-graph-scoped ScreenerShareViewModel or the fragment arguments. onViewInitialized
 * runs initView first, so the adapter exists before the observer can add results.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.SearchMyScreenerAdapter
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentSearchMyScreenerBinding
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

class SearchMyScreenerScreen : BaseCacheFragment<FragmentSearchMyScreenerBinding>() {

    private val viewModel by viewModels<SearchScreenerViewModel>()
    /**
     * Scoped to the screener navigation graph, so this instance is shared with the other screens
     * in that graph rather than tied to this fragment.
     */
    private val shareViewModel by navGraphViewModels<ScreenerShareViewModel>(R.id.nav_graph_screener)
    private var mAdapterSearch: SearchMyScreenerAdapter? = null
    /**
     * Starts true so the first onResume focuses the field and opens the keyboard; after that it
     * holds whether the field had focus at the last onPause.
     */
    private var isUserTyping = true
    /**
     * The last keyword sent to searchScreener, reused by load-more, loadData and the detail
     * navigation.
     */
    private var mKeySearch = ""
    /**
     * Null when there are no arguments; searchScreener then sends 0.
     */
    private val mScreenerID by lazy { arguments?.getInt(ARG_SCREEN_ID) }
    private val mScreenerType by lazy { arguments?.getString(ARG_SCREEN_TYPE) }

    /**
     * Reads the same key newInstance uses for screenerInfo, and is forwarded as the mine model in
     * goToCounterDetail.
     */
    private val screenerInfoResModel by lazy { arguments?.getParcelable<ScreenerInfoResModel?>("ARGS_SCREENER_MODEL_POEMS") }

    /**
     * Reruns the stored keyword, or shows the empty state when no keyword is stored.
     */
    override fun loadData() {
        super.loadData()
        searchScreener()
    }

    private fun searchScreener() {
        if (mKeySearch.isEmpty()) {
            mAdapterSearch?.clearItems()
            setLayoutNoData(true)
            mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.VISIBLE
        } else {
            searchScreener(mKeySearch)
        }
    }

    /**
     * Progress is shown only for page 1, so load-more pages do not cover the screen; the view
     * model's result arrives through the searchByCriteriaDataModel observer, not through callback.
     */
    private fun searchScreener(keyWord: String, page: Int? = 1) {
        // Returning here also leaves mKeySearch unchanged.
        if (!isAdded) return
        if (keyWord.isNotNullOrEmpty()) {
            viewModel.searchScreener(
                searchString = keyWord,
                page = page,
                screenerID = mScreenerID ?: 0,
                screenType = mScreenerType ?: "",
                onLoading = { isLoading ->
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isLoading && page == 1) showProgress() else dismissProgress()
                    }
                },
                callback = {}
            )
        } else {
            clearDataSearchArticles()
        }
        // Stored even when the keyword was empty, so a blank search clears the keyword that
        // load-more and navigation use.
        mKeySearch = keyWord
    }

    /**
     * Net effect: the list is emptied and hidden, the no-result text ends up visible and the
     * view-result button is hidden.
     */
    private fun clearDataSearchArticles() {

        mAdapterSearch?.resetAndAddMoreItems(emptyList())
        mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.GONE
        mBinding?.rvSearchMyScreenerResults?.visibility = View.GONE
        mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.VISIBLE
        setLayoutNoData(true)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentSearchMyScreenerBinding {
        return FragmentSearchMyScreenerBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        shareViewModel.currentModeTabMine = ScreenerMode.MODE_SEARCH
        // A keyword left by the detail screen is taken once and then blanked in the shared model,
        // so a later fresh visit starts empty.
        // Otherwise a keyword passed through newInstance is taken once from the arguments.
        val key = shareViewModel.keySearchMine.takeIf { it.isNotNullOrEmpty() }
            ?: arguments?.getString(ARG_KEY_SEARCH_MINE)
        arguments?.remove(ARG_KEY_SEARCH_MINE)

        if (key.isNotNullOrEmpty()) {
            // orEmpty only satisfies the nullable type, since key is non-empty here.
            mKeySearch = key.orEmpty()
            shareViewModel.keySearchMine = ""
        }
        initView()
        onObserve()
        initListener()
    }

    private fun onObserve() {
        // onResetData clears the adapter and onAddMoreData appends the new page, so the adapter
        // accumulates every loaded page.
        viewModel.searchByCriteriaDataModel.observe(viewLifecycleOwner) { resource ->
            resource.handleResultLoadMore(
                isShowLoading = false,
                onResetData = { mAdapterSearch?.resetItems() },
                onAddMoreData = { newItems ->
                    if (resource.data()?.filteredItems.isNullOrEmpty().not()) {
                        // A non-empty page shows the list and the view-result button and hides the
                        // no-result text.
                        mBinding?.rvSearchMyScreenerResults?.visibility = View.VISIBLE
                        mBinding?.tvSearchFilteredScreenerViewResult?.visibility = View.VISIBLE
                        mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.GONE
                    }

                    newItems?.filteredItems?.let { mAdapterSearch?.addMoreItems(it) }

                    if (viewModel.page == 1) {
                        // In this branch the first page is empty, so setLayoutNoData gets true and
                        // the list visibility always resolves to GONE.
                        if (resource.data()?.filteredItems.isNullOrEmpty()) {
                            setLayoutNoData(resource.data()?.filteredItems.isNullOrEmpty())
                            mBinding?.rvSearchMyScreenerResults?.visibility =
                                if (resource.data()?.filteredItems?.isEmpty() == false) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.VISIBLE
                        }
                    }
                }
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are restored only if the field had focus when the screen was paused.
        if (mBinding != null && isUserTyping) {
            mBinding?.edtSearchFilteredScreenerSearch?.requestFocus()
            mBinding?.apply {
                if (edtSearchFilteredScreenerSearch.hasFocus()) {
                    // The keyboard is shown 50 ms after the focus request, and only if the field
                    // actually took focus.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.showKeyboard(edtSearchFilteredScreenerSearch)
                    }, 50)
                }
            }
        }
        // Published every resume so observers of the shared model see this screen's search mode.
        shareViewModel.screenerMod.value = ScreenerMode.MODE_SEARCH
    }

    private fun initListener() {
        mBinding?.apply {
            tvSearchFilteredScreenerViewResult.setOnClickListener(this@SearchMyScreenerScreen)
            ivmDelete.setOnClickListener {
                // The clear button acts only while visible, which the search listener keeps true
                // for any non-empty text.
                if (ivmDelete.visibility == View.VISIBLE) edtSearchFilteredScreenerSearch.setText("")
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mBinding?.tvSearchFilteredScreenerViewResult) {
            // Replaces filteredItems in the latest result with the adapter's list, so the result
            // sent back holds every page loaded, not only the last one.
            viewModel.searchByCriteriaDataModel.value?.data()?.apply {
                filteredItems = mAdapterSearch?.itemList ?: ArrayList()
            }

            // Sent through the activity's fragment manager under this key; isSearchData is set
            // before the pop so the receiving screen can tell the data came from a search.
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_VIEW_FILTER_MY_SCREENER",
                bundleOf("KEY_VIEW_FILTER_MY_SCREENER" to viewModel.searchByCriteriaDataModel.value?.data())
            )
            shareViewModel.isSearchData = true
            parentFragmentManager.popBackStack()
        }

    }

    private fun clearCache() {
        mBinding?.edtSearchFilteredScreenerSearch?.setText("")
        isUserTyping = true
    }

    private fun goToCounterDetail(filteredItem: FilteredItemModel) {
        // Without a product icon no destination can be chosen, so the click is ignored.
        val productIcon = filteredItem.productIcon ?: return
        val dest = getNavCounterDetail(productIcon)

        findNavController().navigateWithAnim(
            idDestination = dest,
            bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to filteredItem.counterID,
                "COUNTER_DETAIL_PRODUCT" to filteredItem.product,
                "COUNTER_DETAIL_MARKET" to filteredItem.market,
                "BUNDLE_PRODUCT_ICON_ETF" to filteredItem.productIcon,
                "AGR_NAVIGATE_FROM_DETAIL_SCREENER" to ScreenerTab.MY_SCREENER,
                "ARGS_SCREENER_MODEL_POEMS" to shareViewModel.currentScreenerInfoResModelPoems,
                "ARGS_SCREENER_MODEL_MINE" to screenerInfoResModel,
                "ARGS_IS_NAVIGATE_TO_SEARCH_MINE" to true,
                "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS" to (shareViewModel.currentModeTabPoems == ScreenerMode.MODE_SEARCH),
                ARG_KEY_SEARCH_MINE to mKeySearch
            )
        )
    }

    private fun initView() {
        mBinding?.run {
            val layoutManager = LinearLayoutManager(this@SearchMyScreenerScreen.context, RecyclerView.VERTICAL, false)
            mAdapterSearch = SearchMyScreenerAdapter(layoutManager)
            // The adapter reports the last loaded page, so after page 1 this requests page 2.
            mAdapterSearch?.setOnLoadMore { page ->
                searchScreener(mKeySearch, page + 1)
            }
            mAdapterSearch?.onItemClick = { data, _ ->
                goToCounterDetail(data)
            }

            rvSearchMyScreenerResults.layoutManager = layoutManager
            mAdapterSearch?.let {
                rvSearchMyScreenerResults.addOnScrollListener(it.scrollListener)
            }
            rvSearchMyScreenerResults.adapter = mAdapterSearch?.attachLoading()
            // Prefills the restored keyword.
            edtSearchFilteredScreenerSearch.setText(mKeySearch)
            edtSearchFilteredScreenerSearch.onSearchWithBlank { key ->
                mAdapterSearch?.resetItems()
                ivmDelete.visibility = if (key != "") View.VISIBLE else View.GONE
                if (key.isEmpty() || key.isBlank()) {
                    mBinding?.rvSearchMyScreenerResults?.visibility = View.GONE
                    mBinding?.tvSearchFilteredScreenerViewResult?.visibility = View.GONE
                    mBinding?.tvSearchFilteredScreenerNoResult?.visibility = View.VISIBLE
                }
                if (key.trim().isNotEmpty()) {
                    searchScreener(key.trim())
                }
            }
        }
    }


    /**
     * Only the view-result button is toggled; the list and no-result text are handled by callers.
     */
    private fun setLayoutNoData(isEmpty: Boolean) {
        mBinding?.tvSearchFilteredScreenerViewResult?.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        mBinding?.let {
            // Saved before hiding the keyboard, so onResume knows whether to reopen it.
            isUserTyping = it.edtSearchFilteredScreenerSearch.hasFocus()
            activity?.hideKeyboard(it.edtSearchFilteredScreenerSearch)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared and typing reset only when its text is already empty.
        if (mBinding?.edtSearchFilteredScreenerSearch?.text?.toString() == "") {
            clearCache()
        }
    }

    companion object {
        val ARG_SCREEN_ID = "ARG_SCREEN_ID"
        val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        val ARG_NUMBER_PRODUCT = "ARG_NUMBER_PRODUCT"
        val ARG_KEY_SEARCH_MINE = "ARG_KEY_SEARCH_MINE"

        fun newInstance(
            screenID: Int,
            screenType: String,
            numberProduct: Int,
            screenerInfo: ScreenerInfoResModel?,
            keySearch: String? = null,
        ) =
            SearchMyScreenerScreen().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SCREEN_ID, screenID)
                    putString(ARG_SCREEN_TYPE, screenType)
                    putInt(ARG_NUMBER_PRODUCT, numberProduct)
                    // Stored under the key screenerInfoResModel reads.
                    putParcelable("ARGS_SCREENER_MODEL_POEMS", screenerInfo)
                    // Put only when non-null, so an absent keyword makes the arguments lookup in
                    // onViewInitialized return null.
                    keySearch?.let { putString(ARG_KEY_SEARCH_MINE, it) }
                }
            }
    }
}
