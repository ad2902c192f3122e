/*
 * Pairs each setting-config constant with its uppercase string key in nameType; None carries the
 * literal "None".
 */
package com.fenlaza.pmobile3.model.responseapimodel

enum class ETypeDataSettingConfig(val nameType: String) {
    UsPremarketEnable("US_PREMARKET_ENABLE"),
    RdsTnc("RDS_TNC"),
    PremarketInfo("PREMARKET_INFO"),
    PremarketNopt("PREMARKET_NOPT"),
    PremarketJointNopt("PREMARKET_JOINT_NOPT"),
    UsPtpInfo("US_PTP_INFO"),
    None("None"),
}
