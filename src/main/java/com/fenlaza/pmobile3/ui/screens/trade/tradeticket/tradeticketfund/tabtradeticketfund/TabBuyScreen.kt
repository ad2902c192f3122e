/*
 * Shows one tab of a fund trade ticket, either a unit-trust buy (argument TAB_TRADE is 0) or an
 * RSP order (any other value), and turns the user's inputs into a TradeTicketFundModifyModel. It
 * observes fund info and document LiveData on a view model shared across the trade-ticket
 * navigation graph. Each fund info emission refills the labels, payment currency buttons, fund
 * source picker and either the dividend or the frequency toggles. The chosen fund source lives in
 * the view model, so it outlives the view. Changing the fund source text triggers a rebuild of
 * dividend options or an RSP minimum-amount lookup, and handleTradeFundSell reads the checked
 * toggles, fields and view model state back into the order.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.tabtradeticketfund

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DocumentAdapter
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.DividendOption
import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.constant.FundSourceUT
import com.fenlaza.pmobile3.databinding.FragmentTabBuyScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.addChildToView
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setTextWithData
import com.fenlaza.pmobile3.extensions.textViewChange
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.DividendOptionModel
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import java.text.DecimalFormat

/**
 * One instance serves either tab: every branch reads the TAB_TRADE argument set in newInstance
 * instead of using separate subclasses.
 */
class TabBuyScreen : BaseFragment() {

    /**
     * View model scoped to the trade ticket navigation graph
     */
    private val mTradeTicketFundViewModel: TradeTicketFundViewModel by navGraphViewModels(R.id.nav_trade_ticket_ut)
    /**
     * Set in onCreateView and cleared in onDestroyView, so methods reach it through ?. and do
     * nothing while no view exists; handleTradeFundSell instead takes a binding argument.
     */
    var mTabBuyScreenBinding: FragmentTabBuyScreenBinding? = null

    /**
     * Created in onCreate rather than with the view, so the same adapter and its list survive view
     * recreation and are reattached in setUpRecyclerView.
     */
    private lateinit var mDocumentAdapter: DocumentAdapter

    /**
     * Filled only by the fund info observer from buyInfo.fundSources; onClick checks isInitialized
     * so the picker cannot open before the first emission.
     */
    private lateinit var mListFundSource: ArrayList<FundSource>
    /**
     * Null until an emission carries the matching action; addChildDividendOption treats null as no
     * options and leaves the row empty.
     */
    private var mListDividend: ArrayList<DividendOptionModel>? = null
    /**
     * Taken from the latest fund info and sent as both fundCode and existingFundCode in the order.
     */
    private var mFundCode: String? = null
    /**
     * This drives the RSP minimum-amount lookup. It starts as monthly, is restored from the
     * stored frequency index, and changes when a frequency child is tapped.
     */
    private var mFrequency: String = Frequency.MONTHLY.data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists so the observer and setUpRecyclerView can both use it
        // without a null check.
        mDocumentAdapter = DocumentAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mTabBuyScreenBinding = FragmentTabBuyScreenBinding.inflate(inflater)
        // Inflated without the container; the binding is kept in the nullable field for the view's
        // lifetime.
        return mTabBuyScreenBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the text-change listener from initListener must exist before initView
        // (run from the observer) sets the fund source text, or the first dividend or
        // minimum-amount refresh would be missed.
        initViews()
        initListener()
        initObserver()
        setUpRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun initViews(){
        mTabBuyScreenBinding?.let {
            // Limits the investment amount input to LIMIT_AMOUNT digits and NO_OF_DECIMAL_FUND
            // decimals.
            it.iclInvestment.edtTriggerPrice.run { setDecimalFiltersFromTo(this) }
        }
    }

    private fun setDecimalFiltersFromTo(etFromValue: AutoFormatEditText) {
        etFromValue.setPrecision(LIMIT_AMOUNT)
        // The scale constant is a String, so it is converted here: "2" becomes 2 decimal places.
        etFromValue.setScale(NO_OF_DECIMAL_FUND.toInt())
    }

    private fun initListener() {
        // listen button select fund source
        mTabBuyScreenBinding?.run {
            // The same text view opens the picker on click and reacts to its own text changes,
            // whether set by initView or by the dialog callback.
            iclFoundSource.tvSelectOrderNo.run {
                setOnClickListener(this@TabBuyScreen)
                textViewChange {
                    // UT
                    if (arguments?.getInt("TAB_TRADE") == 0) {
                        // The UT branch uses the stored fund source value, not the displayed text,
                        // because dividend options are matched on their fundSource value; with
                        // nothing stored, only options whose fundSource is empty would match.
                        val value = mTradeTicketFundViewModel.mValueFundSource?.value ?: ""
                        addChildDividendOption(value, mListDividend)
                    }else {
                        // RSP
                        setMinInvestmentAmount(iclFoundSource.tvSelectOrderNo.text.toString())
                    }

                }
            }
        }
    }

    private fun showTrailerFee() {
        // Returns early once the view is destroyed; the local holds the binding despite its name.
        val mCountryList = mTabBuyScreenBinding ?: return
        // Reads the fund source slot that belongs to this tab; FundSourceUT.isShowTrailerFee then
        // decides whether the trailer fee block is visible.
        val value = if (arguments?.getInt("TAB_TRADE") == 0) mTradeTicketFundViewModel.mValueFundSource?.value else mTradeTicketFundViewModel.mValueFundSourceRSP?.value
        mCountryList.frgTrailerFee.visibility = if (FundSourceUT.isShowTrailerFee(value)) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mTabBuyScreenBinding?.run {
            if (v == iclFoundSource.tvSelectOrderNo) {
                val dialogFundSource = DialogFundSource.newInstance()
                // The dialog instance is already created, but it is never shown if fund sources
                // have not arrived yet.
                if (!::mListFundSource.isInitialized) return@run
                dialogFundSource.setUpdateData(mListFundSource, iclFoundSource.tvSelectOrderNo.text.toString()) { text, value, _ ->
                    if (arguments?.getInt("TAB_TRADE") == 0) {
                        // The view model is updated before the text is set on the next lines,
                        // because that text change runs the listener that reads this stored value.
                        mTradeTicketFundViewModel.mValueFundSource = FundSource(text = text, value = value)
                    }else{
                        mTradeTicketFundViewModel.mValueFundSourceRSP =  FundSource(text = text, value = value)
                    }
                    iclFoundSource.tvSelectOrderNo.text = text
                    // Rechecked after every pick, since trailer-fee visibility depends on the
                    // newly chosen source.
                    showTrailerFee()
                }
                // Shown on the child fragment manager under a fixed tag.
                dialogFundSource.show(childFragmentManager, DIALOG_TRADE_FUND)
            }
        }
    }

    private fun setUpRecyclerView(){
        mTabBuyScreenBinding?.rvDocument?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mDocumentAdapter
            // Each tapped document opens its URL with an ACTION_VIEW intent, handing it to
            // whatever app handles that link.
            mDocumentAdapter.setCallBack { url ->
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }
    }

    private fun initObserver() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on the next view.
        mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(viewLifecycleOwner) { mData ->
            mData.actions?.forEach {
                // For the buy tab, the dividend options come from buyInfo; a missing list becomes
                // an empty copy rather than null.
                if (it.value == com.fenlaza.pmobile3.constant.ActionTradeFund.BUY.value) {
                    if (arguments?.getInt("TAB_TRADE") == 0)
                    mListDividend = ArrayList(mData.buyInfo?.dividendOption ?: ArrayList())
                }
                if (it.value == com.fenlaza.pmobile3.constant.ActionTradeFund.RSP.value) {
                    // RSP dividend options are taken only when TAB_TRADE is exactly 3; otherwise
                    // mListDividend keeps its previous value.
                    if (arguments?.getInt("TAB_TRADE") == 3)
                    mListDividend = ArrayList(mData.rspFundInfo?.dividendOption ?: ArrayList())
                }
            }
            mFundCode = mData.fundCode
            // Runs after mListDividend is set, because initView's text update triggers the
            // listener that builds dividend toggles from it.
            initView(mData)
            mListFundSource = ArrayList(mData.buyInfo?.fundSources ?: listOf())
            // Called after initView so a default fund source chosen there is reflected in the
            // trailer fee visibility.
            showTrailerFee()
        }
        mTradeTicketFundViewModel.mListDocumentLiveData.observe(viewLifecycleOwner){
            // show recycler
            mDocumentAdapter.setList(it)
        }
    }

    /**
     * Build the buy or RSP order from the current inputs
     */
    fun handleTradeFundSell(binding: FragmentTabBuyScreenBinding): TradeTicketFundModifyModel {
        // Payment currency is the text of the first checked toggle in the payment currency row;
        // the same string is sent as both paymentCurrency and fundCurrency.
        val paymentCurrencyText = (binding.iclPaymentCurrencyFund.llContentEQ.children.firstOrNull { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton)?.text.toString()
        // The amount is normalised once and then reused for invAmount, amount and existingAmount.
        val unitValue = binding.iclInvestment.edtTriggerPrice.text.toString().convertStringToBigDecimal().toString()

        // This row holds dividend toggles on the UT tab but frequency toggles on the RSP tab (see
        // initView), so its checked item is read in both branches.
        val dividendView = binding.iclDividendOption.llContentEQ.children.firstOrNull { (it as CustomMaterialToggleButton).isChecked } as CustomMaterialToggleButton?
        // dividend
        var divPlan: String? = null
        // action UT
        var action = ActionTradeFund.BUY.value
        // frequency
        var frequency: String? = null

        if (arguments?.getInt("TAB_TRADE") == 0) {
            // Matched on displayed label: only the reinvest label yields REINVEST, and any other
            // label or no checked toggle yields WITHDRAW.
            divPlan = if (dividendView?.text ==  getString(R.string.reinvestLabel)) {
                DividendOption.REINVEST.option
            } else {
                DividendOption.WITHDRAW.option
            }
        }else{
            action = ActionTradeFund.RSP.value
            // Same pattern for RSP: only the monthly label gives MONTHLY; the quarterly label or
            // nothing checked gives QUARTERLY.
            frequency = if (dividendView?.text ==  getString(R.string.monthlyLabel)) {
                Frequency.MONTHLY.data
            } else {
                Frequency.QUARTERLY.data
            }
        }

        // value found source
        val fundSourceValue = binding.iclFoundSource.tvSelectOrderNo.text.toString()

        // sales charge shown in the sale charge row
        val minInvestAmountValue = binding.iclMinInvestField.iclSAleCharge.tvMinInvestmentValue.text.toString()

        // selected fund source value
        val salesCharge = if (arguments?.getInt("TAB_TRADE") == 0) mTradeTicketFundViewModel.mValueFundSource?.value else mTradeTicketFundViewModel.mValueFundSourceRSP?.value

        // salesCharge takes the sales charge row's displayed text, while fundSource takes the
        // stored value; the two unnamed nulls fill the fifth and sixth constructor positions, and
        // the existing fields repeat the new values.
        return TradeTicketFundModifyModel(
            action = action,
            fundSource = salesCharge,
            paymentCurrency = paymentCurrencyText,
            invAmount = unitValue,
            null,
            null,
            dividendOption = divPlan,
            frequency = frequency,
            salesCharge = minInvestAmountValue,
            fundSourceText = fundSourceValue,
            amount = unitValue,
            fundCode = mFundCode,
            fundCurrency = paymentCurrencyText,
            existingAmount = unitValue,
            existingFundCode = mFundCode,
            existingFundSource = salesCharge,
            existingFrequency = frequency
        )
    }

    private fun setMinInvestmentAmount(fundSource: String){
        // Null if no fund info has arrived, in which case each branch passes two nulls to
        // setDataToMinInvest.
        val mFundSaving = mTradeTicketFundViewModel.mTradeFundInfoLiveData.value?.rspFundInfo?.fundSavingPlan
            // The displayed fund source text is compared with the four FundSourceUT constants;
            // text that matches none leaves the previous minimum and charge on screen. Example:
            // the cash source with mFrequency quarterly uses minCashInvQtr and cashSalesChgQtr.
            if (fundSource == FundSourceUT.CASH.fundSource) {
                if (mFrequency == Frequency.MONTHLY.data) {
                    setDataToMinInvest(mFundSaving?.minCashInvMth,mFundSaving?.cashSalesChgMth)
                }else {
                    setDataToMinInvest(mFundSaving?.minCashInvQtr,mFundSaving?.cashSalesChgQtr)
                }
            } else if (fundSource == FundSourceUT.CPFOA_IA.fundSource) {
                if (mFrequency == Frequency.MONTHLY.data) {
                    setDataToMinInvest(mFundSaving?.minCPFOAIAInvMth,mFundSaving?.cpfoaiaSalesChgMth)
                }else {
                    setDataToMinInvest(mFundSaving?.minCPFOAIAInvQtr,mFundSaving?.cpfoaiaSalesChgQtr)
                }
            } else if (fundSource == FundSourceUT.CPFSA_IA.fundSource) {
                if (mFrequency == Frequency.MONTHLY.data) {
                    setDataToMinInvest(mFundSaving?.minCPFSAIAInvMth,mFundSaving?.cpfsaiaSalesChgMth)
                }else {
                    setDataToMinInvest(mFundSaving?.minCPFSAIAInvQtr,mFundSaving?.cpfsaiaSalesChgQtr)
                }
            } else if (fundSource == FundSourceUT.SRS_IA.fundSource) {
                if (mFrequency == Frequency.MONTHLY.data) {
                    setDataToMinInvest(mFundSaving?.minSRSIAInvMth,mFundSaving?.srsiaSalesChgMth)
                }else {
                    setDataToMinInvest(mFundSaving?.minSRSIAInvQtr,mFundSaving?.srsiaSalesChgQtr)
                }
            }
    }

    private fun setDataToMinInvest(minCashInvMth: Double?, cashSalesChgMth: Double?) {
        // "#,###" groups thousands and drops decimals, rounding half-even: 12345.6 shows as
        // "12,346".
        val formatter = DecimalFormat("#,###")
        mTabBuyScreenBinding?.run {
           iclMinInvestField.run {
               // The minimum RSP amount is labelled with the RSP fund currency, or an empty
               // currency if none is known.
               iclRSP.tvMinInvestmentValue.setTextWithData(minCashInvMth?.let { formatter.format(it) }, mTradeTicketFundViewModel.mTradeFundInfoLiveData.value?.rspFundInfo?.fundCurrency.orEmpty())
               // A zero charge is written as "0" because the float would otherwise print as "0.0";
               // a charge of 1.5 prints as "1.5".
               iclSAleCharge.tvMinInvestmentValue.setTextWithData(convertStringToNumber(cashSalesChgMth?.toString()).run { if (this == 0F) "0" else toString()}  , "%")
           }
        }
    }

    private fun initView(tradeFundInfoModel: TradeFundInfoModel) {
        mTabBuyScreenBinding?.run {

            // Payment currency
            activity?.run {
                // Adds the payment currency toggles through an activity extension, so nothing is
                // added while the fragment is detached.
                addChildToView(iclPaymentCurrencyFund, tradeFundInfoModel.buyInfo?.paymentCurrencies)
            }
            iclPaymentCurrencyFund.tvPaymentTypeTrade.text = getString(R.string.paymentCurrencyLabel)

            // set min sub investment
            val minSubInvestment = "${tradeFundInfoModel.buyInfo?.minSubInvAmt} ${tradeFundInfoModel.buyInfo?.fundCurrency}"

            // set default unit value
            iclInvestment.edtTriggerPrice.hint = VALUE_INVESTMENT_DEFAULT

            //setup text
            iclMinInvestField.iclAccNo.run {
                // get from shared preference
                val accountId = context?.let {  PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID","") }
                // The account number comes from shared preferences with an empty default and is
                // set only while a context is available.
                tvMinInvestment.text = getString(R.string.accountNumber)
                accountId?.let { tvMinInvestmentValue.setAccountInfoValue(it) }
            }


            // default view UT
            if (arguments?.getInt("TAB_TRADE") == 0) {
                // UT layout: fund source picker, sales charge, minimum initial and subsequent
                // amounts, and dividend toggles.
                iclFoundSource.run {
                    tvTitle.text = getString(R.string.fundSourceLabel)
                    // set default found source when first init
                    if (mTradeTicketFundViewModel.mValueFundSource ==  null) {
                        // Defaults to the first buy fund source only when none is stored, so a
                        // user's earlier pick survives view recreation.
                        mTradeTicketFundViewModel.mValueFundSource = tradeFundInfoModel.buyInfo?.fundSources?.firstOrNull()
                    }
                    // Setting this text runs the listener from initListener, which rebuilds the
                    // dividend toggles for this source.
                    tvSelectOrderNo.text = mTradeTicketFundViewModel.mValueFundSource?.text
                }

                iclMinInvestField.run {
                    // hide RSP
                    iclRSP.root.visibility = View.GONE
                    // sale charge
                    iclSAleCharge.run {
                        tvMinInvestment.text = getString(R.string.saleChargeLabel)
                        // A null or blank sales charge is shown as "0".
                        val value = if (tradeFundInfoModel.buyInfo?.salesCharge.isNullOrBlank()) "0" else tradeFundInfoModel.buyInfo?.salesCharge
                        tvMinInvestmentValue.setTextWithData(value, "%")
                    }
                    // min invest amount
                    val minInvestValue = "${tradeFundInfoModel.buyInfo?.minIniInvAmt} ${tradeFundInfoModel.buyInfo?.fundCurrency}"
                    iclMinInvest.run {
                        tvMinInvestment.text = getString(R.string.minInvestmentAmountLabel)
                        // Built from buyInfo minIniInvAmt and fund currency, joined by a space.
                        tvMinInvestmentValue.text = minInvestValue
                    }

                    // min sub invest amount
                    iclMinSubInvest.run {
                        // Uses the subsequent-amount string built near the top of initView from
                        // buyInfo.
                        tvMinInvestmentValue.text = minSubInvestment
                        tvMinInvestment.text = getString(R.string.minSubInvestmentAmountLabel)
                    }
                }

                // dividend option
                iclDividendOption.run {
                    tvPaymentTypeTrade.text = getString(R.string.dividendOptionLabel)
                    // The dividend options row reuses the shared toggle layout, with its separator
                    // line hidden.
                    viewLineTrigger.visibility = View.GONE
                }

                // The input label switches to the buy wording; the RSP branch uses its own label.
                iclInvestment.tvTriggerPrice.text = getString(R.string.investmentAmountLabel)

            } else {
                // RSP
                iclFoundSource.run {
                    // RSP layout: the same picker and rows, relabelled for frequency, RSP minimums
                    // and the initial-investment requirement.
                    tvTitle.text = getString(R.string.fundSourceLabel)
                    // set default found source when first init
                    if (mTradeTicketFundViewModel.mValueFundSourceRSP ==  null) {
                        // Same first-time default as the UT branch, but kept in the separate RSP
                        // slot and taken from rspFundInfo.
                        mTradeTicketFundViewModel.mValueFundSourceRSP = tradeFundInfoModel.rspFundInfo?.fundSources?.firstOrNull()
                    }
                    tvSelectOrderNo.text = mTradeTicketFundViewModel.mValueFundSourceRSP?.text
                }

                // frequency options
                iclDividendOption.run {
                    // Frequency toggles go into the row that the UT tab uses for dividends, and
                    // building them restores mFrequency from the stored index.
                    addChildFrequency(this)
                }

                iclInvestment.tvTriggerPrice.text = getString(R.string.RSPAmountLabel)

                // frequency
                iclDividendOption.run {
                    tvPaymentTypeTrade.text = getString(R.string.frequencyLabel)
                    viewLineTrigger.visibility = View.GONE
                }

                requireView().findViewById<View>(R.id.iclMinInvest)
                val layoutIclRSP = requireView().findViewById<View>(R.id.iclRSP)
                // The RSP row is looked up by id within the fragment view to set its minimum
                // label.
                layoutIclRSP.findViewById<AppCompatTextView>(R.id.tvMinInvestment).text = getString(R.string.minRSPLabel)

                // Needed after addChildFrequency: the text set above ran the lookup before
                // mFrequency was restored, so it is repeated with the restored frequency.
                setMinInvestmentAmount(iclFoundSource.tvSelectOrderNo.text.toString())

                val minInvestRequired = tradeFundInfoModel.rspFundInfo?.fundSavingPlan?.iniInvNeed

                // Required only when iniInvNeed's string form is exactly "1"; a null value counts
                // as not required.
                val isMinInvestRequired = minInvestRequired?.toString() == INVESTMENT_REQUIRED

                requireView().findViewById<View>(R.id.iclMinInvest).run {
                    findViewById<AppCompatTextView>(R.id.tvMinInvestment).text = getString(R.string.minInitialRequiredLabel)
                    // The minimum-investment row is reused to show yes or no for whether an
                    // initial investment is required.
                    findViewById<AppCompatTextView>(R.id.tvMinInvestmentValue).text = if (isMinInvestRequired) getString(R.string.yesLabel) else getString(R.string.noLabel)
                }

                val iclMinSubInvest = requireView().findViewById<View>(R.id.iclMinSubInvest)
                // The minimum initial amount row appears only when an initial investment is
                // required.
                iclMinSubInvest.visibility = if (isMinInvestRequired) View.VISIBLE else View.GONE
                iclMinSubInvest.findViewById<AppCompatTextView>(R.id.tvMinInvestmentValue).text = "${tradeFundInfoModel.rspFundInfo?.minIniInvAmt} ${tradeFundInfoModel.rspFundInfo?.fundCurrency}"
                iclMinSubInvest.findViewById<AppCompatTextView>(R.id.tvMinInvestment).text = getString(R.string.minIntialLabel)

                // Only the label changes here; the value is written by setDataToMinInvest.
                requireView().findViewById<View>(R.id.iclSAleCharge).findViewById<AppCompatTextView>(R.id.tvMinInvestment).text = getString(R.string.RSPSalesChargeLabel)
            }
        }
    }

    /**
     * Add value and text to Frequency
     */
    private fun addChildFrequency(iclDividendOption: LayoutFundSourceBinding) {
        mTabBuyScreenBinding?.run {
            // Index 0 is monthly and 1 is quarterly; selectedFrequency in the view model stores
            // this index, not the frequency value.
            val dividende =
                arrayListOf(
                    MapModel(
                        getString(R.string.monthlyLabel),
                        Frequency.MONTHLY.data
                    ), MapModel(getString(R.string.quarterlyLabel), Frequency.QUARTERLY.data)
                )
            dividende.forEachIndexed { index, mapModel ->
                val view = ItemChildTextTradeBinding.inflate(layoutInflater)
                view.tvItemChildTradeTicket.text = mapModel.name
                view.tvItemChildTradeTicket.setValue(mapModel.value)
                // A tap stores the frequency and its index, checks only this toggle and recomputes
                // the minimum amount and charge for the current fund source.
                view.root.setOnClickListener {
                    mFrequency = mapModel.value ?: Frequency.MONTHLY.data
                    mTradeTicketFundViewModel.selectedFrequency = index
                    setCheckItemChild(it,iclDividendOption)
                    setMinInvestmentAmount(iclFoundSource.tvSelectOrderNo.text.toString())
                }
                // The check state and mFrequency are restored from the index.
                view.root.isChecked = index == mTradeTicketFundViewModel.selectedFrequency
                if (index == mTradeTicketFundViewModel.selectedFrequency) mFrequency = mapModel.value ?: Frequency.MONTHLY.data
                // Added to the row without clearing earlier children first.
                iclDividendOption.llContentEQ.addView(view.root)
            }
        }
    }

    /**
     * Add value and text to UT
     */
    private fun addChildDividendOption(foundSourceValue: String?, dividendOption: List<DividendOptionModel>?) {
        mTabBuyScreenBinding?.run {
            // Cleared first, since this runs on every fund source text change and each source has
            // its own options.
            iclDividendOption.llContentEQ.removeAllViews()
            dividendOption?.forEach {
                // Only options tied to the given fund source are shown. Example: if two of three
                // options carry the selected source's value, two toggles appear.
                if (it.fundSource == foundSourceValue) {
                    val view = ItemChildTextTradeBinding.inflate(layoutInflater)
                    view.tvItemChildTradeTicket.text = it.divPlanDesc
                    view.tvItemChildTradeTicket.setValue(it.divPlan)

                    view.root.setOnClickListener {
                        setCheckItemChild(it,iclDividendOption)
                    }
                    iclDividendOption.llContentEQ.addView(view.root)
                }
            }
            val customMaterialButton = iclDividendOption.llContentEQ.children.firstOrNull() as? CustomMaterialToggleButton
            // The first toggle, if any, is checked by default, so a non-empty row always starts
            // with a selection; an empty row has none.
            customMaterialButton?.isChecked = true
        }
    }

    /**
     * set check button
     */
    private fun setCheckItemChild(view: View, layout: LayoutFundSourceBinding) {
        mTabBuyScreenBinding?.run {
            // Single selection: only the tapped child and any currently checked child are touched,
            // so the tapped one ends checked and the rest unchecked, and tapping the checked one
            // keeps it checked.
            layout.llContentEQ.children.forEach { children ->
                if (children == view || (children as CustomMaterialToggleButton).isChecked) {
                    (children as CustomMaterialToggleButton).isChecked = children == view
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment, which outlives its view, does not hold destroyed
        // views; later callbacks then find null and skip.
        mTabBuyScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(tab: Int, counterID: String) =
            TabBuyScreen().apply {
                arguments = Bundle().apply {
                    // TAB_TRADE picks the branch everywhere: 0 is the buy tab, any other value the
                    // RSP tab.
                    putInt("TAB_TRADE", tab)
                    putString("COUNTER_ID", counterID)
                }
            }

        /**
         * tag dialog
         */
        private const val DIALOG_TRADE_FUND = "DIALOG_TRADE_FUND"

        /**
         * title and url detail
         */
        const val TITLE_DETAIL = "TITLE_DETAIL"
        const val URL_DETAIL = "URL_DETAIL"

        /**
         * precision of the investment amount input
         */
        const val LIMIT_AMOUNT = 13

        /**
         * number of decimal fund = 2
         */
        const val NO_OF_DECIMAL_FUND = "2"

        /**
         * value investment default
         */
        const val VALUE_INVESTMENT_DEFAULT = "0.00"

        /**
         * iniInvNeed value meaning an initial investment is required
         */
        private const val INVESTMENT_REQUIRED = "1"

    }
}
