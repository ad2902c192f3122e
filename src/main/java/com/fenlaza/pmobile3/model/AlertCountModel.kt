/*
 * Derives notification-badge counts from per-category alert counts, treating each null count as
 * zero. Inbox and alert subtotals plus community make the bell total, which decides whether the
 * badge shows and what label it displays.
 */
package com.fenlaza.pmobile3.model

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AlertCountModel(val account: Int? = null, val announcement: Int? = null
                           , val order: Int? = null, val price: Int? = null,
                           val inbox: Int? = null,
                           val community: Int? = null ) : BaseResponseModel() {

    fun getBadgeCountInbox() = (inbox ?: 0) + (announcement ?: 0)
    fun getBadgeCountAlert() = (price ?: 0) + (account ?: 0) + (order ?: 0)
    fun getBadgeTotalBellIcon() = getBadgeCountAlert() + (community ?: 0) + getBadgeCountInbox()
    fun isNeedShowBadgeTotal() : Boolean {
        if (getBadgeTotalBellIcon() <= 0) {
            return false
        } else {
            return true
        }
    }

    fun getValueTotalNotifications(context : Context) : String {
        // Totals up to 99 show as digits; for example inbox 60 plus price 50 gives 110, so the
        // resource label is returned instead.
        return if (getBadgeTotalBellIcon() <= 99) getBadgeTotalBellIcon().toString() else context.getString(R.string.notifyCountMaxLabel)
    }
}
