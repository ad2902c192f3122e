/*
 * Shows a bottom-sheet summary of a new-issue bond subscription and reports the user's
 * confirmation through a callback. onCreateDialog builds the sheet: it inflates the binding,
 * routes the close and confirm clicks to onClick, fills the header through setHeaderData (called
 * from initView), fills the trade rows, and then sizes the window. The binding and dialog are held
 * in nullable fields that every later step reads with safe calls, so the fill steps only work
 * after onCreateDialog assigns them. The confirm handler runs the callback and does not dismiss
 * the sheet itself.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.FragmentDialogConfirmTradeTicketBondBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.TradeTicketNewIssueInfoModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate

/**
 * All values come in through the constructor rather than arguments, so they are not restored if
 * the fragment is recreated by the system; the rebuilt sheet closes itself.
 */
class DialogConfirmTradeNewIssue(
    private val mCurrentTradeNewIssueModel: TradeTicketNewIssueInfoModel?,
    private val mCurrentNominalAmount: FundSource?,
    private val mCurrentSubscriptionAmount: String?,
    private val mSettlementCurrency: String?,
    private val onConfirmClick: () -> Unit
) :
    BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * No-argument constructor for framework recreation; it leaves every value null and makes the
     * confirm callback a no-op.
     */
    constructor() : this(null, null, null, null, {})

    /**
     * Assigned in onCreateDialog and read with safe calls by every fill and click step.
     */
    private var dialogConfirmOrderBondBinding: FragmentDialogConfirmTradeTicketBondBinding? = null
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, and keeping
        // the instance lets onClick dismiss that same dialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogConfirmOrderBondBinding =
            FragmentDialogConfirmTradeTicketBondBinding.inflate(layoutInflater)
        dialogConfirmOrderBondBinding?.root?.let { dialog?.setContentView(it) }
        initListener()
        initView()
        dialog?.apply {
            setHeightBottomSheetDialog(requireContext())
            // Sizing runs after the content is filled, and the window is then forced to
            // match_parent in both directions.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog as BottomSheetDialog
    }

    private fun initView() {
        setHeaderData()
        dialogConfirmOrderBondBinding?.run {
            iclStopLimit.run {
                // Only the first row of the shared stop-limit include is used, so the other two
                // rows are hidden.
                secondRow.visibility = View.GONE
                thirdRow.visibility = View.GONE
                firstRow.run {
                    iclFirstColumnInFirstRow.run {
                        tvTradeTicketLabel.text = getString(R.string.settlementCCYLabel)
                        tvTradeTicketValue.text = mSettlementCurrency
                        tvTradeTicketValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHighLight))
                    }
                    iclSecondColumnInFirstRow.run {
                        tvTradeTicketLabel.text = getString(R.string.nominalAmountLabel)
                        // formatDecimalBO is called on a nullable receiver, and if it yields null
                        // the field shows empty.
                        tvTradeTicketValue.text = mCurrentNominalAmount?.value.formatDecimalBO(moduleDecimal = ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.NOMINAL_AMOUNT)
                    }
                    iclThirdColumnInFirstRow.run {
                        tvTradeTicketLabel.text = getString(R.string.accountNoHint)
                        // The account number is not passed in but is read through EncryptUtil
                        // under the session key ACCOUNT_NO_SESSION.
                        tvTradeTicketValue.text = EncryptUtil.decryptData(firstRow.context, "ACCOUNT_NO_SESSION").toString()
                    }
                }
            }

            // The block's generic titles are relabelled for a new issue: issue price, coupon
            // guidance and subscription amount.
            iclTradeAmount.run {
                tvTitleTradeAmount.text = getString(R.string.issuePriceLabel)
                tvTitleEstAccrued.text = getString(R.string.couponGuidanceLabel)
                tvTitleEstSettlement.text = getString(R.string.subscriptionAmountLabel)
                // For example, a price formatted as 100.00 with currency USD shows "100.00 USD". A
                // null formatting result leaves the field empty, while a null currency is printed
                // as "null" inside the template.
                tvValueTradeAmount.text = mCurrentTradeNewIssueModel?.data?.issuePrice.formatDecimalBO(moduleDecimal = ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.PRICE)?.let {
                    "$it ${mCurrentTradeNewIssueModel?.data?.currency}"
                }
                // The coupon uses the investment-amount decimal rule plus a "%" suffix, which is
                // the same value the header shows.
                tvValueEstAccrued.text = mCurrentTradeNewIssueModel?.data?.coupon.formatDecimalBO(moduleDecimal = ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT)?.let {
                        "$it%"
                    }
                // The subscription amount arrives as a string and is labelled with the issue's
                // currency, not with mSettlementCurrency.
                tvValueEstSettlement.text = mCurrentSubscriptionAmount.formatDecimalBO(moduleDecimal = ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT)?.let {
                        "$it ${mCurrentTradeNewIssueModel?.data?.currency}"
                    }
            }
        }
    }

    private fun initListener() {
        // Both views go to onClick, which tells them apart by reference.
        dialogConfirmOrderBondBinding?.imgCloseDialog?.setOnClickListener(this)
        dialogConfirmOrderBondBinding?.tvTradeTicketConfirm?.setOnClickListener(this)
    }

    private fun setHeaderData() {
        dialogConfirmOrderBondBinding?.layoutStockProduct?.run {
            root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorMainBackground
                )
            )
            // newIssueLabel is a format string that takes the issue name as its argument.
            tvStockName.text = getString(
                R.string.newIssueLabel,
                mCurrentTradeNewIssueModel?.data?.newIssueName
            )
            // toString turns a missing icon into the text "null" before it reaches the extension.
            cardCounterProduct.setBackGroundProductIcon(
                mCurrentTradeNewIssueModel?.data?.productIcon.toString()
            )

            // Line breaks and spaces are stripped from the icon text, and the text stays null when
            // there is no icon.
            tvProductIcon.text =
                mCurrentTradeNewIssueModel?.data?.productIcon?.removeBreakLineAndSpaces()

            // Without an issue date the bond is shown as perpetual
            val expiry = if (!mCurrentTradeNewIssueModel?.data?.issueDate.isNullOrEmpty()) {
                // If parsing fails and returns null, expiry is null and appears as "null" in the
                // symbol line.
                mCurrentTradeNewIssueModel?.data?.issueDate?.let { parseBondDate(it) }
                    ?.let { formatDateBondDetail(it) }
            } else {
                root.resources.getString(R.string.perpLabel)
            }

            // The "%" suffix is added only when formatting returns non-null; otherwise the coupon
            // is shown empty.
            val coupon = mCurrentTradeNewIssueModel?.data?.coupon.formatDecimalBO(moduleDecimal = ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT)?.let { "$it%" }.orEmpty()

            // For example, a coupon formatted as 5.25 with no issue date gives the coupon guidance
            // label, then ": 5.25% | ", then the perpetual label.
            tvSymbol.text = getString(R.string.couponGuidanceLabel) +
                    ": " + coupon + " | " + expiry
        }
        // The header's action view is hidden in this confirmation sheet.
        dialogConfirmOrderBondBinding?.tvAction?.visibility = View.GONE
    }


    override fun onClick(view: View?) {
        // Views are compared by identity with the binding's views, and a click on any other view
        // does nothing.
        when (view) {
            dialogConfirmOrderBondBinding?.imgCloseDialog -> {
                dialog?.dismiss()
            }
            dialogConfirmOrderBondBinding?.tvTradeTicketConfirm -> {
                // Only the callback runs here, so the caller decides whether the sheet closes.
                onConfirmClick.invoke()
            }
        }
    }
}
