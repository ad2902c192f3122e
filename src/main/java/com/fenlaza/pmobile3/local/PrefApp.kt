/*
 * Keeps a few app-wide flags in preferences through PrefUtil: whether this is the first open after
 * install, whether the install referrer was checked, and a login status string, each fetched from
 * the application context unless a context is passed.
 */
package com.fenlaza.pmobile3.local

import android.content.Context
import com.fenlaza.pmobile3.app.AppApplication

object PrefApp {
    private const val KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP = "KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP"
    private const val KEY_CHECKED_INSTALL_REFERRED = "KEY_CHECKED_INSTALL_REFERRED"

    private const val KEY_STATUS_LOGIN = "KEY_STATUS_LOGIN"

    fun setFirstTimeOpenAppAfterInstall(value: Boolean) {
        PrefUtil.getInstance(context = AppApplication.getInstance()).putValue(KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP, value)
    }

    /**
     * Defaults to true, so it stays true until a value is stored.
     */
    fun isFirstTimeOpenAppAfterInstall(): Boolean {
        return PrefUtil.getInstance(context = AppApplication.getInstance())
            .getValue(KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP, true)
    }

    /**
     * Only ever stores true; nothing here clears it.
     */
    fun setCheckedReferrer() {
        PrefUtil.getInstance(context = AppApplication.getInstance()).putValue(KEY_CHECKED_INSTALL_REFERRED, true)
    }

    fun isCheckedReferrer(): Boolean = PrefUtil.getInstance(context = AppApplication.getInstance()).getValue(KEY_CHECKED_INSTALL_REFERRED, false)

    fun saveLoginStatus(context: Context = AppApplication.getInstance(), verb: String) {
        PrefUtil.getInstance(context).putValue(KEY_STATUS_LOGIN, verb)
    }

    /**
     * Returns "login" when no status has been saved yet.
     */
    fun getLoginStatus(context: Context = AppApplication.getInstance()): String {
        return PrefUtil.getInstance(context).getValue(KEY_STATUS_LOGIN, "login")
    }
}
