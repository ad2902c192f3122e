/*
 * Shows a fund's details before trading: the top quote, the minimum investment amounts, the
 * account number, payment currencies, the fund source and dividend option choices, the sales
 * charge, the trailer fee panel and a list of documents. loadData starts three view-model requests
 * keyed by the COUNTER_ID argument, and their loading flags toggle shimmer placeholders. Results
 * come back through the LiveData observed in initObserver, which fills the views. The chosen fund
 * source is kept in the view model's mValueFundSourceSell, which showTrailerFee reads, and it also
 * decides which dividend option rows are built. All arguments are written by newInstance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DocumentAdapter
import com.fenlaza.pmobile3.constant.FundSourceUT
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterFundScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.addChildToView
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BuyInfo
import com.fenlaza.pmobile3.model.CounterInfoFundModel
import com.fenlaza.pmobile3.model.DividendOptionModel
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class SearchCounterFundScreen : BaseFragment() {
    /**
     * Created on first access with a plain constructor and kept for as long as this fragment
     * object exists, so loadData and the observers share one instance.
     */
    val mTradeTicketFundViewModel: TradeTicketFundViewModel by lazy {
        TradeTicketFundViewModel()
    }
    /**
     * Set in onCreateView; every view access goes through a safe call, so updates made while it is
     * null do nothing.
     */
    var mSearchCounterFundScreenBinding: FragmentSearchCounterFundScreenBinding? = null
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }
    /**
     * Created in onCreate, so it must exist before setUpRecycler and the documents observer use
     * it.
     */
    private lateinit var mDocumentAdapter: DocumentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDocumentAdapter = DocumentAdapter()
    }

    // region loadData
    override fun loadData() {
        super.loadData()
        // Nothing is fetched unless the COUNTER_ID argument is present and the fragment has a
        // context. Each request reports its loading state as a Boolean to its own shimmer method.
        arguments?.getString("COUNTER_ID")?.let { osCounterID ->
            context?.let { context ->
                mCounterDetailQuotesShareViewModel.getCounterInfoFund(
                    context,
                    osCounterID,
                    0,
                    false
                ) {
                    showShimmerTopCounter(it)
                }
                // The callBack hides the whole screen root. The trailing lambda is empty.
                mTradeTicketFundViewModel.getTradeFundInfo(context,
                    osCounterID,
                    callBack = {
                        mSearchCounterFundScreenBinding?.root?.visibility = View.GONE
                    },
                    showLoading = false,
                    onLoading = {
                        showShimmerMinInvestSearch(it)
                    }) {
                }
                mTradeTicketFundViewModel.getDocuments(context, osCounterID, false) {
                    showShimmerLoadingDocumentFund(it)
                }
            }
        }
    }

    /**
     * While true, the shimmer shows and the note and document list are hidden. On false it is the
     * other way round.
     */
    private fun showShimmerLoadingDocumentFund(isShowShimmer: Boolean) {
        mSearchCounterFundScreenBinding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(isShowShimmer)
            tvNote.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
            rvDocumentFund.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same shimmer/data swap as above, for the top quote block.
     */
    private fun showShimmerTopCounter(isShowShimmer: Boolean) {
        mSearchCounterFundScreenBinding?.iclTopCounter?.apply {
            layoutShimmer.root.setShowShimmer(isShowShimmer)
            layoutData.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
        }
    }

    private fun showShimmerMinInvestSearch(isShowShimmer: Boolean) {
        mSearchCounterFundScreenBinding?.iclMinInvestSearch?.apply {
            layoutShimmer.root.setShowShimmer(isShowShimmer)
            layoutData.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
        }
    }

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container, so the view
        // is not attached here.
        mSearchCounterFundScreenBinding = FragmentSearchCounterFundScreenBinding.inflate(
            layoutInflater
        )
        return mSearchCounterFundScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are set first, then the observers fill the data and bind the adapter's list, then
        // the recycler gets that adapter.
        initView()
        initObserver()
        setUpRecycler()
    }

    private fun setUpRecycler() {
        mSearchCounterFundScreenBinding?.rvDocumentFund?.apply {
            adapter = mDocumentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // A document click passes the value given by the adapter to openBrowser.
        mDocumentAdapter.setCallBack { context?.openBrowser(it) }
    }

    private fun initObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with each new view.
        mCounterDetailQuotesShareViewModel.mCounterInformationFundLivaData.observe(
            viewLifecycleOwner
        ) {
            initDataCounter(it)
        }

        mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(viewLifecycleOwner) {
            initViewWithData(it)
        }

        mTradeTicketFundViewModel.mListDocumentLiveData.observe(viewLifecycleOwner) {
            mDocumentAdapter.setList(it)
        }

        mTradeTicketFundViewModel.mSalesChargeSwitchLiveData.observe(viewLifecycleOwner) {
            // A null value becomes an empty string, so the row then shows just "%".
            setSaleCharge(it.orEmpty())
        }
    }

    private fun setSaleCharge(sale: String) {
        mSearchCounterFundScreenBinding?.iclMinInvestSearch?.iclSAleCharge?.tvMinInvestmentValue?.text =
            "$sale%"
    }

    private fun initDataCounter(infoFundModel: CounterInfoFundModel) {
        mSearchCounterFundScreenBinding?.iclTopCounter?.apply {
            // Fills the top quote block from the counter info returned by the quotes view model.
            tvLastDoneCounterUT.text = infoFundModel.lastDone
            setColorTextView(
                textView = tvChangeCounterUT,
                data = infoFundModel.change
            )
            // Copies the change text's colour, so the last-done price follows the sign of the
            // change.
            tvLastDoneCounterUT.setTextColor(tvChangeCounterUT.textColors)
            // The last character of changePercent is dropped before the number is coloured and "%"
            // is appended again. For example, "1.25%" becomes "1.25", which is shown as "1.25%"
            // and parsed as 1.25.
            setColorTextView(
                textView = tvChangePercentCounterUT,
                data = infoFundModel.changePercent?.let { it.substring(0, it.length - 1) },
                isEndWithPercentage = true
            )

            tvDateCounterUT.text = infoFundModel.lastDoneDate
        }
    }

    /**
     * Shows the data, optionally followed by "%", and colours it by its numeric value.
     */
    private fun setColorTextView(
        textView: TextView,
        data: String?,
        isEndWithPercentage: Boolean = false
    ) {
        textView.text = if (isEndWithPercentage) "$data%" else data
        textView.setTextColor(
            if (convertStringToNumber(data) > 0) {
                ContextCompat.getColor(textView.context, R.color.colorPositive)
            } else {
                ContextCompat.getColor(textView.context, R.color.colorNegative)
            }
        )
    }

    private fun initViewWithData(tradeFundInfoModel: TradeFundInfoModel) {
        val buyInfo = tradeFundInfoModel.buyInfo
        mSearchCounterFundScreenBinding?.apply {
            // Both minimum amounts are followed by the fund currency.
            iclMinInvestSearch.iclMinInvest.tvMinInvestmentValue.text =
                "${buyInfo?.minIniInvAmt} ${buyInfo?.fundCurrency}"
            iclMinInvestSearch.iclMinSubInvest.tvMinInvestmentValue.text =
                "${buyInfo?.minSubInvAmt} ${buyInfo?.fundCurrency}"
            // The account id is read from PrefUtil under KEY_ACCOUNT_ID, with "" as the default.
            iclMinInvestSearch.iclAccNo.tvMinInvestmentValue.setAccountInfoValue(
                PrefUtil.getInstance(requireActivity())
                    .getValue("KEY_ACCOUNT_ID", "")
            )
            // Payment currency rows are added only while the fragment is attached to an activity.
            activity?.let {
                iclPaymentSearch.apply {
                    addChildToView(it, this, buyInfo?.paymentCurrencies)
                }
            }
            // Fund source and dividend views are built only when buyInfo is present.
            buyInfo?.let {
                initViewFundSource(it)
            }
            // Called after initViewFundSource, so the trailer fee panel reflects any fund source
            // preselected from the arguments.
            showTrailerFee()
        }
    }

    /**
     * Sets the fixed labels of the included rows and hides the RSP row.
     */
    private fun initView() {
        mSearchCounterFundScreenBinding?.apply {
            iclPaymentSearch.tvPaymentTypeTrade.text = getString(R.string.paymentCurrencyLabel)
            iclFundSourceSearch.tvTitle.text = getString(R.string.fundSourceLabel)
            iclDividendSearch.tvPaymentTypeTrade.text = getString(R.string.dividendOptionLabel)
            iclMinInvestSearch.apply {
                iclRSP.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(R.string.minInvestmentAmountLabel)
                iclMinSubInvest.tvMinInvestment.text =
                    getString(R.string.minSubInvestmentAmountLabel)

                iclSAleCharge.tvMinInvestment.text = getString(R.string.saleChargeLabel)

                iclAccNo.tvMinInvestment.text = getString(R.string.accountNumber)
            }
        }

    }

    /**
     * Without fundSources, no click listener is set and nothing is preselected.
     */
    private fun initViewFundSource(buyInfo: BuyInfo) {
        mSearchCounterFundScreenBinding?.apply {

            buyInfo.fundSources?.let { list ->
                iclFundSourceSearch.apply {
                    tvSelectOrderNo.setOnClickListener {
                        // The dialog gets a copy of the list and the currently shown text as its
                        // current choice. Its callback updates the text, stores the value in the
                        // view model, rebuilds the dividend rows and refreshes the trailer fee.
                        DialogFundSource.newInstance().apply {
                            setUpdateData(
                                ArrayList(list),
                                iclFundSourceSearch.tvSelectOrderNo.text.toString()
                            ) { textValue, osFundSource, _ ->
                                iclFundSourceSearch.tvSelectOrderNo.text = textValue
                                mTradeTicketFundViewModel.mValueFundSourceSell =
                                    osFundSource ?: ""
                                osFundSource?.let { addChildDividendOption(it, buyInfo.dividendOption) }
                                showTrailerFee()
                            }
                        }.show(childFragmentManager, DIALOG_TRADE_FUND)
                    }
                }
                // Preselects the source whose value equals the OS_FUND_SOURCE argument. If none
                // matches, the label stays as it was and no sales charge request is made.
                val fundSource =
                    list.find { fundSource -> fundSource.value == arguments?.getString(OS_FUND_SOURCE) }
                fundSource?.let {
                    iclFundSourceSearch.tvSelectOrderNo.text = it.text
                    addChildDividendOption(it.value ?: "", buyInfo.dividendOption)
                    // The request is built from COUNTER_ID, the matched value, OS_COUNTER_ID,
                    // OS_FUND_SOURCE and NO_OF_UNIT. Its result comes back through
                    // mSalesChargeSwitchLiveData into setSaleCharge.
                    context?.let { context ->
                        mTradeTicketFundViewModel.getSalesChargeSwitch(
                            context,
                            arguments?.getString("COUNTER_ID") ?: "",
                            it.value ?: "",
                            arguments?.getString(OS_COUNTER_ID) ?: "",
                            arguments?.getString(OS_FUND_SOURCE) ?: "",
                            arguments?.getString(NO_OF_UNIT) ?: "",
                            false
                        )
                    }
                    // Stored before initViewWithData calls showTrailerFee, which reads this value.
                    mTradeTicketFundViewModel.mValueFundSourceSell =
                        it.value ?: ""
                }
            }
        }
    }

     /**
      * The panel is visible only when FundSourceUT.isShowTrailerFee accepts the fund source value
      * currently stored in the view model.
      */
     fun showTrailerFee(){
        val value =  mTradeTicketFundViewModel.mValueFundSourceSell
        mSearchCounterFundScreenBinding?.apply {
            frgTrailerFee.visibility = if(FundSourceUT.isShowTrailerFee(value))  View.VISIBLE else View.GONE
        }

    }

    /**
     * For each fund source whose value equals the OS_FUND_SOURCE argument, it adds a checked
     * toggle row to the given layout, builds its dividend rows, requests the sales charge and
     * stores the value. Clicking the row reselects it and refreshes the trailer fee.
     */
    private fun addChild(
        layout: LayoutFundSourceBinding,
        buyInfo: BuyInfo?
    ) {
        mSearchCounterFundScreenBinding?.apply {
            buyInfo?.let { info ->
                info.fundSources?.let { list ->
                    for (fundSource in list) {
                        if (fundSource.value == arguments?.getString(OS_FUND_SOURCE)) {
                            val itemTradeBinding =
                                ItemChildTextTradeBinding.inflate(layoutInflater)
                            itemTradeBinding.tvItemChildTradeTicket.text = fundSource.text
                            itemTradeBinding.root.setOnClickListener { view ->
                                setCheckItemChild(
                                    view,
                                    layout,
                                    fundSource.value ?: "",
                                    info.dividendOption
                                )
                                mTradeTicketFundViewModel.mValueFundSourceSell =
                                    fundSource.value ?: ""
                                showTrailerFee()

                            }
                            // The row starts checked because it matches the fund source passed in
                            // the arguments.
                            itemTradeBinding.root.isChecked = true
                            layout.llContentEQ.addView(itemTradeBinding.root)

                            addChildDividendOption(
                                fundSource.value ?: "",
                                info.dividendOption
                            )
                            context?.let { context ->
                                mTradeTicketFundViewModel.getSalesChargeSwitch(
                                    context,
                                    arguments?.getString("COUNTER_ID") ?: "",
                                    fundSource.value ?: "",
                                    arguments?.getString(OS_COUNTER_ID) ?: "",
                                    arguments?.getString(OS_FUND_SOURCE) ?: "",
                                    arguments?.getString(NO_OF_UNIT) ?: "",
                                    false
                                )
                            }
                            mTradeTicketFundViewModel.mValueFundSourceSell =
                                fundSource.value ?: ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-choice toggling: each child that is the clicked view or currently checked is set to
     * checked only if it is the clicked view. Unchecked children that were not clicked are left
     * alone. Every child is treated as a CustomMaterialToggleButton.
     */
    private fun setCheckItemChild(
        view: View,
        layout: LayoutFundSourceBinding,
        value: String,
        dividendOption: List<DividendOptionModel>?
    ) {
        mSearchCounterFundScreenBinding?.apply {
            layout.llContentEQ.children.forEach {
                if (it == view || (it as CustomMaterialToggleButton).isChecked) {
                    (it as CustomMaterialToggleButton).isChecked = it == view
                }
                // Only the clicked row rebuilds the dividend options, for its own fund source
                // value.
                if (it == view) {
                    addChildDividendOption(value, dividendOption = dividendOption)
                }
            }
        }
    }

    /**
     * Clears the dividend rows and adds one toggle per option whose fundSource equals the given
     * value. With no match, or a null list, the section stays empty and nothing is checked.
     */
    private fun addChildDividendOption(
        foundSourceValue: String,
        dividendOption: List<DividendOptionModel>?
    ) {
        mSearchCounterFundScreenBinding?.let { mainBinding ->
            mainBinding.iclDividendSearch.llContentEQ.removeAllViews()
            dividendOption?.forEach {
                if (it.fundSource == foundSourceValue) {
                    val itemTradeBinding =
                        ItemChildTextTradeBinding.inflate(layoutInflater)
                    itemTradeBinding.tvItemChildTradeTicket.text = it.divPlanDesc
                    // The option's divPlan is passed to setValue, while divPlanDesc is the text
                    // shown.
                    itemTradeBinding.tvItemChildTradeTicket.setValue(it.divPlan)
                    itemTradeBinding.root.setOnClickListener { view ->
                        setCheckItemChildDividend(view, mainBinding.iclDividendSearch)
                    }
                    mainBinding.iclDividendSearch.llContentEQ.addView(itemTradeBinding.root)
                }
            }
            (mainBinding.iclDividendSearch.llContentEQ.children.firstOrNull() as? CustomMaterialToggleButton)?.isChecked =
                true
        }
    }

    /**
     * Same single-choice rule as setCheckItemChild, applied to the dividend rows without
     * rebuilding anything.
     */
    private fun setCheckItemChildDividend(view: View, iclDividendSearch: LayoutFundSourceBinding) {
        mSearchCounterFundScreenBinding?.apply {
            iclDividendSearch.llContentEQ.children.forEach {
                if (it == view || (it as CustomMaterialToggleButton).isChecked) {
                    (it as CustomMaterialToggleButton).isChecked = it == view
                }
            }
        }
    }

    companion object {
        /**
         * NO_OF_UNIT is public, while the other argument keys are private. COUNTER_ID is written
         * as a literal wherever it is used.
         */
        const val NO_OF_UNIT = "NO_OF_UNIT"
        private const val OS_COUNTER_ID = "OS_COUNTER_ID"
        private const val DIALOG_TRADE_FUND = "DIALOG_TRADE_FUND"
        private const val OS_FUND_SOURCE = "OS_FUND_SOURCE"

        @JvmStatic
        fun newInstance(
            osCounterID: String,
            counterID: String,
            unit: String,
            osFundSource: String
        ): SearchCounterFundScreen =
            SearchCounterFundScreen().apply {
                // Stores the four strings that loadData, initViewFundSource and addChild read back
                // from arguments.
                arguments = bundleOf().apply {
                    putString(OS_COUNTER_ID, osCounterID)
                    putString("COUNTER_ID", counterID)
                    putString(NO_OF_UNIT, unit)
                    putString(OS_FUND_SOURCE, osFundSource)
                }
            }
    }
}
