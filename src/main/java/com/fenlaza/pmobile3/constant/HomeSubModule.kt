/*
 * Enum of home screen sub-module names; the field is nullable, but every entry here has a name.
 */
package com.fenlaza.pmobile3.constant

enum class HomeSubModule(val homeSubModule: String?){
    SEMINARS("SEMINARS"),
    ORDERS("ORDERS"),
    LATEST_NEWS("LATEST_NEWS"),
    CALENDAR("CALENDAR"),
    EDUCATION("EDUCATION"),
    PROMOTIONS("PROMOTIONS"),
    COMMUNITY("COMMUNITY"),
    MY_PORTFOLIO("MY_PORTFOLIO"),
    ACCOUNT_SUMMARY("ACCOUNT_SUMMARY")
}
