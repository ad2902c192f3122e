/*
 * Shows a bottom-sheet dialog with the details of one unit trust holding and four action buttons
 * that open the trade ticket screen. newInstance stores a holding and a fund-info model in the
 * arguments. onCreateDialog inflates the binding, wires the buttons, fills the views from those
 * arguments, and then attaches the adapter to a three-column grid. The holding fills the header,
 * the totals and the grid rows (through the view model). The fund-info model only decides which
 * buttons are enabled.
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
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailFundBinding
import com.fenlaza.pmobile3.extensions.addPlusToString
import com.fenlaza.pmobile3.extensions.getColorStatus
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingItemModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

class DialogPositionHoldingDetailFund : DialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView. Every access uses a safe call, so any
     * call made after it is cleared does nothing.
     */
    private var mDialogOrderDetailBinding: DialogPositionHoldingDetailFundBinding? = null
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding =
            DialogPositionHoldingDetailFundBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        // Order matters. initListener sets the buy and sell labels before updateDataForViews sets
        // isEnabled. setList runs before initRecyclerView attaches the adapter, which works
        // because the adapter was already created on the line above.
        initListener()
        updateDataForViews()
        initRecyclerView()
        return dialog
    }

    private fun initListener() {
        mDialogOrderDetailBinding?.apply {
            tvOrderClose.setOnClickListener { dialog?.dismiss() }
            tvOrderAmend.apply {
                setOnClickListener {
                    // The value passed on is the button's current text, which is the buy label set
                    // just below. Changing that string resource therefore changes what the trade
                    // ticket receives.
                    gotoDetailTradeTicket(this.text.toString())
                    dialog?.dismiss()
                }
                text = getString(R.string.buyLabel)
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_selector_buy)
            }
            tvOrderWidthDraw.apply {
                setOnClickListener {
                    gotoDetailTradeTicket(this.text.toString())
                    dialog?.dismiss()
                }
                text = getString(R.string.sellLabel)
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_selector_withdraw)
            }
            // Switch and RSP are only made visible here. They keep their text from the layout, and
            // that text is what their clicks pass on.
            tvOrderSwitch.apply {
                visibility = View.VISIBLE
                background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_selector_amend_drawable
                    )
                setOnClickListener {
                    gotoDetailTradeTicket(tvOrderSwitch.text.toString())
                    dialog?.dismiss()
                }
            }
            tvOrderRsp.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    gotoDetailTradeTicket(tvOrderRsp.text.toString())
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun initRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            // Grid rows are filled three at a time. For example, seven detail items give rows of
            // 3, 3 and 1.
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    private fun updateDataForViews() {
        // If the arguments hold no holding, the header, totals and grid keep their layout
        // defaults. The fund-info block below still runs.
        arguments?.let {
            val holding = it.getParcelable<TradeUnitTrustHoldingItemModel>(
                POSITION_DETAIL_HOLDING_ARG
            )
            holding?.let { itemUnitTrustHolding ->
                initViews(itemUnitTrustHolding)
                mDialogTradePositionDetailAdapter?.setList(
                    mTradePositionsViewModel.getListItemPositionFundDetail(
                        requireContext(), itemUnitTrustHolding
                    )
                )
            }
        }

        // Buy is enabled when buyInfo is non-null, and RSP when rspFundInfo is non-null. Sell and
        // switch need their lists to be non-null and non-empty, so an empty sellInfoList disables
        // sell. With no fund-info model, all four keep the enabled state from the layout.
        arguments?.let {
            val tradeFundInfoModel = it.getParcelable<TradeFundInfoModel>(
                TRADE_FUND_INFO_MODEL_ARG
            )
            mDialogOrderDetailBinding?.apply {
                tradeFundInfoModel?.let { itemTradeFundInfo ->
                    tvOrderAmend.isEnabled = if (itemTradeFundInfo.buyInfo != null) {
                        true
                    } else {
                        false
                    }
                    tvOrderWidthDraw.isEnabled =
                        if (itemTradeFundInfo.sellInfoList.isNullOrEmpty()) {
                            false
                        } else {
                            true
                        }
                    tvOrderSwitch.isEnabled = if (itemTradeFundInfo.switchInfoList.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                    tvOrderRsp.isEnabled = if (itemTradeFundInfo.rspFundInfo != null) {
                        true
                    } else {
                        false
                    }
                }

            }
        }
    }

    private fun initViews(tradeUnitTrustHoldingItemModel: TradeUnitTrustHoldingItemModel) {
        mDialogOrderDetailBinding?.apply {
            tvOrderDetail.text = getString(R.string.holdingDetailsLabel)
            layoutTotal.apply {
                root.visibility = View.VISIBLE
                layoutTotalQuantity.apply {
                    tvOrderTitle.text = getString(R.string.unitsLabel)
                    tvOrderValue.text = tradeUnitTrustHoldingItemModel.units
                }
                layoutCurrentPrice.apply {
                    tvOrderTitle.text = getString(R.string.indNavLabel)
                    tvOrderValue.text = tradeUnitTrustHoldingItemModel.indicativeNAV
                }
                layoutUnrelized.apply {
                    tvOrderTitle.text = getString(R.string.unrealisedProfitLoss)
                    // The colour resource comes from the same unrealizedPL value whose formatted
                    // text is set next, so the colour and the text always describe one value.
                    tvOrderValue.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            tradeUnitTrustHoldingItemModel.unrealizedPL.getColorStatus()
                        )
                    )
                    tvOrderValue.text =
                        tradeUnitTrustHoldingItemModel.unrealizedPL.addPlusToString()
                }
            }
            layoutStockProduct.apply {
                tvStockName.text = tradeUnitTrustHoldingItemModel.name
                // A null market leaves the text null, so the TextView shows nothing.
                tvProductIcon.text = tradeUnitTrustHoldingItemModel.market?.removeBreakLineAndSpaces()
                tvSymbol.text = tradeUnitTrustHoldingItemModel.symbol
                cardCounterProduct.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this.cardCounterProduct.context, R.color.blue6FA8DC
                    )
                )
            }
        }
    }

    /**
     * Reads the holding again from the arguments instead of keeping it in a field. If the holding
     * is missing, COUNTER_ID is null in the bundle. Whatever label is passed in, for sell, buy,
     * switch or RSP alike, is stored under the METHOD_SELL key.
     */
    fun gotoDetailTradeTicket(methodBuy: String) {
        findNavController().navigateWithAnim(R.id.nav_trade_ticket_ut,
            bundleOf(
                "COUNTER_ID" to arguments?.getParcelable<TradeUnitTrustHoldingItemModel>(
                    POSITION_DETAIL_HOLDING_ARG
                )?.counterID,
                "METHOD_SELL" to methodBuy
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds its views. Listeners that are still
        // attached see null and skip their work.
        mDialogOrderDetailBinding = null
    }

    companion object {
        const val POSITION_DETAIL_HOLDING_ARG = "POSITION_DETAIL_HOLDING_ARG"
        const val TRADE_FUND_INFO_MODEL_ARG = "TRADE_FUND_INFO_MODEL_ARG"

        /**
         * Both models travel as parcelables in the arguments, so a recreated dialog rebuilds its
         * views from them without needing newInstance again.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeUnitTrustHoldingItemModel,
            tradeFundInfoModel: TradeFundInfoModel
        ): DialogPositionHoldingDetailFund {
            val args = Bundle()
            args.putParcelable(POSITION_DETAIL_HOLDING_ARG, orderDetailArg)
            args.putParcelable(TRADE_FUND_INFO_MODEL_ARG, tradeFundInfoModel)

            val fragment = DialogPositionHoldingDetailFund()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built directly on first use, which is the setList call in updateDataForViews. It lives only
     * as long as this fragment instance and is not shared with other screens.
     */
    private val mTradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }
}
