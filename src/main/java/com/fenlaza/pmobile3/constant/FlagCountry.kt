/*
 * Lists the country choices for news and economic-calendar settings, each wrapped in a
 * NewsSettingInfo. Every entry except ALL comes from countrySetting, so its value equals its
 * two-letter code. ALL carries a string-resource title and the value "ALL", and sets no flag, code
 * or currency.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.NewsSettingInfo

/**
 * Countries of news and economic-calendar settings: country code (also the setting value),
 * currency and flag.
 */
enum class FlagCountry(val country: NewsSettingInfo) {
    /**
     * ALL sets titleID rather than a plain title, and its other fields keep NewsSettingInfo's
     * defaults.
     */
    ALL(NewsSettingInfo(titleID = R.string.allLabel, value = "ALL")),
    SINGAPORE(countrySetting("Singapore", "SG", "SGD", R.drawable.flag_singapore)),
    UNITED_STATES(countrySetting("United States", "US", "USD", R.drawable.flag_usa)),
    UNITED_KINGDOM(countrySetting("United Kingdom", "GB", "GBP", R.drawable.flag_uk)),
    CHINA(countrySetting("China", "CN", "CNY", R.drawable.flag_china)),
    HONG_KONG(countrySetting("Hong Kong", "HK", "HKD", R.drawable.flag_hong_kong)),
    JAPAN(countrySetting("Japan", "JP", "JPY", R.drawable.flag_japan)),
    AUSTRALIA(countrySetting("Australia", "AU", "AUD", R.drawable.flag_australia)),
    MALAYSIA(countrySetting("Malaysia", "MY", "MYR", R.drawable.flag_malaysia)),
    INDIA(countrySetting("India", "IN", "INR", R.drawable.flag_india)),
    EUROPEAN_UNION(countrySetting("European Union", "EU", "EUR", R.drawable.flag_european));
}

/**
 * The value repeats code: ("Japan", "JP", "JPY", flag) gives value "JP" and currency "JPY". Being
 * internal, it is visible only within this module.
 */
internal fun countrySetting(title: String, code: String, currency: String, flag: Int) =
    NewsSettingInfo(countryResource = flag, countryCode = code, currency = currency, title = title, value = code)
