/*
 * Hosts the news tab of a counter detail screen. It reads the counter id, product and market from
 * the parent fragment's arguments and places section fragments into child containers: only news
 * for the FX market, otherwise news, posts and articles. Callers report back through
 * setVisibleTitleSection and changeEmptyView, and those reports drive the section titles and the
 * shared empty-state page. Tapping a title opens a full list with the same bundle. The companion
 * builds instances and picks a trade ticket destination from the product, market and counter id.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailNewsTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.launch

/**
 * Implement view for tab news in screen detail watchlist item
 **/
class CounterDetailNewsTab : BaseCacheFragment<FragmentCounterDetailNewsTabBinding>() {
    /**
     * Whether each section currently has content; updateViewEmpty treats the tab as empty only
     * when all three are false.
     */
    private var isHaveNew = false
    private var isHavePost = false
    private var isHaveArticles = false
    /**
     * Read from the parent fragment's arguments, not this fragment's, falling back to "" when
     * there is no parent or key; being lazy, the first value read is kept for the fragment's
     * lifetime.
     */
    private val mCounterId: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
            ?: ""
    }
    private val mCurrentProduct: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_PRODUCT")
            ?: ""
    }
    private val mCurrentMarket: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_MARKET")
            ?: ""
    }

    /**
     * Comes from this fragment's own arguments, as set by either newInstance overload.
     */
    private val productName: String by lazy {
        arguments?.getString("key_product_name") ?: ""
    }

    /**
     * Per-tag record of whether a section has something to show; keys are whatever tags callers
     * pass to changeEmptyView.
     */
    private val checkDisplayEmptyView = hashMapOf<String, Boolean>()

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts the named performance trace on attach, before any view exists.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]counter_detail_news_screen")
    }

    /**
     * Only the STOCK_NEWS contest position is handled by this tab.
     */
    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        return currentContestPosition == ContestPosition.STOCK_NEWS
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        return mBinding?.layoutIconEvent?.root
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCounterDetailNewsTabBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters are unused.
        return FragmentCounterDetailNewsTabBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Shimmer is shown on every view initialization, but child fragments are added only when
        // isViewCreated is false, so a reused view keeps its existing sections; listeners are
        // attached each time.
        showShimmerLoading(true)
        if (!isViewCreated) {
            initViews()
        }
        initListener()
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Shimmer and content are mutually exclusive: showing one hides the other.
        mBinding?.shimmerLayout?.setShowShimmer(isShow)
        mBinding?.layoutNews?.isVisible = !isShow
    }

    private fun initViews() {
        mBinding?.let {
            // The FX market gets only the news section, while every other market gets all three
            // sections in one transaction.
            if (mCurrentMarket == CFDMarket.FX_MARKET.type) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frgNewsSection, NewsSectionFragment.newInstance(mCounterId,false , mCurrentMarket))
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frgNewsSection, NewsSectionFragment.newInstance(mCounterId,false , mCurrentMarket))
                    .replace(R.id.frgPostsSection, PostsSectionFragment.newInstance(mCounterId,false))
                    .replace(
                        R.id.frgArticleSection,
                        ArticlesSectionFragment.newInstance(mCounterId,false)
                    )
                    .commit()
            }
            // Stops layout transitions in layoutNews from animating ancestor views as sections
            // appear or disappear; the safe call covers a layout with no transition set.
            it.layoutNews.layoutTransition?.setAnimateParentHierarchy(false)
        }
    }

    /**
     * Stores the tag's state, then in a lifecycleScope coroutine hides the empty page if any tag
     * is true, or else refreshes its text and icon and shows it. Example: {News=false, Posts=true}
     * hides it; {News=false, Posts=false} shows it.
     */
    fun changeEmptyView(tag: String, isShow: Boolean) {
        checkDisplayEmptyView[tag] = isShow
        lifecycleScope.launch {
            checkDisplayEmptyView.forEach {
                if (checkDisplayEmptyView[it.key] == true) {
                    mBinding?.iclPageNotData?.root?.isGone = true
                    // Leaves the whole coroutine at the first true entry, so the show step below
                    // is skipped.
                    return@launch
                }
            }
            updateViewEmpty()
            mBinding?.iclPageNotData?.root?.isVisible = true
        }
    }

    /**
     * For FX the type is ignored, the news title stays hidden and only the news dividers follow
     * isVisible. Otherwise only the views for the matching type change, and an unknown type
     * changes nothing.
     */
    fun setVisibleTitleSection(isVisible: Boolean, type: String) {
        mBinding?.let { binding ->
            if (mCurrentMarket == CFDMarket.FX_MARKET.type) {
                isHaveNew = isVisible
                binding.tvNewsSection.isVisible = false
                binding.viewWithNew.isVisible = isVisible
                binding.viewAboveNew.isVisible = isVisible
            } else {
                when (type) {
                    NEWS_TYPE -> {
                        isHaveNew = isVisible
                        binding.tvNewsSection.isVisible = isVisible
                        binding.viewWithNew.isVisible =
                            binding.tvNewsSection.isVisible
                        binding.viewAboveNew.isVisible =
                            binding.tvNewsSection.isVisible
                    }

                    POSTS_TYPE -> {
                        isHavePost = isVisible
                        binding.tvPostsSection.isVisible = isVisible
                        binding.viewWithPost.isVisible =
                            binding.tvPostsSection.isVisible
                    }

                    ARTICLES_TYPE -> {
                        isHaveArticles = isVisible
                        binding.tvArticlesSection.isVisible = isVisible
                        binding.viewWithArticles.isVisible =
                            binding.tvArticlesSection.isVisible
                    }
                }
            }
            // Runs after every call, including an unknown type, so the empty message matches the
            // latest flags.
            updateViewEmpty()
        }
    }

    /**
     * Picks the message and icon by network state, and passes true as the last argument only when
     * no section has content. Example: isHaveNew true with the other two flags false passes false.
     */
    fun updateViewEmpty() {
        mBinding?.let {
            // A missing context counts as offline.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            it.iclPageNotData.tvPageNotData.showPageNotData(
                getString(
                    if (isNetworkAvailable) R.string.noDataCurrentlyLabel else R.string.stockAnalystNotNetWorkLabel
                ), if (isNetworkAvailable) R.drawable.ic_empty_stock_ana else R.drawable.ic_network_error, !(isHavePost || isHaveArticles || isHaveNew)
            )
        }
    }

    /**
     * The fragment itself is the click listener; the handling is in onClick.
     */
    private fun initListener() {
        mBinding?.let {
            it.tvNewsSection.setOnClickListener(this)
            it.tvPostsSection.setOnClickListener(this)
            it.tvArticlesSection.setOnClickListener(this)
        }
    }

    /**
     * All three destinations get the same bundle, carrying this tab's counter, product and market
     * with ARG_IS_SHOW_DETAIL set to true. Clicks on any other view do nothing here after super.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            val bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to mCounterId,
                "ARG_IS_SHOW_DETAIL" to true,
                "COUNTER_DETAIL_PRODUCT" to mCurrentProduct,
                "COUNTER_DETAIL_MARKET" to mCurrentMarket
            )
            when (v) {
                it.tvNewsSection -> {
                    findNavController().navigateWithAnim(R.id.toCounterDetailNews, bundle)
                }
                it.tvPostsSection -> {
                    findNavController().navigateWithAnim(R.id.toCounterDetailPosts, bundle)
                }
                it.tvArticlesSection -> {
                    findNavController().navigateWithAnim(
                        R.id.toCounterDetailArticles,
                        bundle
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Submitted on every resume, so each return to the tab sends another view event.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_COUNTER_DETAIL.verb,
                counterCode = mCounterId,
                productType = productName,
                primaryTab = NEWS_TAB
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns later mBinding?. calls into no-ops, including those from the
        // changeEmptyView coroutine.
        mBinding = null
    }

    companion object {
        const val NEWS_TAB = "News"

        const val ARG_IS_COUNTER_CFD_FX = "ARG_IS_COUNTER_CFD_FX"
        /**
         * Use static function to create instance of fragment, in order to delegate some actions to single function namely
         * set of arguments
         */
        @JvmStatic
        fun newInstance(isCounterCFDFX: Boolean? = false, sScreen : String?): CounterDetailNewsTab {
            // Stores the FX flag under ARG_IS_COUNTER_CFD_FX and the screen name under
            // key_product_name.
            return CounterDetailNewsTab().apply {
                arguments = bundleOf(
                    ARG_IS_COUNTER_CFD_FX to isCounterCFDFX,
                    "key_product_name" to sScreen
                )
            }
        }

        /**
         * Sets only key_product_name.
         */
        fun newInstance(sScreen : String?): CounterDetailNewsTab {
            return CounterDetailNewsTab().apply {
                arguments = Bundle().apply {
                    putString("key_product_name", sScreen)
                }
            }
        }

        /**
         * Type strings expected by setVisibleTitleSection.
         */
        const val NEWS_TYPE = "NEWS_TYPE"
        const val TAG1 = "ArticlesSectionFragment"
        const val TAG2 = "PostsSectionFragment"
        const val TAG3 = "NewsSectionFragment"
        const val POSTS_TYPE = "POSTS_TYPE"
        const val ARTICLES_TYPE = "ARTICLES_TYPE"

        /**
         * The product only selects the destination; the bundle carries just the counter id and
         * market.
         */
        fun openTBSScreen(
            fragment: BaseFragment,
            counterId: String?,
            product: String?,
            market: String?
        ) {
            fragment.findNavController().navigateWithAnim(
                getNavigateIdTBS(counterId, product, market),
                bundleOf(
                    "COUNTER_ID" to counterId,
                    "MARKET" to market
                )
            )
        }

        private fun getNavigateIdTBS(
            counterId: String?,
            product: String?,
            market: String?
        ): Int {
            // False when product is null; otherwise true when product contains the CFD product
            // string.
            val byProduct =
                product?.contains(ProductFlag.CFD.nameID.product.orEmpty()) ?: false
            // Order matters: the FX market wins first, then index counters, then DMA counters,
            // then generic CFD. Non-CFD products always go to the detail trade ticket. Example: a
            // CFD product with market FX goes to nav_trade_ticket_cfd_fx whatever the counter id.
            val resultStartTrade: Int = when {
                byProduct -> {
                    when {
                        market == CFDMarket.FX_MARKET.type -> {
                            R.id.nav_trade_ticket_cfd_fx
                        }

                        // Requires counterId to contain both the index market type and the index
                        // exchange type; the first check ensures counterId is non-null for the
                        // second.
                        counterId?.contains(CFDMarket.INDEX_MARKET.type) == true && counterId.toString().contains(CFDMarket.INDEX_EXCHANGE.type) -> {
                            R.id.nav_trade_ticket_cfd_index
                        }

                        counterId?.contains(ProductFlag.CFD_DMA.nameID.product.toString()) == true -> {
                            R.id.nav_trade_ticket_cfd_dma
                        }

                        else -> {
                            R.id.nav_trade_ticket_cfd
                        }
                    }
                }

                else -> {
                    R.id.nav_detail_trade_ticket
                }
            }
            return resultStartTrade
        }

    }
}
