/*
 * Shows a news page in a WebView inside a fragment. loadData asks NewsViewModel for the news and
 * passes a callback that turns the shimmer placeholder on or off. When the view model publishes a
 * model with a non-empty url, the observer loads that url into the WebView. A flag shared across
 * the dashboard nav graph makes the fragment run loadData again. The binding exists only between
 * onCreateView and onDestroyView, and every view update goes through it null-safely.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMarketMyNewsWebviewScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream

class MarketMyNewsWebViewScreen : BaseFragment() {
    companion object {
        private const val QUERY_ARG = "QUERY_ARG"
        private const val SHOW_LINE_TOP = "SHOW_LINE_TOP"
        const val QUERY_CONTENT_URI = "QUERY_CONTENT_URI"

        @JvmStatic
        fun newInstance(queryArg: String): MarketMyNewsWebViewScreen {
            // Builds the fragment with the query text and SHOW_LINE_TOP set to false in its
            // arguments.
            return MarketMyNewsWebViewScreen().apply {
                arguments = Bundle().apply {
                    putString(QUERY_ARG, queryArg)
                    putBoolean(SHOW_LINE_TOP, false)
                }
            }
        }
    }

    /**
     * Created directly by lazy rather than through a ViewModelProvider, so it lives only as long
     * as this fragment instance.
     */
    private val mNewsViewModel: NewsViewModel by lazy {
        NewsViewModel()
    }
    private var mBinding: FragmentMarketMyNewsWebviewScreenBinding? = null

    /**
     * Scoped to the dashboard nav graph, so every screen in that graph sees the same isReloadData
     * flag.
     */
    private val mNewsShareViewModel: NewsShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = FragmentMarketMyNewsWebviewScreenBinding.inflate(inflater)
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on each onCreateView.
        initObserver()
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The callback's Boolean is passed straight to the shimmer, so the view model decides
            // when loading starts and ends.
            mNewsViewModel.getMyBursaNews(it) { show: Boolean ->
                showShimmerLoading(show)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String) {
        mBinding?.webViewMyNews?.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true cancels the original navigation, and loadUrl restarts it in this
                // same WebView, so no link opens another app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) view.loadUrl(url)
                    return true
                }

                override fun shouldInterceptRequest(view: WebView?,
                                                    request: WebResourceRequest?): WebResourceResponse? {
                    // Blob requests get an empty response; every other request goes through super.
                    if (request?.url?.toString()?.startsWith("blob:") == true) {
                        return WebResourceResponse(
                            "application/octet-stream",
                            "UTF-8",
                            ByteArrayInputStream("".toByteArray())
                        )
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }
            loadUrl(url)
        }
    }

    private fun initObserver() {
        mNewsViewModel.let { viewModel ->
            viewModel.mBursaNewsLiveData.observe(viewLifecycleOwner) { mybursaNewsModel ->
                if (!mybursaNewsModel?.url.isNullOrEmpty()) {
                    loadWebView("${mybursaNewsModel?.url}")
                }
            }
        }

        mNewsShareViewModel.isReloadData
            .observe(viewLifecycleOwner) { isRefreshFragment ->
                if (isRefreshFragment) {
                    loadData()
                    // Left raised: My news shares this flag and only observes it once its page
                    // resumes, after this page has started; My news clears it.
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the shimmer coroutine's mBinding?.let does nothing, so late callbacks never
        // touch a destroyed view.
        mBinding = null
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Moves view changes to the main thread wherever the callback runs; the scope is not tied
        // to the lifecycle, so the null check on mBinding is the guard.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                // Shimmer and list are shown one at a time: true gives shimmer VISIBLE and list
                // GONE, false the reverse.
                it.layoutShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
                it.rvMarketMyNews.visibility = if (isShow) View.GONE else View.VISIBLE
                if (isShow) {
                    // The empty view is only hidden here; once loading ends it is left as it was.
                    it.newsEmptyView.visibility = View.GONE
                }
            }
        }
    }
}
