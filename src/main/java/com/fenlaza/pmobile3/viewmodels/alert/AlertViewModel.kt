package com.fenlaza.pmobile3.viewmodels.alert

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AlertType
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.Alert
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.launch

class AlertViewModel : ViewModel() {
    val mUpdateAlertDetailLiveData = ResourceLiveData<UpdatePriceAlertModel>()
    val mListAlertDetailLiveData = MutableLiveData<ArrayList<Alert>>()

    val mListOptionAlertLiveData = MutableLiveData<ArrayList<Alert>>()
    var mListOptionAlert = arrayListOf<Alert>()

    private val alertMap = hashMapOf(
        Pair("last_done_up", 0),
        Pair("bid_price_up", 0),
        Pair("ask_price_up", 0),
        Pair("last_done_down", 1),
        Pair("bid_price_down", 1),
        Pair("ask_price_down", 1)
    )

    /**
     * initOptionAlert()
     *
     * used to init option alert
     * @param context Context
     * @return Nothing
     */
    fun initOptionAlert(context: Context) {
        // The options are added in a fixed order: last done, bid and ask, with last fields 0, 1
        // and 2.
        val listOption = arrayListOf<Alert>().apply {
            add(Alert(null, context.getString(R.string.lastDoneLabel), null, null, null, null, null, null, null, 0))
            add(Alert(null, context.getString(R.string.bidPriceLabel), null, null, null, null, null, null, null, 1))
            add(Alert(null, context.getString(R.string.askPriceLael), null, null, null, null, null, null, null, 2))
        }
        mListOptionAlertLiveData.value = listOption
    }

    /**
     * getAlertType()
     *
     * used to get alert type of current item
     * @param isCreateMode Int
     * @param alertType Int
     * @return AlertType
     */
    fun getAlertType(isCreateMode: Int?, alertType: Int? = 0): AlertType? {
        var typeAlert : AlertType? = null
        // Create mode 0 returns the first enum entry with a matching alertKey, in declaration
        // order. Any other mode scans from the end and returns the last one. No match gives null.
        if (isCreateMode == 0) {
            for (item in AlertType.values()) {
                if (item.type.alertKey == alertType) return item
            }
        } else {
            for (index in AlertType.values().size - 1 downTo 0) {
                if (AlertType.values()[index].type.alertKey == alertType) {
                    return  AlertType.values()[index]
                }
            }
        }
        return typeAlert
    }

    /**
     * getDataFromAlert()
     *
     * used to get the last alert matching the given alert type, or the given key when no type is set
     * @param isCreateMode Int? = null
     * @param alertType String? = null
     * @return Alert
     */
    fun getDataFromAlert(isCreateMode: Int? = null, alertType: String? = null): Alert? {
        if (mListAlertDetailLiveData.value != null) {
             return if (alertType.isNullOrEmpty()) {
                 // findLast means the latest matching entry in the list wins.
                 mListAlertDetailLiveData.value?.findLast {
                     // With no type given, alerts are matched by direction only: "_up" keys map to
                     // 0 and "_down" keys to 1. Types missing from alertMap give null, so they
                     // match only when isCreateMode is also null.
                     alertMap[it.alertType] == isCreateMode
                 }
             } else {
                 mListAlertDetailLiveData.value?.findLast {
                     alertType == it.alertType
                 }
             }
        }
        return null
    }

    /**
     * getParamsUpdateAlerts()
     *
     * used to build the alert params for updatePriceAlert()
     * @param alertValue String
     * @param alertType String
     * @return ArrayList<PriceAlertModel>
     */
    fun getParamsUpdateAlerts(alertValue: String, alertType: String?): ArrayList<PriceAlertModel> {
        val listUpdateAlert = ArrayList<PriceAlertModel>()
        val getDataFromApi = getDataFromAlert(null, alertType)
        // With no alerts loaded yet, the request holds only the new alert, with a null id.
        if (mListAlertDetailLiveData.value.isNullOrEmpty()) {
            listUpdateAlert.add(PriceAlertModel(null, true, alertType,alertValue))
        } else {
            // Every existing alert is sent back so the update keeps the others. Only the entry
            // matching alertType gets the new value. For example, with [last_done_up 10,
            // bid_price_down 5], updating bid_price_down to 6 sends [last_done_up 10,
            // bid_price_down 6], each with its own alertID.
            if (getDataFromApi == null) {
                listUpdateAlert.add(PriceAlertModel(null, true, alertType,alertValue))
            }
            mListAlertDetailLiveData.value?.forEach {
                if (it.alertType == getDataFromApi?.alertType) {
                    listUpdateAlert.add(PriceAlertModel(it.alertID , true,alertType,alertValue))
                } else {
                    listUpdateAlert.add(PriceAlertModel(it.alertID, true,it.alertType,it.alertValue))
                }
            }
        }
        return listUpdateAlert
    }

    /**
     * getPriceAlertDetail()
     *
     * used to get priceAlert from API
     * @param context Context
     * @param counterID String
     * @return Nothing
     */
    fun getPriceAlertDetail(context: Context, counterID: String) {
        // Errors are not shown to the user and retry does nothing, so on failure the old list
        // stays.
        BuildClientPhase1.getAlertService().getPriceAlertDetail(counterID).enqueueWithLog(context, onSuccess = {
            val priceAlertDetailModel: PriceAlertDetailModel? = it.body()
            if(priceAlertDetailModel != null) {
                // A null body or a null alerts field leaves the previous list untouched. A copy is
                // stored so that later edits don't reach the response object.
                val newArrayList: ArrayList<Alert>? = priceAlertDetailModel.alerts?.let { ArrayList(it)}
                if (newArrayList != null) mListAlertDetailLiveData.value = newArrayList
            }
        }, onRecallApi = {}, isShowAlertDialog = false)
    }

    /**
     * updatePriceAlert()
     *
     * used to update priceAlert from API when alert add, remove, update
     * @param counterID String
     * @param rules String
     * @param callback invoked after the response is handled
     * @return Nothing
     */
    fun updatePriceAlert(counterID: String, rules: String, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // The trace name and the collectToResource host use the same string, so keep them in
            // step.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/global/alert/price/update")
            val result   = BuildClientPhase1.getAlertService().updatePriceAlert(counterID, rules)
            result.collectToResource(
                mUpdateAlertDetailLiveData,
                keyLogPerformance = "[api_loading][counter_detail]/global/alert/price/update"
            ) { data ->
                data?.alerts?.let { list -> mListAlertDetailLiveData.value = ArrayList(list) }
                callback?.invoke()
            }
        }
    }
}
