/*
 * Holds one transfer-history entry as a Parcelable value and derives display data from its raw
 * codes. The status code is looked up in TransferStatusHistory to pick a color, and the transfer
 * type selects a label string resource. The submission timestamp string is reformatted for
 * display.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TransferStatusHistory
import com.fenlaza.pmobile3.utils.convertToDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItemModel(
    val companyCode: String = "",
    val exchCd: String = "",
    val marketCd: String = "",
    val processDateTime: String = "",
    val processDateTimeString: String = "",
    val quantity: Int = 0,
    val stockCd: String = "",
    val submissionDateTime: String = "",
    val submissionDateTimeString: String = "",
    val transferStatusCd: String = "",
    val transferStatusDesc: String = "",
    val transferType: String = "",
    val instrumentName: String = "",
    val productIcon: String = ""
): Parcelable {

    /**
     * Computed once when the object is built, and null when no TransferStatusHistory entry has a
     * matching status. It sits outside the constructor, so it is not parceled; it is computed
     * again after unparceling.
     */
    val colorTransferStatus: Int? = TransferStatusHistory.values().firstOrNull() { it.status == transferStatusCd }?.color
    val typeTransfer: Int
        get() = when {
            // The match ignores case, so "in" also matches. Any other value, including an empty
            // one, gives R.string.empty.
            transferType.equals(TRANSFER_IN, true) -> {
                R.string.transferInLabel
            }
            transferType.equals(TRANSFER_OUT, true) -> {
                R.string.transferOutLabel
            }
            else -> {
                R.string.empty
            }
        }
    val typeTransferBreakLine: Int
        get() = when {
            transferType.equals(TRANSFER_IN, true) -> {
                R.string.transferInBreakLineLabel
            }
            transferType.equals(TRANSFER_OUT, true) -> {
                R.string.transferOutBreakLineLabel
            }
            else -> {
                R.string.empty
            }
        }

    fun formatSubmissionDateTime(): String {
        return submissionDateTimeString.convertToDateStr("yyyyMMddHHmmssSSS", "yyyy-MM-dd HH:mm:ss")
    }

    companion object{
        const val TRANSFER_IN = "IN"
        const val TRANSFER_OUT = "OUT"
    }
}
