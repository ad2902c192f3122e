/*
 * Shows a preview card for a link inside a layout inflated once from its binding. setLinkPreview
 * and setPostModel pick between an embedded video player, a card for non-embedded YouTube links
 * and a card for other links. For the two cards, page metadata is fetched with Jsoup on the IO
 * dispatcher and then drawn on the main thread. A newer link cancels the previous fetch.
 * setLinkData draws the other-link card straight from metadata that was already fetched.
 */
package com.fenlaza.pmobile3.ui.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.HTMLAttributeKey
import com.fenlaza.pmobile3.constant.HTMLTag
import com.fenlaza.pmobile3.databinding.LayoutLinkCustomBinding
import com.fenlaza.pmobile3.extensions.getPathLink
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isYoutubeUrl
import com.fenlaza.pmobile3.model.MetaData
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class PreviewLinkCustom : ConstraintLayout {
    /**
     * Set by initView during construction; each method reaches the views through ?.apply, so none
     * of them acts while this is null.
     */
    var mBinding: LayoutLinkCustomBinding? = null
    // The fetch of the link last given to setLinkPreview; a newer link cancels it.
    private var mPreviewJob: Job? = null

    /**
     * Every constructor calls initView, so the binding exists however the view is created, from
     * code or from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    fun initView() {
        // Attaches the inflated layout to this view, so the player and both cards become its
        // children.
        mBinding = LayoutLinkCustomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun clickPreviewListener(link: String, activity: Activity? = null) {
        mBinding?.apply {
            // Both cards open the link through MainActivity's deeplink handling; taps do nothing
            // when the activity is null or not a MainActivity.
            iclPreviewLinkInvalid.root.setOnClickListener {
                (activity as? MainActivity)?.performDeeplink(link)
            }
            iclPreviewOtherLink.root.setOnClickListener {
                (activity as? MainActivity)?.performDeeplink(link)
            }
        }
    }

    fun setLinkPreview(link: String, isEmbedLink: Boolean, activity: Activity? = null) {
        clickPreviewListener(link, activity)
        // Cancelling before any view changes keeps a slow fetch for an earlier link from later
        // filling the cards.
        mPreviewJob?.cancel()
        mBinding?.apply {
            // All three previews are hidden first, so only the one chosen below, or none if the
            // fetch fails, is shown.
            vwPlayVideo.isVisible = false
            iclPreviewOtherLink.root.isVisible = false
            iclPreviewLinkInvalid.root.isVisible = false
            if (link.isNotNullOrEmpty()) {
                root.isVisible = true
                if (isEmbedLink) {
                    showPreviewLinkY(link, activity)
                } else {
                    // guessUrl turns a bare address into a full URL before fetching, but the raw
                    // link is still used for the YouTube check and the shown host.
                    previewLink(URLUtil.guessUrl(link)) {
                        if (link.isYoutubeUrl()) {
                            showPreviewLinkYInvalid(it)
                        } else {
                            showPreviewLinkOther(it, link)
                        }
                    }
                }
            } else {
                // An empty link hides the whole preview instead of leaving an empty card.
                root.isVisible = false
            }
        }
    }

    private fun showPreviewLinkY(link: String, activity: Activity? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                vwPlayVideo.setLink(link, activity)
                vwPlayVideo.isVisible = true
                iclPreviewLinkInvalid.root.isVisible = false
                iclPreviewOtherLink.root.isVisible = false
            }
        }
    }

    fun canNotTouchVideo() {
        mBinding?.apply {
            // Each listener returns true, consuming every touch, so the player and cards no longer
            // react to taps or gestures.
            vwPlayVideo.setOnTouchListener { _, _ -> true }
            iclPreviewLinkInvalid.root.setOnTouchListener { _, _ -> true }
            iclPreviewOtherLink.root.setOnTouchListener { _, _ -> true }
        }
    }

    private fun showPreviewLinkYInvalid(metaData: MetaData) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                // The site icon is used, with the page image as a fallback when the icon is empty.
                iclPreviewLinkInvalid.imgWebIcon.loadRoundedImage(metaData.webIcon.ifEmpty { metaData.imageurl })
                iclPreviewLinkInvalid.tvTitleWeb.text = metaData.pageTitle.ifBlankOrNull { metaData.title }
                iclPreviewLinkInvalid.tvLinkInvalid.text = metaData.url
                iclPreviewLinkInvalid.root.isVisible = true
                vwPlayVideo.isVisible = false
                iclPreviewOtherLink.root.isVisible = false
            }
        }
    }

    private fun showPreviewLinkOther(metaData: MetaData, link: String) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                // A card is not drawn into a view whose hosting activity has already been
                // destroyed.
                if (((context as? Activity)?.isDestroyed) == true) {
                    return@launch
                }
                // The image is chosen as the page image first, then the icon when the link has no
                // path (a site's home page), then the thumbnail, then the icon. Relative paths are
                // resolved against metaData.url.
                iclPreviewOtherLink.imgPreviewLink.loadRoundedCropImage(
                    metaData.url.resolveURL(
                        (if (metaData.imageurl.isNotNullOrEmpty()) metaData.imageurl
                        else if (link.getPathLink().isNullOrEmpty() && metaData.webIcon.isNotNullOrEmpty()) metaData.webIcon
                        else if (metaData.thunbnail.isNotNullOrEmpty()) metaData.thunbnail
                        else metaData.webIcon)
                    )
                )
                iclPreviewOtherLink.tvTitleLink.text =
                    metaData.pageTitle.ifBlankOrNull { metaData.title }
                // Shows the original link's host, or the fetched host when that is null or blank or
                // the link is not a valid URI.
                iclPreviewOtherLink.tvLink.text = runCatching { URI(link).host }.getOrNull().ifBlankOrNull { metaData.url }
                iclPreviewOtherLink.root.isVisible = true
                iclPreviewLinkInvalid.root.isVisible = false
                vwPlayVideo.isVisible = false
            }
        }
    }

    private fun previewLink(url: String, onSuccess: (metaData: MetaData) -> Unit) {
        // The fetch runs on the IO dispatcher because the connect and parse calls block.
        mPreviewJob = CoroutineScope(Dispatchers.IO).launch {
            val metaData = MetaData()
            try {
                // Waits up to 30 seconds, since the timeout is in milliseconds. Any failure,
                // including a timeout, only prints the stack trace, so onSuccess is never called
                // and the cards stay hidden.
                val doc = Jsoup.connect(url).timeout(30 * 1000).execute().parse()
                metaData.pageTitle = doc.select(HTMLTag.TITLE_WEB.value)
                    .attr(HTMLAttributeKey.CONTENT.value)
                metaData.title = doc.select(HTMLTag.TITLE_LINK.value)
                    .attr(HTMLAttributeKey.CONTENT.value)
                    .ifEmpty { doc.title() }


                val descrip1 = doc.select(HTMLTag.DESCRIPTION1.value)
                    .attr(HTMLAttributeKey.CONTENT.value)
                val descrip2 = doc.select(HTMLTag.DESCRIPTION2.value)
                    .attr(HTMLAttributeKey.CONTENT.value)
                val descrip3 = doc.select(HTMLTag.DESCRIPTION3.value)
                    .attr(HTMLAttributeKey.CONTENT.value)
                // Takes the first non-empty of the three description selectors, or an empty
                // string.
                metaData.description =
                    if (descrip1.isNotEmpty()) descrip1 else if (descrip2.isNotEmpty()) descrip2 else if (descrip3.isNotEmpty()) descrip3 else ""

                val thumbnail = doc.select(HTMLTag.THUMBNAIL.value)
                // With three or more matches, the third match's src is used. With one or two,
                // Elements.attr gives the src of the first match that has one.
                if (thumbnail.size > 2) {
                    metaData.thunbnail = thumbnail[2].attr(HTMLAttributeKey.SRC.value)
                } else if (thumbnail.isNotEmpty()) {
                    metaData.thunbnail = thumbnail.attr(HTMLAttributeKey.SRC.value)
                }

                val icon1 = doc.select(HTMLTag.ICON1.value).attr(HTMLAttributeKey.HREF.value)
                val icon2 = doc.head().select(HTMLTag.ICON2.value).attr(HTMLAttributeKey.HREF.value)
                val icon3 = doc.select(HTMLTag.ICON3.value).attr(HTMLAttributeKey.CONTENT.value)
                metaData.webIcon =
                    doc.location().resolveURL(if (icon2.isNotEmpty() && metaData.webIcon.isEmpty()) icon2 else if (icon1.isNotEmpty() && metaData.webIcon.isEmpty()) icon1 else if (metaData.webIcon.isEmpty()) icon3 else "")

                val image1 = doc.select(HTMLTag.IMAGE1.value).attr(HTMLAttributeKey.CONTENT.value)
                val image2 = doc.select(HTMLTag.IMAGE2.value).attr(HTMLAttributeKey.HREF.value)
                // These images are kept unresolved here; showPreviewLinkOther resolves them later.
                metaData.imageurl = if (image1.isNotNullOrEmpty()) image1
                else if (image2.isNotNullOrEmpty()) image2
                else ""

                // Keeps only the host of the document's location, which the cards show as the link
                // text and as the fallback base for images.
                metaData.url = URI(doc.location()).host
                // The callback runs on the main thread as a child of this fetch, so once a newer
                // link has cancelled the fetch it no longer shows this preview.
                launch(Dispatchers.Main) { onSuccess(metaData) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun String.resolveURL(part: String): String {
        // An absolute URL is returned unchanged. Anything else is resolved against the receiver,
        // and an empty string is returned if either one cannot be parsed.
        return if (URLUtil.isValidUrl(part)) {
            part
        } else {
            try {
                val absoluteURL = URI(this)
                val relativeURL = absoluteURL.resolve(part)
                relativeURL.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Shows the preview of urlWebTV from data already fetched; a post made from another tab counts
     * as written here, so its event is sent now.
     */
    fun setLinkData(
        urlWebTV: String,
        linkData: MetaData?,
        isCreatePostFromAnotherTab: Boolean?,
        sendAppsflyerEvent: () -> Unit
    ) {
        // The view is visible only when both a link and metadata are present.
        isVisible = urlWebTV.isNotEmpty() && linkData != null
        if (linkData == null || urlWebTV.isEmpty()) return
        showPreviewLinkOther(linkData, urlWebTV)
        // Sent only on an explicit true; a null flag counts as false.
        if (isCreatePostFromAnotherTab == true) sendAppsflyerEvent()
    }

    fun setPostModel(postModel: PostModel, activity: Activity? = null) {
        mBinding?.apply {
            // Finds a link in the post content, then asks for its embed form. When an embed form
            // exists, it wins and marks the preview as embedded for setLinkPreview.
            val link = vwPlayVideo.getLinkByContent(postModel.content)
            val linkEmbed = vwPlayVideo.getLinkEmbedByContent(link)
            (linkEmbed ?: link)?.let { setLinkPreview(it, linkEmbed.isNotNullOrEmpty(), activity) }

            // The preview stays visible only for a post with no resources and no share that does
            // contain a link; otherwise it is hidden even after setLinkPreview ran.
            visibility = if (postModel.resources.isNullOrEmpty()
                    && link.isNotNullOrEmpty() && postModel.share == null
            ) View.VISIBLE else View.GONE
        }
    }

}
