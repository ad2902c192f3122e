/*
 * Shows one trade position in a bottom sheet and lets the user open a buy or sell trade ticket for
 * it. The caller builds the dialog through newInstance, which stores the position as a parcelable
 * argument. When the dialog is created, the layout is inflated and initViews sets the row titles
 * and button actions. Then updateDataForViews fills the values and replaces the titles of the
 * first section. The Buy and Sell buttons call gotoDetailTradeTicket, which reads the same
 * argument again, posts the chosen side as a fragment result and navigates before the sheet is
 * dismissed.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.DialogPositionDetailTitanBinding
import com.fenlaza.pmobile3.extensions.addPlusToString
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail

class DialogPositionDetailTitan(val callback: ((String) -> Unit)? = null) : DialogFragment() {

    /**
     * Nullable because it exists only between onCreateDialog and onDestroyView. Every use goes
     * through safe calls, so work done after the view is destroyed becomes a no-op.
     */
    private var mDialogOrderDetailBinding: DialogPositionDetailTitanBinding? = null

    /**
     * Read once, when the fragment object is built. Later changes to the stored accounts are not
     * seen by this instance.
     */
    private val tradingAccList: ArrayList<Accounts> = PrefUser.getTradingAccount()

    /**
     * The order matters: initViews must run before updateDataForViews. The second call overwrites
     * the three layoutTotal titles that the first call set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogPositionDetailTitanBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }
        initViews()
        updateDataForViews()
        return dialog
    }

    private fun updateDataForViews() {
        arguments?.let {
            // If the argument is missing, no value is filled in and the sheet shows only the
            // titles from initViews.
            val orderDetailArg = it.getParcelable<TradePositionExchangeDetail>(POSITION_DETAIL_ARG)
            orderDetailArg?.let { position ->
                mDialogOrderDetailBinding?.run {
                    layoutStockProduct.tvStockName.text = position.name
                    // The product badge is always the fixed "EQ" text, whatever the position
                    // holds.
                    layoutStockProduct.tvProductIcon.text = "EQ"
                    layoutStockProduct.tvProductIcon.background =
                        ContextCompat.getDrawable(layoutStockProduct.tvProductIcon.context, R.drawable.bg_product_icon)
                    layoutStockProduct.tvSymbol.text =
                        "${isExchangeOrExchangeDisplay(position.exchange, position.exchangeDisplay)}: ${
                        isSymbolOrSymbolDisplay(position.symbol, position.symbolDisplay)
                        }"
                    // A null fdCode shows the default empty label instead of blank text.
                    layoutTotal.layoutTotalQuantity.tvOrderValue.text =
                        position.fdCode ?: layoutTotal.layoutTotalQuantity.root.context.getString(
                            R.string.defaultEmptyLabel
                        )
                    // This row and the next reuse the layoutTotal rows for stock code and buy
                    // quantity. They replace the total-quantity and current-price titles set in
                    // initViews.
                    layoutTotal.layoutTotalQuantity.tvOrderTitle.text = getString(R.string.stockCodeLabel)
                    layoutTotal.layoutCurrentPrice.run {
                        tvOrderValue.text = position.buyQty
                        tvOrderTitle.text = getString(R.string.buyQtyLabel)
                    }
                    // Unrealised P/L is hidden for trading accounts
                    if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false)
                        && tradingAccList.isNotEmpty()
                    ) {
                        // The row is hidden only when both the stored trading-account flag is true
                        // and at least one trading account exists. If either one fails, the
                        // unrealised row is shown.
                        layoutTotal.layoutUnrelized.root.visibility = View.GONE
                    } else {
                        layoutTotal.layoutUnrelized.run {
                            // If addPlusToString returns null, the default empty label is shown in
                            // its place.
                            tvOrderValue.text = addPlusToString(position.unrealizedPL)
                                ?: root.context.getString(
                                    R.string.defaultEmptyLabel
                                )
                            // The colour follows the parsed sign. For example, "12.5" is green,
                            // "-3" is red, and a value that parses to 0.0 keeps the regular
                            // colour.
                            tvOrderValue.setTextColor(
                                ContextCompat.getColor(
                                    tvOrderValue.context,
                                    if (position.unrealizedPL.convertStringToDouble() > 0.0) R.color.colorPositive
                                    else if (position.unrealizedPL.convertStringToDouble() < 0.0) R.color.colorNegative
                                    else R.color.colorRegular

                                )
                            )
                            tvOrderTitle.text = getString(R.string.unrealisedLabel)
                        }
                    }

                    // In the remaining sections the raw strings are shown as they are, with no
                    // empty-label fallback. Their titles come only from initViews.
                    layoutMarketValue.layoutTotalQuantity.tvOrderValue.text = position.buyAvePrice
                    layoutMarketValue.layoutCurrentPrice.tvOrderValue.text = position.sellQty
                    layoutMarketValue.layoutUnrelized.tvOrderValue.text = position.sellAvePrice

                    layoutGrade.layoutTotalQuantity.tvOrderValue.text = position.closedQty
                    layoutGrade.layoutCurrentPrice.tvOrderValue.text = position.openQty
                    layoutGrade.layoutUnrelized.tvOrderValue.text = position.openQtyCost

                    layoutTradedCurrency.layoutTotalQuantity.tvOrderValue.text = position.currPrice
                    layoutTradedCurrency.layoutCurrentPrice.tvOrderValue.text = position.marketVal
                    layoutTradedCurrency.layoutUnrelized.tvOrderValue.text = position.tradedCurr
                    // Only the traded-currency value gets the highlight colour. The other values
                    // keep the layout's default colour.
                    layoutTradedCurrency.layoutUnrelized.tvOrderValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorHighLight
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the static titles, the background of the first section and the three button actions.
     */
    private fun initViews() {
        mDialogOrderDetailBinding?.let {
            it.layoutTotal.run {
                layoutTotalQuantity.tvOrderTitle.text = getString(R.string.totalQuantity)
                layoutCurrentPrice.tvOrderTitle.text = getString(R.string.currentPrice)
                layoutUnrelized.tvOrderTitle.text = getString(R.string.unrealisedProfitLoss)
                iclItemOrderDetail.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDragOverBackground
                    )
                )
            }
            it.layoutMarketValue.run {
                layoutTotalQuantity.tvOrderTitle.text = getString(R.string.avergaBuyPriceLabel)
                layoutCurrentPrice.tvOrderTitle.text = getString(R.string.sellQuantityLabel)
                layoutUnrelized.tvOrderTitle.text = getString(R.string.averageSellPriceLabel)
            }
            it.layoutGrade.run {
                layoutTotalQuantity.tvOrderTitle.text = getString(R.string.closeQtyLabel)
                layoutCurrentPrice.tvOrderTitle.text = getString(R.string.openQtyLabel)
                layoutUnrelized.tvOrderTitle.text = getString(R.string.openQtyCostLabel)
            }
            it.layoutTradedCurrency.run {
                layoutTotalQuantity.tvOrderTitle.text = getString(R.string.currentMarketPriceLabel)
                layoutCurrentPrice.tvOrderTitle.text = getString(R.string.marketValueLabel)
                layoutUnrelized.tvOrderTitle.text = getString(R.string.tradedCurrencyLabel)
            }
            // Close only dismisses the sheet and posts no fragment result.
            it.tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            // The amend button is used as Buy. Navigation runs before dismiss, so the navigation
            // controller is taken while the fragment is still attached.
            it.tvOrderAmend.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.BUY)
                    dialog?.dismiss()
                }
                text = getString(R.string.buyLabel)
                background = ContextCompat.getDrawable(requireContext(), R.drawable.border_buy)
            }
            // The withdraw button is used as Sell. It keeps its layout background, unlike Buy.
            it.tvOrderWidthDraw.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.SELL)
                    dialog?.dismiss()
                }
                text = getString(R.string.sellLabel)
            }
        }
    }

    /**
     * Reads the position argument again instead of relying on view state. If the argument is null,
     * the market check is false and the non-HK graph opens with null counter, market and exchange
     * values.
     */
    private fun gotoDetailTradeTicket(tradeType: TradeTicketType) {
        val tradePosition =
            arguments?.getParcelable<TradePositionExchangeDetail>(POSITION_DETAIL_ARG)
        // Hong Kong positions open the HK trade ticket graph
        val isHKTrade =
            tradePosition?.market?.equals(ProductMarket.HK.value, true) == true
        // Publishes the chosen side under KEY_ACTION_TRADE_TICKET before navigating. A listener
        // for that key therefore gets the result on the same click.
        settingFragmentResult(this,
                        "KEY_ACTION_TRADE_TICKET",
                        bundleOf("KEY_DATA_TRADE_TICKET" to tradeType)
                )

        // METHOD_SELL carries the enum name, "BUY" or "SELL". The counter detail map is always
        // sent empty.
        findNavController().navigateWithAnim(
            if (isHKTrade) R.id.nav_graph_trade_ticket_hk
            else R.id.nav_detail_trade_ticket,
            bundleOf(
                "COUNTER_ID" to tradePosition?.counterID,
                "MARKET" to tradePosition?.market,
                "EXCHANGE" to tradePosition?.exchange,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to HashMap<String, Any>(),
                "METHOD_SELL" to tradeType.name
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, so later safe calls on it do nothing.
        mDialogOrderDetailBinding = null
    }

    companion object {
        /**
         * The same key is used by newInstance for writing and by both readers in this class.
         */
        const val POSITION_DETAIL_ARG = "POSITION_DETAIL_ARG"

        @JvmStatic
        fun newInstance(orderDetailArg: TradePositionExchangeDetail, callback: ((String) -> Unit)?) =
            DialogPositionDetailTitan(callback
            ).apply {
                arguments = Bundle().apply {
                    putParcelable(POSITION_DETAIL_ARG, orderDetailArg)
                }
            }
    }
}
