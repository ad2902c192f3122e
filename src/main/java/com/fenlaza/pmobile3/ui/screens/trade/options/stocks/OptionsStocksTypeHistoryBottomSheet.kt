/*
 * Shows a read-only bottom sheet with the details of one stock transfer history record. The record
 * travels through the fragment arguments: newInstance stores it under
 * BOTTOM_SHEET_DIALOG_TYPE_HISTORY, onCreate reads it back, and onViewCreated fills the text views
 * from it and wires the close icon. The record is loaded in onCreate, which runs before
 * onViewCreated fills the views.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.databinding.BottomSheetOptionsStocksTypeHistoryBinding
import com.fenlaza.pmobile3.model.usso.response.HistoryItemModel
import com.fenlaza.pmobile3.ui.common.BaseBottomSheetDialog
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsStocksTypeHistoryBottomSheet : BaseBottomSheetDialog() {
    private var binding: BottomSheetOptionsStocksTypeHistoryBinding? = null
    private var transferHistoryItem: HistoryItemModel? = null
    var onWithdrawListener: ((HistoryItemModel) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments, so the record is available again when the framework recreates
        // the fragment; it stays null when there are no arguments or no entry under the key.
        transferHistoryItem =
            arguments?.getParcelable(BOTTOM_SHEET_DIALOG_TYPE_HISTORY)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetOptionsStocksTypeHistoryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataToViews()
        setupListener()
    }

    private fun initDataToViews() {
        binding?.apply {
            // With no record, every detail view keeps its layout default text.
            transferHistoryItem?.let {
                tvStockCodeDesc.text = it.stockCd
                tvInputTimeDesc.text = it.formatSubmissionDateTime()
                // The #,### pattern adds grouping separators, so a quantity of 1234567 is shown as
                // 1,234,567.
                tvQuantityDesc.text = it.quantity.formatByPattern("#,###")
                // typeTransfer is passed to getString as a string resource id, so it must hold a
                // valid id.
                tvTypeDesc.text = getString(it.typeTransfer)
                tvTransferQty.text = transferHistoryItem?.transferStatusDesc
            }
        }
    }

    private fun setupListener() {
        binding?.apply {
            imvClosed.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val BOTTOM_SHEET_DIALOG_TYPE_HISTORY = "BOTTOM_SHEET_DIALOG_TYPE_HISTORY"

        const val TAG = "OptionsStocksTypeHistoryBottomSheet"

        @JvmStatic
        fun newInstance(transferHistory: HistoryItemModel) =
            OptionsStocksTypeHistoryBottomSheet().apply {
                arguments = bundleOf(BOTTOM_SHEET_DIALOG_TYPE_HISTORY to transferHistory)
            }
    }
}
