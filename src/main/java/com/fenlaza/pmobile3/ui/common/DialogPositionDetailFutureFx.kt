/*
 * Shows a futures position's details in a bottom-sheet dialog and lets the user open a buy or sell
 * trade ticket for its counter. The position model and product code arrive as fragment arguments
 * from newInstance and are read in initData. onCreateDialog then wires the buttons, fills the
 * header and detail grid, and attaches the adapter. For an FX future whose expiry has passed, a
 * note is shown and both trade buttons are disabled. The product code decides which trade-ticket
 * destination the buy and sell buttons open.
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
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBinding
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class DialogPositionDetailFutureFx : DialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: DialogPositionHoldingDetailBinding? = null
    /**
     * Stays null when the arguments carry no position; then the views are not filled and the trade
     * buttons do nothing.
     */
    private var model: TradePositionFuturesModel? = null
    private var product : String? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        binding = DialogPositionHoldingDetailBinding.inflate(this.layoutInflater)
        binding?.root?.let {
            dialog.setContentView(it)
        }
        // initData must run before updateDataForViews, because that step reads model.
        initData()
        initListener()
        updateDataForViews()
        initRecyclerView()
        return dialog
    }

    private fun initData() {
        arguments?.let {
            model = it.getParcelable(POSITION_DETAIL_HOLDING_ARG)
            product = it.getString(POSITION_DETAIL_PRODUCT_ARG)
        }
    }

    private fun initListener() {
        binding?.run {
            // The relabelled buy button (tvOrderAmend) passes true and the sell button passes
            // false, matching the labels set in initViews.
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            tvOrderWidthDraw.setOnClickListener {
                gotoDetailTradeTicket(false)
            }
            tvOrderAmend.setOnClickListener {
                gotoDetailTradeTicket(true)
            }
            tvIntrusment.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private val mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter by lazy {
        DialogTradePositionDetailAdapter()
    }

    private fun initRecyclerView() {
        binding?.run {
            // Lays the detail items out three per row.
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
        }
    }

    /**
     * Built on first use in updateDataForViews, where it turns the position into the list of
     * detail cells.
     */
    private val mTradePositionsViewModel: TradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }

    private fun updateDataForViews() {
        model?.let { model ->
            initViews(model)
            // Nothing is filled when model is null, so the grid stays empty and the header keeps
            // its layout defaults.
            mDialogTradePositionDetailAdapter.setList(
                mTradePositionsViewModel.getListItemPositionFutureDetail(
                    requireContext(),
                    model
                )
            )
        }
    }

    private fun initViews(netPositionModel: TradePositionFuturesModel) {
        binding?.run {
            // Clears any drawables on the title so only the position-detail text shows.
            tvOrderDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            tvOrderDetail.text = getString(R.string.positionDetail)
            // Hides the instrument-click area and the total row, and shows the two action buttons.
            viewClickInstructmentFx.isVisible = false
            viewAmendWithdrawal.isVisible = true
            layoutTotal.iclItemOrderDetail.isVisible = false

            tvOrderAmend.text = getString(R.string.buyLabel)
            tvOrderWidthDraw.text = getString(R.string.sellLabel)
            // The button backgrounds are skipped if the fragment has no context, and the labels
            // stay as set.
            context?.let {
                tvOrderAmend.background = ContextCompat.getDrawable(it, R.drawable.border_buy)
                tvOrderWidthDraw.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_button_withdraw)
            }

            layoutStockProduct.tvStockName.text = netPositionModel.data.name
            layoutStockProduct.tvProductIcon.text =
                netPositionModel.data.productIcon?.removeBreakLineAndSpaces()
            // A position with no product gives a null background for the icon card.
            layoutStockProduct.cardCounterProduct.background = netPositionModel.data.product?.let {
                requireContext().getBackgroundProductIcon(
                    it
                )
            }

            // An empty expiry falls back to the current time instead of being parsed. A month-year
            // expiry gives no day, so it counts from the start of the next month: the contract is
            // still tradable through its expiry month. If parsing returns null, the check below is
            // false, so the buttons stay enabled.
            val expiryDate =
                if (netPositionModel.data.expiry.isNullOrEmpty()) Date() else netPositionModel.data.expiry.parseDate(
                    "MMM yyyy"
                )?.let { Calendar.getInstance().apply { time = it; add(Calendar.MONTH, 1) }.time }

            // Expired FX futures can no longer be traded from this dialog
            if (netPositionModel.data.productIcon == ProductFlag.FUTURE_FX.nameID.icon
                && (expiryDate?.before(Date()) == true)
            ) {
                // The note and disabled buttons are only set here; nothing in this dialog enables
                // them again.
                layoutNote.isVisible = true
                disableButton(tvOrderAmend)
                disableButton(tvOrderWidthDraw)
            }
        }
    }

    /**
     * Fades the button to 40% opacity and blocks clicks; used for both the buy and the sell
     * button.
     */
    private fun disableButton(tvOrderAmend: TextView) {
        tvOrderAmend.alpha = 0.4f
        tvOrderAmend.isEnabled = false
    }

    fun gotoDetailTradeTicket(isBuy: Boolean) {
        // Copies the property to a local so it is smart-cast to non-null; without a position no
        // navigation happens.
        val model = this@DialogPositionDetailFutureFx.model ?: return
        // Only the RED_FX and MINI_FX product codes use the FX ticket, and only that route is
        // given the product code.
        if (this@DialogPositionDetailFutureFx.product == ProductFlag.RED_FX.nameID.product || this@DialogPositionDetailFutureFx.product == ProductFlag.MINI_FX.nameID.product) {
            findNavController().navigateWithAnim(
                R.id.nav_trade_ticket_fx,
                bundleOf(
                    Pair("COUNTER_ID", model.data.counterID),
                    Pair("MARKET", model.data.market),
                    Pair("PRODUCT", this@DialogPositionDetailFutureFx.product),
                    Pair(POSITION_DETAIL_IS_BUY, isBuy),
                    Pair("COUNTER_DETAIL_HASH_MAP_BUNDLE", hashMapOf<String, Double>())
                )
            )
        } else {
            // Every other product code, including null, opens the futures ticket, which gets only
            // counter, market and side.
            findNavController().navigateWithAnim(
                R.id.nav_trade_ticket_futures,
                bundleOf(
                    Pair("COUNTER_ID", model.data.counterID),
                    Pair("MARKET", model.data.market),
                    Pair(POSITION_DETAIL_IS_BUY, isBuy),
                    Pair("COUNTER_DETAIL_HASH_MAP_BUNDLE", hashMapOf<String, Double>())
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone.
        binding = null
    }

    companion object {
        /**
         * initData reads the position and product back under these same keys; the side flag is
         * written into the trade-ticket bundle.
         */
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        const val POSITION_DETAIL_IS_BUY = "POSITION_DETAIL_IS_BUY"
        const val POSITION_DETAIL_PRODUCT_ARG = "POSITION_DETAIL_PRODUCT_ARG"

        @JvmStatic
        fun newInstance(
            product: String?,
            orderDetailArg: TradePositionFuturesModel
        ) = DialogPositionDetailFutureFx().also {
            // The position model goes into the bundle as a Parcelable, and initData reads it back
            // with getParcelable.
            it.arguments = bundleOf(
                POSITION_DETAIL_PRODUCT_ARG to product,
                POSITION_DETAIL_HOLDING_ARG to orderDetailArg
            )
        }
    }
}
