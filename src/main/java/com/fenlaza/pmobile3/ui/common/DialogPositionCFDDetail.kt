/*
 * Shows a bottom-sheet dialog with the details of one CFD position and lets the user open a buy or
 * sell trade ticket for it. The position model and a symbol string travel in the fragment
 * arguments written by newInstance. onCreateDialog inflates the binding, fills the header and
 * total rows from the model, hands a list built by TradePositionsViewModel to a three-column grid
 * adapter, then wires the buttons. Both trade buttons re-read the same argument, pick a navigation
 * destination from the market and counter ID, navigate, and dismiss the dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBinding
import com.fenlaza.pmobile3.extensions.formatDecimalCFD
import com.fenlaza.pmobile3.extensions.getColorForCardViewIcon
import com.fenlaza.pmobile3.extensions.getProduct
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.extensions.setTextColorOnlyNegativeData
import com.fenlaza.pmobile3.model.responseapimodel.PositionCFDDetailModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

class DialogPositionCFDDetail : DialogFragment() {

    private lateinit var mTradePositionsViewModel: TradePositionsViewModel
    /**
     * Set in onCreateDialog and cleared in onDestroyView; every use goes through ?. so code
     * running after teardown quietly does nothing.
     */
    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailBinding? = null
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogPositionHoldingDetailBinding.inflate(layoutInflater)
        mTradePositionsViewModel = TradePositionsViewModel()
        mDialogOrderDetailBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        // The adapter must exist before updateDataForViews runs, otherwise its ?.setList call is
        // skipped and the grid stays empty; it is attached to the RecyclerView only afterwards, in
        // initRecyclerView.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        updateDataForViews()
        initRecyclerView()
        initViews()
        return bottomSheetDialog
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    private fun updateDataForViews() {
        val positionDetailModel =
            arguments?.getParcelable<PositionCFDDetailModel>(POSITION_DETAIL_HOLDING_ARG)
        // With no position argument, no view is filled and the list is never set.
        positionDetailModel?.let { data ->
            mDialogOrderDetailBinding?.apply {
                // The product derived from the counter ID is only a fallback; when data.product is
                // non-null it drives both the icon text and the card colour.
                val productCounterId = getProduct(data.counterID)
                layoutStockProduct.apply {
                    tvStockName.text = data.name
                    tvProductIcon.text = (data.product ?: productCounterId).removeBreakLineAndSpaces()
                    cardCounterProduct.setCardBackgroundColor(
                        getColorForCardViewIcon(
                            requireContext(),
                            data.product ?: productCounterId
                        )
                    )
                    // Read from the "VALUE_SYMBOL" key that newInstance writes.
                    tvSymbol.text = arguments?.getString("VALUE_SYMBOL")
                }

                layoutTotal.apply {
                    layoutTotalQuantity.apply {
                        tvOrderValue.setTextColorOnlyNegativeData(data.qty)
                        tvOrderTitle.text = getString(R.string.totalQuantity)
                    }
                    layoutCurrentPrice.apply {
                        // Price precision comes from the holding module's rule for this position's
                        // market; a null format result shows as "-".
                        tvOrderValue.setTextColorOnlyNegativeData(
                            data.markToMarket.formatDecimalAcctHoldings(data.market)
                        )
                        tvOrderTitle.text = getString(R.string.currentPrice)
                    }
                    layoutUnrelized.apply {
                        tvOrderValue.setTextColorByDataAndSign(data.unrealizedPL)
                        tvOrderTitle.text = getString(R.string.unrealisedLabel)
                    }
                }
            }
            // Because let is inline, `return` here leaves updateDataForViews entirely when the
            // fragment has no context, so the list is not updated.
            mDialogTradePositionDetailAdapter?.setList(
                mTradePositionsViewModel.getListItemPositionCFDDetail(context ?: return, data),
                product = data.product,
                market = data.market,
            )
        }
    }

    /**
     * Works on a nullable receiver and formats as a price unless another field is given, with "-"
     * standing in for a null result.
     */
    private fun String?.formatDecimalAcctHoldings(
        market: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE,
    ): String {
        return formatDecimalCFD(
            this,
            ModuleDecimal.ACCOUNT_MANAGER_HOLDING,
            market,
            fieldDecimal
        ) ?: "-"
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            viewClickInstructmentFx.visibility = View.GONE
            viewAmendWithdrawal.visibility = View.VISIBLE

            tvDisclaimer.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The argument is read again at click time rather than captured from
                    // updateDataForViews.
                    val positionDetailModel =
                        arguments?.getParcelable<PositionCFDDetailModel>(POSITION_DETAIL_HOLDING_ARG)
                    // The disclaimer lines are joined with newlines, and any literal backslash-n
                    // sequences inside them become real line breaks; with no model or no
                    // disclaimers, no alert is shown.
                    val textAlert =
                        positionDetailModel?.disclaimers?.joinToString(separator = "\n")
                            ?.replace("\\n", "\n")
                    if (textAlert != null) {
                        context.showAlertDialog(textAlert)
                    }
                }
            }
            // The background is only applied while a context is available.
            context?.let {
                val bgColor = ContextCompat.getColor(it, R.color.colorDragOverBackground)
                layoutTotal.iclItemOrderDetail.setBackgroundColor(bgColor)
            }
            layoutTotal.root.visibility = View.VISIBLE
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            // The amend and withdraw buttons are reused as buy and sell. The label is read at
            // click time, so the localized buy or sell text set below is what reaches the ticket
            // as METHOD_SELL.
            tvOrderAmend.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(this.text.toString())
                    dialog?.dismiss()
                }
                text = getString(R.string.buyLabel)
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_buy)
            }
            tvOrderWidthDraw.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(this.text.toString())
                    dialog?.dismiss()
                }
                text = getString(R.string.sellLabel)
            }
        }
    }

    /**
     * Checks run in order and the first match wins. A position whose market equals the FX type
     * opens the FX ticket even if its counter ID also holds the index markers. The index ticket
     * needs both the index market and index exchange strings in the counter ID. Anything not
     * matched by the FX, index or DMA checks opens the generic CFD ticket.
     */
    private fun getNavigateTypeCFD(listModelDetail: PositionCFDDetailModel) =
        when {
            listModelDetail.market == CFDMarket.FX_MARKET.type -> {
                R.id.nav_trade_ticket_cfd_fx
            }
            listModelDetail.counterID?.contains(CFDMarket.INDEX_MARKET.type) == true
                    && listModelDetail.counterID.toString()
                .contains(CFDMarket.INDEX_EXCHANGE.type) -> {
                R.id.nav_trade_ticket_cfd_index
            }
            listModelDetail.counterID?.contains(ProductFlag.CFD_DMA.nameID.product.toString()) == true -> {
                R.id.nav_trade_ticket_cfd_dma
            }
            else -> R.id.nav_trade_ticket_cfd
        }

    /**
     * Does nothing when the position argument is absent. The ticket receives an empty detail map
     * alongside the counter ID.
     */
    fun gotoDetailTradeTicket(methodBuy: String) {
        (arguments?.getParcelable<PositionCFDDetailModel>(POSITION_DETAIL_HOLDING_ARG))?.let { position ->
            navigateWithAnim(
                findNavController(),
                getNavigateTypeCFD(position),
                bundleOf(
                    "COUNTER_ID" to position.counterID,
                    "COUNTER_DETAIL_HASH_MAP_BUNDLE" to HashMap<String, String?>(),
                    "METHOD_SELL" to methodBuy
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is torn down.
        mDialogOrderDetailBinding = null
    }

    companion object {
        /**
         * Shared key for the write in newInstance and the three reads of the position model.
         */
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"

        @JvmStatic
        fun newInstance(
            orderDetailArg: PositionCFDDetailModel,
            symbol: String,
        ): DialogPositionCFDDetail {
            // Use this factory rather than the constructor so that both arguments are present;
            // without them the dialog shows no data and the buttons do nothing.
            return DialogPositionCFDDetail().apply {
                arguments = Bundle().apply {
                    putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg)
                    putString("VALUE_SYMBOL", symbol)
                }
            }
        }
    }
}
