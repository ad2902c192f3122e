/*
 * Parcelable notification-centre entry whose parcel code the parcelize plugin generates; only
 * notifyType is required, and entries start enabled.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import com.fenlaza.pmobile3.constant.NotificationCentreType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCentreModel (
    val notifyIcon: Int? = null,
    val notifyTitle: String? = null,
    val notifyType: NotificationCentreType,
    var notifyCount: Int? = null,
    var isEnabled: Boolean = true
): Parcelable
