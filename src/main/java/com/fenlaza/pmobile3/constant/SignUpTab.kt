/*
 * Gives the mobile and email sign-up tabs their positions 0 and 1.
 */
package com.fenlaza.pmobile3.constant

enum class SignUpTab(val value: Int) {
    MOBILE_TAB(0),
    EMAIL_TAB(1)
}
