/*
 * Groups a user's device list with non-null name, nric and spid fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.Device

data class TwoFAUser(
    val device: List<Device>,
    val nafUserName: String,
    val nric: String,
    val spid: String
)
