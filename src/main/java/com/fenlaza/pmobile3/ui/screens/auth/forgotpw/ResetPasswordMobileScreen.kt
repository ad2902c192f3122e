/*
 * Subclasses ResetPasswordScreen without adding or overriding any members.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

class ResetPasswordMobileScreen : ResetPasswordScreen() {
}
