package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.URL_WEB_VIEW_ITEM_CONTENT
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertWebViewScreen

/**
 * Opens the unit trust payment details page in the in-app web view, with backTitle on its back bar.
 */
object WebViewScreen {
    fun newInstance(fragment: Fragment, backTitle: String) {
        fragment.findNavController().navigateWithAnim(
            R.id.toAlertWebViewScreen,
            bundleOf(
                AlertWebViewScreen.ALERT_WEB_VIEW_ITEM_TITLE_KEY to backTitle,
                AlertWebViewScreen.ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY to URL_WEB_VIEW_ITEM_CONTENT
            )
        )
    }
}
