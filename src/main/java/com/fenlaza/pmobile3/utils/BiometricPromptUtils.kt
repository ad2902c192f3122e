/*
 * Shows a biometric prompt and passes its outcome to callbacks supplied by the caller.
 * showBiometricPrompt builds the prompt through createBiometricPrompt, which attaches a callback
 * that runs on the main executor, and builds the prompt text through createPromptInfo, then posts
 * authenticate to the main looper. An error passes its code to the optional error handler, and a
 * success drops the result and calls the optional success handler. A rejected biometric is only
 * logged.
 */
package com.fenlaza.pmobile3.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.fenlaza.pmobile3.R

import timber.log.Timber

object BiometricPromptUtils {

    private fun createBiometricPrompt(
        activity: Context,
        onAuthenticationError: ((Int) -> Unit)? = null,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = object : BiometricPrompt.AuthenticationCallback()
        {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence)
            {
                super.onAuthenticationError(errCode, errString)
                onAuthenticationError?.invoke(errCode)
                Timber.d( "errCode is $errCode and errString is: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Timber.d( "User biometric rejected.")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
            {
                super.onAuthenticationSucceeded(result)
                Timber.d( "Authentication was successful")
                processSuccess(result)
            }
        }
        // The cast requires the passed Context to be a FragmentActivity, and any other type throws
        // ClassCastException.
        return BiometricPrompt(activity as FragmentActivity, executor, callback)
    }

    private fun createPromptInfo(activity: Context): BiometricPrompt.PromptInfo
    {
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(activity.getString(R.string.confirmPoemsTouchIDString))
        // Tapping this button reaches onAuthenticationError with the negative-button error code,
        // so cancelling goes through the error handler.
        builder.setNegativeButtonText(activity.getString(R.string.cancelString))
        builder.setConfirmationRequired(false)
        return builder.build()
    }

    fun showBiometricPrompt(
        activity: Activity?,
        onAuthenticationError: ((Int) -> Unit)? = null,
        onAuthenticationSuccess: (() -> Unit)? = null
    ) {
        // A null activity does nothing, and no callback is invoked.
        activity?.let {
            val biometricPrompt = createBiometricPrompt(it, onAuthenticationError) { _ ->
                onAuthenticationSuccess?.invoke()
            }
            val promptInfo = createPromptInfo(it)
            Handler(Looper.getMainLooper()).post {
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }
}
