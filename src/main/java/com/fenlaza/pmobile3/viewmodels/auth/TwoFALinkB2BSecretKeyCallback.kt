/*
 * Success callback handed to getSecretKey in the B2B flow. When invoked, it navigates to
 * AUTHENTICATE_TWO_FA with the model captured at construction.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel

internal class TwoFALinkB2BSecretKeyCallback(
        private val callBackNavigation: ((navigateScreen: String, model: PoemsTokenTwoFALinkModel) -> Unit),
        private val twoFAModel: PoemsTokenTwoFALinkModel
) : () -> Unit {
    override fun invoke() {
        callBackNavigation.invoke(TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name, twoFAModel)
    }
}
