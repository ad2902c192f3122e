/*
 * Declares the two actions an authentication view reports: logging out and confirming a password.
 */
package com.fenlaza.pmobile3.ui.common

interface AuthenticationViewCallback {
    fun onLogout()
    fun onConfirmPassword(password: String)
}
