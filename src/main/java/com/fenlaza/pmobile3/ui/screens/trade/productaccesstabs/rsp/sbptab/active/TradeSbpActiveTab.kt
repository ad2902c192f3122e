/*
 * Shows an SBP subscription's status and either its HTML description or a three-page pager.
 * loadData asks TradeRspViewModel for data and shows a shimmer; each emission of
 * mSbpAmendSubmitLiveData hides the shimmer, fills the status card and picks the layout by
 * giroStatus. initView runs in onViewCreated before initObserve, so the WebView already has its
 * client when the observer loads HTML into it. The binding is nullable, so each view update goes
 * through binding?.run and is skipped while it is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.StateRSP
import com.fenlaza.pmobile3.databinding.FragmentTradeSbpActiveTabBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.showPass7Char
import com.fenlaza.pmobile3.extensions.underlineText
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubscribeModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.TradeRSPScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class TradeSbpActiveTab : BaseFragment() {

    companion object {
        private const val SBP_SUBSCRIBE_MODEL = "SBP_SUBSCRIBE_MODEL"

        @JvmStatic
        fun newInstance(tradeSbpModel: SbpSubscribeModel? = null) = TradeSbpActiveTab().apply {
            // The model may be null and is stored in the arguments under SBP_SUBSCRIBE_MODEL.
            val bundleInit = bundleOf(SBP_SUBSCRIBE_MODEL to tradeSbpModel)
            arguments = bundleInit
        }
    }

    private var binding: FragmentTradeSbpActiveTabBinding? = null
    /**
     * Scoped to this fragment, so each tab instance has its own view model and LiveData.
     */
    private val mTradeSbpViewModel by viewModels<TradeRspViewModel>()
    private var mPagerAdapter: ViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeSbpActiveTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The callback is empty; the result arrives through mSbpAmendSubmitLiveData, whose
            // observer turns the shimmer off again. Without a context nothing is requested and no
            // shimmer is shown.
            mTradeSbpViewModel.getRspApi(context = it, showLoading = false) { }
            showShimmerLoading(true)
        }
    }

    /**
     * Showing the shimmer also hides the amend button. Hiding it does not show the button again;
     * setViewSbpActive decides that.
     */
    private fun showShimmerLoading(isShow: Boolean) = binding?.run {
        layoutShimmer.isVisible = isShow
        scrollRoot.isGone = isShow
        if (isShow) {
            btnAmendParent.root.isGone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        context?.let {
            binding?.run {
                // Passes null so the account field starts with no account data before the model
                // arrives.
                iclActiveStatusSbp.tvBankAccountNo.setTextHasDataOrNull(null)
                wvContent.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Runs after every page load, so each description loaded later gets the
                        // same background and text colours.
                        wvContent.applyBgColorJS(
                            R.color.colorMainBackground,
                            R.color.colorRegular
                        )
                        super.onPageFinished(view, url)
                    }
                }
            }
        }
    }

    private fun initObserve() {
        mTradeSbpViewModel.mSbpAmendSubmitLiveData.observe(viewLifecycleOwner) { model ->
            showShimmerLoading(false)
            binding?.run {
                btnDownloadGiroForm.setOnClickListener {
                    context?.openBrowser(model?.giroURL)
                }
                // A pending or rejected giro shows its description instead of the tabs
                when (model?.giroStatus) {
                    "Pending", "Rejected" -> {
                        tvTitlePending.isGone = true
                        wvContent.isVisible = true
                        setViewSbpActive(true)
                        // A null description becomes an empty string, so the WebView loads an
                        // empty page rather than keeping old content.
                        val sbpDescription = (model?.description ?: "")
                        ivSbpTrade.isGone = true
                        wvContent.loadDataWithBaseURL(null, sbpDescription, "text/html", "UTF-8", null)
                    }
                    else -> {
                        // A null model also lands here. setUpViewpager then returns at once, so
                        // the tabs show with no pages.
                        setViewSbpActive(false)
                        setUpViewpager(model = model)
                    }
                }
                // The positive colour is set only for a non-null status that is not suspended,
                // ignoring case. A null status gives null == false, which is false, so the colour
                // is left unchanged.
                if (model?.sbpStatus?.equals(StateRSP.STATE_SUSPENDED.type, true) == false) {
                    context?.let {
                        iclActiveStatusSbp.tvStatusValue.setTextColor(
                            ContextCompat.getColor(it, R.color.colorPositive)
                        )
                    }
                }
                iclActiveStatusSbp.run {
                    tvStatusValue.text = getSbpStatus(model?.sbpStatus)
                    tvGiroStatus.text = getGiroStatus(model?.giroStatus)
                    tvBankAccountNo.setTextHasDataOrNull(model?.giroBank)
                    tvBankAccountNo.showPass7Char(false)
                }

                // A new listener is registered on each emission. The FragmentManager keeps one
                // listener per key, so the latest one wins and it uses the giroBank of the latest
                // model. It acts only when the parent is a TradeRSPScreen whose
                // checkRSPScreenSelected is non-null.
                activity?.supportFragmentManager?.setFragmentResultListener(
                    "KEY_FRG_RSP_SBP",
                    this@TradeSbpActiveTab.viewLifecycleOwner,
                ) { _, _ ->
                    (parentFragment as? TradeRSPScreen)?.checkRSPScreenSelected?.let { isRSPSelected ->
                        iclActiveStatusSbp.tvBankAccountNo.showPass7Char(
                            show = isRSPSelected,
                            data = model?.giroBank,
                            applyColor = true
                        )
                    }
                }
            }
        }
    }

    private fun getSbpStatus(sbpStatus: String?): String {
        // Both sides are lowercased, so a status that differs from a StateRSP type only in case
        // still matches. Null or unknown values fall to defaultEmptyLabel.
        return when (sbpStatus?.lowerCase()) {
            StateRSP.STATE_PENDING.type.lowerCase() -> {
                getString(R.string.pendingLabel)
            }
            StateRSP.STATE_ACTIVE.type.lowerCase() -> {
                getString(R.string.activeLabel)
            }
            StateRSP.STATE_INACTIVE.type.lowerCase() -> {
                getString(R.string.inactiveLabel)
            }
            StateRSP.STATE_OPEN.type.lowerCase() -> {
                getString(R.string.openLabel)
            }
            StateRSP.STATE_SUSPENDED.type.lowerCase() -> {
                getString(R.string.suspendedLabel)
            }
            StateRSP.STATE_TERMINATED.type.lowerCase() -> {
                getString(R.string.terminatedLabel)
            }
            else -> {
                getString(R.string.defaultEmptyLabel)
            }
        }
    }

    private fun getGiroStatus(giroStatus: String?): String {
        return when (giroStatus?.lowerCase()) {
            // An active giro is shown with the approved label, not the active label used for the
            // SBP status.
            StateRSP.STATE_ACTIVE.type.lowerCase() -> {
                getString(R.string.approvedLabel)
            }
            StateRSP.STATE_PENDING.type.lowerCase() -> {
                getString(R.string.pendingLabel)
            }
            "Rejected".lowerCase() -> {
                getString(R.string.rejectedLabel)
            }
            else -> {
                getString(R.string.defaultEmptyLabel)
            }
        }
    }

    /**
     * true shows the pending block and hides the tabs, pager and amend button; false does the
     * reverse.
     */
    private fun setViewSbpActive(isPending: Boolean) {
        binding?.run {
            clPending.isVisible = isPending
            tlSbpActive.isGone = isPending
            vpSbpActive.isGone = isPending
            btnAmendParent.root.isGone = isPending
        }
    }

    private fun underlineText(content: TextView) {
        content.underlineText(getString(R.string.underlightText))
    }

    private fun setUpViewpager(model: TradeSbpSubmitModel?) {
        // Without a model no adapter is built, and the pager keeps whatever it had.
        model ?: return
        binding?.run {
            // A new adapter and new tab fragments are built on every non-pending emission.
            mPagerAdapter = ViewPagerAdapter(this@TradeSbpActiveTab)
            val tabsTitle = arrayListOf(
                getString(R.string.investmentInstructionLabel),
                getString(R.string.transactionHistoryLabel),
                getString(R.string.holdingsLabel)
            )
            val investmentTab =
                InvestmentInstructionsTab.newInstance(passwordRequired = model.passwordRequire ?: false)
            // Gives the button to the first tab, which controls the amend action from then on.
            investmentTab.setAmendButton(btnAmendParent)
            // Order must match tabsTitle: the mediator uses the page position as an index into it.
            // Position 1, for example, gets transactionHistoryLabel.
            val tabs = arrayListOf<BaseFragment>(
                investmentTab,
                TransactionHistorySbpTab.newInstance(),
                HoldingsSbpTab()
            )
            mPagerAdapter?.setListFragment(tabs)
            // If the adapter is null, the lambda returns here and the mediator and font setup
            // below are skipped.
            vpSbpActive.setFixedAdapter(adapter = mPagerAdapter ?: return)
            // Swiping is off, so pages change only when a tab is tapped.
            vpSbpActive.isUserInputEnabled = false

            TabLayoutMediator(tlSbpActive, vpSbpActive) { tab, position ->
                tab.setCustomView(R.layout.tab_layout_equalize)
                val tvTabTitle: TextView? =
                    tab.customView?.findViewById(R.id.tvTabTitle)
                tvTabTitle?.text = tabsTitle[position]
            }.attach()

            // Runs after attach, so the tabs the mediator created already exist when the font is
            // set.
            tlSbpActive.setFontForTab()
        }
    }
}
