/*
 * Shows news for one counter inside a parent CounterDetailNewsTab, either as a short preview or as
 * a full list with trade buttons and a back button. loadData picks the request by market: the FX
 * market calls getNewsFuturesFX, other markets call getNewsRelated with the counter id, and each
 * request reports its loading state to onShowShimmer. Observers registered in onViewInitialized
 * sort the results newest first, hand them to the adapter and tell the parent whether the news
 * title should show. Tapping an item opens the article screen, and Buy/Sell open a trade ticket.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewsItemAdapter
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.FORMAT_PUBLISHED_TIME_NEWS
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentNewsSectionBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.fragment.doActionBuySellTradeTicket
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class NewsSectionFragment : BaseCacheFragment<FragmentNewsSectionBinding>() {
    /**
     * Falls back to an empty string when there are no arguments or the key is missing.
     */
    private val mCounterId by lazy {
        arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
    }

    /**
     * Null when the fragment is hosted elsewhere, in which case the title and empty-view updates
     * are skipped.
     */
    private val parent by lazy {
        parentFragment as? CounterDetailNewsTab
    }

    /**
     * Created with the fragment rather than the view, so it is attached to the list only when
     * isViewCreated is false.
     */
    private val mNewsItemAdapter = NewsItemAdapter()

    private val mNewsViewModel: NewsViewModel by viewModels()

    /**
     * newInstance never puts this key, so it stays empty unless the arguments are built some other
     * way.
     */
    private val mCurrentProduct by lazy {
        arguments?.getString("COUNTER_DETAIL_PRODUCT") ?: ""
    }

    private val mCurrentMarket by lazy {
        arguments?.getString("COUNTER_DETAIL_MARKET") ?: ""
    }

    /**
     * When false, related news is capped at LIMIT_DEFAULT items.
     */
    private val mIsShowAll by lazy {
        arguments?.getBoolean(ARG_IS_SHOW_DETAIL) ?: false
    }

    companion object {
        const val ARG_IS_SHOW_DETAIL = "ARG_IS_SHOW_DETAIL"
        /**
         * Applied only to related news; the futures list is shown uncapped.
         */
        const val LIMIT_DEFAULT = 5

        /**
         * This use for NewsSectionFragment
         *
         * @param counterId counter Id
         *
         */
        @JvmStatic
        fun newInstance(
            counterId: String? = null,
            isShowDetail: Boolean? = false,
            currentMarket: String? = null,
        ) = NewsSectionFragment().apply {
            // Null values are stored as-is; getBoolean then returns false for a null isShowDetail.
            arguments = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counterId,
                ARG_IS_SHOW_DETAIL to isShowDetail,
                "COUNTER_DETAIL_MARKET" to currentMarket,
            )
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNewsSectionBinding {
        return FragmentNewsSectionBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        super.loadData()
        if (mCurrentMarket == CFDMarket.FX_MARKET.type) {
            mNewsViewModel.getNewsFuturesFX {
                onShowShimmer(it)
            }
        } else {
            mNewsViewModel.getNewsRelated(mCounterId) {
                onShowShimmer(it)
            }
        }
    }

    /**
     * Views and the adapter are set up only when isViewCreated is false, but listeners and
     * observers are attached on every call.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initViews()
            initRecyclerView()
        }
        initListener()
        initObserver()
    }

    private fun initRecyclerView() {
        mBinding?.rvCounterNews?.adapter = mNewsItemAdapter
    }

    private fun initViews() {
        mBinding?.apply {
            // Reads the same flag as mIsShowAll.
            val isShowDetail = this@NewsSectionFragment.arguments?.getBoolean(ARG_IS_SHOW_DETAIL) ?: false
            this.llButtonTrade.isVisible = isShowDetail
            this.tvCounterNewsTitle.isVisible = isShowDetail
            this.ivBack.isVisible = isShowDetail
            this.viewSpace.isVisible = isShowDetail
            // Detail mode uses the dp0 dimension as the height; otherwise the list fills its
            // parent.
            this.rvCounterNews.updateLayoutParams<ViewGroup.LayoutParams> {
                height = if (isShowDetail)
                    resources.getDimension(R.dimen.dp0).toInt()
                else RecyclerView.LayoutParams.MATCH_PARENT
            }

        }
    }

    private fun initListener() {
        mBinding?.apply {
            ivBack.setOnSafeclickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            // Both trade buttons are routed to onClick, which tells them apart.
            tvBuy.setOnClickListener(this@NewsSectionFragment)
            tvSell.setOnClickListener(this@NewsSectionFragment)
            // The clicked item's value is passed on as QUERY_CONTENT_URI.
            mNewsItemAdapter.setOnItemClickListener {
                findNavController().navigateWithAnim(
                    R.id.toMarketNewsArticle,
                    bundleOf("QUERY_CONTENT_URI" to it)
                )
            }
        }
    }

    private fun initObserver() {
        mNewsViewModel.mListNewsRelatedLiveData.observe(viewLifecycleOwner) {
            // Sorting is by parsed publish time, descending; unparseable dates give a null key and
            // end up last, so times 10, null, 30 sort as 30, 10, null.
            handleSuccessResult(it) { listNewsRelated ->

                val listData = listNewsRelated?.sortedByDescending { newsRelated ->
                    newsRelated.publishedTime.parseDate(FORMAT_PUBLISHED_TIME_NEWS)?.time
                } ?: emptyList()
                // For example, with 8 items and mIsShowAll false, only the 5 newest are shown.
                val listShow = if (mIsShowAll) {
                    ArrayList(listData)
                } else {
                    ArrayList(listData.take(LIMIT_DEFAULT))
                }
                mNewsItemAdapter.setList(listShow)
                // Visibility follows the full response, not the trimmed list.
                setVisibleTitle(listNewsRelated.isNullOrEmpty().not())
                // The loading trace is stopped only on the related-news path.
                FirebasePerformanceManager.stopTracePerformance(
                    "[screen_loading]counter_detail_news_screen"
                )
            }
        }

        mNewsViewModel.mNewFuturesModel.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { listNewsFutures ->

                val listData = listNewsFutures?.data?.sortedByDescending { newsRelated ->
                    newsRelated.publishedTime?.parseDate(FORMAT_PUBLISHED_TIME_NEWS)?.time
                } ?: emptyList()
                // The list is copied twice before reaching the adapter.
                val listShow = ArrayList(listData)
                mNewsItemAdapter.setList(ArrayList(listShow))
                setVisibleTitle(listNewsFutures?.data.isNullOrEmpty().not())
            }
        }
    }

    /**
     * Hides the news content while loading and asks the parent to show its shimmer.
     */
    private fun onShowShimmer(isShow: Boolean) {
        mBinding?.apply {
            (parentFragment as? CounterDetailNewsTab)?.showShimmerLoading(isShow)
            this.clNews.isVisible = isShow.not()
            // Posted to the root view, so the parent's empty view and the shimmer change after the
            // current layout pass.
            this.root.post {
                parent?.changeEmptyView("NewsSectionFragment", isShow)
                if (isShow) {
                    // Clearing first keeps repeated loads from stacking several shimmer layouts.
                    shimmerNews.removeAllViews()
                    shimmerNews.addView(
                        View.inflate(
                            requireContext(),
                            R.layout.layout_shimmer_new_section,
                            null
                        )
                    )
                }
                this.shimmerNews.setShowShimmer(isShow)
            }
        }
    }

    /**
     * Tells the parent, under the type key "NEWS_TYPE", whether the news section title should be
     * visible.
     */
    private fun setVisibleTitle(isVisible: Boolean) {
        this.parent?.setVisibleTitleSection(
            isVisible = isVisible, type = "NEWS_TYPE"
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            // Clicks from any other view do nothing here beyond the base handling.
            if (v == tvBuy || v == tvSell) {
                val type = if (v == tvBuy) {
                    TradeTicketType.BUY
                } else {
                    TradeTicketType.SELL
                }
                // Uses the counter's id, product and market, with BUY or SELL chosen by the tapped
                // button.
                doActionBuySellTradeTicket(mCounterId, mCurrentProduct, mCurrentMarket, type)
            }
        }
    }
}
