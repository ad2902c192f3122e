/*
 * Maps each trading currency to a NewsSettingInfo built by the countrySetting helper declared next
 * to FlagCountry. That helper stores the country name, two-letter code, currency code and flag
 * drawable, and reuses the code as the setting value.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.NewsSettingInfo

/**
 * Trading currencies with their flag.
 */
enum class CurrencyFlag(val country: NewsSettingInfo) {
    /**
     * Arguments run name, code, currency, flag, so SGD's info has value "SG" and currency "SGD".
     */
    SGD(countrySetting("Singapore", "SG", "SGD", R.drawable.flag_singapore)),
    USD(countrySetting("United States", "US", "USD", R.drawable.flag_usa)),
    HKD(countrySetting("Hong Kong", "HK", "HKD", R.drawable.flag_hong_kong)),
    GBP(countrySetting("United Kingdom", "GB", "GBP", R.drawable.flag_uk)),
    CNY(countrySetting("China", "CN", "CNY", R.drawable.flag_china)),
    JPY(countrySetting("Japan", "JP", "JPY", R.drawable.flag_japan)),
    AUD(countrySetting("Australia", "AU", "AUD", R.drawable.flag_australia)),
    MYR(countrySetting("Malaysia", "MY", "MYR", R.drawable.flag_malaysia)),
    EUR(countrySetting("European Union", "EU", "EUR", R.drawable.flag_european));

    /**
     * The check reads the code from the USD entry, so isUsMarket("usd") is true, while null or
     * "SGD" give false.
     */
    companion object {
        /** True when the currency is the US market's (USD), ignoring case. */
        fun isUsMarket(currency: String?): Boolean = USD.country.currency.equals(currency, true)
    }
}
