/*
 * Enum of app language choices, each with a name, a Locale, a stored number and a localised label.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication

import java.util.Locale

/**
 * All the realName labels are read through AppApplication.instance when the enum class first
 * loads, so that instance must be ready by then. The labels, and AUTO's Locale.getDefault(), stay
 * as they were at that moment.
 */
enum class LanguageApp(val languageName:String?, val locale: Locale,val valueOfLanguage:Int,val realName:String) {
    AUTO("auto", Locale.getDefault(), 0 , AppApplication.instance.getString(R.string.englishLanguageLabel)),
    ENGLISH("English", Locale.ENGLISH, 1, AppApplication.instance.getString(R.string.englishLanguageLabel)),
    CHINESE_SIMPLIFIED("Chinese", Locale.SIMPLIFIED_CHINESE, 2, AppApplication.instance.getString(R.string.chineseLanguageLabel)),
    JAPANESE("Japanese", Locale.JAPAN, 3, AppApplication.instance.getString(R.string.japaneseLanguageLabel)),
    CHINESE_TRADITIONAL("Chinese", Locale.TRADITIONAL_CHINESE, 4, AppApplication.instance.getString(R.string.chineseTWLanguageLabel));
    companion object {
        /**
         * An unknown number falls back to ENGLISH, so the result is never null: 4 gives
         * CHINESE_TRADITIONAL, 7 gives ENGLISH.
         */
        fun getOrDefault(valueLanguage: Int): LanguageApp? {
            return values().find { it.valueOfLanguage == valueLanguage } ?: ENGLISH
        }
    }
}
