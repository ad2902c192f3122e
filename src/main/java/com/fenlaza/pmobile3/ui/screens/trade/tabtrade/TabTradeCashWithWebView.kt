/*
 * Shows a trading product's cash page inside a WebView, with four shortcut rows that open the
 * deposit tab screen. The product string is set in the arguments bundle by newInstance and read
 * lazily; it decides which tracking calls fire in onCreate and on each resume. Every resume asks
 * TradeViewModel for the cash URL and passes showShimmer as the loading callback. The observer
 * registered in onViewInitialized then loads a non-empty URL into the WebView.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.WebViewCashBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.TradeCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.TradeFundsScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradestock.TradeStockScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [Fragment] subclass.
 * Use the [TabTradeCashWithWebView.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class TabTradeCashWithWebView : BaseCacheFragment<WebViewCashBinding>() {

    companion object {
        /**
         * Bundle key written by newInstance and read by mProduct, so both sides must use this same
         * key.
         */
        private const val PRODUCT_ARG = "PRODUCT_ARG"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param product ID of product
         * @return A new instance of fragment TabTradeCashWithWebView.
         */
        @JvmStatic
        fun newInstance(product: String?): TabTradeCashWithWebView {
            // A null product is stored as is, so mProduct later reads back null.
            return TabTradeCashWithWebView().apply {
                arguments = bundleOf().also {
                    it.putString(PRODUCT_ARG, product)
                }
            }
        }
    }

    private val mTraViewModel: TradeViewModel by viewModels()

    /**
     * Because this is lazy, the arguments are read once on first access, and later changes to them
     * are not seen.
     */
    private val mProduct by lazy { arguments?.getString(PRODUCT_ARG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the stock and funds products send a Dorderia navigation action here. Any other
        // product value, including null, sends nothing.
        when (mProduct) {
            ProductFlag.STOCK.nameID.product -> {
                DorderiaManager.sendAction(DorderiaActionKey.NAVIGATION.action, DorderiaActionKey.TRADE.action, DorderiaActionKey.TRADE_STOCK_CASH.action)
            }
            ProductFlag.FUNDS.nameID.product -> {
                DorderiaManager.sendAction(DorderiaActionKey.NAVIGATION.action, DorderiaActionKey.TRADE.action, DorderiaActionKey.TRADE_UT_CASH.action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        when (mProduct) {
            ProductFlag.STOCK.nameID.product -> {
                (parentFragment as? TradeStockScreen)?.mCashBalance?.let {
                    FirebaseExt.logTradeStockEvent("cash", "cash_balance" to it)
                }

                // Unlike the Firebase call above, this event is always sent for this product. If
                // the parent is not a TradeStockScreen or its balance is null, the value becomes
                // an empty string.
                val map = HashMap<String, Any>()
                map["cash_balance"] = (parentFragment as? TradeStockScreen)?.mCashBalance ?: ""
                AppsflyerManager.sendEvent(context, "trade_stpos_cash", map)
            }
            // CFD is tracked here on resume but sends no Dorderia action in onCreate.
            ProductFlag.CFD.nameID.product -> {
                (parentFragment as? TradeCFDScreen)?.mCashBalance?.let {
                    FirebaseExt.logTradeCFDEvent("cash", "cash_balance" to it)
                }

                val map = HashMap<String, Any>()
                map["cash_balance"] = (parentFragment as? TradeCFDScreen)?.mCashBalance ?: ""
                AppsflyerManager.sendEvent(context, "trade_cfd_cash", map)
            }
            ProductFlag.FUNDS.nameID.product -> {
                (parentFragment as? TradeFundsScreen)?.mCashBalance?.let {
                    FirebaseExt.logTradeUTEvent("cash", "cash_balance" to it)
                }

                val map = HashMap<String, Any>()
                map["cash_balance"] = (parentFragment as? TradeFundsScreen)?.mCashBalance ?: ""
                AppsflyerManager.sendEvent(context, "trade_ut_cash", map)
            }
        }

        // Skipped while the fragment has no context, and a null product becomes an empty string.
        // The URL is requested on every resume, so returning to this tab reloads the page through
        // the observer.
        context?.let { mTraViewModel.getCashUrl(it, mProduct.orEmpty(), ::showShimmer) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): WebViewCashBinding =
        WebViewCashBinding.inflate(inflater)

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        initObserver()
        initListener()
    }

    /**
     * Passed to the view model as a callback, so the work is moved onto the Main dispatcher before
     * views are touched. Showing the shimmer hides the bar and the WebView, and hiding it shows
     * them. If the binding is already null, nothing changes.
     */
    fun showShimmer(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayout?.setShowShimmer(isShow)
                layoutBar.isVisible = !isShow
                webViewCash.isVisible = !isShow
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // The fragment itself is the listener, and onClick tells the rows apart by comparing
            // the clicked view.
            llCastDeposit.setOnClickListener(this@TabTradeCashWithWebView)
            llCastWithdraw.setOnClickListener(this@TabTradeCashWithWebView)
            llCastCurrency.setOnClickListener(this@TabTradeCashWithWebView)
            llCastFunding.setOnClickListener(this@TabTradeCashWithWebView)
        }
    }

    override fun onClick(v: View?) {
        mBinding?.apply {
            // The base handler runs for every click, before any row is matched. The funding row
            // passes 4, and no row here passes 3.
            super.onClick(v)

            // Tab index of the deposit screen to open
            when (v) {
                llCastDeposit -> {
                    setNavigate(0)
                }
                llCastWithdraw -> {
                    setNavigate(1)
                }
                llCastCurrency -> {
                    setNavigate(2)
                }
                llCastFunding -> {
                    setNavigate(4)
                }
            }
        }
    }

    private fun setNavigate(tagName: Int) {
        // The deposit screen receives the tab index under CURRENT_SCREEN and the product, which
        // may be null, under MARKET_TAB_SCREEN.
        findNavController().navigateWithAnim(R.id.toDepositTabScreen,
            bundleOf(
                "CURRENT_SCREEN" to tagName,
                "MARKET_TAB_SCREEN" to mProduct
            ))
    }

    private fun initObserver() {
        mBinding?.apply {
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            // Each response goes to handleResult with an empty callback first, then to
            // handleSuccessResult.
            mTraViewModel.mCashTradeUrlLiveData.observe(viewLifecycleOwner) { response ->
                handleResult(response) {}

                handleSuccessResult(response) {
                    // A null or empty URL leaves the WebView as it was. JavaScript is enabled
                    // before the load, and assigning a WebViewClient makes links followed from the
                    // page open inside this WebView.
                    if (!it.isNullOrEmpty()) {
                        webViewCash.settings.javaScriptEnabled = true
                        webViewCash.loadUrl(it)
                        webViewCash.isScrollContainer = true
                        webViewCash.isVerticalScrollBarEnabled = true
                        webViewCash.isHorizontalScrollBarEnabled = true
                        webViewCash.webViewClient = WebViewClient()
                    }
                }
            }
        }
    }
}
