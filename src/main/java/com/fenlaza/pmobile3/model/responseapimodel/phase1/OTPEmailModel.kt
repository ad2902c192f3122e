/*
 * Carries an auth token, contact details, verification flags and message texts; every field is
 * nullable and defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class OTPEmailModel(
        val authToken:String? = null,
        val code:Int? = null,
        val email:String? = null,
        val expiryMsg:String? = null,
        val handPhone:String? = null,
        val isEmailVerified:Boolean? = null,
        val isMobileNoVerified:Boolean? = null,
        val msg:String? = null,
        val otpMsg:String? = null,
        val userID:String? = null)
