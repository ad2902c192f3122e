/*
 * Sends the profile screen to an e-statement screen chosen by the opt-in status from the server.
 * The email goes along as EMAIL_ARG, together with the account-holder flag.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.EStatementStatus
import com.fenlaza.pmobile3.model.responseapimodel.EStatementOtpStatus

internal class EStatementStatusHandler(private val profileScreen: ProfileScreen) :
    Function1<EStatementOtpStatus, Unit> {

    override fun invoke(eStatementOptStatus: EStatementOtpStatus) {
        // The bundle is built once, before the match, and reused by the three branches that need
        // it.
        val args = bundleOf("EMAIL_ARG" to eStatementOptStatus.email)
        // The status is compared with each EStatementStatus entry's status value. A value that
        // matches none of the four entries leads to no navigation.
        when (eStatementOptStatus.optInStatus) {
            EStatementStatus.LINKED_ACCOUNT.status -> {
                profileScreen.setNavigate(
                    R.id.toStatementLinkedAccountScreen,
                    args,
                    profileScreen.isAccountHolder()
                )
            }
            EStatementStatus.EMAIL.status -> {
                profileScreen.setNavigate(
                    R.id.toStatementEmailScreen,
                    args,
                    profileScreen.isAccountHolder()
                )
            }
            // Only this branch passes no arguments, so the not-found screen receives no email.
            EStatementStatus.NOT_AVAILABLE.status -> {
                profileScreen.setNavigate(
                    R.id.toStatementNotFoundScreen,
                    null,
                    profileScreen.isAccountHolder()
                )
            }
            EStatementStatus.DOWNLOAD.status -> {
                profileScreen.setNavigate(
                    R.id.toStatementDownloadScreen,
                    args,
                    profileScreen.isAccountHolder()
                )
            }
        }
    }
}
