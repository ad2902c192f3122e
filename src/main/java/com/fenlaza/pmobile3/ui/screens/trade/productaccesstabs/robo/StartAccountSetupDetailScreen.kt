/*
 * Hosts an in-app WebView that loads a URL passed in the fragment arguments and lets the page use
 * the camera, pick images and open PDF links in the browser. The WebViewClient tracks the current
 * URL, shows a progress bar while pages load, sends Singpass QR links to SingpassQRUtil and shows
 * a dialog on certificate errors. The WebChromeClient stores the page's camera request in mRequest
 * and its file-chooser callback in callbackUploadFile. These are answered later by the
 * MainActivity camera-permission callback and by the getContent launcher registered in
 * onCreateView. handleBackPressed uses the last visited URL to choose between returning to the
 * dashboard and popping one screen.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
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
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentStartAccountSetupDetailScreenBinding
import com.fenlaza.pmobile3.extensions.SingpassQRUtil
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.event.CustomJSInterface
import com.fenlaza.pmobile3.utils.openBrowser

class StartAccountSetupDetailScreen : BaseFragment() {
    /**
     * Starts as the "WEB_URL" argument and is replaced by doUpdateVisitedHistory on each visit, so
     * handleBackPressed sees the page the user is on rather than the first one.
     */
    private var webUrl: String? = null
    private lateinit var mBinding: FragmentStartAccountSetupDetailScreenBinding
    /**
     * Held between onShowFileChooser and the getContent result; the WebView waits until
     * onReceiveValue is called on it.
     */
    var callbackUploadFile: ValueCallback<Array<Uri>>? = null
    var getContent: ActivityResultLauncher<String>? = null
    /**
     * Last permission request from the page, kept so the activity's camera callback can grant it
     * after the user allows the camera; cleared in onDestroy.
     */
    var mRequest: PermissionRequest? = null

    companion object {
        private const val VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        webUrl = arguments?.getString("WEB_URL")

        // Registered during creation because AndroidX requires result launchers to be registered
        // before the fragment is started; launching it later from onShowFileChooser is then
        // allowed.
        getContent = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                callbackUploadFile?.onReceiveValue(arrayOf(uri))
            } else {
                // Passing null tells the WebView the chooser was cancelled, so the page's file
                // input is not left waiting.
                callbackUploadFile?.onReceiveValue(null)
            }
        }
        mBinding = FragmentStartAccountSetupDetailScreenBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        initListener()
        (activity as? MainActivity)?.setCameraPermissionCallback {
            // Grants every resource the stored request asked for; does nothing if no request was
            // recorded.
            mRequest?.let { it.grant(it.resources) }
        }
    }

    private fun initListener() {
        mBinding.tvBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            mBinding.tvBack -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resize mode shrinks the page above the soft keyboard so focused form fields stay visible
        // while this screen is in front.
        activity?.window?.let {
            it.setSoftInputModeWithNoChangeColorStatusBar(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Called with no mode, applying the extension's default so other screens are not left in
        // resize mode.
        activity?.window?.let { it.setSoftInputModeWithNoChangeColorStatusBar() }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRequest = null
        (activity as? MainActivity)?.setCameraPermissionCallback { }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val mWebView = mBinding.webView
        mWebView.settings.javaScriptEnabled = true
        // Appends a suffix to the platform's default user agent rather than replacing it.
        mWebView.settings.userAgentString = "${mWebView.settings.userAgentString}POEMS Mobile"
        mWebView.settings.useWideViewPort = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.allowContentAccess = true
        mWebView.settings.allowFileAccessFromFileURLs = false
        mWebView.settings.allowUniversalAccessFromFileURLs = false
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Lets page media, such as a camera preview, start without a tap.
        mWebView.settings.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets an https page load some http sub-resources instead of blocking
        // all of them.
        mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Exposes CustomJSInterface to page scripts as window.app.
        mWebView.addJavascriptInterface(CustomJSInterface(mWebView.context), "app")

        mWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // activity is null when the fragment is detached, leaving builder and dialog null.
                val builder = activity?.let { AlertDialog.Builder(it) }
                builder?.setMessage(getString(R.string.invalidCertificateLabel))

                builder?.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    handler?.cancel()
                }

                val dialog = builder?.create()
                dialog?.show()
                // Without a dialog nothing would answer the handler, so the load is cancelled at
                // once; with a dialog only its Cancel button answers it.
                if (dialog == null) handler?.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Flags the page as running inside the app's webview
                view?.loadUrl("javascript:(function() { window['__NVW_WEBVIEW__']=true})")
                mBinding.progressBarWebview.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.progressBarWebview.visibility = View.GONE
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // Runs on every history change, including in-page navigations, keeping webUrl
                // current.
                webUrl = url
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null", which matches neither check.
                val url = request?.url.toString()
                // Returning true stops the WebView loading the URL itself; the value comes from
                // the QR handler or from whether the URL was a PDF.
                return if (SingpassQRUtil.isSingpassQrCode(url)) {
                    val context = mWebView.context
                    SingpassQRUtil.handleSingpassQrCode(url, context, view)
                } else {
                    onLoadPdfFile(url)
                }
            }

            // Legacy overload with the same routing; here the PDF helper only opens the link and
            // the return value comes from the base class.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null && SingpassQRUtil.isSingpassQrCode(url)) {
                    val context = mWebView.context
                    SingpassQRUtil.handleSingpassQrCode(url, context, view)
                } else {
                    onLoadPdfFile(url)
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                mRequest = request
                // Only requests whose first resource is video capture are answered here; for
                // example, video plus audio capture grants both, since the whole resources array
                // is passed on.
                if (VIDEO_CAPTURE == request.resources[0]) {
                    // isPermissionNotGranted returns null without a context; null is not false, so
                    // the request goes to openRequestPermission, which also does nothing without
                    // an activity.
                    if (isPermissionNotGranted() == false) {
                        request.grant(request.resources)
                    } else {
                        openRequestPermission()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                callbackUploadFile = filePathCallback
                // Always asks for images, whatever the page accepts; returning true tells the
                // WebView the callback will be answered.
                getContent?.launch("image/*")
                return true
            }
        }
        // With no URL argument nothing is loaded.
        webUrl?.let { mWebView.loadUrl(it) }
    }

    /**
     * Opens a PDF link in the browser. Returns true when the url contains ".pdf", even if there is
     * no context to open it with, and false otherwise.
     */
    private fun onLoadPdfFile(url: String?): Boolean {
        if (url?.contains(".pdf") == true) {
            context?.let { it.openBrowser(url) }
            return true
        }
        return false
    }

    private fun openRequestPermission() {
        // Requests through the activity, so the result goes to the activity's permission handler,
        // not this fragment.
        if (activity != null && isPermissionNotGranted() == true) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                1006
            )
        }
    }

    /**
     * Returns true when camera permission is missing, false when granted and null when the
     * fragment has no context.
     */
    private fun isPermissionNotGranted(): Boolean? {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Treats the login and submitted-application pages as end points, matched case-insensitively:
     * from them, back returns to the dashboard and posts two empty fragment results to the
     * activity's fragment manager; from any other page it pops only this screen.
     */
    fun handleBackPressed() {
        if (webUrl?.contains("GAOP/AOP/AccountLogin", ignoreCase = true) == true
            || webUrl?.contains("Runtime/Form/Application+Submitted", ignoreCase = true) == true
        ) {
            // false keeps the dashboard entry itself on the back stack.
            findNavController().popBackStack(R.id.dashBoardScreen, false)
            activity?.supportFragmentManager?.setFragmentResult("KEY_SELECTED_ACCOUNT_ROBO", bundleOf())
            activity?.supportFragmentManager?.setFragmentResult("KEY_PREVENT_LOG_EVENT", bundleOf())
        } else {
            findNavController().popBackStack()
        }
    }
}
