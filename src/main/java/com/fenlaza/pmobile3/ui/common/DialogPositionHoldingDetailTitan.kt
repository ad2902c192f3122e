/*
 * Shows a bottom-sheet dialog with the details of one held position, passed in as a ListModel
 * argument, plus Buy and Sell buttons that open a trade ticket. onCreateDialog inflates the
 * binding, fills the header and detail grid from the argument, attaches the grid, sets visibility
 * and button actions, then wires the name tap, all before it returns the dialog. The TYPE_DIALOG
 * string chooses which view-model builder produces the grid rows. Tapping the name passes the
 * counter ID to the constructor callback, while Buy or Sell posts a fragment result and navigates
 * to the HK or the general ticket screen depending on market.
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
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

/**
 * When callback is null, tapping the stock name only dismisses the dialog.
 */
class DialogPositionHoldingDetailTitan(val callback: ((String?) -> Unit)? = null) :
    DialogFragment() {

    companion object {
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        const val TYPE_DIALOG = "TYPE_DIALOG"
        @JvmStatic
        fun newInstance(
            orderDetailArg: ListModel,
            typeDialog: String,
            callback: ((String?) -> Unit)?,
        ) = DialogPositionHoldingDetailTitan(callback).apply {
            this.arguments = Bundle().apply {
                putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg)
                putString(TYPE_DIALOG, typeDialog)
            }
        }
    }

    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailBinding? = null
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null

    /**
     * Created on first use inside updateDataForViews; each dialog instance gets its own view
     * model.
     */
    private val mTradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }
    /**
     * Read lazily from the same argument bundle; only the name-tap listener uses it, and it is
     * null when no ListModel was supplied.
     */
    private val counterDetailModel by lazy {
        arguments?.getParcelable<ListModel>(POSITION_DETAIL_HOLDING_ARG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The binding is inflated here rather than in onCreateView because the view becomes the
        // dialog's content directly.
        mDialogOrderDetailBinding = DialogPositionHoldingDetailBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }
        // The adapter must exist before updateDataForViews runs, otherwise the safe call skips
        // setList and the grid stays empty.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        // Data is pushed into the adapter before initRecyclerView attaches it, so the grid shows
        // the rows as soon as it is bound.
        updateDataForViews()
        initRecyclerView()
        initViews()
        initListener(dialog)
        return dialog
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.recycleItemDetail?.apply {
            this.adapter = mDialogTradePositionDetailAdapter
            // Detail rows are laid out three per row.
            this.layoutManager = GridLayoutManager(activity, 3)
        }
    }


    /**
     * A disabled button keeps its text but is drawn at 45% opacity and ignores taps.
     */
    private fun TextView.setEnableToBuySell(isTrade: Boolean) {
        this.isEnabled = isTrade
        this.alpha = if (isTrade) 1f else 0.45f
    }

    private fun initListener(dialog: BottomSheetDialog) {
        mDialogOrderDetailBinding?.layoutStockProduct?.apply {
            tvStockName.setOnClickListener {
                callback?.invoke(counterDetailModel?.counterID)
                dialog.dismiss()
            }

        }
    }

    private fun updateDataForViews() {
        arguments?.getParcelable<ListModel>(POSITION_DETAIL_HOLDING_ARG)?.let { orderDetailArg ->
            mDialogOrderDetailBinding?.apply {
                // A null tradable flag counts as false, so both trade buttons are disabled.
                tvOrderAmend.setEnableToBuySell(orderDetailArg.tradable ?: false)
                tvOrderWidthDraw.setEnableToBuySell(orderDetailArg.tradable ?: false)
                layoutStockProduct.tvStockName.text = orderDetailArg.name
                layoutStockProduct.tvProductIcon.apply {
                    text = "EQ"
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_product_icon
                    )
                }
                // The header shows the exchange and symbol joined by a colon, using the extension
                // helpers to pick each value or its display form.
                layoutStockProduct.tvSymbol.text =
                    "${orderDetailArg.exchange.isExchangeOrExchangeDisplay(orderDetailArg.exchangeDisplay)}: ${
                        orderDetailArg.symbol.isSymbolOrSymbolDisplay(orderDetailArg.symbolDisplay)
                    }"
            }
            // Only an exact HOLDING_TYPE1 match uses the Titan holding rows; any other value,
            // including a missing one, falls through to the foreign detail rows.
            if (arguments?.getString(TYPE_DIALOG) == TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule) {
                mDialogTradePositionDetailAdapter?.setList(
                    mTradePositionsViewModel.getListItemHoldingTitan(
                        requireContext(),
                        orderDetailArg
                    )
                )
            } else {
                mDialogTradePositionDetailAdapter?.setList(
                    mTradePositionsViewModel.getListItemPositionForeignDetail(
                        requireContext(),
                        orderDetailArg
                    )
                )
            }
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            // The trade buttons are shown, while the FX instrument row and the totals block are
            // hidden for this dialog.
            viewAmendWithdrawal.visibility = View.VISIBLE
            viewClickInstructmentFx.visibility = View.GONE
            layoutTotal.root.visibility = View.GONE
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            // Whatever its id suggests, tvOrderAmend acts as the Buy button here and
            // tvOrderWidthDraw as the Sell button.
            tvOrderAmend.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.BUY)
                    dialog?.dismiss()
                }
                text = getString(R.string.buyLabel)
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_buy
                )
            }
            // Sell keeps the background from the layout; only Buy is given the buy border.
            tvOrderWidthDraw.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.SELL)
                    dialog?.dismiss()
                }
                text = getString(R.string.sellLabel)
            }
        }
    }

    private fun gotoDetailTradeTicket(tradeType: TradeTicketType) {
        val data = arguments?.getParcelable<ListModel>(POSITION_DETAIL_HOLDING_ARG)
        // The market comparison ignores case, and a null market or argument gives false, which
        // routes to the general ticket.
        val isHKOrder =
            data?.market?.equals(ProductMarket.HK.value, true) == true

        // The trade type is posted as a fragment result before navigating, and it is also passed
        // by name as METHOD_SELL in the navigation arguments.
        settingFragmentResult(
            "KEY_ACTION_TRADE_TICKET",
            bundleOf("KEY_DATA_TRADE_TICKET" to tradeType)
        )

        findNavController().navigateWithAnim(
            if (isHKOrder) R.id.nav_graph_trade_ticket_hk else R.id.nav_detail_trade_ticket,
            bundleOf(
                "COUNTER_ID" to data?.counterID,
                "MARKET" to data?.market,
                "EXCHANGE" to data?.exchange,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to hashMapOf<String, String>(),
                "METHOD_SELL" to tradeType.name
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here; the click lambdas reach views only through the nullable
        // field or captured views, not through this reference after teardown.
        mDialogOrderDetailBinding = null
    }
}
