/*
 * Shows the sell or switch-out tab of a fund trade ticket and fills it from two view models. The
 * fund-info LiveData drives initView, which branches on the TAB_TRADE argument: tab 1 reads
 * sellInfoList and builds currency and fund-source toggles, and any other value reads
 * switchInfoList and enables the counter search. A search query goes to the nav-graph view model,
 * its result list feeds the adapter, and picking a row loads SearchCounterFundScreen into
 * frgSearchFund with the unit count and mFundSource. Views are reached only through the nullable
 * binding, which is set in onCreateView and cleared in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.tabtradeticketfund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SearchCounterFundAdapter
import com.fenlaza.pmobile3.databinding.FragmentSellScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.onSearch
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.SellInfoList
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.Counter
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.SearchCounterFundScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class TabSellScreen : BaseFragment() {

    companion object {
        const val TAG_FRAGMENT_SEARCH = "TAG_FRAGMENT_SEARCH"

        const val TAB_TRADE = "TAB_TRADE"

        @JvmStatic
        fun newInstance(tab: Int, counterID: String) = TabSellScreen().apply {
            arguments = Bundle().apply {
                putInt(TAB_TRADE, tab)
                putString("COUNTER_ID", counterID)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses binding?. so late
     * callbacks become no-ops instead of touching a destroyed view.
     */
    var binding: FragmentSellScreenBinding? = null

    /**
     * Starts at 0 and is only reassigned in the switch branch of initView, so a search fired
     * before fund info arrives, or on tab 1, sends 0.
     */
    private var mFundSource = 0

    /**
     * Scoped to the nav_trade_ticket_ut graph, so its LiveData and mValueFundSourceSell are shared
     * with other destinations in that graph rather than owned by this fragment.
     */
    private val mTradeTicketFundViewModel by navGraphViewModels<TradeTicketFundViewModel>(R.id.nav_trade_ticket_ut)

    /**
     * Fragment-scoped, unlike the trade view model; it only supplies the header counter info.
     */
    private val mCounterDetailQuotesShareViewModel by viewModels<CounterDetailQuotesShareViewModel>()

    /**
     * Set to the code of the last picked search row and not cleared when the selection is
     * dismissed.
     */
    var mCounterIdSearch = ""
    
    private val mAdapterSearchCounterFund by lazy { SearchCounterFundAdapter() }

    override fun loadData() {
        super.loadData()
        // Nothing is requested when the argument is missing or the fragment has no context. The
        // callback is empty because the result is delivered through
        // mCounterInformationModelLivaData, observed in initObserver.
        arguments?.getString("COUNTER_ID")?.let { counterID ->
            context?.let {
                mCounterDetailQuotesShareViewModel.getCounterInformation(
                    it,
                    counterID,
                    onLoading = { isShow ->
                        showShimmerLoading(isShow)
                    },
                    callBack = {})
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSellScreenBinding.inflate(inflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before listeners and the adapter callback, so the first search
        // result always finds its observer in place.
        initViews()
        initObserver()
        initListener()
        setUpRecycler()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shimmer and data layout are shown exclusively: true hides layoutData while loading, false
     * shows it again.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    /**
     * Same swap for the search area, passed as onLoading to searchCounterFund; internal rather
     * than private, so it is callable from outside this class within the module.
     */
    internal fun showShimmerLoadingSearch(isShow: Boolean) {
        binding?.apply {
            layoutShimmerSearch.root.setShowShimmer(isShow)
            rvSearchCounter.isVisible = !isShow
        }
    }

    private fun initViews() {
        // Configures the field that initView later labels as number of units; switchRedeem and the
        // search callback also read and write its text.
        binding?.iclNoOfUnit?.edtTriggerPrice?.apply {
            setPrecision(13)
            setScale(2)
        }

    }

    private fun setUpRecycler() {
        binding?.apply {
            rvSearchCounter.adapter = mAdapterSearchCounterFund
            rvSearchCounter.layoutManager = LinearLayoutManager(rvSearchCounter.context)

            // The row callback is set once here; everything it reads (field text, mFundSource,
            // arguments) is taken at tap time, so later edits to the unit count are not passed to
            // the child screen.
            mAdapterSearchCounterFund.setCallBack {
                mCounterIdSearch = it.code.toString()
                // Swapping in the same adapter with true recycles the existing row views before
                // the list is hidden.
                rvSearchCounter.swapAdapter(mAdapterSearchCounterFund, true)
                rvSearchCounter.visibility = View.GONE
                initViewStockSearch(it)
                // replace with TAG_FRAGMENT_SEARCH keeps at most one search child in
                // frgSearchFund. Example: field text "1,000.50" is converted by
                // convertStringToNumber and passed as that number's toString(), with mFundSource
                // passed as a string too.
                childFragmentManager.beginTransaction()
                    .replace(R.id.frgSearchFund, SearchCounterFundScreen.newInstance(arguments?.getString(
                        "COUNTER_ID") ?: "",
                        it.counterID ?: "",
                        convertStringToNumber(iclNoOfUnit.edtTriggerPrice.text.toString()).toString(),
                        mFundSource.toString()),
                        TAG_FRAGMENT_SEARCH)
                    .commit()
                layoutStockSearch.root.visibility = View.VISIBLE
                frgSearchFund.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the selected-counter header from the picked search row. Unlike initTopNameCounter, it
     * also forces white text on the product icon.
     */
    private fun initViewStockSearch(counter: Counter) {
        binding?.apply {
            layoutStockSearch.apply {
                tvStockName.text = counter.name
                tvProductIcon.text = counter.productIcon?.removeBreakLineAndSpaces()
                tvProductIcon.setTextColor(ContextCompat.getColor(tvProductIcon.context,
                    android.R.color.white))
                tvProductIcon.background = ContextCompat.getDrawable(tvProductIcon.context,
                    R.drawable.bg_text_product_fund)
                tvSymbol.text = counter.symbol
            }
        }
    }

    private fun initListener() {
        binding?.apply {
            // Whitespace input splits the two checks: "  " is not empty, so a search is sent, but
            // it is blank, so the result list stays hidden.
            edtSearch.onSearch { q ->
                if (!q.isNullOrEmpty()) {
                    context?.let { context ->
                        progressSearch.isVisible = true
                        mTradeTicketFundViewModel.searchCounterFund(
                            context,
                            q,
                            mFundSource,
                            showLoading = false,
                            onLoading = { isShow ->
                                showShimmerLoadingSearch(isShow)
                            },
                        )
                    }
                }
                rvSearchCounter.isVisible = !q.isNullOrBlank()
            }
            
            context?.let { edtSearch.hideKeyBoardOnTouch(it) }

            // Tapping the selected header undoes the selection view: header and child container
            // hide, the query clears and focus returns for a new search.
            layoutStockSearch.viewClick.setOnClickListener {
                layoutStockSearch.root.visibility = View.GONE
                frgSearchFund.visibility = View.GONE
                edtSearch.text?.clear()
                edtSearch.requestFocus()
            }
            
            // Checked copies whatever tvAvailableValue shows, which initView sets from
            // availableUnit, and locks the field. Unchecked empties it, restores the "0.00" hint
            // and unlocks it.
            switchRedeem.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    iclNoOfUnit.edtTriggerPrice.setText(tvAvailableValue.text.toString())
                    iclNoOfUnit.edtTriggerPrice.isEnabled = false
                } else {
                    iclNoOfUnit.edtTriggerPrice.setText("")
                    iclNoOfUnit.edtTriggerPrice.hint = "0.00"
                    iclNoOfUnit.edtTriggerPrice.isEnabled = true
                }
            }
        }
    }

    private fun initObserver() {
        // Each emission reruns initView, which re-labels the form and, on tab 1, appends toggles
        // to the currency and fund-source containers.
        mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(viewLifecycleOwner, Observer {
            initView(it)
        })

        // Null emissions are ignored, so the header keeps its previous values.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { counterInfo ->
                    initTopNameCounter(counterInfo)
                }
            })

        mTradeTicketFundViewModel.mListCounterFundLiveData.observe(viewLifecycleOwner, Observer {
            // Ends the progress indicator that the search listener turned on.
            binding?.progressSearch?.visibility = View.GONE
            mAdapterSearchCounterFund.setList(it)
        })

    }

    private fun initTopNameCounter(counterInfo: CounterInformationModel) {

        // Fills the top product header from counter info; this header is hidden on tab 1, so it is
        // visible only on the switch tab.
        binding?.layoutStockProduct?.apply {
            tvStockName.text = counterInfo.counterName
            tvProductIcon.text = counterInfo.productIcon?.removeBreakLineAndSpaces()
            tvProductIcon.background = ContextCompat.getDrawable(tvProductIcon.context,
                R.drawable.bg_text_product_fund)
            tvSymbol.text = counterInfo.symbol
        }

    }

    private fun initView(tradeFundInfoModel: TradeFundInfoModel) {

        binding?.apply {
            iclNoOfUnit.apply {
                tvTriggerPrice.text = getString(R.string.noOfUnitsLabel)
                edtTriggerPrice.hint = "0.00"
            }


            iclPaymentCurrency.tvPaymentTypeTrade.text = getString(R.string.paymentCurrencyLabel)

            iclFundSource.apply {
                tvPaymentTypeTrade.text = getString(R.string.fundSourceLabel)
                viewLineTrigger.visibility = View.GONE
            }



            // getInt returns 0 when the key is absent, so a missing tab falls to the switch
            // branch; only exactly 1 takes the sell layout.
            if (arguments?.getInt(TAB_TRADE) == 1) {
                addChildPaymentCurrency(iclPaymentCurrency, tradeFundInfoModel.sellInfoList)
                addChildFundSource(iclFundSource,
                    tradeFundInfoModel.sellInfoList?.mapNotNull { it.fundSource })

                // Only the first sell entry feeds the available units and the minimum figures,
                // even when several entries supplied toggles.
                val mSellInfoList = tradeFundInfoModel.sellInfoList?.firstOrNull()

                tvSWitchOutSell.visibility = View.GONE
                layoutStockProduct.root.visibility = View.GONE
                layoutSearch.visibility = View.GONE

                tvAvailableValue.text = mSellInfoList?.availableUnit
                iclMinInvestField.apply {
                    // Example: minHoldingUnit "100" yields "100" plus unitsLabel; minHoldingAmt ""
                    // or "-" yields "-" for the amount half, whatever the currency.
                    iclMinInvest.tvMinInvestmentValue.text = getString(R.string.unitAmountLabel,
                        checkDataNull(mSellInfoList?.minHoldingUnit ?: "",
                            "${mSellInfoList?.minHoldingUnit}${getString(R.string.unitsLabel)}"),
                        checkDataNull(mSellInfoList?.minHoldingAmt ?: "",
                            "${mSellInfoList?.fundCurrency} ${mSellInfoList?.minHoldingAmt}")
                    )
                    iclMinInvestField.iclMinSubInvest.tvMinInvestmentValue.text = getString(
                        R.string.unitAmountLabel,
                        checkDataNull(mSellInfoList?.minRedeemUnit ?: "",
                            "${mSellInfoList?.minRedeemUnit}${getString(R.string.unitsLabel)}"),
                        checkDataNull(mSellInfoList?.minRedeemAmt ?: "",
                            "${mSellInfoList?.fundCurrency} ${mSellInfoList?.minRedeemAmt}")
                    )
                }

            } else {
                // The switch path takes its fund source from the first switch entry and publishes
                // it to the shared view model before any search runs.
                val mSellInfoList = tradeFundInfoModel.switchInfoList?.firstOrNull()
                mTradeTicketFundViewModel.mValueFundSourceSell =
                    mSellInfoList?.fundSource?.value ?: ""
                // The fund source value is parsed to a Long and narrowed to Int; this number is
                // what search and SearchCounterFundScreen receive.
                mFundSource = convertStringToNumberToLong(mSellInfoList?.fundSource?.value).toInt()

                iclPaymentCurrency.root.visibility = View.GONE
                iclFundSource.root.visibility = View.GONE

                tvAvailableValue.text = mSellInfoList?.availableUnit
                iclMinInvestField.apply {
                    iclMinInvest.tvMinInvestmentValue.text = getString(R.string.unitAmountLabel,
                        checkDataNull(mSellInfoList?.minHoldingUnit ?: "",
                            "${mSellInfoList?.minHoldingUnit}${getString(R.string.unitsLabel)}"),
                        checkDataNull(mSellInfoList?.minHoldingAmt ?: "",
                            "${mSellInfoList?.fundCurrency} ${mSellInfoList?.minHoldingAmt}")
                    )
                    iclMinInvestField.iclMinSubInvest.tvMinInvestmentValue.text = getString(
                        R.string.unitAmountLabel,
                        checkDataNull(mSellInfoList?.minRedeemUnit ?: "",
                            "${mSellInfoList?.minRedeemUnit}${getString(R.string.unitsLabel)}"),
                        checkDataNull(mSellInfoList?.minRedeemAmt ?: "",
                            "${mSellInfoList?.fundCurrency} ${mSellInfoList?.minRedeemAmt}")
                    )
                }

                // The branches share the minimum fields but differ in visibility: this branch
                // hides the currency and fund-source pickers and shows the switch divider.
                viewLineSwitch.visibility = View.VISIBLE
            }

            layoutStockSearch.imgSearch.visibility = View.VISIBLE

            iclMinInvestField.apply {
                iclAccNo.apply {
                    // Reads the stored account ID, with "" as the default when none is saved; it
                    // is skipped only when the fragment has no context.
                    val mAccNumber = context?.let { PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID", "") }
                    tvMinInvestment.text = getString(R.string.accountNumber)
                    mAccNumber?.let {
                        tvMinInvestmentValue.setAccountInfoValue(mAccNumber)
                    }
                }

                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(R.string.minHoldingLabel)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.minRedemption)
            }
        }

    }

    /**
     * Returns "-" when the raw value is empty or already "-", otherwise the prepared display text.
     * The check is on the bare value, so a present currency cannot mask a missing amount.
     */
    private fun checkDataNull(data: String, display: String): String {
        if ((data.isEmpty() || data == "-")) return "-"
        return display
    }

    /**
     * Adds one toggle per payment currency of every entry; the index runs across all entries, so
     * only the first currency of the first entry starts checked.
     */
    private fun addChildPaymentCurrency(
        layout: LayoutFundSourceBinding,
        list: List<SellInfoList>?,
    ) {
        // Bails out once the view is destroyed, since inflating and adding children would target a
        // released layout.
        if (binding == null) return

        list?.let {
            // Only the first currency of the first entry starts checked
            var index = 0
            it.forEach { data ->

                data.paymentCurrencies?.forEach { listItem ->
                    ItemChildTradeTicketBinding.inflate(layoutInflater)
                        .apply {
                            tvItemChildTradeTicket.text = listItem.text
                            // The shown text and the stored value come from the same currency
                            // item; the value is carried on the toggle view.
                            tvItemChildTradeTicket.setValue(listItem.value)

                            root.setOnClickListener {
                                setCheckItemChild(it, layout)
                            }

                            if (index == 0) {
                                root.isChecked = true
                            }

                            layout.llContentEQ.addView(root)

                            index++
                        }
                }

            }
        }

    }

    /**
     * Builds one toggle per fund source and publishes the selected value to the shared view model,
     * both for the initially checked first item and on every tap.
     */
    fun addChildFundSource(
        layout: LayoutFundSourceBinding,
        fundSources: List<FundSource>?,
    ) {
        var index = 0

        fundSources?.forEach {
            ItemChildTextTradeBinding.inflate(layoutInflater).apply {
                tvItemChildTradeTicket.text = it.text
                // Captured as "" when null and used by the view model writes; the view itself
                // receives the raw, possibly null, value.
                val value = it.value ?: ""
                tvItemChildTradeTicket.setValue(it.value)

                // Inside this listener, it is the tapped view, not the fund source; the fund
                // source's value was captured above.
                root.setOnClickListener {
                    setCheckItemChild(it, layout)
                    mTradeTicketFundViewModel.mValueFundSourceSell = value
                }

                // The first fund source starts checked, and its value is written so the view model
                // matches the visible selection without a tap.
                if (index == 0) {
                    root.isChecked = true
                    mTradeTicketFundViewModel.mValueFundSourceSell = value

                }

                layout.llContentEQ.addView(root)

                index++
            }
        }


    }

    /**
     * Makes the children of one container behave as a single-choice group: the tapped view is
     * checked and every other checked CustomMaterialToggleButton is unchecked. Children of other
     * types are left alone, and each container is handled separately, so currency and fund source
     * keep independent selections.
     */
    private fun setCheckItemChild(
        view: View,
        layout: LayoutFundSourceBinding,
    ) {
        if (binding == null) return

        layout.llContentEQ.let { viewGroup ->
            viewGroup.children.forEach {
                if (it != view) {
                    if (it is CustomMaterialToggleButton && it.isChecked) {
                        it.isChecked = false
                    }
                } else {
                    if (it is CustomMaterialToggleButton) {
                        it.isChecked = true
                    }
                }
            }
        }
    }

}
