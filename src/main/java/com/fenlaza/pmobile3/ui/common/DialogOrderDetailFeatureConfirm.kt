/*
 * Shows an order confirmation as a bottom sheet, built from a TradeOrderDetailFeatureDataModel
 * that newInstance puts into the fragment arguments. onCreateDialog inflates the binding and sets
 * it as the sheet's content. It then calls initViews for default titles, updateDataForViews to
 * fill the rows from the model, and initListener to wire the buttons. All three work through the
 * shared binding field, which onDestroyView clears.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogOrderConfirmBinding
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailFeatureDataModel

class DialogOrderDetailFeatureConfirm : DialogFragment() {

    /**
     * Nullable so it can be released in onDestroyView; every access uses ?. so a call after
     * release does nothing instead of throwing.
     */
    private var mDialogOrderConfirmBinding: DialogOrderConfirmBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderConfirmBinding = DialogOrderConfirmBinding.inflate(layoutInflater)
        mDialogOrderConfirmBinding?.root?.let { dialog.setContentView(it) }
        dialog.setHeightBottomSheetDialog(requireContext())
        initViews()

        // Must follow initViews: it replaces the header text and shows the iclCurrency row that
        // initViews hid.
        updateDataForViews()
        initListener()
        return dialog
    }

    private fun initViews() {
        mDialogOrderConfirmBinding?.apply {
            iclOrderGrossValue.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSurface2
                )
            )
            iclOrderGrossValue.textInputLayoutWithDraw.hint = getString(R.string.grossValueLabel)

            tvOrderDetail.text = getString(R.string.orderConfirmationLabel)
            // Each title set here pairs with the value set for the same row in updateDataForViews,
            // e.g. iclOrderNo gets priceSGDLabel here and submittedPrice there.
            iclItemOrderDetail.apply {
                iclOrderNo.tvOrderTitle.text = getString(R.string.priceSGDLabel)
                iclOrderType.tvOrderTitle.text = getString(R.string.quantityLabel)
                iclSide.tvOrderTitle.text = getString(R.string.orderTypeLabel)
                iclPrice.tvOrderTitle.text = getString(R.string.paymentTypeTradeLabel)
                iclQty.tvOrderTitle.text = getString(R.string.currencyLabel)
                iclValidity.tvOrderTitle.text = getString(R.string.validityLabel)
                iclPaymentType.tvOrderTitle.text = getString(R.string.allFullDuringLabel)
                // Hidden by default; updateDataForViews shows iclCurrency again as the account
                // number row, while iclFillDuring stays hidden.
                iclCurrency.root.isGone = true
                iclFillDuring.root.isGone = true
            }
        }
    }

    private fun getAccountNo(ctx: Context) : String {
        // A null account number from PrefUser becomes an empty string, so the row shows blank
        // text.
        return PrefUser.getAccountNo(ctx).orEmpty()
    }

    private fun updateDataForViews() {
        // With no arguments, or no model under ORDER_CONFIRM_ARG, nothing here runs and the dialog
        // keeps the texts from initViews.
        arguments?.let { bundle ->
            bundle.getParcelable<TradeOrderDetailFeatureDataModel>(ORDER_CONFIRM_ARG)
                ?.apply {
                    mDialogOrderConfirmBinding?.apply {
                        tvOrderDetail.text = getString(R.string.orderStatusDetailLabel)
                        layoutStockProduct.tvStockName.text = name
                        layoutStockProduct.tvProductIcon.apply {
                            // A null product leaves the icon text null, so the icon shows no text.
                            this.text = product?.removeBreakLineAndSpaces()
                            background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_product_icon
                                )
                        }
                        // Only the first orderHistory entry is used; a null or empty list, or a
                        // null description, gives an empty status.
                        tvOrderStatus.text =
                            orderHistory?.firstOrNull()?.statusDescription ?: ""
                        iclItemOrderDetail.apply {
                            iclOrderNo.tvOrderValue.text = submittedPrice
                            iclOrderType.tvOrderValue.text = submittedQty
                            iclSide.tvOrderValue.text = orderType
                            // This row and iclPaymentType get a fixed default label rather than a
                            // value from the model.
                            iclPrice.tvOrderValue.text =
                                getString(R.string.defaultEmptyLabel)
                            iclQty.tvOrderValue.text = currency
                            iclValidity.tvOrderValue.text = expiry
                            iclPaymentType.tvOrderValue.text =
                                getString(R.string.defaultEmptyLabel)
                            iclCurrency.apply {
                                root.isVisible = true
                                tvOrderTitle.text = getString(R.string.accountNoLAbel)
                                tvOrderValue.text = getAccountNo(requireContext())
                            }
                        }
                    }
                }
        }
    }

    private fun initListener() {
        mDialogOrderConfirmBinding?.apply {
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }

            // Confirm only dismisses, like close; no result is passed back to the caller.
            tvOrderConfirm.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDialogOrderConfirmBinding = null
    }

    companion object {

        private const val ORDER_CONFIRM_ARG = "ORDER_CONFIRM_ARG"

        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailFeatureDataModel
        ): DialogOrderDetailFeatureConfirm {
            return DialogOrderDetailFeatureConfirm().apply {
                // Stored under the same key that updateDataForViews reads; the model goes into a
                // Bundle and is read back with getParcelable, so it has to be Parcelable.
                arguments = bundleOf(ORDER_CONFIRM_ARG to orderDetailArg)
            }
        }
    }

}
