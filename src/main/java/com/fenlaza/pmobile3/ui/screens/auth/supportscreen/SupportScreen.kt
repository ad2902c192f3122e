/*
 * Shows a web page inside a fragment, taking its toolbar title and URL from a string list in the
 * arguments. newInstance stores the list and a toolbar flag, and onViewCreated reads them back,
 * sets the title and loads the first valid URL in the WebView. The WebViewClient decides where
 * each navigation goes: plain http(s) pages stay in the view, intent: URIs and other schemes open
 * outside apps, and PDFs are wrapped in the Google Docs viewer. MyChromeClient handles camera
 * permission requests and file uploads. The pending upload callback waits in mFilePathCallback
 * until onActivityResult sends it the chosen or captured URIs and clears it.
 */
package com.fenlaza.pmobile3.ui.screens.auth.supportscreen

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.databinding.FragmentSupportScreenBinding
import com.fenlaza.pmobile3.extensions.isPDFUrlExist
import com.fenlaza.pmobile3.ui.common.BaseFragment

import java.io.File
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Back button clicks reach onClick, which is inherited from BaseFragment. The binding exists only
 * between onCreateView and onDestroyView.
 */
class SupportScreen : BaseFragment() {
    companion object {
        /**
         * Request code for the camera runtime permission. This fragment does not handle that
         * result itself, so a waiting web request is granted through the callback registered with
         * MainActivity in initListener.
         */
        private const val PERMISSION_CALLBACK_CONSTANT = 12345
        private const val FILE_CHOOSER = "File Chooser"
        private const val DEFAULT_VALUE = "*/*"
        private const val CONTENT_TYPE = "CONTENT_TYPE"
        /**
         * Custom pick action offered as an extra chooser entry next to the camera. CONTENT_TYPE
         * and DEFAULT_VALUE are the key and value of its extra.
         */
        private const val PICK_DATA = "com.sec.android.app.myfiles.PICK_DATA"
        private const val IS_USE_TOP_TAB_BAR_ARG = "IS_USE_TOP_TAB_BAR_ARG"
        /**
         * Extra key under which the camera intent carries a URI string.
         */
        private const val PHOTO_PATH = "PhotoPath"
        private const val JPG = ".jpg"
        private const val IMG = "img_"
        /**
         * Request code that onActivityResult matches to recognise the file chooser result.
         */
        private const val REQUEST_CODE_FILE_CHOOSER = 1
        private const val FILE = "file:"
        /**
         * Resource string WebView uses when a page asks for the camera. onPermissionRequest
         * compares only the first requested resource against it.
         */
        private const val VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE"
        private const val SIZE_SUPPORT = 1

        @JvmStatic
        fun newInstance(
            arrayList: ArrayList<String>,
            isUseTopTabBar: Boolean = true
        ): SupportScreen {
            val fragment = SupportScreen()
            val args = Bundle()
            args.putStringArrayList("KEY_TITLE_AND_URL", arrayList)
            args.putBoolean(IS_USE_TOP_TAB_BAR_ARG, isUseTopTabBar)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Upload callback from the WebView, kept between openFileInDevice and onActivityResult. It is
     * set to null after it delivers a value, so each callback is answered once.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * URI of the output slot made for a camera capture. onActivityResult returns it when the
     * chooser comes back without data.
     */
    private var mCameraPhotoUri: Uri? = null
    /**
     * Latest permission request from the page, kept so it can still be granted after the runtime
     * permission dialog.
     */
    var mRequest: PermissionRequest? = null
    /**
     * Nullable so onDestroyView can drop the views. Every access goes through a safe call, so
     * nothing runs after that point.
     */
    private var mBinding: FragmentSupportScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            FragmentSupportScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the activity callback are registered before initViews starts the first
        // page load.
        initListener()
        initViews()
    }

    private fun initListener() {
        mBinding?.toolbar?.btnBack?.setOnClickListener(this)
        (activity as? MainActivity)?.setAOPPermissionCallback {
            mRequest?.let {
                it.grant(it.resources)
            }
        }
    }

    private fun initViews() {
        mBinding?.let { binding ->
            val isUseTopTabBar = arguments?.getBoolean(IS_USE_TOP_TAB_BAR_ARG, true) ?: true
            binding.toolbar.root.visibility = if (isUseTopTabBar) View.VISIBLE else View.GONE
            binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
            arguments?.let { bundle ->
                bundle.getStringArrayList("KEY_TITLE_AND_URL")?.let { result ->
                    if (result.isNotEmpty()) {
                        // The first matching guard wins, and each compares index 1 with a
                        // localized label. Some matches show index 1 itself, while the giro
                        // declaration label shows the linkage application label instead. A
                        // one-element list fails every guard and gets the terms and conditions
                        // title.
                        when {
                            (result.size > 1 && result[1] == getString(R.string.chatBotLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.chatBotLabel)
                            }
                            (result.size > 1 && result[1] == getString(R.string.ForgotPasswordLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text = result[1]
                            }
                            (result.size > 1 && result[1] == getString(R.string.openLiveAccountLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text = result[1]
                            }
                            (result.size > 1 && result[1] == getString(R.string.openAccountLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.openAccountLabel)
                            }
                            (result.size > 1 && result[1] == getString(R.string.disclaimerLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text = result[1]
                            }
                            (result.size > 1 && result[1].isNullOrEmpty()) -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.backLabel)
                            }
                            (result.size > 1 && result[1] == getString(R.string.giroDeclarationLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.giroLinkageApplicationLabel)
                            }
                            (result.size > 1 && result[1] == getString(R.string.giroLinkageApplicationLabel)) -> {
                                binding.toolbar.tvToolbarTitle.text = result[1]
                            }
                            else -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.termsAndConditionsLabel)
                            }
                        }

                        // The URL is found no matter its position. If no entry is a valid URL,
                        // only the title is set and nothing loads.
                        getUrlFromListTitleAndUrl(result)?.let { setUpViewPage(it, false) }
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry that URLUtil accepts. Returns null for an empty list or when no
     * entry is a URL.
     */
    private fun getUrlFromListTitleAndUrl(list: List<String>): String? {
        list.forEach {
            if (URLUtil.isValidUrl(it)) {
                return it
            }
        }
        return null
    }

    /**
     * isOptWebView turns on wide viewport, overview mode and the colour injection after each page.
     * The only call in this class passes false.
     */
    private fun setUpViewPage(url: String, isOptWebView: Boolean) {

        mBinding?.let { binding ->
            val webViewBase = binding.webViewBase
            binding.webViewBase.webViewClient = object : WebViewClient() {
                // The dialog offers only a cancel button, which cancels the load through the
                // handler. With no activity attached, no dialog is built.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    val builder: AlertDialog.Builder? =
                        activity?.let { AlertDialog.Builder(it) }
                    builder?.setMessage(getString(R.string.invalidCertificateLabel))
                    builder?.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        handler?.cancel()
                    }
                    builder?.create()?.show()
                }

                // Links without an http(s) prefix, and links to the two listed partner hosts, take
                // the first branch. Every other link is reloaded in this view, with PDFs sent
                // through the viewer.
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest?
                ): Boolean {
                    request?.url?.let {
                        val stringUrl = it.toString()
                        when {
                            // The host checks ignore case, so a partner URL in upper case still
                            // matches.
                            checkHasHttp(stringUrl).not()
                                    || stringUrl.contains(
                                "www.partner-one.example", true
                            ) || stringUrl.contains("www.partner-two.example", true) -> {
                                // A partner link with an http(s) prefix is loaded in place, not
                                // handed to another app.
                                if (checkHasHttp(stringUrl)) {
                                    webViewBase.loadUrl(stringUrl)
                                } else {
                                    when {
                                        stringUrl.startsWith("intent") -> {
                                            try {
                                                val intent =
                                                    Intent.parseUri(stringUrl, Intent.URI_INTENT_SCHEME);
                                                // Adding the BROWSABLE category and clearing the
                                                // component and selector limit resolution to
                                                // activities that accept links from a browser.
                                                // Removing the grant flags stops the page from
                                                // handing out URI permissions.
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                                intent.component = null
                                                intent.selector = null
                                                intent.removeFlags(
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                            or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                                            or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                                                )

                                                webViewBase.context.startActivity(intent)
                                                // Returning true keeps the WebView from trying to
                                                // load the intent: URI itself. A parse failure only
                                                // logs and then reaches the super call.
                                                return true
                                            } catch (e: URISyntaxException) {
                                                e.printStackTrace();
                                            }
                                        }
                                        else -> {
                                            try {
                                                // Other schemes, such as tel: or mailto:, go to
                                                // whichever app handles ACTION_VIEW. A missing
                                                // handler is only logged.
                                                webViewBase.context.startActivity(Intent(Intent.ACTION_VIEW, it))
                                            } catch (e: ActivityNotFoundException) {
                                                e.printStackTrace()
                                            }
                                            // Returns true whether or not an app opened, so the
                                            // WebView never loads the raw scheme.
                                            return true
                                        }
                                    }
                                }
                            }
                            else -> {
                                // The target is URL-encoded into the viewer query, so its own
                                // query string survives.
                                if (stringUrl.isPDFUrlExist()) {
                                    webViewBase.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(stringUrl)}")
                                } else {
                                    webViewBase.loadUrl(stringUrl)
                                }
                            }
                        }
                    }
                    // Reached for every branch except the handled intent: URIs and other schemes
                    // that returned early.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The progress bar shows for each page start, including redirects and in-place
                    // reloads.
                    binding.progressLoad.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressLoad.visibility = View.GONE
                    // Colours are injected after every finished page in opt mode, because each
                    // load resets the page styles.
                    if (isOptWebView) {
                        injectCSS()
                    }
                }
            }

            val webSettings = webViewBase.settings
            initWebSettings(webSettings, isOptWebView)

            binding.webViewBase.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            binding.webViewBase.webChromeClient = MyChromeClient()

            // Downloads are not saved here. The URL is given to an outside app through
            // ACTION_VIEW.
            binding.webViewBase.setDownloadListener { url, _, _, _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }

            // The first load uses the same PDF rule as in-page navigation.
            if (url.isPDFUrlExist()) {
                webViewBase.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
            } else {
                webViewBase.loadUrl(url)
            }
        }
    }

    private fun initWebSettings(webSettings: WebSettings, isOptWebView: Boolean) {
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.useWideViewPort = isOptWebView
        // The marker is appended to the default agent with no separating space.
        webSettings.userAgentString = webSettings.userAgentString + "SampleTradeApp"
        webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW // No http content loads inside an https page

        // Overview mode zooms out to fit the page; it is set only in opt mode, together with the
        // wide viewport.
        if (isOptWebView) {
            webSettings.loadWithOverviewMode = true
        }
    }

    /**
     * Sends two javascript: statements in one load, setting a dark background and white text on
     * the page body.
     */
    private fun injectCSS() {
        mBinding?.apply {
            webViewBase.loadUrl(
                "javascript:document.body.style.setProperty(\"background-color\", \"#0B0F1B\");" +
                        " javascript:document.body.style.setProperty( \"color\", \"white\");"
            )
        }
    }

    private fun checkHasHttp(str: String): Boolean {
        return str.startsWith("https://") || str.startsWith("http://")
    }

    /**
     * Returns null when no context is attached. At 323, null counts as not granted and asks for
     * permission. At 336, null is not false, so the chooser still opens. At 449, null asks for
     * nothing.
     */
    private fun isPermissionGranted(): Boolean? {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    inner class MyChromeClient : WebChromeClient() {
        /**
         * Requests whose first resource is not video capture are neither granted nor denied here.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            mRequest = request
            if (VIDEO_CAPTURE == request.resources[0]) {
                when (isPermissionGranted()) {
                    true -> request.grant(request.resources).also { }
                    else -> openRequestPermission()
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Below Android Q, the capture file goes to shared storage, so camera permission is
            // checked first. Returning false tells the WebView that filePathCallback will not be
            // called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (isPermissionGranted() == false) {
                    openRequestPermission()
                    return false
                }
            }
            openFileInDevice(filePathCallback)
            return true
        }


    }

    private fun openFileInDevice(filePathCallback: ValueCallback<Array<Uri>>) {

        // A still-pending earlier callback is answered with null so that upload ends before the
        // new callback replaces it.
        if (mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = filePathCallback;

        // Null when no capture slot could be made, in which case the chooser offers no working
        // camera entry.
        val takePictureIntent: Intent? = getTakePictureIntent()

        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileIntent.type = "*/*"

        val myFileIntent = Intent(PICK_DATA)
        myFileIntent.putExtra(CONTENT_TYPE, DEFAULT_VALUE)
        myFileIntent.addCategory(Intent.CATEGORY_DEFAULT)

        // These intents appear as extra entries beside the GET_CONTENT picker set as EXTRA_INTENT.
        val intentArray: Array<Intent?> = arrayOf(takePictureIntent, myFileIntent)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, FILE_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        // The result returns to onActivityResult with REQUEST_CODE_FILE_CHOOSER.
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER)
    }

    /**
     * Any exception while making the slot is swallowed and null is returned. mCameraPhotoUri
     * changes only when a slot was made.
     */
    private fun getTakePictureIntent(): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        var photoFile: Uri? = null;

        try {
            photoFile = createImageFile();
            takePictureIntent.putExtra(PHOTO_PATH, mCameraPhotoUri?.toString());
        } catch (e: Exception) {

        }
        if (photoFile != null) {
            mCameraPhotoUri = photoFile
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile)
        } else {
            return null
        }

        return takePictureIntent;
    }

    private fun createImageFile(): Uri? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = IMG + timeStamp + "_"

        val file = Environment.DIRECTORY_PICTURES

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$imageFileName$JPG")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, file)
            return context?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }

        val imgFile = File.createTempFile(
            imageFileName,  /* prefix */
            JPG,  /* suffix */
            Environment.getExternalStoragePublicDirectory(file) /* directory */
        )

        return Uri.fromFile(imgFile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Starts empty, so a cancelled or unmatched result sends an empty selection.
        var results: Array<Uri> = arrayOf()

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (null == mFilePathCallback) {
                    return
                }
                // Uses the returned data when there is any, or when no camera slot exists.
                // Otherwise it uses the captured photo. For example, a camera app that returns no
                // data while mCameraPhotoUri is set gives that URI.
                if (intent != null && (intent.data != null || mCameraPhotoUri == null)) {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                } else {
                    // Use the captured photo when no data was returned
                    results = arrayOf(mCameraPhotoUri!!)
                }
            }
        }
        // Runs for every result, so the WebView always gets an answer and can open a chooser
        // again.
        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null

    }

    private fun openRequestPermission() {
        activity?.let {
            // Asks only when permission is missing, and only while an activity is attached.
            if (isPermissionGranted() == false) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf<String>(Manifest.permission.CAMERA),
                    PERMISSION_CALLBACK_CONSTANT
                )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the toolbar back button is acted on. Other clicks get just the BaseFragment
        // handling.
        if (v == mBinding?.toolbar?.btnBack) {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep destroyed views. Later safe calls
        // then do nothing.
        mBinding = null
    }
}
