/*
 * Shows a bottom-sheet dialog for one held position, passed in as a Parcelable ListModel. The
 * dialog shows the position's name, exchange and symbol, a three-column grid of detail items, and
 * Buy and Sell buttons. onCreateDialog inflates the binding, fills the header and grid from the
 * arguments, attaches the grid, then sets visibility and button handlers, in that order. Buy or
 * Sell publishes the trade type as a fragment result, navigates to a trade-ticket graph chosen by
 * market, and dismisses. Tapping the stock name hands the counter ID to the optional callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBinding
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import java.util.HashMap

/**
 * The callback comes through the constructor rather than the arguments; when it is null, tapping
 * the name only dismisses the dialog.
 */
class DialogPositionHoldingDetail(val callback: ((counterID: String?) -> Unit)? = null) :
    DialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView; every use goes through a safe call, so
     * calls made after clearing do nothing.
     */
    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailBinding? = null

    /**
     * Read from the arguments once, on first use; only the name-click listener uses it, while the
     * other methods read the arguments again.
     */
    private val counterDetailModel: ListModel? by lazy {
        arguments?.getParcelable(POSITION_DETAIL_HOLDING_ARG)
    }

    /**
     * A new instance for each dialog, used only to build the grid's item lists.
     */
    private val mTradePositionsViewModel: TradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }

    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding =
            DialogPositionHoldingDetailBinding.inflate(layoutInflater).apply {
                dialog.setContentView(this.root)
            }

        // The adapter and binding must exist before updateDataForViews, because the safe calls
        // there would otherwise skip filling the header and grid without any error.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        updateDataForViews()
        initRecyclerView()
        initViews()
        initListener(dialog)
        return dialog
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            // Detail items are laid out three per row.
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    /**
     * A disabled button stays visible but is dimmed to 45% opacity.
     */
    private fun TextView.setEnableToBuySell(isTrade: Boolean) {
        isEnabled = isTrade
        alpha = if (isTrade) 1F else 0.45F
    }

    private fun initListener(dialog: BottomSheetDialog) {
        mDialogOrderDetailBinding?.layoutStockProduct?.tvStockName?.setOnClickListener {
            callback?.invoke(counterDetailModel?.counterID)
            dialog.dismiss()
        }
    }

    private fun updateDataForViews() {
        arguments?.apply {
            getParcelable<ListModel>(POSITION_DETAIL_HOLDING_ARG)?.let { itemPositionDetail ->
                mDialogOrderDetailBinding?.apply {
                    // A null tradable flag counts as not tradable, so both trade buttons are
                    // disabled.
                    tvOrderAmend.setEnableToBuySell(itemPositionDetail.tradable ?: false)
                    tvOrderWidthDraw.setEnableToBuySell(itemPositionDetail.tradable ?: false)
                    layoutStockProduct.tvStockName.setText(itemPositionDetail.name)
                    layoutStockProduct.tvProductIcon.apply {
                        // The product icon always shows this fixed label and background, whatever
                        // the position's market.
                        text = "EQ"
                        background =
                            ContextCompat.getDrawable(context, R.drawable.bg_product_icon)
                    }
                    // The symbol line reads "<exchange>: <symbol>", and each part comes from a
                    // helper that picks between the raw value and the display value.
                    layoutStockProduct.tvSymbol.setText(
                        com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay(
                            itemPositionDetail.exchange,
                            itemPositionDetail.exchangeDisplay
                        ) + ": " +
                                com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay(
                                    itemPositionDetail.symbol,
                                    itemPositionDetail.symbolDisplay
                                )
                    )
                }
                // Bundle.getString returns null when the key is absent. Only HOLDING_TYPE1 selects
                // the domestic detail list; any other value, including null, selects the foreign
                // list.
                val type = getString(TYPE_DIALOG)
                if (type == TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule) {
                    mDialogTradePositionDetailAdapter?.setList(
                        mTradePositionsViewModel.getListItemPositionDetail(
                            requireContext(), itemPositionDetail
                        )
                    )
                } else {
                    mDialogTradePositionDetailAdapter?.setList(
                        mTradePositionsViewModel.getListItemPositionForeignDetail(
                            requireContext(), itemPositionDetail
                        )
                    )
                }
            }
        }
    }

    private fun initViews() {

        mDialogOrderDetailBinding?.apply {
            // This runs after updateDataForViews, so the labels set here replace the button text
            // but keep the enabled state and alpha set earlier.
            viewAmendWithdrawal.visibility = View.VISIBLE
            viewClickInstructmentFx.visibility = View.GONE
            layoutTotal.root.visibility = View.GONE
            tvOrderClose.setOnClickListener {
                this@DialogPositionHoldingDetail.dialog?.dismiss()
            }
            // The view named for amend acts as the Buy button.
            tvOrderAmend.also { textBuy ->
                textBuy.setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.BUY)
                    // Navigation is started before the dialog dismisses itself.
                    this@DialogPositionHoldingDetail.dialog?.dismiss()
                }
                textBuy.text = getString(R.string.buyLabel)
                textBuy.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_buy)
            }
            // The view named for withdraw acts as the Sell button; unlike Buy, it gets no new
            // background here.
            tvOrderWidthDraw.also { textSell ->
                textSell.setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.SELL)
                    this@DialogPositionHoldingDetail.dialog?.dismiss()
                }
                textSell.text = getString(R.string.sellLabel)
            }
        }
    }

    private fun gotoDetailTradeTicket(tradeType: TradeTicketType) {
        val positionDetail = arguments?.getParcelable<ListModel>(POSITION_DETAIL_HOLDING_ARG)
        // The market is compared with the HK value ignoring case. A null detail or a null market
        // gives false, which leads to nav_detail_trade_ticket.
        val isHk = positionDetail?.market?.equals(ProductMarket.HK.value, true) == true
        // The trade type is published under KEY_ACTION_TRADE_TICKET before navigation starts.
        settingFragmentResult(
            this,
            "KEY_ACTION_TRADE_TICKET",
            bundleOf(
                "KEY_DATA_TRADE_TICKET" to tradeType
            )
        )

        val navController = findNavController()
        navController.navigateWithAnim(
            if (isHk) {
                R.id.nav_graph_trade_ticket_hk
            } else {
                R.id.nav_detail_trade_ticket
            },
            bundleOf(
                "COUNTER_ID" to positionDetail?.counterID,
                "MARKET" to positionDetail?.market,
                "EXCHANGE" to positionDetail?.exchange,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to HashMap<String, String?>(),
                "METHOD_SELL" to tradeType.name
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the destroyed views are not kept in memory.
        mDialogOrderDetailBinding = null
    }

    companion object {
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        const val TYPE_DIALOG = "TYPE_DIALOG"

        /**
         * The model and the type string are kept in the arguments Bundle, which the framework
         * restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: ListModel, typeDialog: String,
            callback: ((counterID: String?) -> Unit)?
        ): DialogPositionHoldingDetail {
            val dialogArg = DialogPositionHoldingDetail(callback = callback)
            val mBundle = Bundle()
            mBundle.apply {
                putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg)
                putString(TYPE_DIALOG, typeDialog)
            }
            dialogArg.arguments = mBundle
            return dialogArg
        }
    }
}
