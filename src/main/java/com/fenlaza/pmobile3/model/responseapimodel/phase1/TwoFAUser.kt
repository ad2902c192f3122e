/*
 * Holds two-factor details: devices, identifiers and three option flags, none with defaults.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class TwoFAUser(
    val device: List<Device>?,
    val nafUserName: String?,
    val nric: String?,
    val spid: String?, 
    val mobileOpt: Boolean?, 
    val deviceOpt: Boolean?, 
    val oneKeyOpt: Boolean?,
)
