/*
 * Holds client settings parsed from an API response as a subclass of BaseResponseModel. Every
 * property is nullable and defaults to null, so callers must null-check each setting before use.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ClientSettingModel (
    val sessionExpire: SessionExpire? = null,
    val passwordConfirmation: Boolean? = null,
    val landingScreen: LandingScreen? = null,
    val defaultProduct: DefaultProduct? = null,
    val newHomepage: DefaultProduct? = null,
    val homepageNoti: DefaultProduct? = null,
    val language: Language? = null,
    val isEligibleToActivateEmailPhoneLogin: Boolean? = null,
    val activatedEmailLogin: Boolean? = null,
    val activatedMobileLogin: Boolean? = null,
    val countrycode: String? = null,
    val email: String? = null,
    val handPhNumber: String? = null,
    @SerializedName("allowUpdateParticulars") val isAllowUpdateParticulars: Boolean? = null
): BaseResponseModel()
