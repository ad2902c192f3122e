/*
 * Shows the given text in an alert dialog and keeps the dialog in dialogGlobal. If the screen has
 * no context, dialogGlobal becomes null.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.ui.common.showAlertDialog

internal class PaymentAlertHandler(private val profileScreen: ProfileScreen) :
    Function1<String, Unit> {
    override fun invoke(body: String) {
        profileScreen.dialogGlobal = profileScreen.context?.showAlertDialog(body)
    }
}
