/*
 * Keeps session state in shared preferences: a login flag, a logout-on-timeout flag, the timeout
 * length in milliseconds and the last saved time, while the session id is read through
 * EncryptUtil.decryptData. Getters return a fixed default when nothing is stored, and the methods
 * without a Context call PrefUtil.getInstance() with no argument.
 */
package com.fenlaza.pmobile3.local

import android.content.Context

import com.fenlaza.pmobile3.utils.EncryptUtil

object SessionPrefData {

    private const val KEY_SAVE_LOGIN_STATE = "KEY_SAVE_LOGIN_STATE"
    private const val KEY_SAVE_LAST_TIME = "KEY_SAVE_LAST_TIME"
    private const val KEY_SAVE_TIME = "KEY_SAVE_TIME"
    private const val KEY_SAVE_LOG_OUT = "KEY_SAVE_LOG_OUT"

    fun getSessionInfo(context: Context) = EncryptUtil.decryptData(context, "SESSION_ID")

    fun checkLoginState(context: Context) =
            PrefUtil.getInstance(context).getValue(KEY_SAVE_LOGIN_STATE, false)

    fun setLoginState(context: Context, loginState: Boolean) {
        PrefUtil.getInstance(context).putValue(KEY_SAVE_LOGIN_STATE, loginState)
    }

    /**
     * Input is in minutes and is stored in milliseconds, so 5 is saved as 5 * 60 * 1000 = 300000.
     */
    fun saveTimeSetting(timeMinute: Long) {
        PrefUtil.getInstance().putValue(KEY_SAVE_TIME, timeMinute * 60 * 1000)
    }

    /**
     * With nothing saved, the default is 5 minutes in milliseconds, 300000.
     */
    fun getTimeSetting(): Long = PrefUtil.getInstance().getValue(KEY_SAVE_TIME,
            (5 * 60 * 1000).toLong())

    fun saveLastTime(time: Long) {
        PrefUtil.getInstance().putValue(KEY_SAVE_LAST_TIME, time)
    }

    /**
     * With nothing saved, the default is the current time, so a caller that subtracts this from
     * now gets zero.
     */
    fun getLastTime(): Long = PrefUtil.getInstance().getValue(KEY_SAVE_LAST_TIME,
            System.currentTimeMillis())

    fun getLogoutStateSessionTimeout(context: Context) =
            PrefUtil.getInstance(context).getValue(KEY_SAVE_LOG_OUT, false)

    fun saveLogoutStateSessionTimeout(context: Context, logoutState: Boolean) {
        PrefUtil.getInstance(context).putValue(KEY_SAVE_LOG_OUT, logoutState)
    }
}
