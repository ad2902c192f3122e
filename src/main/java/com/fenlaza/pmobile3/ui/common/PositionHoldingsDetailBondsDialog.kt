/*
 * Shows a bottom sheet with the details of one bond holding, passed as a parcelable ListModel in
 * the fragment arguments and read lazily on first use. showDialog builds and shows it, and the
 * caller sets the three callback properties on the returned instance. onViewCreated runs initView
 * and then initData: initView sets up the buttons and the grid, and initData then fills the header
 * text and the adapter rows. Each button dismisses the sheet before it invokes its callback, and
 * onResume logs an analytics event when the holding has a name.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailBondsAdapter
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogPositionHoldingDetailBondsBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.formatUnrealisedPLValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setDrawableEnd
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.Language
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.utils.convertToDate
import java.util.ArrayList

class PositionHoldingsDetailBondsDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; until then every binding?.run block does nothing.
     */
    private var binding: DialogPositionHoldingDetailBondsBinding? = null
    private val adapter: DialogTradePositionDetailBondsAdapter by lazy { DialogTradePositionDetailBondsAdapter() }
    /**
     * Null when the fragment has no such argument; then initData fills nothing and initView leaves
     * the buy and sell buttons in their layout state.
     */
    private val mListModel: ListModel? by lazy {
        arguments?.getParcelable(
            POSITION_DETAIL_BOND_HOLDINGS
        )
    }
    /**
     * A null callback means a tap only closes the sheet.
     */
    var moveCounterDetailListener: (() -> Unit)? = null
    var onClickBuy: (() -> Unit)? = null
    var onClickSell: (() -> Unit)? = null

    companion object {
        const val TAG = "POSITION_BOND_DIALOG"

        private const val POSITION_DETAIL_BOND_HOLDINGS = "POSITION_DETAIL_BOND_HOLDINGS"

        /**
         * Putting the model in the arguments rather than a field lets FragmentManager restore it
         * when the fragment is recreated.
         */
        private fun newInstance(
            model: ListModel,
        ): PositionHoldingsDetailBondsDialog {
            val fragment = PositionHoldingsDetailBondsDialog()
            val bundle = bundleOf(POSITION_DETAIL_BOND_HOLDINGS to model)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns the shown fragment so the caller can attach moveCounterDetailListener,
         * onClickBuy and onClickSell.
         */
        fun showDialog(
            model: ListModel,
            fm: FragmentManager,
        ) : PositionHoldingsDetailBondsDialog{
            val fragment = newInstance(model)
            fragment.show(fm, TAG)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPositionHoldingDetailBondsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        mListModel?.let {model->
            binding?.run {
                layoutStockProduct.tvStockName.text = model.name
                layoutStockProduct.tvProductIcon.run {
                    setText(ProductFlag.BONDS.nameID.product)
                    setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.colorNegativeBackground)
                    )
                }
                // The header line combines currency, formatted coupon rate and maturity; a missing
                // currency or coupon becomes an empty string, so the format still gets all three
                // arguments.
                val stringPrice = model.counterCurrency ?: ""
                var couponRate = ""
                if (model.couponRate.isNotNullOrEmpty()) {
                    couponRate =
                        model.couponRate.formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.PRICE).orEmpty()
                }
                // Reformats the maturity from "yyyy-MM-dd'T'HH:mm:ss" to "ddMMMyy", so
                // 2030-06-15T00:00:00 becomes 15Jun30; with no maturity date the perpLabel string
                // is used instead.
                val symbol = if (model.maturityDate.isNotNullOrEmpty()) model.maturityDate?.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss", "ddMMMyy"
                ) else root.resources.getString(R.string.perpLabel)

                layoutStockProduct.tvSymbol.text = getString(
                    R.string.formProductBonds,
                    stringPrice,
                    couponRate,
                    symbol?.upperCase()
                )
            }
            // The adapter takes the rows only after the header is set, and only when a model
            // exists.
            adapter.setList(getListItemHoldingsPositionBondsDetail(model))
        }
    }


    /**
     * Builds eight label/value rows in display order; most missing values show as "-".
     */
    private fun getListItemHoldingsPositionBondsDetail(model: ListModel): ArrayList<Language> {
        val listData = arrayListOf<Language>()
        val unRealised = formatUnrealisedPLValue(model.unrealizedPL, "-")
        listData.add(
            Language(
                getString(R.string.unrealizedTitleLabel), unRealised
            )
        )
        listData.add(
            Language(
                getString(R.string.quantityonHandForBOLabel), model.qty ?: "-"
            )
        )
        listData.add(
            Language(
                getString(R.string.unsettledPurchasesForBOLabel),
                model.unsettledPurchases ?: "-"
            )
        )
        listData.add(
            Language(
                getString(R.string.unsettledSalesForBOLabel), model.unsettledSales ?: "-"
            )
        )
        // The total adds on-hand quantity, unsettled purchases and unsettled sales as stored, e.g.
        // 100 + 50 + 20 gives 170, then formats it with the nominal amount decimals.
        val totalQuantity = model.qty.convertStringToNumber() + model.unsettledPurchases.convertStringToNumber() +
                model.unsettledSales.convertStringToNumber()
        listData.add(
            Language(
                getString(R.string.totalQuantityForBOLabel),
                totalQuantity.toString().formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.NOMINAL_AMOUNT)
            )
        )
        listData.add(
            Language(
                getString(R.string.marketValueLabel), model.mktValue ?: "-"
            )
        )
        listData.add(
            Language(
                getString(R.string.averageCostPriceForBOLabel), model.aveCostPrice ?: "-"
            )
        )
        listData.add(
            Language(
                getString(R.string.tradedCurrencyLabel),
                model.tradedCurr
            )
        )
        return listData
    }

    private fun initView() {
        binding?.run {
            mListModel?.let {
                // A null tradable flag counts as not tradable, which disables both order buttons.
                tvOrderAmend.setEnableToBuySell(it.tradable ?: false)
                tvOrderWidthDraw.setEnableToBuySell(it.tradable ?: false)
            }
            recycleItemDetail.adapter = adapter
            // Three columns put the eight rows into three grid rows, the last holding two cells.
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
            viewAmendWithdrawal.visibility = View.VISIBLE
            tvOrderDetail.setDrawableEnd(0)
            ctlTotalForBonds.visibility = View.GONE

            // Dismissing first means the sheet is already closing when the caller moves to the
            // counter detail.
            layoutStockProduct.root.setOnSafeclickListener {
                dismissAllowingStateLoss()
                moveCounterDetailListener?.invoke()
            }

            tvOrderClose.setOnSafeclickListener {
                dismissAllowingStateLoss()
            }

            // tvOrderAmend is relabelled and restyled as the Buy button here; tvOrderWidthDraw
            // below becomes Sell.
            tvOrderAmend.run {
                setOnSafeclickListener {
                    dismissAllowingStateLoss()
                    onClickBuy?.invoke()
                }
                text = getString(R.string.buyLabel)
                background =
                    ContextCompat.getDrawable(context, R.drawable.border_buy)
            }
            tvOrderWidthDraw.run {
                setOnSafeclickListener {
                    dismissAllowingStateLoss()
                    onClickSell?.invoke()
                }
                text = getString(R.string.sellLabel)
            }

        }
    }

    /**
     * Disabled buttons stay visible at 45% opacity instead of being hidden.
     */
    private fun TextView.setEnableToBuySell(isTrade:Boolean){
        this.apply {
            isEnabled = isTrade
            alpha = if (isTrade) 1F else 0.45F
        }
    }

    /**
     * Runs on every resume, so coming back to the sheet logs the event again.
     */
    override fun onResume() {
        super.onResume()
        if (mListModel?.name.isNotNullOrEmpty()) {
            FirebaseExt.logTradeBondsEvent(
                "holdings", "counter_name" to mListModel?.name.toString()
            )
        }
    }
}
