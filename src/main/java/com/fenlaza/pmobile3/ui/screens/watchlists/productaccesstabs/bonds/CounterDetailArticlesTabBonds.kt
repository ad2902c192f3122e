/*
 * Shows a paged list of articles for one bond, whose code arrives in the fragment arguments. On
 * the first view setup, setRcv builds the adapter, and its load-more callback asks the view model
 * for the next page. The observer passes each result to handleResultLoadMore with a reset action
 * and an append action, then switches between the list and the no-data text. The view model
 * callback toggles the shimmer, and tapping an item opens the article detail screen with the
 * item's code.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CounterDetailBondsArticlesAdapter
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailArticlesTabBondsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds.CounterDetailScreenBondsViewModel

class CounterDetailArticlesTabBonds : BaseCacheFragment<FragmentCounterDetailArticlesTabBondsBinding>() {

    companion object {
        const val PAGE_BEGIN = 1
        const val ARTICLES_ID_ARG = "ARTICLES_ID_ARG"
        const val ARTICLES_BOND_SEC_CODE_ARG = "ARTICLES_BOND_SEC_CODE_ARG"

        @JvmStatic
        fun newInstance(bondName: String?): CounterDetailArticlesTabBonds {
            val bonds = CounterDetailArticlesTabBonds()
            val b = Bundle()
            b.putString(ARTICLES_BOND_SEC_CODE_ARG, bondName)
            bonds.arguments = b
            return bonds
        }
    }

    internal var mAdapter: CounterDetailBondsArticlesAdapter? = null
    private val mArticlesBondsViewModel by viewModels<CounterDetailScreenBondsViewModel>()

    /**
     * Read once, on first access; it stays null when there are no arguments or no code was stored.
     */
    private val mBondSecCode: String? by lazy {
        arguments?.getString(ARTICLES_BOND_SEC_CODE_ARG)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCounterDetailArticlesTabBondsBinding {
        return FragmentCounterDetailArticlesTabBondsBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // isViewCreated false means a fresh view, so the list and shimmer are set up only then,
        // while the listener and observer are attached on every call.
        if (!isViewCreated){
            setRcv()
            showShimmerLayout(true)
        }
        initListener()
        initObserve()
    }

    override fun loadData() {
        super.loadData()
        loadDataWithPage(PAGE_BEGIN)
    }

    private fun loadDataWithPage(page: Int) {
        // Nothing is requested while the fragment has no context.
        context?.let {
            // A missing code is sent as an empty string, and the callback's boolean drives the
            // shimmer visibility.
            mArticlesBondsViewModel.getArticlesBondsList(it, mBondSecCode ?: "", page) {
                showShimmerLayout(it)
            }
        }
    }

    private fun showShimmerLayout(show: Boolean){
        mBinding?.layoutShimmer?.root?.isVisible = show
    }

    private fun initListener() {
        // The listener is set only when setRcv has already created the adapter.
        mAdapter?.setClickItemCallBack { code ->
            findNavController().navigateWithAnim(
                R.id.toArticlesDetailBondsScreen,
                bundleOf(ARTICLES_ID_ARG to code)
            )
        }
    }

    private fun initObserve() {
        mArticlesBondsViewModel.mArticlesBondsListLiveData.observe(viewLifecycleOwner) {
            handleResultLoadMore(it,
                onResetData = { mAdapter?.resetItems() },
                onAddMoreData = {
                    mAdapter?.addMoreItems(it?.data ?: listOf())
                    showView()
                })
        }
    }

    internal fun showView() {
        // With no adapter, hasNoData is false, so the list stays visible and the no-data text is
        // hidden.
        val hasNoData = mAdapter?.isCheckNoData() ?: false
        mBinding?.apply {
            rcvArticlesBonds.isVisible = !hasNoData
            tvNoData.isVisible = hasNoData
        }
    }

    private fun setRcv() {
        val manager = androidx.recyclerview.widget.LinearLayoutManager(context)
        mAdapter = CounterDetailBondsArticlesAdapter(manager)
        // The adapter reports the last page it holds, so page 1 leads to a request for page 2.
        mAdapter?.setOnLoadMore { page ->
            loadDataWithPage(page + 1)
        }
        mBinding?.rcvArticlesBonds?.apply {
            layoutManager = manager
            mAdapter?.let { addOnScrollListener(it.scrollListener) }
            // The wrapper returned by attachLoading becomes the RecyclerView adapter, not mAdapter
            // itself.
            adapter = mAdapter?.attachLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event on every resume, including returns from the detail screen.
        FirebaseExt.logEvent("markets_popular_bonds_articles", "screen_name" to "Bonds_Counter_Detail_Article")
    }
}
