/*
 * Holds compile-time constants: integer result codes, page sizes, sort-order strings, a default
 * category name and the string keys of request parameters.
 */
package com.fenlaza.pmobile3.network.helper

object ApiConstant {
    const val CODE_SUCCESS = 1
    const val CODE_NON_SUCCESS_APP = -1
    const val CODE_NEED_UPDATE_APP = -2

    const val PAGE_SIZE_DEFAULT = 10
    const val PAGE_SIZE = 30
    const val PAGE_SIZE_50 = 50
    const val PAGE_SIZE_1000 = 1000
    const val PAGE_SIZE_LIST_INVITE = 100
    const val PAGE_SIZE_FOR_SCREENER = 20


    const val TYPE_SORT_DESC = "DESC"
    const val TYPE_SORT_ASC = "ASC"
    const val DEFAULT_CATEGORY_MARKET_JOURNAL = "Investment Ideas"

    /**
     * Const values are inlined where they are used, so changing a string here alters the key only
     * in code compiled after the change, while renaming a constant leaves the values untouched.
     */
    const val KEY_ACTION_ORDER= "action"
    const val KEY_CLIENT_ID = "clientID"
    const val KEY_COUNTER_ID = "counterID"
    const val KEY_LANGUAGE = "language"
    const val KEY_LIMIT_PRICE = "limitPrice"
    const val KEY_OPEN_CLOSE = "openClose"
    const val KEY_ORDER_TYOE = "orderType"
    const val KEY_PAGE_SIZE = "pageSize"
    const val KEY_PAGE = "page"
    const val KEY_QUANTITY = "quantity"
    const val KEY_SETTLEMENT = "settlementCurrency"
    const val KEY_TRADING_ACCOUNT = "tradingAcct"
    const val KEY_USER_ID = "userid"
    const val KEY_VALIDITY = "validity"
    const val KEY_OS_VERSION = "osVersion"

    const val KEY_TRIGGER_PRICE = "triggerPrice"
    const val KEY_TRIGGER_PRICE_TYPE = "triggerPriceType"
    const val KEY_GTD = "gtd"
    const val KEY_USED_FORCE = "usedForceKey"
    const val KEY_PAYMENT = "payment"

}
