/*
 * Shows one of two screens chosen from the fragment arguments: a web form loaded from a URL into a
 * WebView with camera and file-upload support, or an account status view with text or styled HTML
 * and an acknowledgement checkbox. onCreate reads both argument models, onCreateView registers the
 * content picker and inflates the layout, and onViewCreated wires the observer, the views and the
 * listeners, in that order. Pressing proceed posts an acknowledgement through the view model, and
 * its success shows a dialog that returns to the dashboard. The fields callbackUploadFile and
 * mRequestPermission carry pending WebView requests until the picker result or the activity's
 * permission callback completes them.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.activation

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.databinding.LayoutFormsSubmitBinding
import com.fenlaza.pmobile3.extensions.navigateBackWithAnim
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel
import com.fenlaza.pmobile3.model.usso.response.W8BenFormModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel

class FormsSubmitScreen : BaseFragment() {

    /**
     * Nulled in onDestroyView; every access goes through binding?. so callbacks that arrive after
     * the view is gone do nothing.
     */
    private var binding: LayoutFormsSubmitBinding? = null
    private val ussoViewModel: USSOViewModel by viewModels()

    /**
     * Set only from arguments; when non-null, initViews shows the web form.
     */
    private var w8BenFormModel: W8BenFormModel? = null

    private var statusAccountModel: StatusAccountModel? = null

    var getContent: ActivityResultLauncher<String>? = null
    /**
     * Holds the WebView's file chooser callback between onShowFileChooser and the picker result.
     */
    var callbackUploadFile: ValueCallback<Array<Uri>>? = null
    /**
     * The latest WebView permission request, kept so it can be granted later from the activity
     * callback.
     */
    var mRequestPermission: PermissionRequest? = null
    private var dialogGlobal: Dialog? = null

    companion object {
        private const val RWS_STATUS = "Y"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        w8BenFormModel = arguments?.getParcelable("W8BEN_CONTENT")
        statusAccountModel = arguments?.getParcelable("RWS_CONTENT")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here, before the fragment starts, as the activity result API requires.
        getContent = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                callbackUploadFile?.onReceiveValue(arrayOf(uri))
            } else {
                // Passing null tells the WebView the chooser was cancelled, so the page's file
                // input can be used again.
                callbackUploadFile?.onReceiveValue(null)
            }
        }
        binding = LayoutFormsSubmitBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initViews()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initObserver() {
        // Only success results are handled here; onSuccess hides all three layouts before showing
        // the dialog.
        ussoViewModel.messageSubmitRDSandRWSLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(
                onSuccess = { response, _ ->
                    validateVisibleLayout()
                    dialogGlobal = activity?.showAlertDialog(
                        mess = response?.rwscontent ?: "",
                         callBack =  this::navigateTabMe
                    )
                }
            )
        }
    }

    private fun initViews() {
        // If both arguments are present, the status branch runs last and its validateVisibleLayout
        // call hides the web form again, because unset flags default to false.
        w8BenFormModel?.let {
            validateVisibleLayout(isShowW8Ben = true)
            bindDataW8Ben(it)
        }
        statusAccountModel?.let {
            validateRWSIsActive(it)
            binding?.ipoHeaderBarForms?.setTitle(getString(R.string.rwsUSLabel))
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes the success dialog if one was shown.
        dialogGlobal?.dismiss()
    }

    private fun initListeners() {
        binding?.apply {
            ipoHeaderBarForms.setOnClickBackListener {
                activity?.onBackPressed()
            }
            tvProceed.setOnClickListener {
                validatePostAcknowLedgeRWS()
            }
            tvBack.setOnClickListener {
                navigateFormScreen()
            }
            cbRWSProceed.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvMessageUnChecked.visibility = View.GONE
                }
            }
        }
        (activity as? MainActivity)?.apply {
            setAOPPermissionCallback {
                // Grants every resource of the stored request, which onPermissionRequest saved
                // when camera permission was missing.
                mRequestPermission?.apply {
                    grant(resources)
                }
            }
        }
    }

    private fun validatePostAcknowLedgeRWS() {
        binding?.apply {
            // The acknowledgement is posted only when the checkbox is ticked; otherwise the
            // warning text is shown.
            if (cbRWSProceed.isChecked) {
                tvMessageUnChecked.visibility = View.GONE
                callApiPostRWSAcknowLedge()
            } else {
                tvMessageUnChecked.visibility = View.VISIBLE
                tvMessageUnChecked.text = getString(R.string.invalidMessageUncheckedProceed)
            }
        }
    }

    private fun validateRWSIsActive(statusAccountModel: StatusAccountModel) {
        if (statusAccountModel.isRwsActive) {
            validateVisibleLayout(isShowRWSActive = true)
            // The content holds the two characters backslash and n, and these become real line
            // breaks, so "A\\nB" shows as two lines.
            binding?.tvRWSActive?.text = statusAccountModel.rwscontent.replace("\\n", "\n")
        } else {
            validateVisibleLayout(isShowRWSInActive = true)
            bindDataRwsInActive(statusAccountModel.rwscontent)
        }
    }

    private fun bindDataRwsInActive(rwsContent: String) {
        // Colors are turned into hex strings so they can be placed straight into the injected
        // script.
        val backGroundColor = CommonUtils.getHexFromStringRes(context, R.color.black0F1527)
        val textColor = CommonUtils.getHexFromStringRes(context, R.color.grayD3D3D3)
        val textColorHeader =
            CommonUtils.getHexFromStringRes(context, R.color.colorRegular)
        binding?.wbRWSInActive?.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // The styles are applied after loading finishes, because the page body and its h4
                // elements exist only then.
                override fun onPageFinished(view: WebView?, url: String?) {
                    // A javascript: URL runs the script inside the loaded page; the $ values are
                    // filled in by Kotlin string templates before loading.
                    loadUrl(
                        """
                            javascript:
                            document.body.style.setProperty("background-color", "$backGroundColor");
                            document.body.style.setProperty("color", "$textColor");
                            document.body.style.setProperty("font-size", "14px");
                            (function() {
                                const list = document.getElementsByTagName("h4");
                                for (let i = 0; i < list.length; i++) {
                                    list[i].style.color = "$textColorHeader";
                                }
                            })()
                        """
                    )
                    super.onPageFinished(view, url)
                }
            }
            // With a null base URL the HTML is loaded as an about:blank document.
            loadDataWithBaseURL(null, rwsContent, "text/html", "UTF-8", null)
        }
    }

    private fun bindDataW8Ben(w8BenFormModel: W8BenFormModel) {
        binding?.wbW8Ben?.apply {
            webViewClient = WebViewClient()
            initWebSettings(settings)
            loadUrl(w8BenFormModel.url)

            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    mRequestPermission = request
                    // Only the first requested resource is checked; a camera request is granted at
                    // once if permission is held, and otherwise it waits in mRequestPermission.
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == request.resources[0]) {
                        if (isCameraPermissionGranted() == true) {
                            request.grant(request.resources)
                        } else openRequestPermission()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true takes ownership of the callback, which the launcher result
                    // must complete.
                    callbackUploadFile = filePathCallback
                    // The chooser always asks for images and ignores fileChooserParams.
                    getContent?.launch("image/*")
                    return true
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    val builder = activity?.run {
                        AlertDialog.Builder(this)
                    }
                    builder?.setMessage(getString(R.string.invalidCertificateLabel))
                    // The only button cancels the load through the handler.
                    builder?.setNegativeButton(getString(R.string.cancel)) { _, _ -> handler?.cancel() }
                    val dialog: Dialog? = builder?.create()
                    dialog?.show()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString() ?: ""
                    // intent URLs are handed to the system instead of being loaded, and returning
                    // true stops the WebView from loading them itself.
                    return if (url.startsWith("intent")) {
                        try {
                            val intent =
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            // With the browsable category added and the component and selector
                            // cleared, the intent resolves only to activities that accept
                            // browsable links.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                            // A parse failure or a missing target activity is printed and ignored,
                            // and the URL still counts as handled.
                            e.printStackTrace()
                        }
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // The older string overload does not parse the URL as an intent; it wraps the
                // whole URL as ACTION_VIEW data.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url?.startsWith("intent") == true) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Lets the page know it runs inside the app's WebView
                    view?.loadUrl("javascript:(function() { window['__NVW_WEBVIEW__']=true})()")
                }
            }
        }
    }

    private fun navigateTabMe() {
        // Pops back to the dashboard and keeps it on the stack, since inclusive is false.
        findNavController().popBackStack(R.id.dashBoardScreen, false)
    }

    private fun navigateFormScreen() {
        findNavController().navigateBackWithAnim(
            R.id.formsScreen,
            null,
            R.id.formsScreen
        )
    }

    /**
     * Each flag controls one layout, so a call affects all three: calling with no arguments hides
     * everything, and calls do not build on each other.
     */
    private fun validateVisibleLayout(
        isShowW8Ben: Boolean = false,
        isShowRWSActive: Boolean = false,
        isShowRWSInActive: Boolean = false
    ) {
        binding?.apply {
            wbW8Ben.visibility =
                if (isShowW8Ben) View.VISIBLE else View.GONE
            layoutRWSActive.visibility = if (isShowRWSActive) View.VISIBLE else View.GONE
            layoutRWSInActive.visibility =
                if (isShowRWSInActive) View.VISIBLE else View.GONE
        }
    }

    private fun callApiPostRWSAcknowLedge() {
        // The result comes back through messageSubmitRDSandRWSLiveData, which initObserver
        // watches.
        ussoViewModel.postRWSAcknowLedge(RWS_STATUS)
    }

    private fun openRequestPermission() {
        activity?.let {
            // A null result from the permission check (no context) skips the request, as does an
            // existing grant; the result goes to the activity.
            if (isCameraPermissionGranted() == false) ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.CAMERA),
                12345
            )
        }
    }

    private fun initWebSettings(settings: WebSettings) {
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = true
        settings.allowContentAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        // Adds a fixed suffix to the default user agent string.
        settings.userAgentString = settings.userAgentString + "POEMS Mobile"
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    /**
     * Returns null when the fragment has no context, so callers compare with == true or == false,
     * and null matches neither.
     */
    private fun isCameraPermissionGranted(): Boolean? =
        context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
}
