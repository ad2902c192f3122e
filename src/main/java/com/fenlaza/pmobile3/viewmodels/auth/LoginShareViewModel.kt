/*
 * Holds a password-visibility flag that each call to setShowPassword flips.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginShareViewModel : ViewModel() {

    val mIsShowPasswordLiveData = MutableLiveData<Boolean>()

    fun setShowPassword() {
        // An unset value counts as false, so the first call stores true.
        mIsShowPasswordLiveData.value = !(mIsShowPasswordLiveData.value ?: false)
    }
}
