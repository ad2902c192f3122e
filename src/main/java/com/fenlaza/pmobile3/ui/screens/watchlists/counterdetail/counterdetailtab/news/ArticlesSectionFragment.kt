/*
 * Shows the analyst reports for one counter inside the counter detail news tab, either as a short
 * preview or in a detail mode with a back button, a title and buy/sell buttons. loadData asks
 * ArticlesViewModel for reports only when the community module is configured, and its loading
 * callback drives onShowShimmer. initObserver receives the result, sorts it newest first and fills
 * the adapter. The parent CounterDetailNewsTab is told about loading, the empty state and whether
 * the section title should show. Taps open a trade ticket or the analyst detail screen.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.RePortItemAdapter
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentNewsSectionBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.fragment.doActionBuySellTradeTicket
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.network.request.RePortListRequest
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel

class ArticlesSectionFragment : BaseCacheFragment<FragmentNewsSectionBinding>() {
    private val mRePortItemAdapter by lazy { RePortItemAdapter() }
    private val mArticlesViewModel: ArticlesViewModel by viewModels()
    private val mCounterId by lazy {
        arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
    }
    private val mCurrentProduct by lazy {
        arguments?.getString("COUNTER_DETAIL_PRODUCT") ?: ""
    }
    private val mCurrentMarket by lazy {
        arguments?.getString("COUNTER_DETAIL_MARKET") ?: ""
    }
    /**
     * Bundle.getBoolean returns false when the key is missing or holds null. This happens when
     * newInstance was given a null isShowDetail.
     */
    private val mIsShowAll: Any by lazy {
        arguments?.getBoolean("ARG_IS_SHOW_DETAIL") ?: ""
    }

    override fun loadData() {
        super.loadData()
        if (hasContainInModuleConfigData(MainModule.COMMUNITY) == true) {
            // call get recent list article
            mArticlesViewModel.getRePortList(RePortListRequest(mCounterId, 1, 30)) {
                onShowShimmer(it)
            }
        }
    }

    /**
     * The list is hidden while loading. The rest runs in root.post, so it happens after the
     * current message. Clearing shimmerNews before inflating means repeated loads keep a single
     * placeholder instead of stacking copies.
     */
    private fun onShowShimmer(isShow: Boolean) {
        mBinding?.let {
            (parentFragment as? CounterDetailNewsTab)?.showShimmerLoading(isShow)
            it.clNews.isVisible = !isShow
            it.root.post {

                (parentFragment as? CounterDetailNewsTab)?.changeEmptyView(
                    "ArticlesSectionFragment",
                    isShow
                )
                if (isShow) {
                    it.shimmerNews.removeAllViews()
                    it.shimmerNews.addView(
                        View.inflate(requireContext(), R.layout.layout_shimmer_new_section, null)
                    )
                }
                it.shimmerNews.setShowShimmer(isShow)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentNewsSectionBinding {
        return FragmentNewsSectionBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean,
    ) {
        // Views and the adapter are set up only when isViewCreated is false. Listeners and the
        // observer are attached on every call.
        if (!isViewCreated) {
            initViews()
            initRecyclerView()
        }
        initListener()
        initObserver()
    }

    private fun initRecyclerView() {
        mBinding?.apply {
            rvCounterNews.adapter = mRePortItemAdapter
        }
    }

    private fun initListener() {
        mBinding?.apply {
            ivBack.setOnSafeclickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            tvBuy.setOnClickListener(this@ArticlesSectionFragment)
            tvSell.setOnClickListener(this@ArticlesSectionFragment)

            // The adapter reports the tapped item's analyst id. It is passed on with the research
            // flag set to true.
            mRePortItemAdapter.setOnclick { analystId ->
                findNavController().navigateWithAnim(
                    R.id.toAnalystCallDetailsScreen,
                    bundle = bundleOf("ANALYST_ID" to analystId, "ARG_IS_ANALYST_RESEARCH" to true)
                )
            }
        }
    }



    private fun initObserver() {
        mArticlesViewModel.mDataFeatureLiveData.observe(viewLifecycleOwner) {
            // The title visibility uses the full sorted list, not the trimmed one. For example,
            // with 12 reports and the show-all flag false, the adapter gets the newest 5 and the
            // title shows. With 0 reports the title is hidden.
            handleResult(
                it,
                false,
                onSuccess = { data ->
                    val list = data?.Reports?.sortedByDescending {
                        // Null or unparseable dates give a null key. In a descending sort those
                        // reports go last.
                        it.PublishDate?.parseDate("yyyy-MM-dd HH:mm:ss")?.time
                    }.orEmpty()
                    mRePortItemAdapter.setList(if (mIsShowAll as Boolean) list else list.take(
                        LIMIT_DEFAULT
                    ))
                    (parentFragment as? CounterDetailNewsTab)?.setVisibleTitleSection(list.isNotEmpty(), "ARTICLES_TYPE")
                }
            )
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            // The clicked view is matched by equality against the binding's buy and sell views.
            when(v) {
                tvBuy, tvSell -> {
                    // Buy or sell is chosen by which of the two views was clicked. Product and
                    // market are "" unless the arguments carry them.
                    doActionBuySellTradeTicket(
                        screen = this@ArticlesSectionFragment,
                        counterId = mCounterId,
                        product = mCurrentProduct,
                        market = mCurrentMarket,
                        typeTradeTicket = if (v == tvBuy) TradeTicketType.BUY else TradeTicketType.SELL
                    )
                }
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            // The same show-detail argument controls the spacer, trade buttons, title and back
            // button together.
            val isShowDetail = arguments?.getBoolean("ARG_IS_SHOW_DETAIL") ?: false
            viewSpace.isVisible = isShowDetail
            tvCounterNewsTitle.text = getString(R.string.articlesLabel)
            llButtonTrade.isVisible = isShowDetail
            tvCounterNewsTitle.isVisible = isShowDetail
            ivBack.isVisible = isShowDetail
            val layout = rvCounterNews.layoutParams
            // In detail mode the height comes from the dp0 dimension; otherwise it is
            // MATCH_PARENT. Reassigning layoutParams makes the view apply the new height.
            layout.height = if (isShowDetail) resources.getDimension(R.dimen.dp0).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
            rvCounterNews.layoutParams = layout
        }
    }

    companion object {
        const val LIMIT_DEFAULT = 5

        /**
         * Only the show-detail flag and the counter id are put in the arguments. The product and
         * market keys read as "" for instances made here.
         */
        @JvmStatic
        fun newInstance(counterId: String? = null,isShowDetail: Boolean? = null) =
            ArticlesSectionFragment().apply {
                arguments = bundleOf(
                    "ARG_IS_SHOW_DETAIL" to isShowDetail,
                    "COUNTER_DETAIL_ID_ARG" to counterId
                )
            }
    }
}
