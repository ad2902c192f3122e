/*
 * Builds a deferred action that, when run, calls the navigation callback with the
 * AUTHENTICATE_TWO_FA screen name and the given two-factor model.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel

val twoFaNavigateAction: (
    callBackNavigation: (String, PoemsTokenTwoFALinkModel) -> Unit,
    twoFAModel: PoemsTokenTwoFALinkModel
) -> () -> Unit = { callBackNavigation, twoFAModel ->
    { callBackNavigation(TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name, twoFAModel) }
}
