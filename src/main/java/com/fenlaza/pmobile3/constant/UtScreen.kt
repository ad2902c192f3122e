/*
 * Maps each tab of the counter detail screen to its screen-name string. Every value shares the
 * "counterdetail_" prefix followed by the tab name.
 */
package com.fenlaza.pmobile3.constant

enum class UtScreen(val screenName: String) {

    COUNTER_DETAIL_OVERVIEW ("counterdetail_overview") ,
    COUNTER_DETAIL_DETAILS ("counterdetail_details"),
    COUNTER_DETAIL_PERFORMANCE ("counterdetail_performance"),
    COUNTER_DETAIL_DIVIDEND ("counterdetail_dividend"),
    COUNTER_DETAIL_DOCUMENTS ("counterdetail_documents"),
    COUNTER_DETAIL_CHARGES ("counterdetail_charges")
}
