/*
 * Shows one announcement or inbox message. If an Announcement parcelable is in its arguments, the
 * fragment takes a pre-login path; otherwise it loads by ID through InboxViewModel, picking
 * announcement or inbox detail from the tab name argument. Each load reports a Boolean that
 * toggles the shimmer placeholder. The matching LiveData observer then fills the title, date and
 * back label and hands the HTML content to the WebView. Its client keeps link handling in the app:
 * mail, intent and deep links go outward, and other valid URLs load in place. onCreate must read
 * the parcelable before onViewCreated, because the observers chosen there depend on isPreLogin.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.databinding.FragmentDetailAnnouncementScreenBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.convertFullDateTimeToTimeAgo
import com.fenlaza.pmobile3.extensions.getCorrectHTMLString
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.resetCssForAnnoucement
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.Announcement
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatAnnouncementDate
import com.fenlaza.pmobile3.utils.parseAnnouncementDate
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import java.net.URISyntaxException

/**
 * A simple [Fragment] subclass.
 * Use the [DetailAnnouncementScreen.newInstance] factory method to
 * create an instance of this fragment.
 */
class DetailAnnouncementScreen : BaseFragment() {

    /**
     * Argument keys, WebView settings and link prefixes shared by the factory, navigation callers
     * and the WebView client.
     */
    companion object {
        const val ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE"
        const val ANNOUNCEMENT_ID = "ANNOUNCEMENT_ID"
        const val ANNOUNCEMENT = "ANNOUNCEMENT"

        /**
         * Passed to WebSettings.defaultFontSize in initWebView.
         */
        const val TEXT_SIZE_WEBVIEW = 36
        const val PREFIX_INTENT = "intent://"
        const val PREFIX_MAILTO = "mailto:"
        const val HTML_OLD = "target=\"_blank\""
        const val HTML_NEW = "target=\"\""

        /**
         * Stores the ID under ANNOUNCEMENT_ID and the tab under TAB_NAME but adds no ANNOUNCEMENT
         * parcelable, so a screen built here always takes the after-login path.
         */
        @JvmStatic
        fun newInstance(detail: String, tab: String): DetailAnnouncementScreen {
            return DetailAnnouncementScreen().apply {
                arguments = Bundle().apply {
                    putString(ANNOUNCEMENT_ID, detail)
                    putString("TAB_NAME", tab)
                }
            }
        }

        /**
         * Navigates to this destination with the caller's bundle, which supplies the keys read in
         * onCreate and loadApiAfterLogin.
         */
        fun openScreen(frg: BaseFragment, bundle: Bundle? = null){
            navigateWithAnim(frg.findNavController(), R.id.detailAnnouncementScreen, bundle)
        }
    }

    /**
     * Empty when TAB_NAME is missing; loadApiAfterLogin compares this value against the
     * announcement label.
     */
    private val mTabViewName by lazy {
        arguments?.getString("TAB_NAME") ?: ""
    }

    /**
     * Built directly and held by this fragment; the same instance serves the requests from
     * loadData and the LiveData observed in initObserver.
     */
    private val mInboxViewModel: InboxViewModel by lazy {
        InboxViewModel()
    }

    private var mBinding: FragmentDetailAnnouncementScreenBinding? = null

    private var mAnnouncement: Announcement? = null

    /**
     * Pre-login mode means onCreate found an Announcement parcelable; the loading, observing and
     * date-format branches all key off this.
     */
    private fun isPreLogin(): Boolean = mAnnouncement != null

    override fun loadData() {
        super.loadData()
        // Stops when the fragment is detached, since both paths need a context.
        context ?: return

        if (isPreLogin()) {
            val announcementID = mAnnouncement?.announcementID.orEmpty()
            mInboxViewModel.getDetailAnnouncementPrelogin(requireContext(), announcementID,
                isShowProgress = false) {
                showShimmer(it)
            }
        } else {
            loadApiAfterLogin()
        }
    }

    /**
     * Shimmer and content alternate: true hides the title, date and web container, and false
     * reveals them. The reveal includes the progress bar, which onPageCommitVisible hides again
     * once a page is drawn.
     */
    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutInbox.setShowShimmer(isShow)

            tvTitleDetail.isVisible = !isShow
            tvDateDetail.isVisible = !isShow
            ctWebView.isVisible = !isShow

            prgWebView.isVisible = !isShow
        }
    }

    private fun loadApiAfterLogin() {
        // The tab label picks the announcement endpoint, which also takes a product type, or the
        // inbox message endpoint; missing arguments fall back to empty strings.
        if (mTabViewName == getString(R.string.announcement)) {
            // When detached, the application instance stands in as the context.
            mInboxViewModel.getDetailAnnouncement(
                context ?: AppApplication.instance, arguments?.getString(ANNOUNCEMENT_ID, "") ?: "",
                arguments?.getString(ARG_PRODUCT_TYPE, "") ?: "", isShowProgress = false) {
                showShimmer(it)
            }
        } else {
            mInboxViewModel.getInboxDetail(
                context ?: AppApplication.instance, arguments?.getString(ANNOUNCEMENT_ID).orEmpty(),
                isShowProgress = false) {
                showShimmer(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onViewCreated, so initObserver registers the observer that matches the
        // mode.
        mAnnouncement = arguments?.getParcelable(ANNOUNCEMENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDetailAnnouncementScreenBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView client is set before observers can deliver content to load.
        initWebView()
        initObserver()
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            // Posts a fragment result on the activity's fragment manager before going back, so a
            // listener for that key learns the user returned from this screen.
            ivBack.setOnClickListener {
                //send result to inbox screen
                activity?.supportFragmentManager?.setFragmentResult("KEY_FROM_ANNOUNCEMENT_DETAIL_SCREEN",
                    bundleOf("IS_FROM_ANNOUNCEMENT_DETAILS_SCREEN" to true)
                )
                onBackPressed()
            }
            btnCloseWebSite.setOnClickListener {
                // Steps back until no history remains, returning the WebView to the first page it
                // loaded; with no history this does nothing.
                while (webViewDetail.canGoBack()) {
                    webViewDetail.goBack()
                }
            }
        }
    }


    private fun initObserver() {
        if (!isPreLogin()) {
            // Both after-login LiveData use the same handler, and which one fires depends on the
            // endpoint chosen in loadApiAfterLogin. A null content still sets the title and date
            // but leaves the WebView unchanged.
            mInboxViewModel.mDetailAnnouncementLiveData.observe(viewLifecycleOwner) {
                bindAnnouncementTitle(it.title.orEmpty(), it.time.orEmpty())
                val content = it.content ?: return@observe
                loadDataToWebView(content)
            }
            mInboxViewModel.mDetailInboxLiveData.observe(viewLifecycleOwner) {
                bindAnnouncementTitle(it.title.orEmpty(), it.time.orEmpty())
                val content = it.content ?: return@observe
                loadDataToWebView(content)
            }
        } else {
            mInboxViewModel.mDetailAnnouncementPreloginLiveData.observe(viewLifecycleOwner) {
                bindAnnouncementTitle(it.title.orEmpty(), it.time.orEmpty())
                loadDataToWebView(it.content ?: return@observe)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding?.apply {
            webViewDetail.settings.defaultFontSize = TEXT_SIZE_WEBVIEW
            webViewDetail.setBackgroundColor(ContextCompat.getColor(webViewDetail.context, R.color.colorPrimary))
            webViewDetail.webChromeClient = WebChromeClient()
            webViewDetail.webViewClient = object : WebViewClient() {

                // Hides the WebView for every new page. It stays hidden until onPageFinished calls
                // injectCSS, which shows it again after the colors are applied.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    prgWebView.visibility = View.VISIBLE
                    webViewDetail.visibility = View.GONE
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // The close button appears only once the WebView has back history, that is,
                    // after a link was followed from the first page.
                    btnCloseWebSite.isVisible = view?.canGoBack() == true
                    prgWebView.visibility = View.GONE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    injectCSS()
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every handled case returns true, so the WebView never navigates by itself;
                    // only an intent link without a fallback goes to default handling.
                    val uri = request?.url.toString()
                    // Mail links open through ACTION_SENDTO; a failure to start an activity is
                    // ignored and the link is still consumed.
                    if (uri.startsWith(PREFIX_MAILTO)) {
                        try {
                            startActivity(Intent(Intent.ACTION_SENDTO, request?.url))
                        } catch (e: Exception) { }
                    } else if (uri.startsWith(PREFIX_INTENT)) {
                        //Case intent link: load its browser fallback url if it has one
                        return if (loadWebViewUriForm(uri)) {
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    } else {
                        // Links containing the OneLink URL from AppsflyerManager or the
                        // deeplink.example text are sent as ACTION_VIEW intents through
                        // mainActivity, so whichever activity handles that URI receives them.
                        if (uri.contains(AppsflyerManager.getOneLinkUrl()) || uri.contains("deeplink.example")) {
                            try {
                                val deepLinkIntent = Intent(Intent.ACTION_VIEW)
                                deepLinkIntent.data = Uri.parse(uri)
                                mainActivity?.startActivity(deepLinkIntent)
                            }
                            catch (ex : Exception){
                                ex.printStackTrace()
                            }

                        } else {
                            //Case normal link to load like website
                            if(URLUtil.isValidUrl(uri)){
                                view?.loadUrl(uri)
                            }
                        }
                    }
                    return true
                }
            }
            webViewDetail.settings.loadWithOverviewMode = true

            webViewDetail.settings.useWideViewPort = true
            webViewDetail.settings.builtInZoomControls = false
            webViewDetail.isVerticalScrollBarEnabled = false

            webViewDetail.settings.javaScriptEnabled = true
        }
    }

    @Suppress("DEPRECATION")
    private fun loadWebViewUriForm(uri: String): Boolean{
        val fallbackUrl = try {
            Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
        } catch (e: URISyntaxException) {
            null
        }
        //Case load normal fallback link from intent form
        if (fallbackUrl != null){
            mBinding?.webViewDetail?.loadUrl(fallbackUrl)
            return true
        }
        return false
    }

    private fun loadDataToWebView(content: String) {
        mBinding?.apply {
            // The content first goes through getCorrectHTMLString and is then handed to the
            // resetCssForAnnoucement extension on the WebView.
            webViewDetail?.resetCssForAnnoucement(content.getCorrectHTMLString())
        }
    }

    fun bindAnnouncementTitle(title: String, time: String) {
        context ?: return
        mBinding?.apply {
            // Pre-login dates are parsed and reformatted, and the text becomes null when parsing
            // fails. After login, the raw time goes through convertFullDateTimeToTimeAgo instead.
            tvDateDetail.text = if (isPreLogin()) {
                val date = time.parseAnnouncementDate()
                date?.let { date.formatAnnouncementDate() }
            } else {
                time.convertFullDateTimeToTimeAgo(requireContext())
            }
            tvTitleDetail.text = title

            // Reads TAB_NAME directly, with the same result as mTabViewName. The announcement tab
            // and pre-login mode get the announcement label, and any other tab gets the messages
            // label.
            tvBack.text = getString(if (arguments?.getString("TAB_NAME") == getString(R.string.announcement) || isPreLogin()) {
                R.string.announcementDetailLabel
            } else {
                R.string.yourMessagesDetailLabel
            })
        }
    }

    private fun injectCSS() {
        mBinding?.apply {
            // Runs from onPageFinished: passes two color resources to applyBgColorJS, then reveals
            // the WebView hidden in onPageStarted.
            webViewDetail.applyBgColorJS(R.color.colorPrimary, R.color.colorRegular, null)
            webViewDetail.visibility = View.VISIBLE
        }
    }
}
