/*
 * Holds the eNETS history list for a profile screen and turns one history entry into label/value
 * rows. getEnetHistory starts a performance trace and requests the history for an account. On
 * success it publishes the response's history list in mEnetHistoryLiveData. A failure goes to an
 * empty handler with no alert dialog requested, and a retry re-runs the request.
 * getDetailEnetHistory reads only the entry it is given and makes no network call.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.getTextNullDefault
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.Language
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryResponse
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import retrofit2.Response
import java.util.Locale

class EnetHistoryViewModel : ViewModel() {
    /**
     * Set only when a response body with a non-null history arrives; a missing body or history
     * leaves the previous value in place.
     */
    val mEnetHistoryLiveData = MutableLiveData<List<EnetHistoryModel>>()

    /**
     * Builds eight rows in a fixed order; a null entry or null field still yields its row, with
     * getTextNullDefault supplying the text.
     */
    fun getDetailEnetHistory(context: Context, enetHistory: EnetHistoryModel?): ArrayList<Language> {
        val data = ArrayList<Language>()
        data.add(
            Language(
                context.getString(R.string.dateLabel),
                enetHistory?.SubmittedTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                    ?.formatDateStr("dd MMM yyyy", Locale.ENGLISH)
                    .getTextNullDefault()
            )
        )
        // Parses the same SubmittedTime again but formats it as 12-hour time, so a 14:05:00
        // submission shows as 02:05PM.
        data.add(
            Language(
                context.getString(R.string.timeLabel),
                enetHistory?.SubmittedTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                    ?.formatDateStr("hh:mma", Locale.ENGLISH).getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.completedDateLabel),
                enetHistory?.CompletedTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                    ?.formatDateStr("dd MMM yyyy", Locale.ENGLISH).getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.amountLabel),
                enetHistory?.Amount.getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.tradingACNoDotLabel),
                enetHistory?.AccountNo.getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.ledgerLabel),
                enetHistory?.Ledger.getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.referenceLabel),
                enetHistory?.NetsTxnRef.getTextNullDefault()
            )
        )
        data.add(
            Language(
                context.getString(R.string.merChantReferenceLabel),
                enetHistory?.MerchantTxnRef.getTextNullDefault()
            )
        )
        return data
    }

    fun getEnetHistory(context: Context, accountNo: String, onLoading: ((Boolean) -> Unit) = {}) {
        val path = "/global/enets/history"
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_enets_history]${path}")

        // Declared nullable but always assigned here, so the safe call in onSuccess always reaches
        // it.
        val responseDataListener: ((Response<EnetHistoryResponse>) -> Unit)? = { response ->
            response.body()?.history?.apply {
                mEnetHistoryLiveData.value = this
            }
        }

        // Retries with the default loading callback
        val retry: (() -> Unit)? = {
            getEnetHistory(context, accountNo)
        }
        // onFailure does nothing and no alert dialog is requested; onRecallApi gets the retry
        // lambda, and keyLogPerformance repeats the trace name started above.
        BuildClient.getENETSService(context).getEnetHistory(accountNo).enqueueWithLog(
            context,
            onSuccess = { responseDataListener?.invoke(it) },
            onLoading = onLoading,
            onFailure = {},
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][me_enets_history]${path}",
            onRecallApi = retry,
        )
    }
}
