/*
 * Holds app-wide settings: negative result codes, request parameters, a form content type, a
 * timeout and endpoint strings. Most are const vals inlined at compile time; the OS version values
 * and the default locale are read from the device when this file's class initializes, and LANGUAGE
 * is the one value code can change.
 */
package com.fenlaza.pmobile3.config

import android.os.Build
import java.util.Locale

const val NEED_UPDATE_APP_CODE = -2

const val NON_SUCCESS_APP_CODE = -1

const val SUCCESS_CODE = 1

const val SESSION_EXPIRED_CODE = -43

const val SESSION_INVALID_CODE = -42

const val NO_INTERNET = -3

const val CHART_CODE = "01"

const val CHART_CODE_USSO = "02"

const val ACCOUNT_SUSPEND_CODE = -339

const val NON_SUCCESS_CODE_TRADE = -335

const val NOT_ENABLE_ALERT = -333

const val PENDING_REACTIVE_SBP_CODE = -334

const val CHECK_W8FORM_FIRST_TIME = -337

const val VERIFICATION_CAPTCHA_FAILED = -346

const val SERVER_DOWN_CODE = -348

const val SRS_CPF_FORM_CODE = -349

/**
 * Shares -1 with NON_SUCCESS_APP_CODE, so a when over both always takes whichever branch comes
 * first.
 */
const val NOT_ENOUGH_COIN = -1

const val TIME_OUT = 60000L

const val FIRM_ID = "ITS"

const val NRICLEVEL = 1

const val TOP = 30

const val TRANSTYLE = 2

const val PMP_USER_NAME = ""

const val PMP_PASS_WORD = ""

const val CONTENT_TYPE = "application/x-www-form-urlencoded"

const val PRICE_MODE = 1

const val PRICE_MODE_COUNTER_DETAIL = 2

const val PULL_TIME_IN_SEC = 0

/**
 * Falls back to "0" if RELEASE is null.
 */
val OS_VERSION_PHASE1 = Build.VERSION.RELEASE ?: "0"

const val VERSION_NO_PHASE1 = "1.0.1"

/**
 * Read from the same source as OS_VERSION_PHASE1, so the two always hold the same string.
 */
val OS_VERSION_PHASE0_EX = Build.VERSION.RELEASE ?: "0"

const val EMAIL = 1

const val MOBILE = 2

const val SYSTEM_ID = 14

const val UPDATEINFO_UPDATEPARTICULAR = 1

const val UPDATEINFO_REGISTERDEVICE = 2

const val SETUP_LATER_ACK_CODE = "TOTR"

const val SETUP_LATER_ACKNOWLEDE = "1"

/**
 * A shared var, so every reader sees the latest write.
 */
var LANGUAGE = 1

const val BASE_URL_WEB_SOCKET = "wss://api-chat.example/api/v4/websocket"

const val MODULE = 0

const val PRODUCT_All_DEFAULT = "All"

const val PRODUCT_FLAG_DEFAULT = 383

const val USW8 = "USW8"

const val CHART_BOT_UAT_URL = "file:///android_asset/chatbot/chatbot.html"

/**
 * Captured once, so later changes to the default locale are not picked up here.
 */
val DEFAULT_LANGUAGE: Locale = Locale.getDefault()
