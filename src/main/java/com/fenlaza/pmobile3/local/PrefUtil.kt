/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, in typed put and get calls that
 * PrefUser uses for plain flags and strings. getInstance returns mPrefUtils when it is set, else a
 * new PrefUtil over the same file. putValue picks the editor method by the value's runtime type
 * and saves with apply, while each getValue overload reads that type back, falling back to the
 * caller's default.
 */
package com.fenlaza.pmobile3.local

import android.content.Context
import android.content.SharedPreferences
import com.fenlaza.pmobile3.app.AppApplication

class PrefUtil(context: Context) {
    private var mPreferences: SharedPreferences? = null

    init {
        // Every instance opens this same file through the application context, so separate
        // instances read and write shared data.
        this.mPreferences = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {

        const val PREF_NAME = "PREF_NAME"

        var mPrefUtils: PrefUtil? = null

        fun getInstance(context: Context = AppApplication.getInstance()): PrefUtil {
            val prefUtil = mPrefUtils
            return prefUtil ?: PrefUtil(context)
        }
    }

    fun putValue(key: String, value: Any) {
        val editor = mPreferences?.edit()
        // A value that is not Int, String, Float, Long or Boolean matches no branch, so nothing is
        // written.
        when (value) {
            is Int -> editor?.putInt(key, value)
            is String -> editor?.putString(key, value)
            is Float -> editor?.putFloat(key, value)
            is Long -> editor?.putLong(key, value)
            is Boolean -> editor?.putBoolean(key, value)
        }
        editor?.apply()
    }

    fun getValue(key: String, defaultValue: Int): Int {
        return mPreferences?.getInt(key, defaultValue) ?: defaultValue
    }

    fun getValue(key: String, defaultValue: String): String {
        return mPreferences?.getString(key, defaultValue) ?: defaultValue
    }

    fun getValue(key: String, defaultValue: Long): Long {
        return mPreferences?.getLong(key, defaultValue) ?: defaultValue
    }

    fun getValue(key: String, defaultValue: Float): Float {
        return mPreferences?.getFloat(key, defaultValue) ?: defaultValue
    }

    /**
     * A key stored with a different type makes SharedPreferences throw ClassCastException instead
     * of returning the default.
     */
    fun getValue(key: String, defaultValue: Boolean): Boolean {
        return mPreferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun removeKey(key: String) {
        val editor = mPreferences?.edit()
        editor?.remove(key)
        editor?.apply()
    }
}
