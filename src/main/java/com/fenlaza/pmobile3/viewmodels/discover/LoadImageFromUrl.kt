/*
 * Fetches a web page with Jsoup and fills a MetaData with its page title, title, description,
 * thumbnail, web icon, image and host, then passes it to onSuccess. Relative links become absolute
 * through resolveURL on the FollowViewModel, resolved against the page's final location. Any
 * exception is only printed, and onSuccess is then not called.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.constant.HTMLAttributeKey
import com.fenlaza.pmobile3.constant.HTMLTag
import com.fenlaza.pmobile3.model.MetaData
import java.net.URI
import org.jsoup.Jsoup

suspend fun loadImageFromUrl(
    url: String,
    resourceProvider: FollowViewModel,
    onSuccess: (MetaData) -> Unit
) {
    val data = MetaData()
    try {
        // The timeout is in milliseconds, so the fetch may wait up to 100 seconds.
        val doc = Jsoup.connect(url).timeout(100000).execute().parse()

        val pageTitleElements = doc.select(HTMLTag.TITLE_WEB.value ?: "")
        data.pageTitle = pageTitleElements.attr(HTMLAttributeKey.CONTENT.value ?: "")

        var title = doc.select(HTMLTag.TITLE_LINK.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        // An empty content attribute falls back to the text of the document's title element.
        if (title.isNullOrEmpty())
            title = doc.title()
        data.title = title

        data.description = resourceProvider.getDescription(doc)

        val thumbnailElements = doc.select(HTMLTag.THUMBNAIL.value ?: "")
        // With three or more matches the third one's src is used; with one or two, Elements.attr
        // takes the first match that has the attribute.
        if (thumbnailElements.size >= 3) {
            data.thunbnail = resourceProvider.resolveURL(
                url = doc.location(),
                part = thumbnailElements[2].attr(HTMLAttributeKey.SRC.value ?: "")
            )
        } else if (thumbnailElements.isNotEmpty()) {
            data.thunbnail = resourceProvider.resolveURL(
                url = doc.location(),
                part = thumbnailElements.attr(HTMLAttributeKey.SRC.value ?: "")
            )
        }

        /**
         * Get web icon
         */
        var webIcon = doc.select(HTMLTag.ICON1.value ?: "").attr(HTMLAttributeKey.HREF.value ?: "")
        val webIcon2 = doc.head().select(HTMLTag.ICON2.value ?: "").attr(HTMLAttributeKey.HREF.value ?: "")
        val webIcon3 = doc.select(HTMLTag.ICON3.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        // Shadows the url parameter with the document's location, which Jsoup sets to the URL
        // reached after redirects.
        val url = doc.location()

        // Priority is ICON2 from the head, then ICON1, then ICON3, each only while data.webIcon is
        // empty.
        webIcon = when {
            webIcon2.isNotEmpty() && data.webIcon.isEmpty() -> webIcon2
            webIcon.isNotEmpty() && data.webIcon.isEmpty() -> webIcon
            data.webIcon.isEmpty() -> webIcon3
            else -> ""
        }

        data.webIcon =
            resourceProvider.resolveURL(url = url, part = webIcon)

        /**
         * Get image
         */
        val image1 = doc.select(HTMLTag.IMAGE1.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        val image2 = doc.select(HTMLTag.IMAGE2.value ?: "").attr(HTMLAttributeKey.HREF.value ?: "")

        // image1 is preferred, and image2 is used only when image1 is empty.
        if (image1.isNotEmpty() || image2.isNotEmpty()) {
            // The resolved image URL is stored as the page image, as PreviewLinkCustom does.
            data.imageurl = resourceProvider.resolveURL(
                url = doc.location(),
                part = image1.ifEmpty { image2 }
            )
        }

        /**
         * Get Domain
         */
        data.url = URI(doc.location()).host

        // Reached only if every step above succeeded, including parsing the location as a URI.
        onSuccess(data)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
