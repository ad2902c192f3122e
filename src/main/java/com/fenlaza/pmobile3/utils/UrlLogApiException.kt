/*
 * Relative endpoint paths, none with a leading slash; every name starts with GET_ or POST_ except
 * EVENTS_LOG. As const vals, the strings are inlined at each use, so code compiled against an old
 * value keeps that value until it is rebuilt.
 */
package com.fenlaza.pmobile3.utils

object UrlLogApiException {

    const val EVENTS_LOG = "authentication/onefa/eventslog"
    const val GET_ACCOUNT_BALANCE = "usso/portfolio/accounts/balance"
    const val GET_ACCOUNT_POSITION_LIST = "usso/portfolio/accounts/positions"
    const val GET_ACCOUNT_STATUS = "global/options/status/account"
    const val GET_COMMODITY_LIST = "usso/price/counter/commodityList"
    const val GET_CONTRACT_DETAIL = "usso/portfolio/accounts/contractdetail"
    const val GET_COUNTER_PRICE_LIST = "usso/price/counter/pricelistbystrike"
    const val GET_EXPIRY_DATE = "usso/price/counter/expiredDates"
    const val GET_HOLDINGS_US = "st/opt/portfolio/holding"
    const val GET_INTEREST_RATE = "usso/price/counter/interestrate"
    /**
     * {orderID} is a literal placeholder; nothing here substitutes it, so callers must replace it
     * with an order ID before the path is used.
     */
    const val GET_ORDER_DETAIL_WITH_ORDER_ID = "usso/order/details/{orderID}"
    const val GET_ORDER_HISTORY_DATES = "usso/order/history/dates"
    const val GET_ORDER_TODAY = "usso/order/today"
    const val GET_PAST_ORDERS = "usso/order/pastOrders"
    const val GET_PRICE_COUNTER_INFO = "usso/price/counter/info"
    const val GET_RDS_STATUS = "global/options/rds/status"
    const val GET_STOCK_POSITION = "usso/portfolio/accounts/stockpositions"
    const val GET_TRADE_INFO = "usso/trade/info"
    const val GET_W8BEN_FORM = "global/options/w8BenForm"
    const val POST_HISTORY_DATE = "st/opt/onlineforms/stocktransfer/history"
    const val POST_NEW_ORDER = "usso/trade/submit"
    /**
     * Differs from POST_WITHDRAWAL_SUBMISSION_STOCK_TO_OPTION only in the second segment, v1
     * instead of opt; the two validate paths differ the same way.
     */
    const val POST_ONLINE_FORMS_WITHDRAWAL_SUBMIT = "st/v1/onlineforms/withdrawal/submit"
    const val POST_ONLINE_FORMS_WITHDRAWAL_VALIDATE = "st/v1/onlineforms/withdrawal/validate"
    const val POST_RDS_ACKNOWLEDGE = "global/options/rds/acknowledge"
    const val POST_RWS_ACKNOWLEDGE = "global/rws/submitacknowledgeform"
    const val POST_TOKEN_GENERATE = "global/chart/generatetoken"
    const val POST_TRADE_VALIDATE = "usso/trade/validate"
    const val POST_TRANSFER_IN_SUBMISSION = "st/opt/onlineforms/transferin/submit"
    const val POST_TRANSFER_IN_VALIDATION = "st/opt/onlineforms/transferin/validate"
    const val POST_TRANSFER_OUT_SUBMISSION = "st/opt/onlineforms/transferout/submit"
    const val POST_TRANSFER_OUT_VALIDATION = "st/opt/onlineforms/transferout/validate"
    const val POST_WITHDRAWAL_OPT_SUBACCOUNT = "st/opt/onlineforms/withdrawalinfo"
    const val POST_WITHDRAWAL_SUBMISSION_STOCK_TO_OPTION = "st/opt/onlineforms/withdrawal/submit"
    const val POST_WITHDRAWAL_VALIDATE_STOCK_TO_OPTION = "st/opt/onlineforms/withdrawal/validate"
    /**
     * Lives under st/v1, while POST_HISTORY_DATE uses st/opt, so the two history paths are not
     * interchangeable.
     */
    const val POST_WITHDRAW_HISTORY = "st/v1/onlineforms/history"
    const val POST_WITHDRAW_ORDER = "usso/trade/withdraw"
}
