/*
 * Defines shared string keys, most equal to their own names, plus integer codes for the flow a
 * screen came from, for verification types and for authentication types. Code that writes a value
 * under a key and code that reads it back must use the same constant.
 */
package com.fenlaza.pmobile3.constant

const val ARG_TYPE = "ARG_TYPE"
const val ARG_TOKEN = "ARG_TOKEN"
const val ARG_AUTH_TOKEN = "ARG_AUTH_TOKEN"

//accountList
const val ARG_ACCOUNT_LIST = "ARG_ACCOUNT_LIST"

//from flow
const val ARG_FROM = "ARG_FROM"

const val ARG_IS_VERIFIED = "ARG_IS_VERIFIED"

const val ARG_PHONE = "ARG_PHONE"
const val ARG_EMAIL = "ARG_EMAIL"
const val ARG_IS_FROM_ACTIVE_EMAIL = "ARG_IS_FROM_ACTIVE_EMAIL"


// enter mobile number
const val ARG_TYPE_ENTER_MOBILE = "ARG_TYPE_ENTER_MOBILE"

//key for get info countryCode
const val ARG_COUNTRY_CODE_LIST = "ARG_COUNTRY_CODE_LIST"
//key for get value countryCode
const val ARG_COUNTRY_CODE = "ARG_COUNTRY_CODE"

const val ARG_EXP_LEVEL = "ARG_EXP_LEVEL"
const val ARG_ACCOUNT_NO = "ARG_ACCOUNT_NO"


//choose from screen
const val ARG_IS_TRADE_SCREEN = "ARG_TO_TRADE_SCREEN"

const val ARG_OTP = "ARG_OTP"

const val AUTH_TOKEN_ANSWER_VALIDATE = "AUTH_TOKEN_ANSWER_VALIDATE"

//from what screen
const val FROM_SCREEN = "FROM_SCREEN"
const val FROM_ACC = "FROM_ACC"

const val ARG_USER_ID = "ARG_USER_ID"

//Screen case
const val FROM_SIGN_UP = 0
const val FROM_LOGIN = 1
const val FROM_FORGOT_PW = 2
const val FROM_ACTIVATE_LOGIN_EMAIL = 3
const val FROM_ACTIVATE_LOGIN_MOBILE = 4
const val FROM_CHANGE_MOBILE_NUMBER = 5
/**
 * The codes jump from 5 to 7 here, so this group is not a contiguous range.
 */
const val FROM_CHANGE_EMAIL = 7
/**
 * This one is a String, unlike the Int codes above, so it serves as a key rather than as a flow
 * code.
 */
const val FROM_EMAIL_MOBILE = "FROM_EMAIL_MOBILE"

const val TYPE_MOBILE = 0
const val TYPE_CHANGE_MOBILE_NUMBER = 2
const val TYPE_EMAIL = 1
const val TYPE_CHANGE_EMAIL = 3
/**
 * This shares 1 with TYPE_EMAIL, and TYPE_MOBILE_RESET and TRAN_STYPE share 2 with
 * TYPE_CHANGE_MOBILE_NUMBER, so a bare value cannot tell these cases apart.
 */
const val TYPE_EMAIL_RESET = 1
const val TYPE_MOBILE_RESET = 2
const val TYPE_EMAIL_RESET_PW = 8
const val TYPE_MOBILE_RESET_PW = 9
const val TYPE_ACTIVE_MOBILE = 10
const val TRAN_STYPE = 2
//Authenticate types
const val AUTHENTICATE_TYPE_EMAIL : Int = 1
const val AUTHENTICATE_TYPE_MOBILE : Int = 2
const val AUTHENTICATE_TYPE_ACCOUNT_NO : Int = 3

//Verify code otp
const val VERIFY_CODE_OTP = "VERIFY_CODE_OTP"
