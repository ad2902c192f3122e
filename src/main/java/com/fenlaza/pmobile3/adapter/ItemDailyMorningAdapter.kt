/*
 * Shows a list of daily morning market-call entries, each drawn in its own WebView row whose
 * content depends on the entry's key. Callers pass data through setListDailyMorning. It gives each
 * entry a sort position, drops entries without one, orders the rest and redraws the list.
 * setInitListener supplies the callback that receives links tapped inside any row. During binding,
 * the key picks one of three loaders (an image page, a podcast iframe, or raw embed HTML), and
 * each one installs a WebViewClient that hands tapped URLs to that callback instead of navigating
 * inside the row.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.IdeasCommunity.BRAKING_NEWS
import com.fenlaza.pmobile3.constant.IdeasCommunity.DISCLAIMER
import com.fenlaza.pmobile3.constant.IdeasCommunity.FEATURED_IMG
import com.fenlaza.pmobile3.constant.IdeasCommunity.OTHER_EPISODES_DMN
import com.fenlaza.pmobile3.constant.IdeasCommunity.OTHER_EPISODES_MNS
import com.fenlaza.pmobile3.constant.IdeasCommunity.OTHER_EPISODES_SCI
import com.fenlaza.pmobile3.constant.IdeasCommunity.PHILLIP_RESEARCH_3_MIN
import com.fenlaza.pmobile3.constant.IdeasCommunity.PHILLIP_SUMMARY
import com.fenlaza.pmobile3.constant.IdeasCommunity.POEMS_PODCAST
import com.fenlaza.pmobile3.constant.IdeasCommunity.RESEARCH_VIDEO
import com.fenlaza.pmobile3.constant.IdeasCommunity.UPCOMNING_WEBINAR
import com.fenlaza.pmobile3.constant.IdeasCommunity.VIDEO_EMBED_CODE
import com.fenlaza.pmobile3.databinding.ItemDailyMorningAdapterBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.model.PostMetaMarketCall
import com.fenlaza.pmobile3.ui.common.MyBaseWebView
import java.util.ArrayList

@SuppressLint("SetJavaScriptEnabled")
class ItemDailyMorningAdapter : RecyclerView.Adapter<ItemDailyMorningAdapter.Holder>() {
    /**
     * Holds the filtered, sorted entries. It is replaced whole on each non-null
     * setListDailyMorning call and indexed directly by onBindViewHolder.
     */
    private var mItem = ArrayList<PostMetaMarketCall>()
    /**
     * Every row's WebViewClient reads this at tap time, so a listener set later also applies to
     * rows already bound. Until then, taps are consumed and ignored.
     */
    private var onOpenLink: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The parent's context must be an Activity; any other context type fails this cast with a
        // ClassCastException.
        val inflater = (parent.context as Activity).layoutInflater
        val itemBinding = ItemDailyMorningAdapterBinding.inflate(inflater, parent, false)
        return Holder(
            itemBinding
        )
    }

    /**
     * A null argument leaves the current list and display untouched. A non-null list goes through
     * sortData, and then the whole list is redrawn.
     */
    fun setListDailyMorning(itemDaily: List<PostMetaMarketCall>? = null) {
        itemDaily?.apply {
            mItem = sortData(this)
            notifyDataSetChanged()
        }
    }

    fun setInitListener(onOpenLink: (String) -> Unit = {}) {
        this.onOpenLink = onOpenLink
    }

    /**
     * Writes sortPosition into the caller's own entry objects: each of the eight matched keys gets
     * a fixed slot from 0 to 7, and entries with any other key keep whatever sortPosition they
     * already had.
     */
    private fun sortData(itemDaily: List<PostMetaMarketCall>): ArrayList<PostMetaMarketCall> {
        itemDaily.forEach {
            when (it.key) {
                VIDEO_EMBED_CODE.key -> it.sortPosition = 0
                PHILLIP_SUMMARY.key -> it.sortPosition = 1
                BRAKING_NEWS.key -> it.sortPosition = 2
                UPCOMNING_WEBINAR.key -> it.sortPosition = 3
                POEMS_PODCAST.key -> it.sortPosition = 4
                RESEARCH_VIDEO.key -> it.sortPosition = 5
                PHILLIP_RESEARCH_3_MIN.key -> it.sortPosition = 6
                DISCLAIMER.key -> it.sortPosition = 7
            }
        }
        // Entries with a negative position are dropped, so unmatched keys survive only if their
        // sortPosition was already non-negative. Example: DISCLAIMER and VIDEO_EMBED_CODE get 7
        // and 0 and come out as VIDEO_EMBED_CODE, then DISCLAIMER.
        val newListSort = itemDaily.filter { it.sortPosition >= 0 } as ArrayList<PostMetaMarketCall>
        // Lists of zero or one entry are returned without sorting. sortBy is stable, so entries
        // with equal positions keep their input order.
        if (newListSort.size > 1) {
            newListSort.sortBy { it.sortPosition }
        }
        return newListSort
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = mItem[position]
        holder.binding.apply {
            // isShow is local to this bind and captured by the click listener, so the expanded
            // state resets on every rebind. For summary and breaking news it starts false, so
            // their content begins hidden behind the arrow. Every other key starts visible and has
            // no toggle.
            var isShow = !(data.key == PHILLIP_SUMMARY.key || data.key == BRAKING_NEWS.key)
            val isShowLayoutToggleVisibility =
                (data.key == PHILLIP_SUMMARY.key || data.key == BRAKING_NEWS.key)

            ivShowHideContent.visibility =
                if (isShowLayoutToggleVisibility) View.VISIBLE else View.GONE
            wvDailyMorning.visibility =
                if (isShowLayoutToggleVisibility) View.GONE else View.VISIBLE
            ivShowHideContent.setImageResource(R.drawable.ic_community_arrow_down)

            // Each tap flips isShow, then shows or hides the WebView and switches the arrow icon
            // to match.
            ivShowHideContent.setOnClickListener {
                isShow = !isShow
                wvDailyMorning.visibility = if (isShow) View.VISIBLE else View.GONE
                ivShowHideContent.setImageResource(if (isShow) R.drawable.ic_community_arrow_up else R.drawable.ic_community_arrow_down)
            }

            // The title is hidden only for the video embed entry; elsewhere it shows the raw key
            // text.
            tvTextTitle.visibility =
                (if (data.key == VIDEO_EMBED_CODE.key) {
                    View.GONE
                } else View.VISIBLE)
            tvTextTitle.text = data.key

            // The key selects the loader. A null value skips loading entirely.
            when (data.key) {
                FEATURED_IMG.key -> {
                    data.value?.apply {
                        initializeImageWebView(wvDailyMorning, this)
                    }
                }
                OTHER_EPISODES_DMN.key, OTHER_EPISODES_SCI.key, OTHER_EPISODES_MNS.key ->
                    data.value?.apply {
                        // Because apply is inline, this return exits onBindViewHolder itself.
                        // Values of 30 characters or fewer are never loaded, which leaves at least
                        // six characters after the 25-character split in initializeSpotifyWebView.
                        if (this.length <= 30) return
                        initializeSpotifyWebView(wvDailyMorning, this)
                    }
                else -> data.value?.apply {
                    initViewVideo(wvDailyMorning, this)
                }
            }
        }
    }

    /**
     * Renders the URL as a single image scaled to the WebView's width.
     */
    private fun initializeImageWebView(webView: WebView, url: String) {
        webView.apply {
            webViewClient = object : WebViewClient() {

                // For any non-null request URL, this passes the URL to onOpenLink and returns true
                // so the WebView does not navigate. Only a missing request or URL falls back to
                // the default behaviour.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.apply {
                        onOpenLink(toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // This older string-based overload routes links the same way on platform versions
                // that still call it.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url != null) {
                        onOpenLink(url)
                        true
                    } else super.shouldOverrideUrlLoading(view, url as String?)
                }

            }
            // A wide viewport together with overview mode zooms the page out so a large image fits
            // the row.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Encoding stops quotes or angle brackets in the URL from closing the src attribute
            // early.
            val encodedUrl = TextUtils.htmlEncode(url)
            // With the asset base URL, relative references in the markup resolve against the app's
            // assets.
            loadDataWithBaseURL(
                "file:///android_asset/",
                "<img src=\"$encodedUrl\" " +
                        "rel=\"stylesheet\" " +
                        "type=\"text/css\" " +
                        "href=\"$encodedUrl\" " +
                        "style=\"max-width:100% ;height:auto;\">",
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Builds a podcast embed iframe from an episode link, with the same link routing as the image
     * loader.
     */
    private fun initializeSpotifyWebView(webView: MyBaseWebView, url: String) {
        webView.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.apply {
                        onOpenLink(toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url != null) {
                        onOpenLink(url)
                        true
                    } else super.shouldOverrideUrlLoading(view, url as String?)
                }
            }
            settings.useWideViewPort = true
            // Split the episode link after its first 25 characters to insert the embed path
            val url1 = url.substring(0, 25)
            // Example: for a 40-character link, url1 holds characters 0 to 24 and url2 the last
            // 15, giving url1 + "embed-podcast/" + url2 + "&nd=1". htmlEncode then turns the &
            // into &amp; inside the attribute.
            val url2 = url.substring(25)
            loadDataWithBaseURL(
                "file:///android_asset/",
                "<iframe rel=\"stylesheet\" " +
                        "type=\"text/css\" " +
                        "href=\"style.css\" " +
                        "src=\"${TextUtils.htmlEncode("${url1}embed-podcast/$url2&nd=1")}\" " +
                        "width=\"100%\" " +
                        "height=\"232\" " +
                        "frameBorder=\"0\" " +
                        "allowfullscreen=\"\" " +
                        "allow=\"autoplay; clipboard-write; encrypted-media; fullscreen; picture-in-picture\">" +
                        "</iframe>",
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Loads the value unencoded after a link to style.css in the assets, so embed markup in the
     * value is parsed as HTML.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initViewVideo(webView: WebView, url: String) {
        webView.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.apply {
                        onOpenLink(toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url != null) {
                        onOpenLink(url)
                        true
                    } else super.shouldOverrideUrlLoading(view, url as String?)
                }

                // After each load finishes, this calls applyBgColorJS on the WebView with the
                // primary and regular color resources. this@apply names the WebView, not the
                // client object.
                override fun onPageFinished(view: WebView?, url: String?) {
                    this@apply.applyBgColorJS(
                        R.color.colorPrimary,
                        R.color.colorRegular
                    )
                    super.onPageFinished(view, url)
                }
            }
            loadDataWithBaseURL(
                "file:///android_asset/",
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>$url",
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * The count reflects the filtered list, not the raw input passed to setListDailyMorning.
     */
    override fun getItemCount(): Int {
        return mItem.size
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    inner class Holder(binding: ItemDailyMorningAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDailyMorningAdapterBinding = binding
    }
}
