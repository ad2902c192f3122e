/*
 * Returns a handler that stores the secret key under KEY_SECRET_KEY, or an empty string when it is
 * missing, then runs the optional callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey

fun secretKeyHandler(callBackSuccess: (() -> Unit)? = null): (PoemsTokenSecretKey?) -> Unit = { model ->
    PrefUtil.getInstance()
        .putValue("KEY_SECRET_KEY", model?.secretKey ?: "")
    callBackSuccess?.invoke()
}
