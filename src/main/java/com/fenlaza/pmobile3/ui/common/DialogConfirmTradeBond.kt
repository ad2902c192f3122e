/*
 * A bottom sheet that shows a read-only summary of a bond buy or sell order and hands control back
 * to the caller when the user confirms. The host supplies everything at construction: the
 * direction flag, bond info, calculated figures, nominal amount, settlement currency and a confirm
 * callback. onCreateDialog inflates the binding and fills every view once from those values;
 * nothing is refreshed afterwards. Taps on the close icon and the confirm button both go through
 * the single onClick, which tells them apart by view identity.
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
import com.fenlaza.pmobile3.model.TradeBondCalculateModel
import com.fenlaza.pmobile3.model.TradeTicketBondInfoModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate

class DialogConfirmTradeBond(
    val isBuy: Boolean,
    private val mCurrentTradeBondModel: TradeTicketBondInfoModel?,
    private val mCurrentCalculateTradeModel: TradeBondCalculateModel?,
    private val mCurrentNominalAmount: FundSource?,
    private val mSettlementCurrency: String?,
    private val onConfirmClick: () -> Unit,
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * The framework recreates fragments through a no-arg constructor. This one fills in sell
     * direction, all-null data and a no-op callback, so a recreated instance has nothing real to
     * show.
     */
    constructor() : this(false, null, null, null, null, {})

    private var dialog: BottomSheetDialog? = null
    private var dialogConfirmOrderBondBinding: FragmentDialogConfirmTradeTicketBondBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment was rebuilt with the empty no-arg constructor
        // values. It is dismissed rather than shown with blank fields and a confirm button that
        // does nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here rather than in onCreateView, and its root becomes the
        // dialog's content. The listeners and views are wired only after that, and the height
        // helper runs last so it acts on a sheet that already has content.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogConfirmOrderBondBinding =
            FragmentDialogConfirmTradeTicketBondBinding.inflate(layoutInflater)
        dialogConfirmOrderBondBinding?.root?.let { dialog?.setContentView(it) }
        initListener()
        initObserver()
        initView()
        dialog?.let { it.setHeightBottomSheetDialog(requireContext()) }
        // Both dimensions are set to MATCH_PARENT so the window itself does not cap the sheet
        // below the height set by the helper.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog as BottomSheetDialog
    }

    private fun initView() {
        setData()
        // The stop/limit include is used as a grid of two rows by three cells. Its third row is
        // hidden because only six fields are shown.
        dialogConfirmOrderBondBinding?.iclStopLimit?.apply {
            thirdRow.visibility = View.GONE
            iclFirstColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.settlementCCYLabel)
                tvTradeTicketValue.text = mSettlementCurrency
                tvTradeTicketValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorHighLight
                    )
                )
            }
            iclSecondColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.nominalAmountLabel)
                // The nominal amount uses the trade-screen decimal rule. The price, yield and
                // amount fields below use the counter-detail price rule.
                tvTradeTicketValue.text = mCurrentNominalAmount?.value.formatDecimalBO(
                    ModuleDecimal.TRADE_SCREEN,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            }
            iclThirdColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.indicativePriceLabel)
                tvTradeTicketValue.text = mCurrentCalculateTradeModel?.price.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                )
            }

            iclFirstColumnInSecondRow.apply {
                tvTradeTicketLabel.text = getString(R.string.indicativeYieldLabel)
                tvTradeTicketValue.text =
                    "${
                        mCurrentCalculateTradeModel?.yield.formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE
                        )
                    }%"
            }
            iclSecondColumnInSecondRow.apply {
                tvTradeTicketLabel.text = getString(R.string.settlementDateLabel)
                // The buy or sell settlement date is chosen by isBuy and reformatted from an
                // ISO-style timestamp to day, short month and year. When the chosen field is null,
                // the cell is left empty.
                tvTradeTicketValue.text =
                    if (isBuy) mCurrentTradeBondModel?.buySettlementDate?.let {
                        it.convertToDate(
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"
                        )
                    } else {
                        mCurrentTradeBondModel?.sellSettlementDate?.let {
                            it.convertToDate(
                                "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"
                            )
                        }
                    }
            }
            iclThirdColumnInSecondRow.apply {
                tvTradeTicketLabel.text = getString(R.string.accountNoHint)
                // Account number is kept encrypted in the session store
                tvTradeTicketValue.text = EncryptUtil.decryptData(
                    secondRow.context, "ACCOUNT_NO_SESSION"
                ).toString()
            }

        }
        // Each amount is shown as the formatted number, a space, then the bond's currency. The
        // safe calls leave the text null when formatting yields null.
        dialogConfirmOrderBondBinding?.iclTradeAmount?.apply {
            tvTitleTradeAmount.text = getString(R.string.tradeAmountLabel)
            tvTitleEstAccrued.text = getString(R.string.estAccruedInterestLabel)
            tvTitleEstSettlement.text = getString(R.string.estSettlementAmountLabel)
            tvValueTradeAmount.text =
                mCurrentCalculateTradeModel?.tradeAmt.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE
                )
                    ?.plus(" ")?.plus(mCurrentTradeBondModel?.bondCounterInfo?.currency)
            tvValueEstAccrued.text =
                mCurrentCalculateTradeModel?.accruedInterest.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE
                )
                    ?.plus(" ")?.plus(mCurrentTradeBondModel?.bondCounterInfo?.currency)

            tvValueEstSettlement.text =
                mCurrentCalculateTradeModel?.settlementAmt.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE
                )
                    ?.plus(" ")?.plus(mCurrentTradeBondModel?.bondCounterInfo?.currency)
        }
    }

    private fun initListener() {
        // Both clickable views share this fragment as their listener, so any new clickable view
        // also needs a branch in onClick.
        dialogConfirmOrderBondBinding?.imgCloseDialog?.setOnClickListener(this)
        dialogConfirmOrderBondBinding?.tvTradeTicketConfirm?.setOnClickListener(this)
    }

    private fun initObserver() {
    }

    private fun setData() {
        dialogConfirmOrderBondBinding?.apply {
            // Fills the product header, made up of the issuer name, a product icon styled from the
            // product code, and a line combining currency, coupon rate and maturity.
            layoutStockProduct?.apply {
                layoutStockProduct.root.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorMainBackground
                    )
                )
                layoutStockProduct.tvStockName.text =
                    mCurrentTradeBondModel?.bondCounterInfo?.issuer
                layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                    mCurrentTradeBondModel?.bondCounterInfo?.productCode.toString()
                )
                layoutStockProduct.tvProductIcon.text =
                    mCurrentTradeBondModel?.bondCounterInfo?.productCode?.removeBreakLineAndSpaces()
                // Bonds without a maturity date are perpetual
                val labelMaturity =
                    if (mCurrentTradeBondModel?.bondCounterInfo?.maturityDate
                            .isNullOrEmpty()
                    ) {
                        root.resources.getString(R.string.perpLabel)
                    } else {
                        // A non-empty maturity string is parsed as a bond date and then
                        // reformatted for display. Null and empty strings both take the perpetual
                        // branch above.
                        mCurrentTradeBondModel?.bondCounterInfo?.maturityDate?.parseBondDate()
                            ?.formatDateBondDetail()
                    }
                // The three parts are separated by single spaces, with the maturity label last.
                // For a perpetual bond, the last part is the perpetual label.
                layoutStockProduct.tvSymbol.text =
                    "${mCurrentTradeBondModel?.bondCounterInfo?.currency} ${
                        mCurrentTradeBondModel?.bondCounterInfo?.couponRate.formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                    } $labelMaturity"
            }
            tvAction?.apply {
                // isBuy picks both the label and its colour: the buy label with the positive
                // colour, or the sell label with the negative colour.
                text =
                    getString(if (isBuy) R.string.buyLabel else R.string.sellLabel)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(), if (isBuy) R.color.colorPositive else R.color.colorNegative
                    )
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is compared by identity against the binding's views, and the safe calls
        // cover a null binding. Confirm only invokes the callback; this class does not dismiss the
        // sheet on that path.
        with(dialogConfirmOrderBondBinding) {
            when (v) {
                this?.imgCloseDialog -> {
                    dialog?.dismiss()
                }

                this?.tvTradeTicketConfirm -> {
                    onConfirmClick()
                }
            }
        }
    }
}
