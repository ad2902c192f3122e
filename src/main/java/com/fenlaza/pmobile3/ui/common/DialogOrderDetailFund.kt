/*
 * Shows a fund order's details in a bottom-sheet dialog, reading a parcelable
 * TradeOrderDetailModel that newInstance puts in the fragment arguments. onCreateDialog inflates
 * the binding, wires the buttons and attaches two adapters: a vertical order-history list and a
 * three-column detail grid. Only then does it fill the views from the model. The amend and cancel
 * buttons report through callBack, and close calls callBackReload; the binding lives only from
 * onCreateDialog to onDestroyView.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

/**
 * callBack receives true from tvOrderAmend and false from tvOrderWidthDraw, and callBackReload
 * runs only when tvOrderClose is tapped.
 */
public class DialogOrderDetailFund(val callBack: (Boolean) -> Unit, val callBackReload: () -> Unit = {}) : DialogFragment() {

    // Lets the framework recreate the fragment with no arguments; both callbacks are then no-ops.
    constructor() : this({}, {})

    // Every use goes through ?., so calls after onDestroyView nulls it do nothing.
    private var mDialogOrderDetailBinding: DialogOrderDetailBinding? = null
    // The adapters are built lazily, on first use in setupRecyclerView, initRecyclerViewDetail or
    // initViewFund.
    private val mOrderHistoryItemAdapter: OrderHistoryItemAdapter by lazy { OrderHistoryItemAdapter(ProductFlag.FUNDS) }
    private val mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter by lazy { DialogTradePositionDetailAdapter() }
    private val mTradePositionsViewModel: TradePositionsViewModel by lazy { TradePositionsViewModel() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogOrderDetailBinding.inflate(layoutInflater)
        mDialogOrderDetailBinding?.let { dialog.setContentView(it.root) }
        dialog.setHeightBottomSheetDialog(requireContext())
        initViews()
        setupRecyclerView()
        initRecyclerViewDetail()
        // Runs last, so the buttons and both adapters are already bound when data arrives.
        updateDataForViews()
        return dialog
    }

    private fun initRecyclerViewDetail() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    private fun updateDataForViews() {
        // With no argument, as after the no-argument constructor, this is null and the views keep
        // their layout defaults.
        val orderDetail: TradeOrderDetailModel? = arguments?.getParcelable(ORDER_DETAIL_ARG)
        // The detail@ label lets the inner binding apply block still reach the model itself.
        orderDetail?.apply detail@{
            val hasErrorMsg = !message.isNullOrEmpty()
            mDialogOrderDetailBinding?.apply {
                layoutStockProduct.tvStockName.text = name
                iclItemOrderDetail.root.visibility = View.GONE
                recycleItemDetail.visibility = View.VISIBLE
                layoutStockProduct.tvProductIcon.text = productIcon?.removeBreakLineAndSpaces()
                // ETF orders colour the icon card by productIcon, and all other orders use
                // product. A null value falls back to an empty string.
                layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                    (if (productIcon == ProductFlag.ETF.nameID.icon) productIcon else product) ?: ""
                )
                layoutStockProduct.tvSymbol.text = symbol
                tvOrderStatus.text = statusDesc ?: ""
                // A status colour equal to the black label becomes the white label; any other
                // value, null included, passes through unchanged.
                val textColor =
                    if (statusColor == root.context.getString(R.string.blackColorLabel)) {
                        root.context.getString(R.string.whiteColorLabel)
                    } else statusColor
                tvOrderStatus.setTextColor(root.context.getColorResourcesByName(textColor))
                tvOrderAmend.setEnableButton(!withdrawURI.isNullOrEmpty())
                tvOrderWidthDraw.setEnableButton(!cancelURIUT.isNullOrEmpty())
                containerMessage.visibility = if (hasErrorMsg) View.VISIBLE else View.GONE
                tvOrderDetailMsgFeature.text = message
                // initViewFund may later re-enable tvOrderWidthDraw and overwrites the button
                // labels set in this layout.
                initViewFund(this@detail)
                // Every history row's amount is replaced by the order's amountUT, or "0" when that
                // is null, before the list reaches the adapter.
                orderHistory?.apply {
                    forEach { item ->
                        item.amount = amountUT ?: "0"
                    }
                }
            }
            mOrderHistoryItemAdapter.setAction(this@detail.action)
            // If orderHistory is not an ArrayList, this cast yields null.
            mOrderHistoryItemAdapter.setList(orderHistory as? ArrayList<OrderHistoryDetailModel?>)
        }
    }

    private fun initViewFund(tradeOrderDetailModel: TradeOrderDetailModel) {
        mDialogOrderDetailBinding?.apply {
            tvThirdStatusOrderHistory.text = with(tradeOrderDetailModel) {
                // The action is upper-cased before matching. Those five types label the column as
                // an amount, and anything else, a null action included, labels it as units.
                when (action?.toUpperCase()) {
                    OrderDetailType.BUY.type, OrderDetailType.NEW_PLAN.type, OrderDetailType.CHANGE_TO.type, OrderDetailType.STOP_PLAN.type, OrderDetailType.CHANGE_FROM.type -> {
                        getString(R.string.amountLabel)
                    }
                    else -> {
                        getString(R.string.unitLabel)
                    }
                }
            }
            tvPrice.text = getString(R.string.indNavLabel)
            tvStatus.text = getString(R.string.statusLabel)
            tvOrderWidthDraw.apply {
                // This only ever enables the button. When cancelURIUT is blank, the state set in
                // updateDataForViews stays as it was.
                if (!tradeOrderDetailModel.cancelURIUT.isNullOrBlank()) {
                    isEnabled = true
                    alpha = 1.0f
                }
            }
            tvOrderWidthDraw.text = getString(R.string.cancel)
            tvOrderAmend.text = getString(R.string.withdrawLabel)

            // The view model maps the order into the rows shown in the three-column grid.
            val remapList =
                mTradePositionsViewModel.getListItemOrderFundDetail(requireContext(), tradeOrderDetailModel)
            mDialogTradePositionDetailAdapter.setList(remapList, false)
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            // Close dismisses before calling back, while the two action buttons call back first
            // and then dismiss.
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
                callBackReload()
            }
            tvOrderAmend.setOnClickListener {
                callBack(true)
                dialog?.dismiss()
            }
            tvOrderWidthDraw.setOnClickListener {
                callBack(false)
                dialog?.dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        mDialogOrderDetailBinding?.rvOrderHistory?.apply {
            adapter = mOrderHistoryItemAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep them after its view is gone.
        mDialogOrderDetailBinding = null
    }

    companion object {
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"

        /**
         * The model goes into arguments, so it survives recreation; the callbacks go to the
         * constructor and are lost if the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailModel,
            callBackReload: () -> Unit = {},
            callBack: (Boolean) -> Unit
        ) =
            DialogOrderDetailFund(callBack, callBackReload).apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                }
            }
    }
}
