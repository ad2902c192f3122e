/*
 * Opens the FPX payment screen and passes the received URL under FPX_PAYMENT_URL. A null URL is
 * passed through unchanged.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R

internal class FpxPaymentUrlHandler(private val profileScreen: ProfileScreen) :
    Function1<String?, Unit> {

    override fun invoke(url: String?) {
        val args = bundleOf("FPX_PAYMENT_URL" to url)
        profileScreen.setNavigate(R.id.toFPXPaymentScreen, args)
    }

}
