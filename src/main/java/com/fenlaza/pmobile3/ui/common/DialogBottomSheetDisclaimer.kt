/*
 * Fills a bottom sheet from the arguments written by newInstance: a title, an optional HTML
 * message in a text view with tappable links, and optional HTML content rendered in a web view.
 * The message and content views are each shown only when their string is non-empty, so a caller
 * normally passes one of the two. The alert flag is copied to the base class's isFullScreen and
 * the button flag toggles the rectangle view. show returns the sheet for chaining.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.databinding.DialogBottomSheetDisclaimerBinding

/**
 * Bottom sheet with a title and either a text message ([msg], may hold simple HTML) or an HTML
 * note shown in a web view ([content]).
 */
class DialogBottomSheetDisclaimer : BaseBottomSheetDialog() {

    private lateinit var mBinding: DialogBottomSheetDisclaimerBinding

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MSG = "KEY_MSG"
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_IS_ALERT = "KEY_IS_ALERT"
        private const val KEY_SHOW_BUTTON = "KEY_SHOW_BUTTON"

        /**
         * [isAlert] opens the sheet at full height; [showButton] shows the drag handle.
         */
        fun newInstance(
            title: String? = null,
            msg: String? = null,
            content: String? = null,
            isAlert: Boolean = false,
            showButton: Boolean = false
        ): DialogBottomSheetDisclaimer {
            return DialogBottomSheetDisclaimer().apply {
                // Strings left null are stored as null and read back as null in onViewCreated.
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_MSG to msg,
                    KEY_CONTENT to content,
                    KEY_IS_ALERT to isAlert,
                    KEY_SHOW_BUTTON to showButton
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogBottomSheetDisclaimerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // getBoolean gives false for a missing key, and a null bundle makes the comparison false,
        // so both cases leave isFullScreen off.
        isFullScreen = args?.getBoolean(KEY_IS_ALERT) == true
        mBinding.tvTitle.text = args?.getString(KEY_TITLE)
        mBinding.rectangle.isVisible = args?.getBoolean(KEY_SHOW_BUTTON) == true
        val msg = args?.getString(KEY_MSG)
        // A null or empty msg hides the text view; its text is still set, to an empty string.
        mBinding.tvContent.isVisible = !msg.isNullOrEmpty()
        mBinding.tvContent.text = HtmlCompat.fromHtml(msg.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // LinkMovementMethod makes anchors in the HTML message respond to taps; without it they
        // render as text only.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val content = args?.getString(KEY_CONTENT)
        mBinding.webViewNote.isVisible = !content.isNullOrEmpty()
        if (!content.isNullOrEmpty()) {
            // loadDataWithBaseURL takes the HTML as given, with no percent-encoding of characters
            // such as '#' or '%', and with no base or history URL.
            mBinding.webViewNote.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    fun show(fm: FragmentManager): DialogBottomSheetDisclaimer {
        show(fm, "DialogBottomSheetDisclaimer")
        return this
    }
}
