/*
 * Shows one realized profit-and-loss record in a bottom sheet. newInstance packs the record into
 * the fragment arguments. onCreateDialog inflates the layout, fills the stock header and a
 * three-column grid from that record, then adapts the holding-detail layout for this use. The grid
 * rows come from TradePositionsViewModel.getListItemRealizedPLDetail, which turns the record into
 * the list that DialogTradePositionDetailAdapter shows. The binding is held from onCreateDialog
 * until onDestroyView clears it, and every access to it goes through safe calls.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBinding
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.model.responseapimodel.ItemRealizedProfitModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

class DialogRealizedPLDetail : DialogFragment() {

    companion object {
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        /**
         * Resource id 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing, so the
         * title loses any start icon the layout gives it.
         */
        const val DEFAULT_DRAWABLE = 0

        @JvmStatic
        fun newInstance(
            orderDetailArg: ItemRealizedProfitModel
        ) =
            DialogRealizedPLDetail().apply {
                arguments =
                    Bundle().apply { putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg) }
            }
    }

    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailBinding? = null

    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null

    /**
     * Built by plain construction on first use rather than through a ViewModel provider, so each
     * dialog instance owns its own copy.
     */
    private val mTradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogPositionHoldingDetailBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }

        // The adapter must exist before updateDataForViews runs, because setList is reached
        // through a safe call and would silently do nothing on null.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()

        updateDataForViews()

        initRecyclerView()

        initViews()

        return dialog
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.recycleItemDetail?.adapter = mDialogTradePositionDetailAdapter
        mDialogOrderDetailBinding?.recycleItemDetail?.layoutManager = GridLayoutManager(
            activity,
            3
        )
    }

    /**
     * Reads the record back from the arguments. If none was stored, the header keeps its layout
     * defaults and the grid stays empty.
     */
    private fun updateDataForViews() {
        // get data from set up
        if (arguments != null && arguments?.getParcelable<ItemRealizedProfitModel>(
                POSITION_DETAIL_HOLDING_ARG
            ) != null
        ) {
            val itemRealizedPLDetail =
                arguments?.getParcelable<ItemRealizedProfitModel>(POSITION_DETAIL_HOLDING_ARG)

            // update data for Views
            itemRealizedPLDetail?.apply {
                mDialogOrderDetailBinding?.apply {
                    layoutStockProduct.tvStockName.text =
                        name
                    layoutStockProduct.tvProductIcon.apply {
                        text = "EQ"
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_product_icon
                        )
                    }
                    // Builds the line as the exchange text, a colon and a space, then the symbol
                    // text, each returned by its helper from the raw and display values of the
                    // record.
                    layoutStockProduct.tvSymbol.text =
                        "${isExchangeOrExchangeDisplay(exchange, exchangeDisplay)}: ${
                            isSymbolOrSymbolDisplay(symbol, symbolDisplay)
                        }"
                }

                mDialogTradePositionDetailAdapter?.setList(
                    mTradePositionsViewModel.getListItemRealizedPLDetail(
                        requireContext(),
                        this
                    )
                )

            }
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            layoutTotal.root.visibility = View.GONE
            tvOrderDetail.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_DRAWABLE, 0, 0, 0)
            tvOrderDetail.text = getString(R.string.realizedPLDetailsLabel)
            // INVISIBLE rather than GONE hides the button row but keeps its space in the layout.
            containerButton.visibility = View.INVISIBLE

            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDialogOrderDetailBinding = null
    }
}
