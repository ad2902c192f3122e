/*
 * Exposes app settings as typed properties backed by preferences. Each getter reads the stored raw
 * value, such as a font value, enum name, language value or minute count, with a default, then
 * maps it back through the enum's lookup. Each setter stores only that raw value. No value is
 * cached, so every read goes to the preferences and sees the latest write.
 */
package com.fenlaza.pmobile3.local

import android.content.Context

import com.fenlaza.pmobile3.constant.FrontSize
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.SessionTimeout
import com.fenlaza.pmobile3.constant.ThemeApp

class SettingGeneralApp(private val context: Context) {

    private val pref = PrefUtil.getInstance(context)

    /**
     * Stored as FrontSize.front. An unknown stored value is passed to FrontSize.getOrDefault
     * rather than failing here.
     */
    var font: FrontSize
        get() {
            val value = pref.getValue("KEY_FONT", FrontSize.REGULAR.front)
            return FrontSize.getOrDefault(value)
        }
        set(value) {
            pref.putValue("KEY_FONT", value.front)
        }

    /**
     * Stored by enum name, so renaming a ThemeApp constant changes which saved values it matches.
     * The default is Dark.
     */
    var theme: ThemeApp
        get() {
            val value = pref.getValue("KEY_THEME_APP", ThemeApp.Dark.name)
            return ThemeApp.getThemeApp(value)
        }
        set(value) {
            pref.putValue("KEY_THEME_APP", value.name)
        }

    var language: LanguageApp
        get() {
            val value = pref.getValue("KEY_LANGUAGE", LanguageApp.ENGLISH.valueOfLanguage)
            // The !! throws if LanguageApp.getOrDefault returns null for the stored value.
            return LanguageApp.getOrDefault(value)!!
        }
        set(value) {
            pref.putValue("KEY_LANGUAGE", value.valueOfLanguage)
        }


    /**
     * Stored as SessionTimeout.minutes under its own key, separate from the millisecond value that
     * SessionPrefData keeps. The default is NO_SESSION_TIMEOUT.
     */
    var sessionTimeout: SessionTimeout
        get() {
            val value =
                pref.getValue("KEY_SESSION_TIMEOUT", SessionTimeout.NO_SESSION_TIMEOUT.minutes)
            return SessionTimeout.getOrDefault(value)
        }
        set(value) {
            pref.putValue("KEY_SESSION_TIMEOUT", value.minutes)
        }

    var isRememberAccountNoOnLogin: Boolean
        get() = pref.getValue("KEY_REMEMBER_ACCOUNT_NO_LOGIN", false)
        set(value) {
            pref.putValue("KEY_REMEMBER_ACCOUNT_NO_LOGIN", value)
        }

    var isP2UserActiveLogin: Boolean
        get() = pref.getValue("KEY_P2_USER_ACTIVE_LOGIN", false)
        set(value) {
            pref.putValue("KEY_P2_USER_ACTIVE_LOGIN", value)
        }

    var isAskPasswordOnTrade: Boolean
        get() = pref.getValue("KEY_ASK_PASSWORD_ON_TRADE", false)
        set(value) {
            pref.putValue("KEY_ASK_PASSWORD_ON_TRADE", value)
        }

    var isOnRound2Gamification: Boolean
        get() = pref.getValue("KEY_ROUND_2_GAMIFICATION", false)
        set(value) {
            pref.putValue("KEY_ROUND_2_GAMIFICATION", value)
        }

    // Accessor-style calls some callers make on these settings.
    @JvmName("languageValue") fun getLanguage(): LanguageApp = language
    /**
     * The properties already compile to JVM methods such as getSessionTimeout and
     * isP2UserActiveLogin, so each explicit function needs a different JvmName to avoid a clash of
     * JVM signatures.
     */
    @JvmName("sessionTimeoutValue") fun getSessionTimeout(): SessionTimeout = sessionTimeout
    @JvmName("rememberAccountNoOnLogin") fun isRememberAccountNoOnLogin(): Boolean = isRememberAccountNoOnLogin
    /**
     * Writes through the property setter, so it saves to the same preference key.
     */
    @JvmName("putRememberAccountNoOnLogin") fun setRememberAccountNoOnLogin(value: Boolean) { isRememberAccountNoOnLogin = value }
    @JvmName("p2UserActiveLogin") fun isP2UserActiveLogin(): Boolean = isP2UserActiveLogin
    @JvmName("onRound2Gamification") fun isOnRound2Gamification(): Boolean = isOnRound2Gamification

    companion object {
        const val FONT_SIZE_MAX = 1.33f
    }
}
