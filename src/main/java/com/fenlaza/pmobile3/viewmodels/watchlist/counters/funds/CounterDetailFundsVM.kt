/*
 * Loads the parts of a fund's counter detail screen through separate calls, each writing its own
 * LiveData with no state shared between them. Every call except getTradeFundInfo starts a
 * performance trace whose name is repeated as keyLogPerformance. getGeneralInfoFund fills three
 * LiveData from one answer and uses string resources to turn it into label/value rows through
 * toGeneralInfoRows and toInvestmentRows. getRegularSavingPlanFund reuses toInvestmentRows for
 * plan rows, using a currency the screen supplies. getMorningStarRatings does no network call; it
 * converts a GeneralInfoModel the screen already holds.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.IndicesMarket
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.BasicModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.GeneralInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.InvestmentAmmount
import com.fenlaza.pmobile3.model.responseapimodel.ItemDividendModel
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.convertDataFromJson
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.handleOnNonSuccessCounterDetail

import unnamed.AppDataManager

/**
 * Counter detail of a unit trust fund: the counter information, the fund's general info (with its
 * rows for the info and investment-amount lists), performance, trade info, dividends and regular
 * savings plan. Each result is kept in its own LiveData; a response without a body leaves the
 * previous value.
 */
class CounterDetailFundsVM : ViewModel() {

    /**
     * Counter information. A non-success answer replaces it with an empty CounterInformationModel.
     */
    val mCounterInformationModelLivaData = MutableLiveData<CounterInformationModel>()
    /**
     * The raw general info answer, kept alongside the two row lists built from it.
     */
    val mGeneralInfoLivaData = MutableLiveData<GeneralInfoModel>()
    /**
     * Rows from toGeneralInfoRows: thirteen label/value pairs in a fixed order.
     */
    val mGeneralInfoListLiveData = MutableLiveData<ArrayList<BasicModel>>()
    /**
     * Rows from toInvestmentRows for the general info's investment amounts.
     */
    val mInvestmentAmountsLiveData = MutableLiveData<ArrayList<BasicModel>>()
    val mPerformanceModelLivaData = MutableLiveData<PerformanceModel>()
    /**
     * Filled by getTradeFundInfo from the trade service rather than the counter service.
     */
    val mTradeFundInfoModelLivaData = MutableLiveData<TradeFundInfoModel>()
    /**
     * Set on each success callback; a null body or list gives an empty list rather than keeping
     * the old value.
     */
    val mCounterDividendsLiveData = MutableLiveData<List<ItemDividendModel>>()
    /**
     * Monthly plan rows followed by quarterly ones.
     */
    val mRegularSavingsLiveData = MutableLiveData<ArrayList<BasicModel>>()

    /**
     * Loads the counter information as the other counter detail screens do; onOkDismiss runs when
     * the error alert is closed.
     */
    fun getCounterInfoCounterDetail(
        context: Context,
        counterID: String,
        priceMode: Int = 2,
        onLoading: (Boolean) -> Unit = {},
        onOkDismiss: (() -> Unit)? = null
    ) {
        val traceName = "[api_loading][counter_detail]/global/counter/info"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // On a non-success answer an empty model is posted first, then the parsed error goes to
        // handleOnNonSuccessCounterDetail with onOkDismiss. The progress dialog and the standard
        // alert are both off for this call.
        BuildClient.getCounterService(context)
            .getCounterInformation(AppDataManager.getPathCounterInformation(), counterID, priceMode = priceMode)
            .enqueueWithLog(
                context,
                {
                    // The requested counterID is written into the result, replacing whatever the
                    // body held.
                    it.body()?.let { result ->
                        result.counterID = counterID
                        // The market code is normalised through IndicesMarket.getCorrectMarket
                        // before the model is published.
                        result.market = IndicesMarket.getCorrectMarket(result.market)
                        mCounterInformationModelLivaData.value = result
                    }
                },
                onLoading = onLoading,
                onNonSuccess = { response ->
                    mCounterInformationModelLivaData.value = CounterInformationModel()
                    handleOnNonSuccessCounterDetail(convertDataFromJson(response), response, context, onOkDismiss)
                },
                isShowDialogProgress = false,
                isShowAlertDialog = false,
                keyLogPerformance = traceName,
                onDismiss = onOkDismiss
            )
    }

    fun getGeneralInfoFund(context: Context, counterID: String) {
        val traceName = "[api_loading][counter_detail]/ut/counter/generalinfo"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // Has no onLoading or retry hook, and no progress dialog is shown.
        BuildClient.getCounterService(context).getGeneralInfoFund(counterID).enqueueWithLog(
            context,
            {
                it.body()?.let { generalInfo ->
                    mGeneralInfoLivaData.value = generalInfo
                    // Both row lists come from the same body as mGeneralInfoLivaData, so the three
                    // values match for one answer.
                    mGeneralInfoListLiveData.value = toGeneralInfoRows(context, generalInfo)
                    // Amounts are prefixed with the fund's own currency; with no fundInfo there is
                    // no prefix.
                    mInvestmentAmountsLiveData.value =
                        toInvestmentRows(context, generalInfo.investmentAmmount, generalInfo.fundInfo?.currency)
                }
            },
            isShowDialogProgress = false,
            keyLogPerformance = traceName
        )
    }

    fun getPerformance(context: Context, counterID: String) {
        val traceName = "[api_loading][counter_detail]/ut/counter/performance"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getCounterService(context).getPerformanceFunds(counterID).enqueueWithLog(
            context,
            { it.body()?.let { performance -> mPerformanceModelLivaData.value = performance } },
            isShowDialogProgress = false,
            keyLogPerformance = traceName
        )
    }

    fun getTradeFundInfo(context: Context, counterID: String) {
        // No trace is started here. onRecallApi repeats the call with the same counterID.
        BuildClient.getTradeService(context).getOrderTradeInfo(counterID).enqueueWithLog(
            context,
            { it.body()?.let { result -> mTradeFundInfoModelLivaData.value = result } },
            isShowDialogProgress = false,
            onRecallApi = { getTradeFundInfo(context, counterID) }
        )
    }

    fun getCounterDividend(context: Context, counterID: String, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][counter_detail]/ut/counter/dividend"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // isShowProgress controls the progress dialog, while onLoading separately reports the
        // loading state to the caller.
        BuildClient.getCounterService(context).getCounterDividend(counterID).enqueueWithLog(
            context,
            { mCounterDividendsLiveData.value = it.body()?.list.orEmpty() },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName
        )
    }

    /**
     * Rows of the regular savings plan: the monthly plans, then the quarterly ones, amounts in the
     * fund's currency.
     */
    fun getRegularSavingPlanFund(context: Context, mCounterID: String, currency: String?, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][counter_detail]/ut/counter/rsp"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getCounterService(context).getRegularSavingFlanFund(mCounterID).enqueueWithLog(
            context,
            {
                // A null monthly or quarterly list counts as empty. For example, 2 monthly plans
                // and 1 quarterly plan give 3 rows in that order.
                it.body()?.let { plan ->
                    mRegularSavingsLiveData.value =
                        toInvestmentRows(context, plan.monthlyRSP.orEmpty() + plan.quarterlyRSP.orEmpty(), currency)
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = false,
            keyLogPerformance = traceName
        )
    }

    /**
     * The Morningstar ratings as rows for the star list: overall, 3, 5 and 10 years, each only when
     * the rating is present.
     */
    fun getMorningStarRatings(context: Context, generalInfo: GeneralInfoModel?): ArrayList<BasicModel> {
        val rows = arrayListOf<BasicModel>()
        // Each rating entry adds up to four rows and skips null fields; an entry with only overall
        // and threeYears set adds 2 rows.
        generalInfo?.morningstarRatings?.forEach { rating ->
            rating.overall?.let { rows.add(BasicModel(context.getString(R.string.overallRatingLabel), it)) }
            rating.threeYears?.let { rows.add(BasicModel(context.getString(R.string.threeYearsRatingLabel), it)) }
            rating.fiveYears?.let { rows.add(BasicModel(context.getString(R.string.fiveYearsRatingLabel), it)) }
            rating.tenYears?.let { rows.add(BasicModel(context.getString(R.string.tenYearsRatingLabel), it)) }
        }
        // Empty when generalInfo or its ratings list is null.
        return rows
    }

    private fun toGeneralInfoRows(context: Context, generalInfo: GeneralInfoModel): ArrayList<BasicModel> {
        // When fundInfo is null, every value is null but all 13 labelled rows are still returned.
        // The fund source prefers fundSrcDesc and falls back to source.
        val fundInfo = generalInfo.fundInfo
        return arrayListOf(
            BasicModel(context.getString(R.string.currencyLabel), fundInfo?.currency),
            BasicModel(context.getString(R.string.fundSourceLabel), fundInfo?.fundSrcDesc ?: fundInfo?.source),
            BasicModel(context.getString(R.string.psplRiskLabel), fundInfo?.psplRisk),
            BasicModel(context.getString(R.string.cpfRiskLabel), fundInfo?.cpfRisk),
            BasicModel(context.getString(R.string.assetClassLabel), fundInfo?.assetClass),
            BasicModel(context.getString(R.string.sectorLabel), fundInfo?.sector),
            BasicModel(context.getString(R.string.geographyLabel), fundInfo?.geography),
            BasicModel(context.getString(R.string.launchDateLabel), fundInfo?.launchDate),
            BasicModel(context.getString(R.string.launchPriceLabel), fundInfo?.launchPrice),
            BasicModel(context.getString(R.string.benchmarkIndexLabel), fundInfo?.benchmarkIndex),
            BasicModel(context.getString(R.string.priceTypeLabel), fundInfo?.priceType),
            BasicModel(context.getString(R.string.priceMadeKnownOnLabel), fundInfo?.priceMadeKnownOn),
            BasicModel(context.getString(R.string.cutOffTimeLabel), fundInfo?.cutOffTime)
        )
    }

    /**
     * One row per plan: its description, then the minimum amount for each funding source that has
     * one (cash, CPF OA, CPF SA, SRS), joined by new lines.
     */
    private fun toInvestmentRows(
        context: Context,
        amounts: List<InvestmentAmmount>?,
        currency: String?
    ): ArrayList<BasicModel> {
        // Currency "USD" gives the prefix "USD ", so a cash amount of 1000 reads "<cash label>:
        // USD 1000"; a null currency gives no prefix.
        val prefix = currency?.let { "$it " } ?: ""
        return ArrayList(amounts.orEmpty().map { amount ->
            val values = listOfNotNull(
                amount.cash?.let { "${context.getString(R.string.cashLabel)}: $prefix$it" },
                amount.cpfoaia?.let { "${context.getString(R.string.cpfOaInvInformationLabel)}: $prefix$it" },
                amount.cpfsaia?.let { "${context.getString(R.string.cpfSaInvInformationLabel)}: $prefix$it" },
                amount.srsia?.let { "${context.getString(R.string.srsInvInformationLabel)}: $prefix$it" }
            )
            // A plan with no amounts gets an empty value. A plan with two amounts gets two lines
            // separated by "\n".
            BasicModel(amount.desc, values.joinToString("\n"))
        })
    }
}
