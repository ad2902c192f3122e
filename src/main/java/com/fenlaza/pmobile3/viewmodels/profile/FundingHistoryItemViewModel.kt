/*
 * Holds the state for a funding history screen: it loads history for a product and period, cancels
 * pending processes, builds the detail rows for one item and publishes a list of months. Loading
 * and cancelling each start a performance trace under a string key and pass that same key when
 * collecting the service response into their ResourceLiveData. A successful cancel triggers a
 * reload with the request's own date and product, so the history LiveData updates after the cancel
 * LiveData. Building detail rows and the month list runs synchronously on the caller's thread.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.BaseModifyModel
import com.fenlaza.pmobile3.model.FundHistoryCancelRequest
import com.fenlaza.pmobile3.model.HistoryItemModel
import com.fenlaza.pmobile3.model.HistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.getList6MonthAgoHistory
import com.fenlaza.pmobile3.utils.parseDate
import java.util.ArrayList
import kotlinx.coroutines.launch

class FundingHistoryItemViewModel : ViewModel() {

    val mFundHistoryLiveData = ResourceLiveData<HistoryModel>()
    val mCancelFundHistoryLiveData = ResourceLiveData<BaseResponseModel>()
    /**
     * Written only by getListMonthAgo, which replaces the whole list each time.
     */
    var mListHistoryMonth = MutableLiveData<ArrayList<Long>>()

    fun getFundingHistoryList(
        monthSelected: String,
        product: String? = ProductFlag.STOCK.nameID.product,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The client id is read from the stored session value inside the coroutine, so the
            // work happens when the coroutine runs rather than before launch.
            val clientId = EncryptUtil.decryptData(key = "ACCOUNT_TYPE_SESSION").toString()
            val customTrace =
                "[api_loading][me_history]/$product/onlineforms/history"
            FirebasePerformanceManager.createAndStartTracePerformance(customTrace)
            val service = BuildClientPhase1.getFundingHistoryService()
            // A null product is sent as an empty string, and the default argument is the stock
            // product's id. The period is passed through unchanged from monthSelected.
            service.getFundingHistory(
                product = product ?: "",
                cashAccount = clientId,
                period = monthSelected
            ).collectToResource(
                mFundHistoryLiveData,
                keyLogPerformance = customTrace,
                onLoading = onLoading
            )
        }
    }

    fun cancelFundingHistory(
        context: Context,
        fundHistoryRequest: FundHistoryCancelRequest,
        onLoading: (Boolean) -> Unit
    ) {
        // Unlike the load path, the id and password are prepared on the caller's thread before any
        // coroutine starts.
        val clientId = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
        val password = getPassWordWithPolicy(
            context,
            fundHistoryRequest.password
        )
        // If encryption yields null, the method returns here: no request is made, no trace starts,
        // onLoading is never called and both LiveData objects stay as they were.
        val encryptedPwd = EncryptUtil.encryptPassWord(context, password) ?: return
        viewModelScope.launch {
            val customTrace =
                "[api_loading][me_history]/${fundHistoryRequest.currentProduct}/onlineforms/cancel"
            FirebasePerformanceManager.createAndStartTracePerformance(customTrace)
            val service = BuildClientPhase1.getFundingHistoryService()
            // Both withdrawal and cc process numbers go in one request. onLoading is not given to
            // the cancel collection; it is used only by the reload that follows a success.
            service.cancelProcessNos(
                product = fundHistoryRequest.currentProduct ?: "",
                key = encryptedPwd,
                cashAccount = clientId,
                processNos = fundHistoryRequest.wdProcessNos,
                ccProcessNos = fundHistoryRequest.ccProcessNos
            ).collectToResource(
                liveData = mCancelFundHistoryLiveData,
                keyLogPerformance = customTrace,
                doOnSuccess = {
                    getFundingHistoryList(
                        fundHistoryRequest.currentDate,
                        fundHistoryRequest.currentProduct,
                        onLoading
                    )
                }
            )
        }
    }

    fun getFundHistoriesDetail(
        context: Context,
        currentFundHistory: HistoryItemModel?,
        product: ProductAccessType?
    ): List<BaseModifyModel> {

        val list: MutableList<BaseModifyModel> = mutableListOf()

        list.clear()

        // A null item produces an empty list.
        currentFundHistory?.let {
            // The time is parsed once, and its date part and clock part become two separate rows.
            // If time is null, both rows carry null values.
            val date = currentFundHistory.time?.parseDate("dd-MMM-yyyy hh:mmaa")
            list.add(
                BaseModifyModel(
                    context.getString(R.string.dateLabel),
                    date?.formatDateStr("dd-MMM-yyyy")
                )
            )
            list.add(
                BaseModifyModel(
                    context.getString(R.string.timeLabel),
                    date?.formatDateStr("hh:mmaa")
                )
            )
            list.add(BaseModifyModel(context.getString(R.string.processNoLabel), it.processNo))
            // Only the STOCK product shows clientRemark; any other product, or a null product,
            // shows remarks.
            list.add(
                BaseModifyModel(
                    context.getString(R.string.remarksLabel),
                    if (product == ProductAccessType.STOCK) it.clientRemark else it.remarks
                )
            )
        }
        return list
    }

    fun getListMonthAgo() {
        // This uses setValue, so LiveData requires the call to happen on the main thread.
        mListHistoryMonth.value = getList6MonthAgoHistory()
    }
}
