/*
 * Fetches bond details, articles and new-issue ads for one counter and publishes them through
 * LiveData fields that a screen observes. It also turns a general-info model into the label and
 * value rows the screen shows. Two request styles are used: callback calls through enqueueWithLog
 * write a LiveData only on success with a non-null body, while the article calls run in
 * viewModelScope and hand their flow to collectToResource, which fills a ResourceLiveData. Every
 * request except getCounterDetailBond starts a Firebase performance trace and passes the same key
 * along as keyLogPerformance.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.ArticlesBondsDetailModel
import com.fenlaza.pmobile3.model.ArticlesBondsListModel
import com.fenlaza.pmobile3.model.DetailBondModel
import com.fenlaza.pmobile3.model.GeneralInfoBondModel
import com.fenlaza.pmobile3.model.Language
import com.fenlaza.pmobile3.model.NewIssueAdsModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.convertToDate

import kotlinx.coroutines.launch

/**
 * Holds no state besides the LiveData fields, so repeated calls simply overwrite the last
 * published value.
 */
class CounterDetailScreenBondsViewModel : ViewModel() {

    /**
     * Written only when getGeneralInfoBond succeeds with a body, so after a failed or empty
     * response observers keep the previous value.
     */
    val mGeneralInfoBondLiveData = MutableLiveData<GeneralInfoBondModel>()
    val mCounterInfoBondLiveData = MutableLiveData<DetailBondModel>()
    /**
     * Both Resource fields are filled by collectToResource, which receives the trace key so its
     * logging matches the trace started before the call.
     */
    val mArticlesBondsListLiveData = ResourceLiveData<ArticlesBondsListModel>()
    val mArticlesBondsDetailLiveData = ResourceLiveData<ArticlesBondsDetailModel>()
    /**
     * Receives an empty list rather than null when the ads response has no data.
     */
    val mNewIssueAdsListLiveData = MutableLiveData<List<NewIssueAdsModel>>()

    /**
     * No alert dialog is shown on failure, and onOkDismiss is forwarded as the dismiss callback,
     * so the caller decides how to react.
     */
    fun getGeneralInfoBond(
        context: Context, priceMode: Int = 2, counterID: String,
        onOkDismiss: (() -> Unit)? = null,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        // Starting the trace and logging the call both use this one value, so they always share
        // the same key.
        val keyApi = "[api_loading][counter_detail_bond]/bo/counter/bocounterinfo"
        FirebasePerformanceManager.createAndStartTracePerformance(keyApi)
        val mService = BuildClientPhase1.getCounterService(context)
        mService.getGeneralInfoBond(priceMode, counterID).enqueueWithLog(
            keyLogPerformance = keyApi,
            context = context,
            onSuccess = {
                val data: GeneralInfoBondModel? = it.body()
                data?.run {
                    // Assigning value rather than posting it requires this callback to run on the
                    // main thread.
                    mGeneralInfoBondLiveData.value = this
                }
            },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowAlertDialog = false,
            onDismiss = onOkDismiss
        )
    }

    /**
     * Unlike the other loaders this call starts no trace and reports no loading state, and its
     * failure handler does nothing.
     */
    fun getCounterDetailBond(
        context: Context,
        priceMode: Int = 2,
        counterID: String
    ) {
        // A service is requested from BuildClientPhase1 on each call instead of being kept in a
        // field.
        val mService = BuildClientPhase1.getCounterService(context)
        mService.getCounterDetailBond(priceMode, counterID).enqueueWithLog(
            context, {
                val data: DetailBondModel? = it.body()
                data?.run {
                    mCounterInfoBondLiveData.value = this
                }
            }, onNonSuccess = {
            })
    }

    /**
     * Builds fifteen rows in a fixed order, and the screen shows them in that order. Text fields
     * missing in the model show as "-", except maturity, which shows the perpetual label instead.
     */
    fun getListItemPositionBondsQuotes(
        context: Context,
        model: GeneralInfoBondModel
    ): ArrayList<Language> {
        val list: ArrayList<Language> = ArrayList()
        list.add(
            Language(
                context.getString(R.string.issuerBondLabel),
                if (model.issuer.isNotNullOrEmpty()) model.issuer else "-"
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyBondLabel),
                if (model.currency.isNotNullOrEmpty()) model.currency else "-"
            )
        )
        // Amount fields are all formatted with the INVESTMENT_AMOUNT decimal rule of the
        // counter-detail module.
        list.add(
            Language(
                context.getString(R.string.amtIssuedBondLabel),
                if (model.amtIssued.isNotNullOrEmpty()) model.amtIssued.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                ) else "-"
            )
        )
        // The rate uses the PRICE decimal rule, and the percent suffix is appended only inside the
        // present branch. A missing rate therefore gives "-", not "-%".
        list.add(
            Language(
                context.getString(R.string.annualCouponRateBondLabel),
                if (model.couponRate.isNotNullOrEmpty()) model.couponRate.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                ) + context.getString(R.string.percent) else "-"
            )
        )
        list.add(
            Language(
                context.getString(R.string.outstandingBondLabel),
                if (model.amtOutstanding.isNotNullOrEmpty()) model.amtOutstanding.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                ) else "-"
            )
        )
        list.add(
            Language(
                context.getString(R.string.couponFrequencyBondLabel),
                if (model.couponFrequencyDesc.isNotNullOrEmpty()) model.couponFrequencyDesc else "-"
            )
        )

        list.add(
            Language(
                context.getString(R.string.minimumPcsBondLabel),
                if (model.minimumInvAmt.isNotNullOrEmpty()) model.minimumInvAmt.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                ) else "-"
            )
        )

        // A bond without a maturity date is perpetual
        list.add(
            Language(
                context.getString(R.string.maturityBondLabel),
                if (model.maturityDate.isNotNullOrEmpty())
                    model.maturityDate?.convertToDate(
                        fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                        toFormat = "MMM dd yyyy"
                    )
                else context.getString(R.string.perpLabel)
            )
        )

        // Dates are parsed from the "yyyy-MM-dd'T'HH:mm:ss" pattern and rendered as "MMM dd yyyy".
        // The ?. is only there to satisfy nullability after the isNotNullOrEmpty check.
        list.add(
            Language(
                context.getString(R.string.callDateBondLabel),
                if (model.callDate.isNotNullOrEmpty())
                    model.callDate?.convertToDate(
                        fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                        toFormat = "MMM dd yyyy"
                    )
                else "-"
            )
        )

        // The coupon-dates row shows only the next coupon date.
        list.add(
            Language(
                text = context.getString(R.string.couponDatesBondLabel),
                value = if (model.nextCouponDate.isNotNullOrEmpty())
                    model.nextCouponDate?.convertToDate(
                        fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                        toFormat = "MMM dd yyyy"
                    )
                else "-"
            )
        )

        list.add(
            Language(
                context.getString(R.string.industryBondLabel),
                if (model.industryDesc.isNotNullOrEmpty()) model.industryDesc else "-"
            )
        )

        // Joins the three agency ratings with "/" and replaces each missing one with "-". All
        // missing gives "-/-/-", and only Fitch present as X gives "-/X/-".
        list.add(
            Language(
                context.getString(R.string.ratingMoodyBondLabel),
                (if (model.ratingMoodys.isNotNullOrEmpty()) model.ratingMoodys else "-") + "/" + (if (model.ratingFitch.isNotNullOrEmpty()) model.ratingFitch else "-") + "/" + (if (model.ratingSP.isNotNullOrEmpty()) model.ratingSP else "-")
            )
        )
        list.add(
            Language(
                context.getString(R.string.rankBondLabel),
                if (model.secRank.isNotNullOrEmpty()) model.secRank else "-"
            )
        )
        list.add(
            Language(
                context.getString(R.string.incrementBondLabel),
                if (model.incrementInvAmt.isNotNullOrEmpty()) model.incrementInvAmt.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                ) else "-"
            )
        )
        list.add(
            Language(
                context.getString(R.string.typeBondLabel),
                if (model.couponType.isNotNullOrEmpty()) model.couponType else "-"
            )
        )

        // A new list is returned on each call, so callers may change it freely.
        return list
    }

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared. Every page writes to the same LiveData, so observers see one page at a
     * time rather than a growing list.
     */
    fun getArticlesBondsList(
        context: Context,
        secCode: String,
        page: Int,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            val keyApi = "[api_loading][counter_detail_bond]/bo/article"
            FirebasePerformanceManager.createAndStartTracePerformance(keyApi)
            // The request always asks for PAGE_SIZE items for the given page.
            BuildClientPhase1.getCounterService(context).getArticlesBondsList(
                secCode, page, PAGE_SIZE
            ).collectToResource(mArticlesBondsListLiveData, keyLogPerformance = keyApi, onLoading = onLoading)
        }
    }

    fun getArticlesBondsDetail(
        context: Context,
        articleId: String
    ) {
        viewModelScope.launch {
            // The key holds the literal text "[articleId]" rather than the id, so every article
            // detail load is traced under one name.
            val keyApi = "[api_loading][counter_detail_bond]/bo/article/[articleId]"
            FirebasePerformanceManager.createAndStartTracePerformance(keyApi)
            // No loading callback is passed here, so the caller gets no loading state for article
            // details.
            BuildClientPhase1.getCounterService(context).getArticlesBondsDetail(articleId)
                .collectToResource(mArticlesBondsDetailLiveData, keyLogPerformance = keyApi)
        }
    }

    /**
     * Uses the same callback style as getGeneralInfoBond, with no alert dialog on failure and
     * nothing done on a non-success response.
     */
    fun getNewIssueAdsList(
        context: Context,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        val keyApi = "[api_loading][counter_detail_bond]/bo/counter/newissue/ads"
        FirebasePerformanceManager.createAndStartTracePerformance(keyApi)
        val mService = BuildClientPhase1.getCounterService(context)
        mService.getNewIssueAds().enqueueWithLog(
            keyLogPerformance = keyApi,
            context = context,
            onSuccess = {
                it.body()?.run {
                    // A body whose data is null publishes an empty list, so observers can tell a
                    // loaded empty result from a missing response.
                    mNewIssueAdsListLiveData.value = this.data ?: listOf()
                }
            },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowAlertDialog = false
        )
    }

    companion object {
        /**
         * Page size sent with every article list request.
         */
        const val PAGE_SIZE = 10
    }
}
