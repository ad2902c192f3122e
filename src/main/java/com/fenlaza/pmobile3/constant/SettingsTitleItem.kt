/*
 * Numbers the settings sections 0 to 8 and maps a section number to its localised title string.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class SettingsTitleItem(val value: Int) {

    /**
     * Each value equals the entry's declaration position, so here value and ordinal agree.
     */
    GENERAL_SETTING(0),
    ACCOUNT_SECURITY_SETTING(1),
    DIGITAL_TOKEN_SETTING(2),
    WATCHLIST_SETTING(3),
    NEWS_SETTING(4),
    CALENDAR_SETTING(5),
    NOTIFICATION(6),
    COMMUNITY(7),
    TERMSANDCONDITION(8);

    companion object {
        /**
         * Compares the number with each entry's value rather than its ordinal, so every branch
         * must use a distinct value.
         */
        fun getTitle(context: Context, value: Int): String {
            return when (value) {
                GENERAL_SETTING.value -> {
                    context.getString(R.string.generalLabel)
                }
                ACCOUNT_SECURITY_SETTING.value -> {
                    context.getString(R.string.accountAndSecurityLabel)
                }
                DIGITAL_TOKEN_SETTING.value -> {
                    context.getString(R.string.digitalTokenLabel)
                }
                WATCHLIST_SETTING.value -> {
                    context.getString(R.string.watchListLabel)
                }
                NEWS_SETTING.value -> {
                    context.getString(R.string.newsLabel)
                }
                CALENDAR_SETTING.value -> {
                    context.getString(R.string.calendarLabel)
                }
                NOTIFICATION.value -> {
                    context.getString(R.string.notificationsLabel)
                }
                TERMSANDCONDITION.value -> {
                    context.getString(R.string.termConditionLabel)
                }
                else -> {
                    context.getString(R.string.communityLabel)
                }
            }
        }
    }
}
