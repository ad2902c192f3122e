/*
 * Shows the detail screen for one bond counter, loading its general info and a list of new-issue
 * banners through the bonds view model. A shimmer placeholder covers the content until both loads
 * report done. Each general-info emission fills the header, rebuilds the Quotes and Articles tabs,
 * and applies a pending deep-link tab or article once. Banners run in a looping ViewPager that a
 * main-thread Handler advances from onResume until onPause. The trade button opens the trade tab
 * or the bond trade ticket, depending on whether a stored account number exists.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewIssueAdsSliderAdapter
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.GeneralInfoBondModel
import com.fenlaza.pmobile3.model.NewIssueAdsModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketBondViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds.CounterDetailScreenBondsViewModel

class CounterDetailScreenBonds : CounterDetailScreen() {
    private val mCounterDetailBondsViewModel: CounterDetailScreenBondsViewModel by viewModels()
    private val mTradeTicketBondViewModel: TradeTicketBondViewModel by viewModels()

    private var mHandler: Handler? = null
    /**
     * Banner list padded with a copy of the last item in front and a copy of the first at the end,
     * so it holds n + 2 items and the real banners sit at pager positions 1 to n.
     */
    private var mListInfinity: List<NewIssueAdsModel> = listOf()
    private var mSliderAdapter: NewIssueAdsSliderAdapter? = null
    /**
     * Pager position that mRunnable moves to next; the idle-scroll handler and the runnable both
     * rewrite it.
     */
    private var mPage = 1

    /**
     * Both flags start true, so the shimmer stays up until each view model callback has reported
     * false.
     */
    private var isGeneralInfoLoading = true
    private var isNewIssueLoading = true

    companion object {
        const val SLIDE_TIME_IN_MILLIS = 5000L
        const val APPSFLYER_DEEP_LINK_TAB_SELECTED = "APPSFLYER_DEEP_LINK_TAB_SELECTED"
        const val APPSFLYER_DEEP_LINK_ARTICLE_ID = "APPSFLYER_DEEP_LINK_ARTICLE_ID"
        const val INVALID_INDEX = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCounterDetailScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let { mContext ->
            val counterDetailId = arguments?.getString("COUNTER_DETAIL_ID_ARG")
            counterDetailId?.let {
                // onOkDismiss leaves the screen through back navigation; the trailing lambda
                // receives the current loading state of this request.
                mCounterDetailBondsViewModel.getGeneralInfoBond(
                    mContext,
                    counterID = it,
                    onOkDismiss = {
                        activity?.onBackPressed()
                    }) {
                    isGeneralInfoLoading = it
                    showShimmerLayout()
                }
            }
            mCounterDetailBondsViewModel.getNewIssueAdsList(mContext) {
                isNewIssueLoading = it
                showShimmerLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    /**
     * Shimmer stays visible while either load is pending and gives way to the swipe layout only
     * when both are finished.
     */
    private fun showShimmerLayout() {
        binding?.apply {
            if (isGeneralInfoLoading || isNewIssueLoading) {
                shimmerLayoutBond.visibility = View.VISIBLE
                swipeRefreshLayout.visibility = View.GONE
            } else {
                shimmerLayoutBond.visibility = View.GONE
                swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initObserve() {
        // Each emission rebuilds the header and the tab set, which is why handleClickDeepLinkEvent
        // clears its arguments after use.
        mCounterDetailBondsViewModel.mGeneralInfoBondLiveData.observe(viewLifecycleOwner, {
            setDataHeader(it)
            setTabLayout(it)
        })
        mCounterDetailBondsViewModel.mNewIssueAdsListLiveData.observe(viewLifecycleOwner, { banners ->
            binding?.iclNewIssueAds?.layoutNewIssue.also { layout ->
                if (!banners.isNullOrEmpty()) {
                    layout?.visibility = View.VISIBLE
                    setNewIssueAdsLayout(banners)
                } else {
                    layout?.visibility = View.GONE
                }
            }
        })
    }

    private fun setDataHeader(generalInfoBondModel: GeneralInfoBondModel) {
        binding?.iclLayoutTopCounter?.layoutStockProduct?.apply {
            tvStockName.text = generalInfoBondModel.issuer
            tvProductIcon.text = generalInfoBondModel.productIcon?.removeBreakLineAndSpaces()
            tvProductIcon.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    ProductFlag.getColorOf(generalInfoBondModel.productIcon.toString())
                )
            )
            val couponRate = generalInfoBondModel.couponRate.toString().formatDecimalBO(
                moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                fieldDecimal = FieldDecimal.PRICE
            )
            // A null or empty maturity date shows the perpetual label; otherwise, for example,
            // 2030-06-15T00:00:00 is converted to the ddMMMyy pattern and upper-cased, giving
            // 15JUN30 in an English locale.
            val maturityDate = if (generalInfoBondModel.maturityDate.isNotNullOrEmpty()) {
                generalInfoBondModel.maturityDate?.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "ddMMMyy"
                )
                    ?.upperCase()
            } else {
                getString(R.string.perpLabel)
            }

            // Symbol line joins currency, formatted coupon and maturity, for example "USD 5.25
            // 15JUN30".
            tvSymbol.text = "${generalInfoBondModel.currency} $couponRate $maturityDate"
        }
    }

    /**
     * All four views send their clicks to this fragment's onClick, which decides by view identity.
     */
    private fun initListener() {
        binding?.apply {
            tvButtonTrade.setOnClickListener(this@CounterDetailScreenBonds)
            iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener(this@CounterDetailScreenBonds)
            iclNewIssueAds.btnSubscribe.setOnClickListener(this@CounterDetailScreenBonds)
            iclNewIssueAds.pagerAds.setOnClickListener(this@CounterDetailScreenBonds)
        }
    }

    /**
     * The chart frame is hidden, pull-to-refresh is disabled and the activity is held in portrait.
     */
    private fun initView() {
        binding?.apply {
            frgFullChart.visibility = View.GONE
            swipeRefreshLayout.isEnabled = false
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setTabLayout(generalInfoBondModel: GeneralInfoBondModel) {
        // List order fixes the tab indexes used by the deep-link tab position: 0 is Quotes, 1 is
        // Articles.
        val listFragment = arrayListOf<BaseFragment>(
            CounterDetailQuotesTabBonds.newInstance(generalInfoBondModel),
            CounterDetailArticlesTabBonds.newInstance(generalInfoBondModel.instrumentCode)
        )

        val listTab = arrayListOf(
            getString(R.string.quotesLabel),
            getString(R.string.articlesLabel)
        )

        initCounterDetailTabs(listFragment, listTab)
        // Runs after initCounterDetailTabs, so the tab to select already exists.
        handleClickDeepLinkEvent()
    }

    private fun handleClickDeepLinkEvent() {
        // A value of -1, or no arguments at all, means no deep-link tab was requested.
        val tabPosition = arguments?.getInt(APPSFLYER_DEEP_LINK_TAB_SELECTED, -1)
        val articledId = arguments?.getString(APPSFLYER_DEEP_LINK_ARTICLE_ID)

        if (tabPosition != null && tabPosition != -1) {
            setSelectTab(tabPosition)

            articledId?.let {
                findNavController().navigateWithAnim(
                    R.id.toArticlesDetailBondsScreen,
                    bundleOf("ARTICLES_ID_ARG" to articledId)
                )
            }

            // Removing both keys makes the deep link fire only once, even though later
            // general-info emissions call this method again.
            arguments?.remove(APPSFLYER_DEEP_LINK_TAB_SELECTED)
            arguments?.remove(APPSFLYER_DEEP_LINK_ARTICLE_ID)
        }
    }

    private fun setNewIssueAdsLayout(listNewIssueAds: List<NewIssueAdsModel>) {
        // Wrap the list with the last item in front and the first item at the end so the pager can loop
        mListInfinity = listOf(listNewIssueAds.last()) +
                listNewIssueAds + listOf(listNewIssueAds.first())

        binding?.iclNewIssueAds?.layoutIndicator?.apply {
            setIndicatorCount(listNewIssueAds.size)
            selectCurrentPosition(0)
        }

        mSliderAdapter = context?.let {
            NewIssueAdsSliderAdapter(it, mListInfinity) { goToNewIssueDetail() }
        }
        binding?.iclNewIssueAds?.pagerAds?.apply {
            adapter = mSliderAdapter
            // Position 1 is the first real banner, not the leading padding copy.
            currentItem = 1
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                // Padding positions map to the real item they copy: with lastIndex 4, position 4
                // lights dot 0, position 0 lights dot 2 (lastIndex - 2), and any other position p
                // lights dot p - 1.
                override fun onPageSelected(position: Int) {
                    val indicator = binding?.iclNewIssueAds?.layoutIndicator
                    if (position == mListInfinity.lastIndex) {
                        indicator?.selectCurrentPosition(0)
                    } else if (position == 0) {
                        indicator?.selectCurrentPosition(mListInfinity.lastIndex - 2)
                    } else {
                        indicator?.selectCurrentPosition(position - 1)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // State 0 is the idle state after a scroll ends. On a padding copy the pager
                    // jumps without animation to the matching real item (4 to 1, 0 to 3), and
                    // mPage is set to the page after the one now shown.
                    if (state == 0) {
                        val currentIndex = currentItem
                        if (currentIndex == mListInfinity.lastIndex) {
                            setCurrentItem(1, false)
                            mPage = 2
                        } else if (currentIndex == 0) {
                            setCurrentItem(mListInfinity.lastIndex - 1, false)
                            mPage = mListInfinity.lastIndex
                        } else {
                            mPage = currentItem + 1
                        }
                    }
                }
            })
        }
    }

    /**
     * Posting to the root view defers the work to the next message on the main thread. The ticket
     * is opened only after getTradeBondInfo calls back, and a missing instrument code is sent as
     * an empty string.
     */
    private fun goToTradeTicketBond() {
        binding?.root?.post {
            context?.let {
                val instrumentCode = mCounterDetailBondsViewModel
                    .mGeneralInfoBondLiveData.value?.instrumentCode.orEmpty()
                mTradeTicketBondViewModel.getTradeBondInfo(it, instrumentCode) {
                    val generalBond = mCounterDetailBondsViewModel.mGeneralInfoBondLiveData.value
                    findNavController().navigateWithAnim(
                        R.id.nav_trade_ticket_bonds,
                        bundleOf("INSTRUMENT_CODE" to generalBond?.instrumentCode)
                    )
                }
            }
        }
    }

    private fun goToNewIssueDetail() {
        // Padding copies hold the same data as the real items they mirror, so the raw pager
        // position indexes mListInfinity directly; with no pager it falls back to index 0, the
        // copy of the last banner.
        val position = binding?.iclNewIssueAds?.pagerAds?.currentItem ?: 0
        findNavController().navigateWithAnim(
            R.id.moveToNewIssueDetailScreen,
            bundleOf("NEW_ISSUE_CODE" to mListInfinity[position].newIssueCode)
        )
    }

    private fun runSlider() {
        // The null check keeps a single Handler loop running; the first step is posted with zero
        // delay.
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
            mHandler?.postDelayed(mRunnable, 0L)
        }
    }

    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            binding?.iclNewIssueAds?.pagerAds?.setCurrentItem(mPage)
            // With 5 adapter items, after the pager moves to position 4 the next target becomes 2,
            // because the idle handler has already jumped it back to 1; a null adapter just
            // increments mPage.
            mPage = if (mSliderAdapter?.count?.minus(1) == mPage) 2 else mPage + 1
            mHandler?.postDelayed(this, SLIDE_TIME_IN_MILLIS)
        }
    }

    /**
     * IS_GROUP_WL_ALL is passed on from this screen's arguments and defaults to true when absent.
     */
    fun navigationToSearchCounter() {
        GlobalSearchScreen.openFragment(
            this, bundleOf(
                "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
            )
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        binding?.apply {
            when (v) {
                iclLayoutTopCounter.ivSearchCounterDetail -> {
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.BONDS)
                    navigationToSearchCounter()
                }
                tvButtonTrade -> {
                    // Without a stored account number the user is sent to the trade tab instead of
                    // the bond ticket.
                    PrefUser.getAccountNo().let {
                        if (it.isNullOrEmpty()) {
                            navToTradeTab()
                        } else {
                            goToTradeTicketBond()
                        }
                    }
                }
                // Tapping the pager or the subscribe button both open the banner at the pager's
                // current position.
                iclNewIssueAds.pagerAds,
                iclNewIssueAds.btnSubscribe -> {
                    goToNewIssueDetail()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-sliding runs only while the fragment is resumed.
        runSlider()
    }

    override fun onPause() {
        super.onPause()
        // Removing every pending callback stops mRunnable, and nulling the handler lets runSlider
        // start a fresh loop on the next resume.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
