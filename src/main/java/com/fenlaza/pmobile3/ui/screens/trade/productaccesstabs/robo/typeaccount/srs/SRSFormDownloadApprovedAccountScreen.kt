/*
 * Approved-account variant of the SRS form download screen: it hides the done button, sets the
 * download button to a bold font, and turns off the parent's event logging.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.srs

import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.fenlaza.pmobile3.R

class SRSFormDownloadApprovedAccountScreen : SRSFormDownloadNotApprovedAccountScreen() {

    override fun initView() {
        context?.let { ctx ->
            mFragmentSrsFormDownloadScreenBinding?.apply {
                btnDone.visibility = View.GONE
                btnDownload.setTypeface(ResourcesCompat.getFont(ctx, R.font.d_din_pro_medium), Typeface.BOLD)
            }
        }
        super.initView()
    }

    /**
     * Left empty so this screen logs no event.
     */
    override fun logEvent() {
        // do nothing
    }
}
