/*
 * Shows the synthetic-order guide from a parcelable SyntheticGuideContent passed in the arguments.
 * It fills four HTML texts and an image whose address depends on the night mode. onClose is called
 * from onDismiss. It runs on the button and also on any other dismissal, because the dialog stays
 * cancelable.
 */
package com.fenlaza.pmobile3.ui.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.databinding.DialogSyntheticOrderBinding
import com.fenlaza.pmobile3.model.SyntheticGuideContent

/**
 * Guide to synthetic (triggered / not yet triggered) orders from the server's guide content; the
 * close callback runs however the dialog goes away.
 */
class SyntheticOrderDialog : DialogFragment() {

    private var mBinding: DialogSyntheticOrderBinding? = null
    private var onClose: (() -> Unit)? = null

    companion object {
        private const val TAG = "SyntheticOrderDialog"
        private const val KEY_CONTENT = "KEY_CONTENT"

        fun showDialog(fm: FragmentManager, content: SyntheticGuideContent, onClose: () -> Unit): SyntheticOrderDialog {
            return SyntheticOrderDialog().apply {
                // The content goes into the arguments as a Parcelable, so it survives recreation,
                // while onClose lives only in the field.
                arguments = bundleOf(KEY_CONTENT to content)
                this.onClose = onClose
                show(fm, TAG)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogSyntheticOrderBinding.inflate(inflater, container, false).also { mBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val content = arguments?.getParcelable<SyntheticGuideContent>(KEY_CONTENT) ?: SyntheticGuideContent()
        mBinding?.apply {
            tvTitleAlert.text = content.header
            tvMessageAlert.text = HtmlCompat.fromHtml(content.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvTrigger.text = HtmlCompat.fromHtml(content.triggeredDesc.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvNotTrigger.text = HtmlCompat.fromHtml(content.untriggeredDesc.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Only the night bits of uiMode are compared; with night mode on, the dark image
            // address is used.
            val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val imageUrl = if (isDark) content.imageUrlDark else content.imageUrlLight
            // With no address for the current mode, the image view keeps what the layout gives it.
            if (!imageUrl.isNullOrEmpty()) Glide.with(imgInfo).load(imageUrl).into(imgInfo)
            btnIAgree.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Calls the close callback after every dismissal: the button, a back press or an outside
        // touch.
        onClose?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
