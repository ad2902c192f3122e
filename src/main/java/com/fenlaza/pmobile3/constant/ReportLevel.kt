/*
 * Gives each report level a text that names its admin recipient.
 */
package com.fenlaza.pmobile3.constant

enum class ReportLevel(val nameReport: String) {
    REPORT_TO_ADMIN_GROUP("report to admin group"),
    REPORT_TO_ADMIN_CQ("report to admin CQ");
}
