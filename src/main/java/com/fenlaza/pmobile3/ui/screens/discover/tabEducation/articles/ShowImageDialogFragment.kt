/*
 * Displays an image URL in a full-screen, zoomable web view dialog that closes from a dedicated
 * button. The style is set in onCreate, the window animation in onStart, and the page loads from
 * the argument stored by newInstance. Closing also clears the parent article screen's remembered
 * image.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ShowImageDialogFragmentBinding

class ShowImageDialogFragment : DialogFragment() {
    private var mBinding: ShowImageDialogFragmentBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogWithStatusBarColorAccent)
    }

    override fun onStart() {
        super.onStart()
        // The animation is applied in onStart, once the dialog's window exists.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ShowImageDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding?.let { bd ->
            bd.ivCloseDialog?.setOnClickListener {
                // Only an ArticlesDetailScreen parent has its mOldImage cleared; any other parent,
                // or none, just dismisses.
                val parent = parentFragment as? ArticlesDetailScreen
                parent?.mOldImage = null
                dialog?.dismiss()
            }
        }
    }

    private fun initView() {
        mBinding?.let { bd ->
            bd.webViewImage?.let { web ->
                web.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }
                }
                // Pinch zoom works with the on-screen buttons hidden, and the wide viewport plus
                // overview mode first fit the page to the screen width.
                with(web.settings) {
                    this.builtInZoomControls = true
                    this.displayZoomControls = false
                    this.javaScriptEnabled = true
                    this.loadWithOverviewMode = true
                    this.useWideViewPort = true
                }
                // A missing argument loads an empty URL.
                web.loadUrl(arguments?.getString(BUNDLE_URL_IMAGE_WEB_VIEW) ?: "")
            }
        }
    }

    companion object {
        fun newInstance(url: String): ShowImageDialogFragment {
            val fragment = ShowImageDialogFragment()
            val args = Bundle()
            args.putString(BUNDLE_URL_IMAGE_WEB_VIEW, url)
            fragment.arguments = args
            return fragment
        }

        const val BUNDLE_URL_IMAGE_WEB_VIEW = "BUNDLE_URL_IMAGE_WEB_VIEW"
    }
}
