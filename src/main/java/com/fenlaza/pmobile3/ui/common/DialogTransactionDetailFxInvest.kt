/*
 * Shows a bottom sheet with the details of one transaction record, passed in as a Parcelable
 * argument, in one of two modes chosen by a boolean argument. onCreateDialog inflates the shared
 * binding and creates the three adapters, then reads the mode. It then calls initViews,
 * setupRecyclerView, initRecyclerViewDetail, updateDataForViews and initListener in that order.
 * The amend and withdraw buttons report to the caller through callBack and dismiss the dialog. The
 * binding is nulled in onDestroyView, so every helper reaches it through safe calls.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBinding
import com.fenlaza.pmobile3.extensions.setColorFromHexCode
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

/**
 * callBack receives true when withdraw is tapped and false when amend is tapped. The no-arg
 * constructor passes an empty lambda so the framework can recreate the fragment, and in that case
 * the taps notify nobody.
 */
class DialogTransactionDetailFxInvest(val callBack: (Boolean) -> Unit) : BaseDialogFragment() {
    constructor() : this({})

    private var mDialogOrderDetailBinding: DialogOrderDetailBinding? = null
    private lateinit var mOrderStatusItemAdapter: OrderHistoryItemAdapter
    private lateinit var mOrderDetailItemAdapter: OrderHistoryItemAdapter
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    private val mTradePositionsViewModel: TradePositionsViewModel by lazy { TradePositionsViewModel() }
    /**
     * Defaults to true and is overwritten from the arguments in onCreateDialog before any view is
     * filled or hidden.
     */
    private var isDialogFxInvest = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogOrderDetailBinding.inflate(layoutInflater)
        mOrderStatusItemAdapter = OrderHistoryItemAdapter()
        mOrderDetailItemAdapter = OrderHistoryItemAdapter()
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        mDialogOrderDetailBinding?.root?.let(dialog::setContentView)
        arguments?.run {
            // A missing key falls back to true, the mode that shows the history lists and bottom
            // buttons.
            isDialogFxInvest = getBoolean(TYPE_DIALOG_FX_INVEST, true)
        }
        dialog.setHeightBottomSheetDialog(requireContext())
        // initViews hides llOrderStatus and rvOrderHistory, and updateDataForViews later shows
        // them again in FX invest mode, so this call must stay before updateDataForViews.
        initViews()
        setupRecyclerView()
        initRecyclerViewDetail()
        updateDataForViews()
        initListener()

        return dialog
    }

    private fun initListener() {
        mDialogOrderDetailBinding?.apply {
            // Each scroll view copies its horizontal offset to the other, so the title row and the
            // detail columns stay aligned whichever one the user drags.
            scTitleFxInvest.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                hsvDetail.scrollX = scrollX
            }
            hsvDetail.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                scTitleFxInvest.scrollX = scrollX
            }
        }
    }

    private fun initRecyclerViewDetail() {
        mDialogOrderDetailBinding?.recycleItemDetail?.apply {
            adapter = mDialogTradePositionDetailAdapter
            // The detail grid lays out three cells per row.
            layoutManager = GridLayoutManager(activity, SPAN_COUNT)
        }
    }

    private fun updateDataForViews() {
        arguments?.run {
            // If the argument or its data is missing, nothing here runs, initView is skipped, and
            // the dialog keeps only the labels set by initViews.
            getParcelable<TransactionHistoryModelFundWithdrawal>(ORDER_DETAIL_ARG)?.let { orderDetail ->
                mDialogOrderDetailBinding?.run {
                    orderDetail.data?.run {
                        layoutStockProduct.tvStockName.text = symbol
                        if (isDialogFxInvest) {
                            historyLog?.let { listHistoryLog ->
                                mOrderStatusItemAdapter.setList((listHistoryLog as? ArrayList<OrderHistoryDetailModel>))
                                mOrderDetailItemAdapter.setList((listHistoryLog as? ArrayList<OrderHistoryDetailModel>))
                            }
                        } else layoutStockProduct.tvStockName.run {
                            text = withdrawalTypeDescription
                        }
                        tvOrderHistory.visibility = if (isDialogFxInvest) View.VISIBLE else View.GONE
                        llOrderStatus.visibility = if (isDialogFxInvest) View.VISIBLE else View.GONE
                        rvOrderHistory.visibility = if (isDialogFxInvest) View.VISIBLE else View.GONE
                        containerMessage.visibility = View.GONE
                        iclItemOrderDetail.root.visibility = View.GONE
                        recycleItemDetail.visibility = View.VISIBLE
                        layoutStockProduct.run {
                            tvProductIcon.visibility = View.GONE
                            // tvSymbol gets fresh wrap-content params with zero start margin,
                            // because the product icon before it is hidden.
                            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            layoutParams.marginStart = 0
                            tvSymbol.layoutParams = layoutParams
                            tvSymbol.text = orderNo
                        }
                        tvOrderStatus.text = statusDescription ?: ""
                        // Color.parseColor throws on a null or malformed statusColor, so the text
                        // colour is only set when it parses.
                        runCatching { Color.parseColor(statusColor) }.getOrNull()?.let(tvOrderStatus::setTextColor)
                        tvOrderStatus.setColorFromHexCode(statusColor)
                        // Amend is enabled only for a non-empty amendURI; for example, null or ""
                        // leaves it disabled.
                        tvOrderAmend.setEnableButton(!amendURI.isNullOrEmpty())
                        initView(orderDetail)
                    }
                }
            }
        }
    }

    private fun initView(tradeOrderDetailModel: TransactionHistoryModelFundWithdrawal) {
        mDialogOrderDetailBinding?.apply {
            tvThirdStatusOrderHistory.text = getString(R.string.qtyEmptyLabel)
            tvPrice.text = getString(R.string.priceLabel)
            tvStatus.text = getString(R.string.statusLabel)
            // Withdraw follows the same rule as amend, using withdrawURI.
            tvOrderWidthDraw.setEnableButton(tradeOrderDetailModel.data?.withdrawURI.isNullOrEmpty().not())
            tvOrderWidthDraw.text = getString(R.string.withdrawLabel)
            tvOrderAmend.text = getString(R.string.amendLabel)
            // The amend and withdraw buttons are shown only in FX invest mode.
            ctContentBottom.visibility = if (isDialogFxInvest.not()) View.GONE else View.VISIBLE
            // The grid rows come from the view model, built from the context, the record and the
            // current mode.
            mDialogTradePositionDetailAdapter?.setList(mTradePositionsViewModel.getListTransactionHistoryFxInvestDetail(requireContext(), tradeOrderDetailModel, isDialogFxInvest))
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.run {
            tvOrderDetail.text = getString(R.string.transactionHistoryDetailLabel)
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            tvOrderAmend.setOnClickListener {
                callBack.invoke(false)
                dialog?.dismiss()
            }
            tvOrderWidthDraw.setOnClickListener {
                callBack.invoke(true)
                dialog?.dismiss()
            }
            llOrderStatus.visibility = View.GONE
            rvOrderHistory.visibility = View.GONE
            clDetailFI.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        mDialogOrderDetailBinding?.rvOrderDetail?.let {
            it.adapter = mOrderStatusItemAdapter
            mOrderStatusItemAdapter.setType(0)
            it.layoutManager = LinearLayoutManager(activity)
        }

        mDialogOrderDetailBinding?.rvOrderHistoryFX?.let {
            it.adapter = mOrderDetailItemAdapter
            mOrderDetailItemAdapter.setType(1)
            it.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed so the fragment does not hold the old view
        // tree.
        mDialogOrderDetailBinding = null
    }

    companion object {
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        private const val TYPE_DIALOG_FX_INVEST = "TYPE_DIALOG_FX_INVEST"
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(typeDialogFxInvest: Boolean, orderDetailArg: TransactionHistoryModelFundWithdrawal, callBack: (Boolean) -> Unit): DialogTransactionDetailFxInvest {
            return DialogTransactionDetailFxInvest(callBack).apply {
                arguments = bundleOf(ORDER_DETAIL_ARG to orderDetailArg, TYPE_DIALOG_FX_INVEST to typeDialogFxInvest)
            }
        }
    }
}
