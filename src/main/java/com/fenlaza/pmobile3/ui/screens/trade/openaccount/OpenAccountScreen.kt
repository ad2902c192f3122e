/*
 * Shows a web-based account-opening flow inside a WebView that loads the URL passed in through
 * navigateFrom, and adds native help for camera permission, image upload, QR links, PDF links and
 * SSL errors. onCreateView registers the image picker and inflates the binding, then onViewCreated
 * configures the WebView and wires the exit button and the activity permission callback. The web
 * clients share state with the fragment: callbackUploadFile carries a file-chooser callback until
 * the picker returns, mRequest holds a camera request until the activity reports permission, and
 * isThankPage records that a success URL was visited so leaving refreshes account data.
 */
package com.fenlaza.pmobile3.ui.screens.trade.openaccount

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentOpenAccountScreenBinding
import com.fenlaza.pmobile3.extensions.SingpassQRUtil
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.event.CustomJSInterface
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class OpenAccountScreen : BaseFragment() {

    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph get the same
     * TradeViewModel instance.
     */
    private val mTradeViewModel: TradeViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Read once on first use; a missing argument becomes an empty string, which is what loadUrl
     * then receives.
     */
    private val aopUrl by lazy { arguments?.getString(ARG_URL) ?: "" }
    var mFragmentOpenAccountScreenBinding: FragmentOpenAccountScreenBinding? = null
    /**
     * Set in onCreateView; launching it opens the system content picker and delivers the chosen
     * Uri to callbackUploadFile.
     */
    var getContent: ActivityResultLauncher<String>? = null
    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and the picker
     * result.
     */
    var callbackUploadFile: ValueCallback<Array<Uri>>? = null
    /**
     * Stays false until the exit dialog's OK action runs, and disableBackPressed returns its
     * inverse.
     */
    var isBackHeaderButtonClicked = false
    /**
     * Keeps the last WebView permission request so the MainActivity callback in initListener can
     * grant it after the user allows the camera.
     */
    var mRequest: PermissionRequest? = null
    private var dialogGlobal: Dialog? = null
    /**
     * Set to true by doUpdateVisitedHistory and never reset while this fragment instance lives.
     */
    private var isThankPage = false

    companion object {
        private const val ARG_URL = "ARG_URL"
        /**
         * Request code for the camera permission request made in openRequestPermission; the result
         * goes to the activity, not to this fragment.
         */
        const val PERMISSION_CALLBACK_CONSTANT = 12345
        private const val PATH_NAME_SUCCESS = "GAOP/AOP/AccountLogin"
        private const val VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE"

        /**
         * Puts the URL in the arguments under ARG_URL, where aopUrl later reads it.
         */
        fun navigateFrom(fragment: Fragment, url: String) {
            fragment.findNavController().navigateWithAnim(R.id.openAccountScreen, bundleOf(ARG_URL to url))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered here, during creation and before the fragment starts, as the Activity Result
        // API requires.
        getContent = registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it != null) {
                callbackUploadFile?.onReceiveValue(arrayOf(it))
            } else {
                // A cancelled pick still answers the WebView with null, so the page's file input
                // is not left waiting.
                callbackUploadFile?.onReceiveValue(null)
            }
        }
        mFragmentOpenAccountScreenBinding = FragmentOpenAccountScreenBinding.inflate(inflater)
        return mFragmentOpenAccountScreenBinding!!.root
    }

    /**
     * Resize mode lets the keyboard shrink the WebView so focused form fields stay visible.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.apply {
            setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.apply {
            // Called with no argument on destroy, undoing the resize mode set in onResume.
            setSoftInputModeWithNoChangeColorStatusBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViewPage()
        initListener()
    }

    /**
     * Returns true until the user confirms exit in the dialog, then false.
     */
    override fun disableBackPressed(): Boolean {
        return !isBackHeaderButtonClicked
    }

    private fun initListener() {
        mFragmentOpenAccountScreenBinding?.tvAccountOpening?.setOnClickListener(this)

        (activity as? MainActivity)?.setAOPPermissionCallback {
            // Grants every resource the held request asked for; nothing happens if no request was
            // stored.
            mRequest?.let { it.grant(it.resources) }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mFragmentOpenAccountScreenBinding?.apply {
            when (v) {
                tvAccountOpening -> {
                    // The dialog is kept in dialogGlobal so dismissDialogFromAppsFlyers can close
                    // it; the Cancel button is wired to the positive callback and OK to the
                    // negative one, which leaves the screen.
                    dialogGlobal = context?.showDialogCommonTwoOption(
                        title = getString(R.string.commonAppName),
                        content = getString(R.string.exitOpenApplicationLabel),
                        stringPositive = getString(R.string.cancel),
                        stringNegative = getString(R.string.okLabel),
                        callBackPositive = {
                            // positive
                            isBackHeaderButtonClicked = false
                        },
                        callBackNegative = {
                            // negative
                            isBackHeaderButtonClicked = true
                            if (isThankPage) {
                                // Refreshes account-opening data before leaving, only once a URL
                                // containing PATH_NAME_SUCCESS was visited.
                                mTradeViewModel.getAccountOpening(StatusSensitive.MODE_API_SENSITIVE.value)
                            }
                            activity?.onBackPressed()
                        }
                    )
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpViewPage() {
        mFragmentOpenAccountScreenBinding?.webViewOpenAccount?.apply {
            val webSettings: WebSettings = this.settings
            initWebSettings(webSettings)
            // Exposes CustomJSInterface to the page's scripts under the name "app".
            addJavascriptInterface(CustomJSInterface(context), "app")
            loadUrl(aopUrl)
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    mRequest = request
                    // Only the first requested resource is checked, and only a video-capture
                    // request is acted on here.
                    if (VIDEO_CAPTURE == request.resources[0]) {
                        // Compared with true because the check yields null without a context; null
                        // takes the else branch, where openRequestPermission does nothing when
                        // there is no activity either.
                        if (isCameraPermissionGranted() == true) {
                            request.grant(request.resources)
                        } else {
                            openRequestPermission()
                        }
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    // Returning true tells the WebView the app will answer this callback, which
                    // the getContent result does later.
                    callbackUploadFile = filePathCallback
                    // Only images are offered, and a single Uri comes back, wrapped in a
                    // one-element array.
                    getContent?.launch("image/*")
                    return true
                }
            }

            webViewClient = object : WebViewClient() {
                @RequiresApi(Build.VERSION_CODES.M)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // With a null request this becomes the text "null", which matches neither the
                    // QR check nor ".pdf", so loading falls through to the default.
                    val urlSingpass = request?.url.toString()
                    if (SingpassQRUtil.isSingpassQrCode(urlSingpass)) {
                        return SingpassQRUtil.handleSingpassQrCode(
                            qrCode = urlSingpass,
                            context = context,
                            view = view
                        )
                    }
                    // PDF links go to the external browser, and returning true stops the WebView
                    // from loading them itself.
                    if (onLoadPdfFile(urlSingpass)) return true
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // String overload for WebView versions that use the older callback; a null url
                // skips the QR check, and onLoadPdfFile then returns false.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    if (url != null) {
                        if (SingpassQRUtil.isSingpassQrCode(url)) {
                            return SingpassQRUtil.handleSingpassQrCode(
                                qrCode = url,
                                context = context,
                                view = view
                            )
                        }
                    }
                    if (onLoadPdfFile(url)) return true
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Runs on every page start, setting a window property to true for the page's
                    // scripts to read.
                    view?.loadUrl("javascript:(function() { window['__NVW_WEBVIEW__']=true})");

                    mFragmentOpenAccountScreenBinding?.apply {
                        // The progress bar shows from page start until onPageCommitVisible hides
                        // it.
                        prgWebView.visibility = View.VISIBLE
                    }
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)

                    mFragmentOpenAccountScreenBinding?.apply {
                        prgWebView.visibility = View.GONE
                    }
                }

                override fun onReceivedSslError(
                    webView: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Without an activity the builder is null, so no dialog is shown and the
                    // handler is not called.
                    val builder = activity?.let { AlertDialog.Builder(it) }
                    builder?.setMessage(getString(R.string.invalidCertificateLabel))
                    builder?.setNegativeButton(
                        getString(R.string.cancel)
                    ) { _, _ -> handler?.cancel() }
                    builder?.create()?.show()
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    url?.let {
                        // A plain substring match, so for example a URL ending in
                        // "GAOP/AOP/AccountLogin?step=2" also sets the flag.
                        if (it.contains(PATH_NAME_SUCCESS)) {
                            isThankPage = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a PDF link in the browser. Returns true when the url contains ".pdf", even if there is
     * no context to open it with, and false otherwise.
     */
    private fun onLoadPdfFile(url: String?): Boolean {
        // The match is case-sensitive: "file.pdf?v=1" is opened in the browser, while "FILE.PDF"
        // is left to the WebView.
        if (url?.contains(".pdf") == true) {
            context?.openBrowser(url)
            return true
        }
        return false
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun openRequestPermission() {
        activity?.let {
            // Rechecked so the system dialog is not shown when the permission is already held; the
            // outcome reaches MainActivity, whose AOP callback grants mRequest.
            if (isCameraPermissionGranted() == false) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_CALLBACK_CONSTANT
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings(webSettings: WebSettings) {
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        val userAgentString = webSettings.userAgentString
        // The suffix is appended directly after the default agent string, with no separator.
        webSettings.userAgentString = userAgentString + "POEMS Mobile"
        webSettings.allowFileAccess = true
        // File access stays on, but script in file URLs cannot read other files or reach other
        // origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Lets media such as a camera preview start without a user tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets the WebView load some insecure content inside a secure page.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Returns null when the fragment has no context, which callers treat as not granted.
     */
    private fun isCameraPermissionGranted(): Boolean? {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
