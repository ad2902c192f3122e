/*
 * Loads the stock analytics data for one counter and publishes it through LiveData that the screen
 * observes. This covers stock info, the financial summary, the business summary, analyst
 * estimates, the disclaimer, business and geographic segments, and glossary tooltips. Most calls
 * pass a Context to the callback client, which reports through onSuccess, onNonSuccess and
 * onFailure lambdas. The segment and glossary calls instead run in viewModelScope and collect a
 * response from the second client into ResourceLiveData. Each callback request starts a Firebase
 * performance trace whose key matches the keyLogPerformance string passed with it.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.BusinessAndGeographicResponse
import com.fenlaza.pmobile3.model.responseapimodel.BusinessSummaryModel
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryModel
import com.fenlaza.pmobile3.model.responseapimodel.MessageTooltipStockInfoResponse
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalystEstimateModel
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalyticsModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import kotlinx.coroutines.launch

class StockAnalyticViewModel : ViewModel() {
	val mStockAnalyticsLiveData = MutableLiveData<StockAnalyticsModel>()
	val mFinancialSummaryLiveData = MutableLiveData<FinancialSummaryModel>()
	val mBusinessSummaryLiveData = MutableLiveData<BusinessSummaryModel>()
	val mStockAnalystEstimateLiveData = MutableLiveData<StockAnalystEstimateModel>()
	val mStockAnalystDisclaimerLiveData = MutableLiveData<String>()
	/**
	 * These two are filled by collectToResource, not assigned directly like the MutableLiveData
	 * fields above.
	 */
	var mMessageToolTipInfo = ResourceLiveData<MessageTooltipStockInfoResponse>()
	var mBusinessAndGeographicLiveData = ResourceLiveData<BusinessAndGeographicResponse?>()

	fun getBusinessSegment(counterID: String, onLoading: ((Boolean) -> Unit) = { }) {
		viewModelScope.launch {
			// A blank id skips the request and posts success(null), so observers still receive a
			// settled result instead of waiting.
			if(counterID.isNotNullOrEmpty()){
				val response = BuildClientPhase1.getStockAnalyticService().getBusinessAndGeographicSegment(counterId = counterID)
				// onLoading is forwarded so the caller can toggle its own progress indicator while
				// the response is collected.
				response.collectToResource(mBusinessAndGeographicLiveData, keyLogPerformance = "[api_loading][get_segment]/stockanalytics/segments", onLoading = onLoading)
			}else{
				mBusinessAndGeographicLiveData.success(null)
			}

		}
	}

	fun getStockAnalyticsInformation(context: Context,
																	 counterID: String,
																	 onLoading: ((Boolean) -> Unit)? = null) {
		FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/stockanalytics/stockinfo")
		// On success the body is stored unchanged, so a response without a body posts null to
		// observers.
		BuildClient.getStockAnalyticService(context).getStockAnalyticsInformation(counterID).enqueueWithLog(context, onSuccess = {
			mStockAnalyticsLiveData.value = it.body()
		}, onLoading = onLoading, onNonSuccess = {
			mStockAnalyticsLiveData.value = StockAnalyticsModel(it.body()?.code, msg = it.body()?.msg)
		},onFailure = {
			mStockAnalyticsLiveData.value = StockAnalyticsModel()
		}, false, false, keyLogPerformance = "[api_loading][counter_detail]/stockanalytics/stockinfo")
	}

	fun getFinancialSummary(context: Context,
													counterID: String,
													onLoading: ((Boolean) -> Unit)?) {
		FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/stockanalytics/financialsummary")
		BuildClient.getStockAnalyticService(context).getFinancialSummary(counterID).enqueueWithLog(context, onSuccess = {
			it.body()?.apply {
				// Each of the eight lists is replaced with a fresh copy, and a null list becomes
				// an empty one. For example, a null annualCashFlow is stored as an empty
				// ArrayList.
				this.annualFinancialStatement = modifyDataFinancialSummary(this.annualFinancialStatement ?: arrayListOf())
				this.annualRatioAndOtherData = modifyDataFinancialSummary(this.annualRatioAndOtherData ?: arrayListOf())
				this.annualCashFlow = modifyDataFinancialSummary(this.annualCashFlow
					?: arrayListOf())
				this.annualBalanceSheet = modifyDataFinancialSummary(this.annualBalanceSheet ?: arrayListOf())
				this.quarterCashFlow = modifyDataFinancialSummary(this.quarterCashFlow ?: arrayListOf())
				this.quarterBalanceSheet = modifyDataFinancialSummary(this.quarterBalanceSheet
					?: arrayListOf())
				this.quarterFinancialStatement = modifyDataFinancialSummary(this.quarterFinancialStatement
					?: arrayListOf())
				this.quarterRatioAndOtherData = modifyDataFinancialSummary(this.quarterRatioAndOtherData
					?: arrayListOf())

				// The body is posted only after all eight lists are rebuilt, so observers never
				// see a partly copied model.
				mFinancialSummaryLiveData.value = this
				// The screen-level trace is stopped only on this path, which needs a successful
				// reply with a non-null body.
				FirebasePerformanceManager.stopTracePerformance("[screen_loading]counter_detail_stock_analytics_screen")
			}
		}, onLoading = onLoading, onNonSuccess = {
			mFinancialSummaryLiveData.value = FinancialSummaryModel(it.body()?.code, msg = it.body()?.msg)
		},onFailure = {
			mFinancialSummaryLiveData.value = null
		}, false, false, keyLogPerformance = "[api_loading][counter_detail]/stockanalytics/financialsummary")
	}

	// Copies each item, giving it its own copy of the values list
	fun modifyDataFinancialSummary(data: List<FinancialSummaryItemModel>): ArrayList<FinancialSummaryItemModel> {
		val listData = arrayListOf<FinancialSummaryItemModel>()
		if (listData.isNotEmpty()) return listData

		// Only cssClass, description and values are carried over, and any other constructor field
		// takes its default. A null values list stays null. For example, three input items give
		// three new items.
		data.forEach {
			listData.add(FinancialSummaryItemModel(cssClass = it.cssClass,
				description = it.description,
				values = it.values?.let { values -> ArrayList(values) }))
		}
		return listData
	}

	fun getBusinessSummary(context: Context,
												 counterID: String,
												 onLoading: ((Boolean) -> Unit)? = null) {
		FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/stockanalytics/businesssummary")
		BuildClient.getStockAnalyticService(context).getBusinessSummary(counterID).enqueueWithLog(context, onSuccess = {
			mBusinessSummaryLiveData.value = it.body()
		}, onLoading = onLoading, onNonSuccess = {
			mBusinessSummaryLiveData.value = BusinessSummaryModel(code = it.body()?.code, msg = it.body()?.msg)
		},onFailure = {
			mBusinessSummaryLiveData.value = BusinessSummaryModel()
		}, false, false, keyLogPerformance = "[api_loading][counter_detail]/stockanalytics/businesssummary")
	}

	fun getStockAnalystEstimate(context: Context,
															counterID: String,
															onLoading: ((Boolean) -> Unit)? = null) {
		FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/stockanalytics/analystestimate")
		BuildClient.getStockAnalyticService(context).getStockAnalystEstimate(counterID).enqueueWithLog(context, onSuccess = {
			mStockAnalystEstimateLiveData.value = it.body()
		}, onLoading = onLoading, onNonSuccess = {
			mStockAnalystEstimateLiveData.value = StockAnalystEstimateModel(it.body()?.code, msg = it.body()?.msg)
		},onFailure = {
			mStockAnalystEstimateLiveData.value = null
		}, false, false, keyLogPerformance = "[api_loading][counter_detail]/stockanalytics/analystestimate")
	}

	fun getStockAnalystDisclaimer(context: Context?,
																counterID: String?,
																doWhenHasData: (String) -> Unit,
																doWhenNoData: (String?) -> Unit) {
		// A missing context or a blank id reports no data at once and sends no request.
		context ?: return doWhenNoData(null)
		if (counterID.isNullOrEmpty()) return doWhenNoData(null)

		FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/stockanalytics/disclaimer")
		BuildClient.getStockAnalyticService(context).getStockAnalystDisclaimer(counterID).enqueueWithLog(context, onSuccess = {
			val data = it.body()
			data?.disclaimer?.let { disclaimerContent ->
				if (disclaimerContent.isNotNullOrEmpty()) {
					// Only a non-empty disclaimer reaches the LiveData and doWhenHasData. A null
					// body, null disclaimer or empty text all fall through to doWhenNoData(null).
					mStockAnalystDisclaimerLiveData.value = disclaimerContent
					doWhenHasData(disclaimerContent)
					// Returning from the lambda here stops doWhenNoData from also running after
					// the data callback.
					return@enqueueWithLog
				}
			}
			doWhenNoData(null)
		}, keyLogPerformance = "[api_loading][counter_detail]/stockanalytics/disclaimer", onFailure = {
			doWhenNoData(null)
		}, isShowAlertDialog = true)
	}

	/**
	 * Builds a table in which the first row holds the four column labels from resources. Each peer
	 * then adds a row with roa, roe, pe and divYield in that same order. Two peers give three
	 * rows. A null data or null peerComparison gives only the label row.
	 */
	fun getPeersComparisonData(data: StockAnalyticsModel?, context: Context): List<FinancialSummaryItemModel> {
		val peerComparisonArray = arrayListOf<FinancialSummaryItemModel>()
		peerComparisonArray.clear()
		peerComparisonArray += FinancialSummaryItemModel(description = context.getString(R.string.industryPeersLabel), values = arrayListOf(
			context.getString(R.string.rOAPercentLabel),
			context.getString(R.string.rOEPercentLabel),
			context.getString(R.string.pELabel),
			context.getString(R.string.divYieldLabel)))

		data?.peerComparison?.forEach {
			peerComparisonArray += FinancialSummaryItemModel(description = it.industryPeer, values = arrayListOf(it.roa,
				it.roe,
				it.pe,
					it.divYield))
		}
		// A read-only copy is returned, so callers cannot add rows to the list built here.
		return peerComparisonArray.toList()
	}

	fun getMegToolTipInfo() {
		viewModelScope.launch {
			// No loading callback is passed, so the glossary loads without driving any progress
			// indicator.
			val response = BuildClientPhase1.getStockAnalyticService().getStockGlossaryInfo()
			response.collectToResource(mMessageToolTipInfo, keyLogPerformance = "[api_loading][get_message_tool_tips]/stockanalytics/glossary")
		}

	}
}
