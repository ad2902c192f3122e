/*
 * Shows one bond subscription order in a bottom sheet. newInstance puts the order item and the
 * order detail into the fragment arguments, and the two lazy properties read them back.
 * onCreateDialog inflates the binding and fills every row through initViews before it returns the
 * sheet. Item fields feed the product header and the coupon row, and detail fields feed status,
 * currency, amounts, price and time. The close button dismisses the sheet and then runs the
 * callback given at construction.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.DialogSubscriptionOrderDetailBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderDetail
import com.fenlaza.pmobile3.utils.convertToDate

/**
 * The close callback is a constructor property, not an entry in the arguments bundle, and it
 * defaults to a no-op.
 */
class DialogSubscriptionOrderDetailBonds(
    val mCallBackCloseDialog: () -> Unit = {}
) : BaseDialogFragment() {

    companion object {
        private const val ORDER_DETAIL_ARG: String = "ORDER_DETAIL_ARG"
        private const val ORDER_ITEM_ARG: String = "ORDER_ITEM_ARG"

        @JvmStatic
        fun newInstance(
            orderItem: SubscriptionOrderBondsModel,
            orderDetailArg: SubscriptionOrderDetail,
            cbCloseDialog: () -> Unit
        ) = DialogSubscriptionOrderDetailBonds(cbCloseDialog).apply {
            arguments = Bundle().apply {
                putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                putParcelable(ORDER_ITEM_ARG, orderItem)
            }
        }
    }

    // Read once, on first access; it is null when there are no arguments or no entry under this
    // key.
    private val mOrderDetail: SubscriptionOrderDetail? by lazy {
        arguments?.getParcelable(ORDER_DETAIL_ARG)
    }

    private val mOrderItem: SubscriptionOrderBondsModel? by lazy {
        arguments?.getParcelable(ORDER_ITEM_ARG)
    }

    // Nullable so onDestroyView can drop the views; every use goes through a safe call, so later
    // calls change nothing.
    private var mDialogBinding: DialogSubscriptionOrderDetailBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = BottomSheetDialog(requireContext())
        // The binding must exist before initViews runs, because initViews writes into its views.
        mDialogBinding = DialogSubscriptionOrderDetailBinding.inflate(layoutInflater)
        mDialogBinding?.root?.let { mDialog.setContentView(it) }
        initViews()
        return mDialog
    }

    private fun initViews() {
        mDialogBinding?.apply {
            layoutBondsProduct.apply {
                tvStockName.text = setValue(mOrderItem?.newIssueName.toString())
                cardCounterProduct.setBackGroundProductIcon(mOrderItem?.productIcon.toString())
                tvProductIcon.text = mOrderItem?.productIcon
                // With an issue date, the text is that date reparsed from the second-precision
                // ISO-style pattern into day, short month and two-digit year, then uppercased;
                // without one, the perpetual label is shown.
                tvSymbol.text = if (mOrderItem?.issueDate.isNotNullOrEmpty())
                    mOrderItem?.issueDate?.convertToDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "ddMMMyy"
                    )?.upperCase() else layoutBondsProduct.root.context.getString(R.string.perpLabel)
            }
            tvOrderStatus.text = setValue(mOrderDetail?.status.toString())
            // A status color equal to the black label string is swapped for the regular label
            // before the name is resolved to a color resource; any other value, null included,
            // goes straight to getColorResourcesByName.
            val colorStatus = if (mOrderDetail?.color == root.context.getString(R.string.blackColorLabel))
                root.context.getString(R.string.regularColorLabel)
            else
                mOrderDetail?.color
            tvOrderStatus.setTextColor(getColorResourcesByName(root.context, colorStatus))
            iclCurrency.apply {
                tvOrderTitle.text = getString(R.string.currencyLabel)
                tvOrderValue.text = setValue(mOrderDetail?.currency.toString())
            }
            iclSubscriptionAmount.apply {
                tvOrderTitle.text = getString(R.string.subscriptionAmountLabel)
                // toPlainString runs only when the amount is non-null; a null amount reaches
                // setValue as null and becomes a dash before formatting.
                tvOrderValue.text = setValue(mOrderDetail?.subscribeAmount?.toPlainString()).formatDecimalBO(
                    ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                )
            }
            iclNominalAmount.apply {
                tvOrderTitle.text = getString(R.string.nominalAmountLabel)
                tvOrderValue.text = setValue(mOrderDetail?.nominalAmount?.toPlainString()).formatDecimalBO(
                    ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            }
            iclAllocatedAmount.apply {
                tvOrderTitle.text = getString(R.string.allocatedAmountLabel)
                // Allocated amount uses the nominal-amount decimal rule, like the row above, not
                // the investment-amount rule.
                tvOrderValue.text = setValue(mOrderDetail?.allocatedAmount?.toPlainString()).formatDecimalBO(
                    ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            }
            iclCouponGuidance.apply {
                tvOrderTitle.text = getString(R.string.couponGuidanceLabel)
                // A present value is formatted with the investment-amount rule and gets the
                // percent string appended; a null or empty value shows a bare dash with no suffix.
                tvOrderValue.text = if (mOrderItem?.couponGuidance.isNotNullOrEmpty()) "${
                    mOrderItem?.couponGuidance.formatDecimalBO(
                        ModuleDecimal.ORDER_STATUS,
                        fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                    )
                }${
                    getString(
                        R.string.percent
                    )
                }" else "-"
            }
            iclIssuePrice.apply {
                tvOrderTitle.text = getString(R.string.issuePriceLabel)
                tvOrderValue.text = setValue(mOrderDetail?.subscribePrice?.toPlainString()).formatDecimalBO(
                    ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.PRICE
                )
            }
            iclSubscriptionTime.apply {
                tvOrderTitle.text = getString(R.string.subscriptionTimeLabel)
                // Same source pattern as the issue date, rendered as day, month name, year and
                // 12-hour time; a missing time falls back to the perpetual label, not a dash.
                tvOrderValue.text =
                    if (mOrderDetail?.subscribeTime.isNotNullOrEmpty()) mOrderDetail?.subscribeTime?.convertToDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy h:mm a"
                    ) else getString(R.string.perpLabel)
            }
            tvOrderClose.setOnClickListener {
                // Dismiss runs first and the callback second, so the caller is notified after the
                // sheet is asked to close.
                dialog?.dismiss()
                mCallBackCloseDialog.invoke()
            }
        }
    }

    // Shows a dash in place of a null or empty value.
    private fun setValue(value: String?) = if (value.isNotNullOrEmpty()) "$value" else "-"

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment no longer holds the inflated views once the view is
        // destroyed.
        mDialogBinding = null
    }
}
