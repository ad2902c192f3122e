/*
 * Displays one news article whose content URI arrives in the fragment arguments. loadData sends
 * the request to one of two view-model calls depending on the URI path, and each call has its own
 * LiveData observed in initObserver. Both observers end in initViewsWithContent, which either
 * shows the content as scrollable plain text or loads it into the WebView as HTML or a PDF. The
 * WebView client switches between a progress bar and the page during loads and applies colours
 * when a page finishes. The binding exists only between onCreateView and onDestroyView, so every
 * view access goes through a null-safe call.
 */
package com.fenlaza.pmobile3.ui.screens.market

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.activityViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeUrlWebView
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentMarketNewsArticleScreenBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.getCorrectHTMLString
import com.fenlaza.pmobile3.extensions.resetCssForAnnoucement
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class MarketNewsArticleScreen : BaseFragment() {

    private var binding: FragmentMarketNewsArticleScreenBinding? = null
    /**
     * Built directly instead of through a ViewModel provider, so it belongs to this fragment
     * instance and is not shared with the activity.
     */
    private val mNewsViewModel: NewsViewModel by lazy { NewsViewModel() }
    /**
     * Activity-scoped, so the view event submitted below goes to the same instance other fragments
     * of the activity use.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()


    override fun loadData() {
        super.loadData()
        activity?.let {
            // Nothing is requested when the activity is gone or the argument is missing.
            arguments?.getString("QUERY_CONTENT_URI")?.let { url ->
                // FX content is requested through the FT endpoint
                val newUrl = url.replace("FX/", "FT/")
                // After the replacement, any URI that had "FX/" or "FT/" takes the FT call; for
                // example "news/FX/42" becomes "news/FT/42", while "news/EQ/42" stays unchanged
                // and uses getNewsContent.
                if (newUrl.contains("FT/")) {
                    mNewsViewModel.getNewsContentFT(newUrl)
                } else {
                    mNewsViewModel.getNewsContent(newUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarketNewsArticleScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        initListener()
        initObserver()
    }

    private fun initListener() {
        binding?.ivBack?.setOnClickListener(this)
    }

    private fun initWebView() {
        binding?.apply {
            webViewNewsContent.webViewClient = object : WebViewClient() {
                // Hides the page and shows the progress bar while a load is starting.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    prgWv.visibility = View.VISIBLE
                    webViewNewsContent.visibility = View.GONE
                }

                // Reveals the page once its first content can be drawn, without waiting for
                // onPageFinished.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    prgWv.visibility = View.GONE
                    webViewNewsContent.visibility = View.VISIBLE
                }

                // Returning true after loading the URL here keeps every followed link inside this
                // WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.toString()
                        ?.let { webViewNewsContent.loadUrl(it) }
                    return true
                }

                // Colours are injected after each page finishes, using the two colour resource
                // ids.
                override fun onPageFinished(view: WebView?, url: String?) {
                    webViewNewsContent.applyBgColorJS(
                        R.color.colorDragOverBackground,
                        R.color.colorRegular
                    )
                    super.onPageFinished(view, url)
                }
            }
        }
    }

    private fun initObserver() {
        mNewsViewModel.mNewsContentLiveData.observe(viewLifecycleOwner) { result ->
            this.handleResult(result) { data ->
                data?.let {
                    initViewsWithContent(it)
                    // The view event is submitted only for the standard response, and only when
                    // its data is non-null.
                    mMamboViewModel.onMamboSubmit(MamboModel(VerbType.VIEW_NEWS_DETAIL.verb))
                }
            }
        }

        mNewsViewModel.mNewsContentFTLiveData.observe(viewLifecycleOwner) { result ->
            this.handleResult(result) { data ->
                val newsContentModel = NewsContentModel(
                    title = data?.data?.title,
                    date = data?.data?.publishedTime,
                    content = data?.data?.content
                )
                initViewsWithContent(newsContentModel, true)
            }
        }
    }

    private fun initViewsWithContent(
        newsContent: NewsContentModel,
        isUseContentFt: Boolean = false
    ) {

        binding?.apply {
            // The FT path shows only the text view; the standard path shows the progress bar and
            // WebView, and the client callbacks then hide the progress bar.
            prgWv.visibility = if (isUseContentFt == true) View.GONE else View.VISIBLE
            tvContentNewsArticle.visibility = if (isUseContentFt == true) View.VISIBLE else View.GONE
            webViewNewsContent.visibility = if (isUseContentFt == true) View.GONE else View.VISIBLE
            // The source label is hidden when the source is null or empty.
            if (newsContent.source.isNullOrEmpty()) {
                tvNewsArticleSourceLabel.visibility = View.GONE
            } else {
                tvNewsArticleSourceLabel.visibility = View.VISIBLE
            }
            tvNewsArticleHeader.text = newsContent.title
            tvNewsArticleTime.text = newsContent.date
            tvNewsArticleSource.text = newsContent.source
            // Set on both paths, although the text view is visible only on the FT path.
            tvContentNewsArticle.text = newsContent.content
            tvContentNewsArticle.movementMethod = ScrollingMovementMethod()
            // On the standard path, content holds either a PDF URL or HTML markup, chosen by
            // contentType; null content leaves the WebView empty.
            if (isUseContentFt == false) {
                newsContent.content?.let { url ->
                    if (newsContent.contentType == TypeUrlWebView.PDF.value) {
                        webViewNewsContent.loadPDFUrl(url)
                    } else {
                        // HTML is loaded as inline data with no base URL or history URL, then
                        // restyled with the corrected HTML string.
                        webViewNewsContent.loadDataWithBaseURL(
                            null,
                            url,
                            "text/html",
                            "UTF-8",
                            null
                        )
                        webViewNewsContent.resetCssForAnnoucement(url.getCorrectHTMLString())
                        webViewNewsContent.settings.setSupportZoom(false)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // The back icon is the only view handled here.
            binding?.ivBack -> activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view hierarchy is destroyed.
        binding = null
    }
}
