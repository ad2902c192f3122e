/*
 * Names the flow that opened the country picker, which selects the return route.
 */
package com.fenlaza.pmobile3.ui.screens.auth.base

enum class FromType {
    SIGN_UP_MOBILE,
    LOGIN_MOBILE,
    FORGOT_PW_MOBILE,
    ACTIVATE_LOGIN_MOBILE,
    ACTIVATE_CHANGE_NUMBER_MOBILE,
    TOUCH_ID_MOBILE
}
