/*
 * Shows one bond position as a bottom sheet, with buy and sell actions. showDialog stores the
 * PositionsItems in the fragment arguments and shows the sheet. onViewCreated first wires the
 * buttons, then fills the header, the buy quantity, the unrealised P/L and a three-column grid of
 * label/value rows. Each button dismisses the sheet and then calls a callback the caller set on
 * the returned instance. Those callbacks are plain fields, not saved in the arguments, so a sheet
 * the framework recreates has them null. onResume logs an analytics event whenever the position
 * has an issuer name.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailBondsAdapter
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBondsBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.formatUnrealisedPLValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableEnd
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.Language
import com.fenlaza.pmobile3.model.responseapimodel.PositionsItems
import com.fenlaza.pmobile3.utils.convertToDate

class PositionDetailBondsDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every later access uses safe calls, so UI updates are skipped while it
     * is null.
     */
    private var binding: DialogPositionHoldingDetailBondsBinding? = null
    /**
     * Called after the sheet is dismissed when the product header is tapped; null means the tap
     * only dismisses.
     */
    var moveCounterDetailListener: (() -> Unit)? = null
    var onClickBuy: (() -> Unit)? = null
    var onClickSell: (() -> Unit)? = null

    private val adapter: DialogTradePositionDetailBondsAdapter by lazy {
        DialogTradePositionDetailBondsAdapter()
    }
    /**
     * Read from the arguments on first access and cached; null if the arguments or the parcel are
     * absent, which leaves every field unfilled.
     */
    private val mPositionItem: PositionsItems? by lazy {
        arguments?.getParcelable(POSITION_DETAIL_BOND_INTRADAY)
    }

    companion object {
        private const val POSITION_DETAIL_BOND_INTRADAY = "POSITION_DETAIL_BOND_INTRADAY"
        /**
         * Returns the shown instance so the caller can assign the three callbacks before the user
         * can tap anything.
         */
        fun showDialog(
            positionsItems: PositionsItems,
            fm: FragmentManager
        ): PositionDetailBondsDialog {
            val instance = newInstance(positionsItems)
            instance.show(fm, TAG)
            return instance
        }

        /**
         * The item travels through the arguments bundle, so PositionsItems must be Parcelable for
         * getParcelable to read it back.
         */
        private fun newInstance(positionsItems: PositionsItems): PositionDetailBondsDialog {
            return PositionDetailBondsDialog().apply {
                arguments = bundleOf(POSITION_DETAIL_BOND_INTRADAY to positionsItems)
            }
        }

        const val TAG = "POSITION_BOND_DIALOG"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPositionHoldingDetailBondsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the data is bound, so the adapter is already
        // attached when setList runs.
        initView()
        initData()
    }

    private fun initData() {
        mPositionItem?.let {
            val stockProduct = binding?.layoutStockProduct
            stockProduct?.tvStockName?.text = it.issuerName
            stockProduct?.tvProductIcon?.apply {
                text = it.productIcon
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorNegativeBackground
                    )
                )
            }
            // Stays empty when couponRate is blank, which leaves an extra space between currency
            // and date in the symbol line.
            var coupon = ""
            if (it.couponRate.isNotNullOrEmpty()) {
                coupon = it.couponRate.formatDecimalBO(
                    ModuleDecimal.TRADE_SCREEN,
                    fieldDecimal = FieldDecimal.PRICE
                ).orEmpty()
            }
            // Bonds without a maturity date are shown as perpetual
            val dueDate = if (it.maturityDate.isNotNullOrEmpty()) {
                // The value is parsed with the first pattern and written with the second, a day,
                // short month and two-digit year form such as 15Jun30.
                it.maturityDate?.convertToDate("yyyy-MM-dd'T'HH:mm:ss", "ddMMMyy")
            } else {
                binding?.root?.resources?.getString(R.string.perpLabel)
            }
            // With currency USD, coupon 5.25 and that date, the line reads like USD 5.25 15JUN30;
            // without a maturity date the perpetual label takes the date's place.
            stockProduct?.tvSymbol?.text =
                "${it.currency} $coupon ${dueDate?.upperCase()}"
            binding?.iclBuyQuantity?.apply {
                tvOrderTitle.text = getString(R.string.buyQtyLabel)
                tvOrderValue.setTextHasDataOrNull(it.buyQty)
            }

            binding?.iclUnrealizedPL?.apply {
                tvOrderTitle.text = getString(R.string.unrealisedLabel)
                // Missing or unparsable values fall back to the given default, and the same
                // formatted string then decides the text colour.
                val formatUnrealizedPLVal = it.unrealizedPL.formatUnrealisedPLValue(
                    "0.00"
                )
                tvOrderValue.text = formatUnrealizedPLVal
                tvOrderValue.setColorText(formatUnrealizedPLVal)
            }
            // Replaces the grid rows with the six detail entries.
            adapter.setList(getListItemIntradayPositionBondsDetail(it))
        }
    }

    /**
     * Builds six label/value rows in a fixed order, so with the three-column grid they fill two
     * rows of three. Missing values show as "-"; traded currency is passed through as it is.
     */
    private fun getListItemIntradayPositionBondsDetail(model: PositionsItems): ArrayList<Language> {
        val listItemIntraday = arrayListOf<Language>()

        listItemIntraday.apply {
            add(
                Language(
                    requireContext().getString(R.string.averageBuyPriceForBOLabel),
                    model.avgBuyPrice ?: "-"
                )
            )
            add(Language(
                requireContext().getString(R.string.sellQuantityLabel),
                model.sellQty ?: "-"))
            add(Language(
                    requireContext().getString(R.string.averageSellPriceForBOLabel),
                    model.avgSellPrice ?: "-")
            )
            add(Language(
                    requireContext().getString(R.string.currentMarketPriceForBOLabel),
                    model.currentMarketPrice ?: "-")
            )
            add(
                Language(
                    requireContext().getString(R.string.marketValueLabel),
                    model.marketValue ?: "-"
                )
            )
            add(
                Language(
                    requireContext().getString(R.string.tradedCurrencyLabel),
                    model.tradedCurrency
                )
            )
        }
        return listItemIntraday
    }

    private fun initView() {
        binding?.apply {
            recycleItemDetail.adapter = adapter
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
            // The amend/withdraw button bar is reused here as the buy/sell bar.
            viewAmendWithdrawal.isVisible = true
            tvOrderDetail.setDrawableEnd(0)

            // Dismissing first lets the caller navigate from a closed sheet; the state-loss
            // variant does not throw if the host's state is already saved.
            layoutStockProduct.root.setOnSafeclickListener {
                dismissAllowingStateLoss()
                moveCounterDetailListener?.invoke()
            }

            tvOrderClose.setOnSafeclickListener {
                dismissAllowingStateLoss()
            }

            tvOrderAmend.setOnSafeclickListener {
                dismissAllowingStateLoss()
                onClickBuy?.invoke()
            }

            // The amend button is relabelled and restyled as Buy, and the withdraw button below
            // becomes Sell.
            tvOrderAmend.apply {
                text = getString(R.string.buyLabel)
                background = ContextCompat.getDrawable(context, R.drawable.border_buy)
            }
            tvOrderWidthDraw.setOnSafeclickListener {
                dismissAllowingStateLoss()
                onClickSell?.invoke()
            }
            tvOrderWidthDraw.text = getString(R.string.sellLabel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet logs the event again; it is skipped when
        // the issuer name is blank.
        if (mPositionItem?.issuerName.isNotNullOrEmpty()) {
            FirebaseExt.logTradeBondsEvent(
                "intra",
                "counter_name" to "${mPositionItem?.issuerName}"
            )
        }

    }

}
