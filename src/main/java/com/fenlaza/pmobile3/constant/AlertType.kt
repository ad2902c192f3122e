package com.fenlaza.pmobile3.constant

/**
 * Price alert kinds. type.alertType is the API's alert type; type.alertKey is the alert option
 * position (AlertPosition) of price alerts. Each _UP entry precedes its _DOWN entry: lookups by
 * key take the first match for "up" and the last for "down".
 */
enum class AlertType(val type: Type) {
    LAST_DONE_UP(Type(alertType = "last_done_up", alertField = "last done", alertKey = AlertPosition.LAST_DONE.position)),
    LAST_DONE_DOWN(Type(alertType = "last_done_down", alertField = "last done", alertKey = AlertPosition.LAST_DONE.position)),
    BID_PRICE_UP(Type(alertType = "bid_price_up", alertField = "bid price", alertKey = AlertPosition.BID_PRICE.position)),
    BID_PRICE_DOWN(Type(alertType = "bid_price_down", alertField = "bid price", alertKey = AlertPosition.BID_PRICE.position)),
    ASK_PRICE_UP(Type(alertType = "ask_price_up", alertField = "ask price", alertKey = AlertPosition.ASK_PRICE.position)),
    ASK_PRICE_DOWN(Type(alertType = "ask_price_down", alertField = "ask price", alertKey = AlertPosition.ASK_PRICE.position)),
    PCT_CHANGE_UP(Type(alertType = "pct_change_up", alertField = PriceAlertType.CHANGE_PERCENT.field)),
    PCT_CHANGE_DOWN(Type(alertType = "pct_change_down", alertField = PriceAlertType.CHANGE_PERCENT.field)),
    TRADE_VOL_UP(Type(alertType = "trade_vol_up", alertField = PriceAlertType.VOLUME_K.field));

    class Type(val alertType: String, val alertField: String, val alertKey: Int? = null)
}
