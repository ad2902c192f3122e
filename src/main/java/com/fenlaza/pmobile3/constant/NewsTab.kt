package com.fenlaza.pmobile3.constant

/**
 * Lists the five news tabs, in declaration order, starting with MY_NEWS_TAB.
 */
enum class NewsTab{
    MY_NEWS_TAB,
    WATCH_LIST_TAB,
    EQUITIES_TAB,
    UT_TAB,
    FUTURE_TAB
}
