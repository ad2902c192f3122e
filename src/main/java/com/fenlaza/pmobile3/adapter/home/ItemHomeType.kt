/*
 * Lists the home screen sections, each with a numeric type and a string widget id that follow the
 * same order, for example COMMUNITY is 11 and "10011".
 */
package com.fenlaza.pmobile3.adapter.home

enum class ItemHomeType(val type: Int, val widgetId: String) {
    MY_PORTFOLIO(1, "10001"),
    WATCH_LIST(2, "10002"),
    ORDERS(3, "10003"),
    LATEST_NEWS(4, "10004"),
    POTENTIAL_UPSIDES(5, "10005"),
    CALENDAR(6, "10006"),
    REWARD_AND_TASK(7, "10007"),
    EDUCATION(8, "10008"),
    SEMINAR(9, "10009"),
    PROMOTION(10, "10010"),
    COMMUNITY(11, "10011")
}
