/*
 * Shows an introduction screen with weekly annualised return figures for SGD and USD, a read-more
 * link that swaps the content for an in-page WebView, and an opt-in button. Each resume requests
 * the return values, and the observed result fills the views through initData. For users who are
 * not account holders, the button starts a chain. First an account-opening check runs. Then a
 * password is taken from storage or a dialog. Finally the returned URL opens in a browser, with
 * any stored raw JSON fields added as query parameters. The isCheckingOpenAccount flag ties each
 * step of that chain to a press on this screen.
 */
package com.fenlaza.pmobile3.ui.screens.smartpark

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentSmartParkIntroduceScreenBinding
import com.fenlaza.pmobile3.extensions.getCurrencyFlag
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showConfirmPasswordOpenAccountAlert
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.RegisteredAccountScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.styleSpans
import com.fenlaza.pmobile3.utils.spannable.withClickSpan
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.profile.SmartParkViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import org.json.JSONObject
import java.net.URLEncoder

class SmartParkIntroduceScreen : BaseFragment() {
    /**
     * This view model and mTradeViewModel are scoped to the dash board navigation graph, so their
     * LiveData can also hold values set by other screens in that graph. mSmartParkViewModel
     * belongs to this fragment only.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeViewModel: TradeViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mSmartParkViewModel: SmartParkViewModel by viewModels()
    private var mBinding: FragmentSmartParkIntroduceScreenBinding? = null
    /**
     * Set only by checkOpenAccountApi and cleared once a NEW status is handled. An account-opening
     * result that arrives without a button press here therefore does not start the password flow.
     */
    private var isCheckingOpenAccount = false
    /**
     * Set by the password observer before moveToWebView runs, and used as the base URL in
     * getLinkUrlAOPCustom.
     */
    private var aopLinkUrl = ""
    /**
     * While true, the back control closes the WebView instead of leaving the screen.
     */
    private var mIsWebView = false
    var mFragmentRegister = RegisteredAccountScreen()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentSmartParkIntroduceScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        // Runs on every onResume, so returning to the screen refreshes the figures; the result
        // reaches initData through the observer.
        mSmartParkViewModel.getReturnAnnualisedValue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initListener()
    }

    fun initObserve() {
        mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
            handleResult(it) {
                // Only the first account's status is checked; with no accounts the status is null,
                // equals returns false and nothing happens.
                val status = it?.accounts?.firstOrNull()?.accountStatus
                if (mBinding != null) {
                    if (status.equals(PageTradeStatus.STATUS_NEW.status, true) && isCheckingOpenAccount) {
                        isCheckingOpenAccount = false
                        checkOpenAccountPassword()
                    }
                }
            }
        }
        mTradeViewModel.mAccountOpeningPwLiveData.observe(viewLifecycleOwner) {
            handleResult(it) {
                mTradeViewModel.mIsFirstConfirmPw.value = true
                // The flag parameter is joined to the returned URL as plain text.
                aopLinkUrl = it?.aopURL + CHECK_SMART_PARK_AOP
                // When raw AOP data is stored, its fields are added to the URL before opening;
                // otherwise the base URL opens unchanged. Both branches open an external browser.
                if (PrefData.rawDataUrlAOP.isNotEmpty()) moveToWebView() else context?.openBrowser(aopLinkUrl)

                CheckAccountTradeScreen().setReloadData(true)
            }
        }
        mSmartParkViewModel.mReturnAnnualisedValueLiveData.observe(viewLifecycleOwner) {
            handleResult(it) {
                initData(it)
            }
        }
    }

    private fun checkOpenAccountApi() {
        // Set before the request so the observer can tell that the response belongs to this press.
        isCheckingOpenAccount = true
        mTradeViewModel.getAccountOpening(StatusSensitive.MODE_API_SENSITIVE.value)
    }

    private fun checkOpenAccountPassword() {
        val tempPw = PrefUser.getTempPw()
        // A stored temporary password skips the dialog; otherwise the dialog callback sends the
        // entered password.
        if (tempPw.isBlank()) {
            // If the fragment is detached, no dialog is shown and no request is made.
            context?.let {
                it.showConfirmPasswordOpenAccountAlert { pw ->
                    mTradeViewModel.getAccountOpeningPw(pw)
                }
            }
        } else {
            mTradeViewModel.getAccountOpeningPw(tempPw)
        }
    }

    private fun moveToWebView() {
        if (isAdded) {
            // The browser is opened only after this fragment reaches RESUMED, and only when
            // this fragment is added.
            lifecycleScope.launchWhenResumed {
                context?.openBrowser(getLinkUrlAOPCustom(PrefData.rawDataUrlAOP))
            }
        }
    }

    // Appends every key of the stored raw JSON as a query parameter, then clears the stored data.
    private fun getLinkUrlAOPCustom(rawData: String?): String {
        var linkUrl = aopLinkUrl
        try {
            // If parsing fails, the catch returns the base URL and the stored data is kept.
            val jsonObject = JSONObject(rawData ?: "")
            jsonObject.keys().forEach { item ->
                linkUrl += "&${URLEncoder.encode(item, "UTF-8")}=${URLEncoder.encode(jsonObject.getStringValue(item), "UTF-8")}"
            }
            // Cleared only after every key has been appended, so the fields are added to a single
            // link.
            PrefData.saveRawDataUrlAOP("")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return linkUrl
    }

    fun initData(data: AnnualisedValueModel? = null) {
        // Skips the update when the fragment has no context or its view is gone.
        val mContext = context ?: return
        val mBinding = mBinding ?: return
        mBinding.iclHeaderSmartPark.tvDayReturn.text =
            getString(R.string.returnDayAnnualisedLabel, "7")
        mBinding.iclHeaderSmartPark.iclPaPercentFirst.tvText.text =
            getString(R.string.percentPaLabel, data?.mmfSgWk)
        CurrencyFlag.SGD.country.currency?.getCurrencyFlag()?.let {
            mBinding.iclHeaderSmartPark.iclPaPercentFirst.ivFlag.setImageResource(it)
        }
        mBinding.iclHeaderSmartPark.iclPaPercentSecond.tvText.text =
            getString(R.string.percentPaLabel, data?.mmfUsWk)
        CurrencyFlag.USD.country.currency?.getCurrencyFlag()?.let {
            mBinding.iclHeaderSmartPark.iclPaPercentSecond.ivFlag.setImageResource(it)
        }
        mBinding.tvReturnDate.text = getString(R.string.returnDayAnnualisedLabel, "7")
        mBinding.iclPaPercentFirstIntroduce.tvText.setTextColor(
            ContextCompat.getColor(mContext, R.color.colorText5E5E5E_FFFFFF)
        )

        // getDimension returns pixels, and the textSize setter takes sp; at density 3 and font
        // scale 1, 48px / 3 gives 16.
        mBinding.iclPaPercentFirstIntroduce.tvText.textSize =
            mContext.resources.getDimension(R.dimen.sp16) / resources.displayMetrics.density
        mBinding.iclPaPercentFirstIntroduce.tvText.text =
            getString(R.string.percentPaLabel, data?.mmfSgWk)
        CurrencyFlag.SGD.country.currency?.getCurrencyFlag()?.let {
            mBinding.iclPaPercentFirstIntroduce.ivFlag.setImageResource(it)
        }
        mBinding.iclPaPercentSecondIntroduce.tvText.setTextColor(
            ContextCompat.getColor(mContext, R.color.colorText5E5E5E_FFFFFF)
        )

        mBinding.iclPaPercentSecondIntroduce.tvText.textSize =
            mContext.resources.getDimension(R.dimen.sp16) / resources.displayMetrics.density
        mBinding.iclPaPercentSecondIntroduce.tvText.text =
            getString(R.string.percentPaLabel, data?.mmfUsWk)
        CurrencyFlag.USD.country.currency?.getCurrencyFlag()?.let {
            mBinding.iclPaPercentSecondIntroduce.ivFlag.setImageResource(it)
        }
        val sensitiveNumberHyperLink =
            SpannableStringBuilder().append(getString(R.string.readMoreSmartParkLabel))
        // The span's own click action is empty; a tap reaches loadWebView through the TextView
        // listener set in initListener.
        mBinding.tvReadMore.text = sensitiveNumberHyperLink.appendSpace().withClickSpan(
            LINK_SMART_PARK,
            styleSpans(mContext) {
                color(R.color.colorHighLight)
                underline()
            }
        ) {}

        // Only a String value is used; any other type becomes null, which does not match pending,
        // so the button stays visible.
        val status = mDashBoardViewModel.mOpenAccount.value as? String
        val isPending = status.equals(PageTradeStatus.STATUS_PENDING.status, true)
        mBinding.btnOptNow.isVisible = !isPending
        mBinding.btnOptNow.text =
            getString(if (isAccountHolder()) R.string.optInNowLabel else R.string.otpInAndOpenAccountLabel)
    }

    private fun isAccountHolder(): Boolean {
        // Requires both an approved status (case-insensitive) and a non-empty stored account
        // number.
        return (mDashBoardViewModel.mOpenAccount.value as? String).equals(PageTradeStatus.STATUS_APPROVAL.status, true)
                && PrefUser.getAccountNo().isNotNullOrEmpty()
    }

    fun initListener() {
        val mBinding = mBinding ?: return
        mBinding.tvReadMore.setOnClickListener(this)
        mBinding.btnOptNow.setOnClickListener(this)
        mBinding.tvBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val mBinding = mBinding ?: return
        when (v) {
            mBinding.btnOptNow -> {
                if (isAccountHolder()) {
                    BottomSheetSmartPark().show(childFragmentManager)
                } else {
                    // Non-holders continue through the account-opening check handled in
                    // initObserve.
                    checkOpenAccountApi()
                }
            }
            mBinding.tvBack -> {
                if (mIsWebView) {
                    dismissWebView()
                } else {
                    activity?.onBackPressed()
                }
            }
            mBinding.tvReadMore -> {
                loadWebView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadWebView() {
        val mBinding = mBinding ?: return
        // The introduction content and the WebView swap visibility, and mIsWebView records which
        // one is showing.
        mBinding.ctnIntroduce.visibility = View.GONE
        mBinding.wvSmartParkIntroduce.visibility = View.VISIBLE
        // Keeps link taps inside this WebView instead of handing them to another app.
        mBinding.wvSmartParkIntroduce.webViewClient = MyWebViewClient()
        mBinding.wvSmartParkIntroduce.loadUrl(LINK_SMART_PARK)
        mBinding.wvSmartParkIntroduce.settings.javaScriptEnabled = true
        mIsWebView = true
    }

    private fun dismissWebView() {
        val mBinding = mBinding ?: return
        // Only visibility changes; the next loadWebView loads the link again.
        mBinding.ctnIntroduce.visibility = View.VISIBLE
        mBinding.wvSmartParkIntroduce.visibility = View.GONE
        mIsWebView = false
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Each link loads in the same view; returning true tells the WebView that the client
            // handled the navigation.
            url?.let { view?.loadUrl(it) }
            return true
        }
    }

    companion object {
        const val LINK_SMART_PARK = "https://www.broker.example/excess-funds-management/"
        const val CHECK_SMART_PARK_AOP = "&mmf=true"
    }
}
