/*
 * Shows a web page in a dialog and switches the hosting activity between fullscreen landscape and
 * normal portrait whenever the page's chrome client reports a fullscreen change. The URL arrives
 * through the arguments set by newInstance. The client built in initView forwards each change to
 * toggleFullscreen, and onDestroy releases that client. The window that changes is the activity's,
 * captured in onViewCreated, not the dialog's.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.databinding.PlayVideoDialogFragmentBinding
import com.fenlaza.pmobile3.ui.customview.FullscreenVideoChromeClient

class PlayVideoDialogFragment : DialogFragment() {
    private var mBinding: PlayVideoDialogFragmentBinding? = null
    private lateinit var chromeClient: FullscreenVideoChromeClient
    /**
     * Holds the activity window captured in onViewCreated; while it is null, toggleFullscreen does
     * nothing.
     */
    private var windown: Window? = null
    /**
     * Holds the orientation last pushed to the activity; every toggle overwrites it.
     */
    var requestedOrientation: Int = 0
    override fun onStart() {
        super.onStart()
        //show dialog có kích thước full màn hình
        dialog?.let {
            // The dialog takes the full width and a height that follows its content, and the
            // transparent background leaves only the layout visible.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PlayVideoDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        windown = activity?.window
        initView()
        mBinding?.root?.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        // chromeClient is assigned only when the binding exists. Its callback passes the
        // fullscreen state straight to toggleFullscreen.
        mBinding?.let { bd ->
            chromeClient = FullscreenVideoChromeClient(
                bd.webViewVideo,
                bd.container as ViewGroup
            ) {
                toggleFullscreen(it)
            }
            with(bd.webViewVideo) {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }
                }
                with(this.settings) {
                    this.javaScriptEnabled = true
                }
                webChromeClient = chromeClient
                // A missing argument loads an empty URL instead of failing.
                loadUrl(arguments?.getString(BUNDLE_URL_WEB_VIEW) ?: "")
            }
        }

    }

    /**
     * The flags form a bitmask. Entering ORs in FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON, and
     * leaving ANDs with their inverses so other flags survive. The attributes are assigned back so
     * the window applies the change. Leaving always forces portrait, whatever orientation the
     * activity had before.
     */
    fun toggleFullscreen(isFullscreen: Boolean) {
        windown?.let { window ->
            if (isFullscreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val attributes = window.attributes
                attributes.flags =
                    attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                attributes.flags =
                    attributes.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                window.attributes = attributes
                // Low profile dims the system bars while fullscreen, and the exit branch makes
                // them visible again.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                activity?.requestedOrientation = requestedOrientation
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val attributes = window.attributes
                attributes.flags =
                    attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                attributes.flags =
                    attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                window.attributes = attributes
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                activity?.requestedOrientation = requestedOrientation
            }
        }
    }

    override fun onDestroy() {
        chromeClient.destroy()
        super.onDestroy()
    }

    companion object {
        const val BUNDLE_URL_WEB_VIEW = "BUNDLE_URL_WEB_VIEW"
        /**
         * This factory is the shown way to pass the URL. Because it is stored in the arguments, it
         * survives fragment recreation.
         */
        fun newInstance(url: String): PlayVideoDialogFragment {
            val args = Bundle()
            args.putString(BUNDLE_URL_WEB_VIEW, url)
            val fragment = PlayVideoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
