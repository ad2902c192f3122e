/*
 * Shows one holding, read from fragment arguments, in a bottom sheet with a grid of detail rows
 * and Buy and Sell buttons. newInstance stores the holding model and a dialog type string in the
 * arguments. onCreateDialog inflates the binding and creates the adapter, then fills the views
 * from the holding, attaches the grid, relabels and wires the buttons, and hooks the stock-name
 * tap. Buy or Sell posts the side as a fragment result and navigates to the HK or general trade
 * ticket. Tapping the name hands the counter ID to the callback, and onDestroyView drops the
 * binding.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

/**
 * The callback is held as a constructor property, so it is not kept in arguments; a fragment
 * recreated by the system would get it as null, so it closes instead of showing.
 */
class DialogPositionHoldingDetailTypeTwo(
    val callback: ((counterId: String?) -> Unit)? = null
) :
    DialogFragment() {
    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailBinding? = null
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    /**
     * Built directly rather than through a ViewModel provider, so this instance belongs to the
     * fragment alone; here it only builds the rows for the detail grid.
     */
    private val mTradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }

    /**
     * Read only on the first name tap; updateDataForViews and gotoDetailTradeTicket read the same
     * argument again themselves.
     */
    private val counterDetailModel by lazy {
        this.arguments.let {
            it?.getParcelable<TradeHoldingsTypeTwoListModel>(
                POSITION_DETAIL_HOLDING_ARG
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())

        // Inflated here rather than in onCreateView because the bottom sheet takes the root as its
        // content view; every later step reaches views through this nullable binding.
        mDialogOrderDetailBinding = DialogPositionHoldingDetailBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.root?.let { bottomSheetDialog.setContentView(it) }

        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()

        updateDataForViews()
        initRecyclerView()
        initViews()
        initListener(bottomSheetDialog)

        return bottomSheetDialog
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.apply {
                adapter = mDialogTradePositionDetailAdapter
                // Three columns, so for example six detail items fill two rows.
                layoutManager = GridLayoutManager(activity, 3)
            }
        }
    }

    private fun setEnableToBuySell(tv: TextView?, isTrade: Boolean?) {
        // A null tradable flag counts as false, so the button is disabled and drawn at 45%
        // opacity.
        tv?.isEnabled = isTrade == true
        if (isTrade == true) tv?.alpha = 1f else tv?.alpha = 0.45f
    }

    private fun initListener(bottomSheetDialog: BottomSheetDialog) {
        mDialogOrderDetailBinding?.apply {
            layoutStockProduct.tvStockName.setOnClickListener {
                // With no callback, the tap only closes the sheet.
                callback?.invoke(counterDetailModel?.counterID)
                bottomSheetDialog.dismiss()
            }
        }
    }

    private fun updateDataForViews() {
        val holdingModel =
            this.arguments?.getParcelable<TradeHoldingsTypeTwoListModel>(POSITION_DETAIL_HOLDING_ARG)
        holdingModel?.also {
            mDialogOrderDetailBinding?.apply {

                // These two views are relabelled Buy and Sell in initViews, which runs after this,
                // and both follow the holding's tradable flag.
                setEnableToBuySell(tvOrderAmend, holdingModel.tradable)
                setEnableToBuySell(tvOrderWidthDraw, holdingModel.tradable)

                layoutStockProduct.tvStockName.text = it.name
                layoutStockProduct.tvProductIcon.apply {
                    text = "EQ"
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_product_icon)
                }
                // Rendered as "exchange: symbol"; each helper picks between the raw value and its
                // display value.
                layoutStockProduct.tvSymbol.text =
                    "${isExchangeOrExchangeDisplay(it.exchange, it.exchangeDisplay)}: ${
                        isSymbolOrSymbolDisplay(
                            it.symbol, it.symbolDisplay
                        )
                    }"
            }

            // Each branch hands the view model the context and holding and gives the returned rows
            // to the adapter.
            if (this.arguments?.getString(TYPE_DIALOG) == TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule) {
                mDialogTradePositionDetailAdapter?.setList(
                    list = mTradePositionsViewModel.getListItemPositionDetail(
                        requireContext(), it
                    )
                )
            } else {
                mDialogTradePositionDetailAdapter?.setList(
                    list = mTradePositionsViewModel.getListItemPositionDetail(
                        requireContext(), it
                    )
                )
            }
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            viewAmendWithdrawal.isVisible = true
            viewClickInstructmentFx.isVisible = false
            layoutTotal.root.isVisible = false

            // Closing only dismisses; it posts no result and does not navigate.
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }

            tvOrderAmend.apply {
                setOnClickListener {
                    // Navigation runs before the dismiss, while the fragment is still attached and
                    // findNavController can resolve.
                    gotoDetailTradeTicket(TradeTicketType.BUY)
                    dialog?.dismiss()
                }
                text = getString(R.string.buyLabel)
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_buy
                )
            }

            tvOrderWidthDraw.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(TradeTicketType.SELL)
                    dialog?.dismiss()
                }
                text = getString(R.string.sellLabel)
            }
        }
    }

    /**
     * The side goes to the ticket as a fragment result (where the ticket reads it) and by name as
     * METHOD_SELL, the same as the other holding dialog, whatever the language of the labels.
     */
    fun gotoDetailTradeTicket(tradeType: TradeTicketType) {
        // Without a holding in the arguments, isHK is false and the general ticket opens with null
        // counter, market and exchange.
        val holdingModel =
            this.arguments?.getParcelable<TradeHoldingsTypeTwoListModel>(POSITION_DETAIL_HOLDING_ARG)
        // HK market holdings open the HK trade ticket graph
        val isHK = holdingModel?.market != null && holdingModel?.market.equals(
            ProductMarket.HK.value, ignoreCase = true
        )
        settingFragmentResult(this, "KEY_ACTION_TRADE_TICKET", bundleOf("KEY_DATA_TRADE_TICKET" to tradeType))

        // For example, a market of "hk" in any letter case opens the HK graph, while a null or
        // other market opens the general ticket; the counter detail map is always sent empty.
        findNavController().navigateWithAnim(
            if (isHK) R.id.nav_graph_trade_ticket_hk else R.id.nav_detail_trade_ticket,
            bundleOf(
                "COUNTER_ID" to holdingModel?.counterID,
                "MARKET" to holdingModel?.market,
                "EXCHANGE" to holdingModel?.exchange,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to hashMapOf<String, String>(),
                "METHOD_SELL" to tradeType.name
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the null-safe binding calls in the set-up helpers and click handlers do
        // nothing.
        mDialogOrderDetailBinding = null
    }

    companion object {
        /**
         * Keys shared by newInstance and every reader of the arguments; a mismatch would leave the
         * holding or type null.
         */
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        const val TYPE_DIALOG = "TYPE_DIALOG"

        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeHoldingsTypeTwoListModel,
            typeDialog: String,
            callback: ((counterId: String?) -> Unit)? = null
        ) =
            DialogPositionHoldingDetailTypeTwo(callback).apply {
                // The holding must be Parcelable to go in the bundle, and the type string selects
                // the branch in updateDataForViews.
                arguments = Bundle().apply {
                    putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg)
                    putString(TYPE_DIALOG, typeDialog)
                }
            }
    }
}
