/*
 * Parcelable session-setup response with a public key, random number, session ID, feature flags
 * and URLs; every field may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresessionModel(
    val code: Int?,
    val msg: String?,
    val publicKey: String?,
    val randomNo: String?,
    val sessionID: String?,
    val touchIDEnabled: Boolean?,
    val isShowDigitalToken: Boolean?,
    val urls: Urls?
) : Parcelable
