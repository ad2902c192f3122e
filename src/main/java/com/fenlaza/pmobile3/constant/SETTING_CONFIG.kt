/*
 * Lists setting configuration keys, each with a nullable value; only the two US market enable keys
 * hold "Y", and the rest hold null.
 */
package com.fenlaza.pmobile3.constant

enum class SETTING_CONFIG(val value: String?) {
    US_EXTMARKET_ENABLE("Y"),
    US_PREMARKET_ENABLE("Y"),
    RDS_TNC(null),
    PREMARKET_NOPT(null),
    PREMARKET_JOINT_NOPT(null),
    PREMARKET_INFO(null),
    EXTMARKET_NOPT(null),
    EXTMARKET_JOINT_NOPT(null),
    EXTMARKET_INFO(null),
}
