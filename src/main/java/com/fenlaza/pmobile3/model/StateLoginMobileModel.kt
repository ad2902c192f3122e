/*
 * Holds a login-mode flag plus an optional phone number and password as mutable state that can be
 * parcelled.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateLoginMobileModel(
        var isLoginPassword:Boolean =false,
        var stateNumberPhone:String? = null,
        var statePassword:String? = null
): Parcelable
