/*
 * Extends the app's base web view with JavaScript enabled and turns a video link into an embed URL
 * to play. getLinkByContent pulls the first URL-like substring out of free text.
 * getLinkEmbedByContent finds a known path marker, takes the 11-character video id after it and
 * prefixes the embed URL. setLink paints the view black, installs a client that keeps navigation
 * inside the view and passes the embed URL to loadFullScreenVideo.
 */
package com.fenlaza.pmobile3.ui.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.ui.common.MyBaseWebView
import java.util.regex.Pattern

class VideoWebView : MyBaseWebView {
    constructor(context: Context) : super(context) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSettings()
    }

    private fun initSettings() {
        settings.javaScriptEnabled = true
    }

    fun getLinkByContent(content: String?): String? {
        if (content == null) return null
        val pattern =
            Pattern.compile("(ftp:\\/\\/|www\\.|https?:\\/\\/){1}[a-zA-Z0-9u00a1-\\uffff0-]{1,}\\.[a-zA-Z0-9u00a1-\\uffff0-]{1,}(\\S*)")
        val matcher = pattern.matcher(content)
        return if (matcher.find()) {
            // Slicing start through end-1 returns exactly the matched text, or null when nothing
            // matched.
            content.slice(IntRange(matcher.start(), matcher.end() - 1))
        } else null
    }

    fun getLinkEmbedByContent(link: String?): String? {
        var startUrl = when {
            link?.contains(SHORT_LINK_YV) == true -> {
                link.indexOf("be/") + 3
            }
            link?.contains(WATCH_LINK_YV) == true -> {
                link.indexOf("v=") + 2
            }
            link?.contains(EMBED_LINK_YV) == true -> {
                link.indexOf("bed/") + 4
            }
            link?.contains(LIVE_LINK_YV) == true -> {
                link.indexOf("live/") + 5
            }
            link?.contains(SHORTS_LINK_YV) == true -> {
                link.indexOf("shorts/") + 7
            }
            else -> -1
        }
        if (startUrl == -1) return null
        if (link != null) {
            // startUrl+10 must be a valid index, which guarantees the 11 characters the substring
            // below takes.
            if (startUrl + NUMBER_TEN < 0 || startUrl + NUMBER_TEN >= link.length) return null
        }
        link?.substring(startUrl, startUrl + NUMBER_ELEVENTH)?.let {
            return "$LINK_VIDEO_EMBED$it"
        }
        return null
    }

    fun setLink(link: String?, activity: Activity?) {
        setBackgroundColor(Color.BLACK)
        // An unrecognised or null link returns here, leaving the client unchanged and loading
        // nothing.
        val linkYT = getLinkEmbedByContent(link) ?: return
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Returning false keeps every navigation loading inside this web view.
                return false
            }
        }
        loadFullScreenVideo(linkYT, activity)
    }

    companion object {
        const val LINK_VIDEO_EMBED = "https://www.youtube.com/embed/"
        const val EMBED_LINK_YV = "embed"
        const val SHORT_LINK_YV = "youtu.be"
        const val WATCH_LINK_YV = "watch?v="
        const val SHORTS_LINK_YV = "shorts/"
        const val LIVE_LINK_YV = "live/"
        const val NUMBER_TEN = 10
        const val NUMBER_ELEVENTH = 11
    }

}
