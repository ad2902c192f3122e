/*
 * Holds an account's status flags and messages as a Parcelable value with a non-null default for
 * every field. The is...Active getters and priceAccessValue are worked out on each read by
 * comparing stored values against the companion's fixed codes, so they are never parcelled
 * themselves.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusAccountModel(
    val msg: String = "",
    val code: Int = 0,
    val w8BenStatus: String = "",
    val carStatus: String = "",
    val rwsStatus: String = "",
    val priceaccess: Boolean = false,
    val optionsMsg: String = "",
    val optionsStatus: String = "",
    val rwscontent: String = "",
    val isShowProceed: Boolean = false,
    val isAllowedAcctType: Boolean = false,
    val estatementStatus: String = ""
) : Parcelable {
    /**
     * Turns the boolean into a string flag: true gives "1" and false gives "0".
     */
    val priceAccessValue: String
        get() = if (priceaccess) "1" else "0"

    val isW8BenActive: Boolean
        get() = ACTIVE_W8BEN == w8BenStatus

    /**
     * Matching is exact and case-sensitive, so "E" counts as active, while "e" or an empty status
     * does not.
     */
    val isCarActive: Boolean
        get() = ACTIVE_CAR_PASSED == carStatus
                || ACTIVE_CAR_EXEMPTED == carStatus
                || ACTIVE_CAR_EXCEPTION == carStatus

    val isRwsActive: Boolean
        get() = ACTIVE_RWS_A == rwsStatus || ACTIVE_RWS_Y == rwsStatus

    val isEstatementStatusActive: Boolean
        get() = ESTATEMENT_STATUS_ACTIVE == estatementStatus

    companion object {
        private const val ACTIVE_W8BEN = "Y"
        private const val ACTIVE_CAR_PASSED = "P"
        private const val ACTIVE_CAR_EXEMPTED = "E"
        private const val ACTIVE_CAR_EXCEPTION = "X"
        private const val ACTIVE_RWS_A = "A"
        private const val ACTIVE_RWS_Y = "Y"
        private const val ESTATEMENT_STATUS_ACTIVE = "Y"
    }
}
