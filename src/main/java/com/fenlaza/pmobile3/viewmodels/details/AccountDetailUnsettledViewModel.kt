/*
 * Loads unsettled and outstanding position data for an account detail screen from the
 * unsettled-position service, and publishes the results to LiveData fields or caller callbacks.
 * The three list loaders (by trade currency, sorted, and bonds) all send a non-null body through
 * handleListDueDate into mUnsettledPositionModelLiveData. getListUnsettled then reads that shared
 * value and flattens it into mListUnsettledLiveData, so it should only run after one of those
 * loads has delivered. The two detail loaders return their result through a callback instead of
 * LiveData. Every request except getOutstandingPosition passes a retry hook that calls the same
 * method again with the same arguments.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.ContraFeeKey
import com.fenlaza.pmobile3.constant.OutStandingContracts
import com.fenlaza.pmobile3.constant.OutStandingSortType
import com.fenlaza.pmobile3.constant.UnsettledType
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ContraFeeData
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionModel
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledExpanseModel
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.SingleLiveEvent

class AccountDetailUnsettledViewModel : ViewModel() {
    /**
     * Written only by getOutstandingPosition, and only when the response body is non-null.
     */
    var outstandingPositionLiveData = MutableLiveData<OutstandingPositionModel>()
    val mOutstandingPositionLiveData = MutableLiveData<UnsettledModel>()
    /**
     * Shared by three loaders, so whichever response arrives last overwrites the others.
     * getListUnsettled reads it afterwards.
     */
    var mUnsettledPositionModelLiveData = MutableLiveData<UnsettledModel>()
    /**
     * Rebuilt as a whole new list on each getListUnsettled call, never appended to.
     */
    val mListUnsettledLiveData = MutableLiveData<ArrayList<UnsettledExpanseModel>>()
    /**
     * Posted by loadContraFee when the fee response body is non-null.
     */
    val contraFee: SingleLiveEvent<ContraFeeData> = SingleLiveEvent()

    fun getOutstandingPosition(context: Context, product: String) {
        // Has no retry hook, and its failure handler does nothing, so a failed call leaves the
        // previous value in place.
        BuildClient.getUnsettledPositionService(context).getOutstandingPosition(product).enqueueWithLog(
            context, {
                val data = it.body()
                if (data != null) {
                    // Uses setValue, which LiveData allows only on the main thread.
                    outstandingPositionLiveData.value = data
                }
            }, onFailure = {
            })
    }

    fun getSortDataUnsettledPosition(
        context: Context,
        product: String? = null,
        sort: Int = OutStandingSortType.DUE_DATE.value,
        osContractType: String = OutStandingContracts.ALL.value,
        showLoadingProgress: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        // Reads the account number from preferences under "TRADING_ACCOUNT_NUMBER", defaulting to
        // an empty string. It is sent together with the sort code and the contract type.
        BuildClient.getUnsettledPositionService(context).getSortUnsettledPosition(
            PrefUtil.getInstance(context).getValue(
                "TRADING_ACCOUNT_NUMBER", ""
            ), sorts = sort, osContractType = osContractType
        ).enqueueWithLog(
            context, {
                val data = it.body()
                if (data != null) {
                    handleListDueDate(data)
                }
            }, onLoading, onFailure = { }, isShowDialogProgress = showLoadingProgress, onRecallApi = {
                getSortDataUnsettledPosition(
                    context,
                    product,
                    sort,
                    osContractType,
                    showLoadingProgress,
                    onLoading
                )
            })
    }

    fun loadContraFee(context: Context, currency: String, contraFeeKey: String = ContraFeeKey.CUSTODY_FEE.value, showLoadingProgress: Boolean = true) {
        // The settlement currency and fee key are passed through unchanged. The key defaults to
        // the custody fee.
        BuildClient.getUnsettledPositionService(context).getContraFee(settlementCurrency = currency, contraFeeKey = contraFeeKey).enqueueWithLog(context, {
            val data = it.body()
            if (data != null) {
                contraFee.value = data
            }
        }, onFailure = { }, isShowDialogProgress = showLoadingProgress, onRecallApi = {
            loadContraFee(context, currency, contraFeeKey, showLoadingProgress)
        })
    }

    fun getDataUnsettledPosition(
        context: Context, product: String? = null, showLoadingProgress: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        // Uses the same key as the keyLogPerformance argument below, so the trace started here and
        // the one logged by the request share one name.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade]/global/osposition/bytradecurrency")
        // A null product is sent as an empty string.
        BuildClient.getUnsettledPositionService(context).getUnsettledPosition(
            PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""),
            product ?: ""
        ).enqueueWithLog(
            context,
            {
                val data = it.body()
                if (data != null) {
                    handleListDueDate(data)
                }
            }, onLoading, onFailure = { }, isShowDialogProgress = showLoadingProgress,
            keyLogPerformance = "[api_loading][trade]/global/osposition/bytradecurrency",
            onRecallApi = { getDataUnsettledPosition(context, product, showLoadingProgress, onLoading ) }
        )
    }

    fun getDataUnsettledPositionBonds(context: Context, onLoading: (isLoading: Boolean) -> Unit = {}) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/global/osposition/bytradecurrency")
        // Takes no account number or product, and always suppresses the progress dialog.
        BuildClient.getUnsettledPositionService(context).getUnsettledPositionBonds().enqueueWithLog(
        context,
        {
            val data = it.body()
            if (data != null) {
                handleListDueDate(data)
            }
        }, onLoading, onFailure = { }, isShowDialogProgress = false,
            keyLogPerformance = "[api_loading][trade_tab_bond]/global/osposition/bytradecurrency", onRecallApi = {
                getDataUnsettledPositionBonds( context, onLoading )
            })
    }

    fun getOutstandingPositionDetail(
        context: Context,
        url: String,
        id: String,
        accountType: String,
        tradingAcct: String,
        mCallback: ((OutstandingPositionDetailModel) -> Unit)
    ) {
        // The tradingAcct parameter is not sent. The account number comes from preferences
        // instead.
        BuildClient.getUnsettledPositionService(context).getOutstandingPositionDetail(
            PrefUtil.getInstance(context).getValue(
                "TRADING_ACCOUNT_NUMBER", ""
            ), url, accountType = accountType, id = id
        ).enqueueWithLog(context,{
            val data = it.body()
            if (data != null) {
                // The callback runs only for a non-null body, and never on failure, so the caller
                // gets no signal when the request fails.
                mCallback.invoke(data)
            }
        }, onFailure = { }, onRecallApi = {
                getOutstandingPositionDetail( context, url, id, accountType, PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""), mCallback )
            })
    }

    fun getOutstandingPositionBondsDetail(
        context: Context, url: String, id: String, mCallback: ((OutstandingPositionDetailModel) -> Unit)
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/[detailURI]")
        // The id is sent as the contract number, and the URL is passed straight to the service.
        BuildClient.getUnsettledPositionService(context).getOutstandingPositionBondsDetail(url, contractNo = id).enqueueWithLog(
        context,
        {
            val data = it.body()
            if (data != null) {
                mCallback.invoke(data)
            }
        }, onFailure = { }, keyLogPerformance = "[api_loading][trade_tab_bond]/[detailURI]", onRecallApi = {
            getOutstandingPositionBondsDetail(context, url, id, mCallback)
        })
    }

    /**
     * The null check means a missing body can never clear a model that was already published.
     */
    private fun handleListDueDate(unsettledPositionModel: UnsettledModel?) {
        if (unsettledPositionModel != null) {
            mUnsettledPositionModelLiveData.value = unsettledPositionModel
        }
    }

    /**
     * Needs a loaded model with a non-null osposition, or the !! below throws. For example, an
     * osposition with 3 entries yields 3 rows, each with TYPE_ITEM_HEADER_TIME.
     */
    fun getListUnsettled() {
        val list = arrayListOf<UnsettledExpanseModel>()
        val mOsposition = mUnsettledPositionModelLiveData.value?.osposition
        for (model in mOsposition!!) {
            list.add(UnsettledExpanseModel(UnsettledType.TYPE_ITEM_HEADER_TIME.type, model))
        }
        // Replacing the value notifies observers once with the complete list.
        mListUnsettledLiveData.value = list
    }
}
