package com.fenlaza.pmobile3.adapter.utils

import android.app.Activity
import android.content.res.Configuration
import captcha.StandInCaptcha

/**
 * One captcha client for the current auth screen: [initCaptCha] binds it to the screen's activity,
 * [onValidateWithCaptcha] runs a challenge and passes the captcha payload on (sent as the
 * X-Captcha payload of the request) or reports a failed attempt; callers count the failures.
 */
object CaptchaUtils {
    private var mCaptcha: StandInCaptcha? = null

    fun initCaptCha(activity: Activity) {
        mCaptcha?.destroy()
        mCaptcha = StandInCaptcha(activity)
    }

    fun onValidateWithCaptcha(onValidateSuccess: (String) -> Unit, onValidateError: () -> Unit) {
        val captcha = mCaptcha
        if (captcha == null) {
            onValidateError()
            return
        }
        captcha.verify(object : StandInCaptcha.Listener {
            override fun onSuccess(payload: String) = onValidateSuccess(payload)
            override fun onFailure() = onValidateError()
        })
    }

    fun dismissCaptcha() {
        mCaptcha?.dismiss()
    }

    fun onDestroyCaptcha() {
        mCaptcha?.destroy()
        mCaptcha = null
    }

    /** A shown challenge follows the new configuration; the stand-in shows no view to lay out. */
    @Suppress("UNUSED_PARAMETER")
    fun onConfigurationChangedCaptcha(newConfig: Configuration) {
    }
}
