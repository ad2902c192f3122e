/*
 * OTP market categories, each carrying a numeric string view type from "0" to "2".
 */
package com.fenlaza.pmobile3.constant

enum class OTP_MARKET(val viewType: String) {
    NOT_OTP_RDS("0"),
    OTP_RDS("1"),
    JOINT_ACCOUNT("2")
}
