/*
 * Shows the detail of one FX transaction in a bottom sheet dialog, built from a
 * TransactionHistoryFxModel passed through the fragment arguments. onCreateDialog inflates the
 * binding, creates both adapters, wires the click handlers and both recycler views, and only then
 * fills the views from the argument. Every helper reaches the views through the shared nullable
 * binding, which onDestroyView clears. The amend and withdraw buttons report to callBack with
 * false or true and then close the dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.getColorTextAction
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import kotlin.jvm.JvmStatic

/**
 * callBack is a constructor parameter and is not saved in arguments, so a fragment re-created by
 * the system gets a no-op callBack instead; newInstance is the intended entry point.
 */
class DialogTransactionDetailFutureFx(val callBack: (Boolean) -> Unit = {}) : DialogFragment() {
    private var mDialogOrderDetailBinding: DialogOrderDetailBinding? = null
    private lateinit var mOrderHistoryItemAdapter: OrderHistoryItemAdapter
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    // Built directly on first access rather than through a ViewModelProvider; its only use is
    // turning the transaction data into detail rows in initViewFund.
    private val mTradePositionsViewModel: TradePositionsViewModel by lazy { TradePositionsViewModel() }
    companion object {
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        /**
         * Matched without regard to case against statusDescription, so "Rejected" and "rejected"
         * also hide the bottom buttons.
         */
        private const val REJECTED = "REJECTED" //Status reject
        @JvmStatic
        fun newInstance(
            orderDetailArg: TransactionHistoryFxModel,
            callBack: (Boolean) -> Unit
        ): DialogTransactionDetailFutureFx {
            return DialogTransactionDetailFutureFx(callBack).apply {
                arguments = Bundle().apply {
                    // The model goes into the arguments Bundle, which the system keeps when it
                    // re-creates the fragment, so updateDataForViews reads it back from there and
                    // not from a field.
                    putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                }
            }
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogOrderDetailBinding.inflate(layoutInflater)
        mOrderHistoryItemAdapter = OrderHistoryItemAdapter()
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        // The inflated root is attached before setHeightBottomSheetDialog runs, so the height is
        // applied to a sheet that already has content.
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }
        dialog.setHeightBottomSheetDialog(requireContext())
        initViews()
        setupRecyclerView()
        initRecyclerViewDetail()
        // This step must come last because it fills the adapters attached by the two recycler view
        // setups above, and initViewFund is called from inside it.
        updateDataForViews()
        return dialog
    }

    //Init layout for item detail
    private fun initRecyclerViewDetail() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            // Detail rows are laid out three per row.
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    private fun updateDataForViews() {
        // The model label lets the inner binding block pass the whole model to initViewFund; with
        // no argument under ORDER_DETAIL_ARG nothing is filled.
        arguments?.getParcelable<TransactionHistoryFxModel>(ORDER_DETAIL_ARG)?.apply model@{
            mDialogOrderDetailBinding?.apply {
                // A null data leaves the binding block early, so every view keeps its layout
                // default and initViewFund, with its data!!, is never reached.
                val order = data ?: return@apply
                containerMessage.visibility = View.GONE
                layoutStockProduct.tvStockName.text = order.symbol
                iclItemOrderDetail.root.visibility =
                    View.GONE
                recycleItemDetail.visibility = View.VISIBLE
                layoutStockProduct.tvProductIcon.visibility = View.GONE
                layoutStockProduct.tvSymbol.text = order.orderNo.toString()
                tvOrderStatus.text = order.statusDescription ?: ""
                tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        mDialogOrderDetailBinding!!.root.context,
                        getColorTextAction(order.statusDescription)
                    )
                )
                //Update text color follow status color
                val color = root.context.getString(R.string.blackColorLabel)
                // Only a status color equal to the black label string is replaced with the white
                // label, so for example black text becomes white; any other value, null included,
                // goes to getColorResourcesByName as it is.
                val colorResult = if (order.statusColor == color) {
                    root.context.getString(R.string.whiteColorLabel)
                } else {
                    order.statusColor
                }
                tvOrderStatus.setTextColor(getColorResourcesByName(root.context, colorResult))
                // With a null or empty amendURI the button is disabled and dimmed to 0.45 alpha;
                // the alpha is never set back, which holds because the dialog is filled only once.
                tvOrderAmend.isEnabled = !order.amendURI.isNullOrEmpty()
                if (order.amendURI.isNullOrEmpty()) tvOrderAmend.alpha = 0.45f

                this@DialogTransactionDetailFutureFx.initViewFund(this@model)
                // The as? cast yields null whenever historyLog is not an ArrayList, and that null
                // is what setList then receives.
                mOrderHistoryItemAdapter.setList(order.historyLog as? ArrayList<OrderHistoryDetailModel>)
            }
        }
    }

    private fun initViewFund(tradeOrderDetailModel: TransactionHistoryFxModel) {
        mDialogOrderDetailBinding?.apply {
            tvThirdStatusOrderHistory.text = getString(R.string.qtyEmptyLabel)
            tvPrice.text = getString(R.string.priceLabel)
            tvStatus.text = getString(R.string.statusLabel)

            // Withdraw follows the same rule as amend, keyed on withdrawURI instead.
            tvOrderWidthDraw.isEnabled = !tradeOrderDetailModel.data?.withdrawURI.isNullOrEmpty()
            if (tradeOrderDetailModel.data?.withdrawURI.isNullOrEmpty())
                tvOrderWidthDraw.alpha = 0.45f

            tvOrderWidthDraw.text = getString(R.string.withdrawLabel)
            tvOrderAmend.text = getString(R.string.amendLabel)

            //Ẩn button amend và button withdraw
            val orderStatus = tradeOrderDetailModel.data?.statusDescription ?: ""
            // A null statusDescription becomes an empty string here, so it never matches and the
            // container stays visible.
            if (orderStatus.equals(REJECTED, true)) {
                ctContentBottom.visibility = View.GONE
            }
            // The data!! relies on the caller: updateDataForViews only calls this after it has
            // checked that data is non-null.
            mDialogTradePositionDetailAdapter?.setList(
                mTradePositionsViewModel.getListTransactionHistoryDetail(
                    requireContext(),
                    tradeOrderDetailModel.data!!
                )
            )
        }
    }

    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            tvOrderDetail.text = getString(R.string.transactionHistoryDetailLabel)

            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            tvOrderAmend.setOnClickListener {
                // The callback runs before the dismiss, so the caller hears which action was
                // picked, false for amend, while the dialog is still showing.
                callBack(false)
                dialog?.dismiss()
            }
            tvOrderWidthDraw.setOnClickListener {
                // true tells the caller that withdraw was chosen.
                callBack(true)
                dialog?.dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            rvOrderHistory.adapter = mOrderHistoryItemAdapter
            rvOrderHistory.layoutManager = LinearLayoutManager(activity)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; the helpers all go through ?. so they do
        // nothing if they run after this point.
        mDialogOrderDetailBinding = null
    }

}
