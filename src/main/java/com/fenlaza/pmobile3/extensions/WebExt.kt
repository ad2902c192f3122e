/*
 * Extension functions on WebView that restyle page content. Some run javascript: URLs built from
 * color resources, and others load HTML with a stylesheet link that resolves against the app's
 * assets folder. CommonUtils.getHexColorFromResource turns color resources into hex strings before
 * they go into scripts or format templates.
 */
package com.fenlaza.pmobile3.extensions

import android.webkit.WebView
import androidx.annotation.ColorRes
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.common.CommonUtils

fun WebView.applyBgColorJS(@ColorRes resIdColorBg: Int? = null, @ColorRes resIdColorText: Int? = null, fontSize: String? = null) {
    // If a color id is null, the value stays null, and the string template writes the text null
    // into that style property.
    val bgColor = resIdColorBg?.let { CommonUtils.getHexColorFromResource(context, it) }
    val textColor = resIdColorText?.let { CommonUtils.getHexColorFromResource(context, it) }

    // Several javascript: statements are joined into one URL. A third statement for font-size is
    // added only when fontSize is not null.
    val url = if (fontSize == null) {
        "javascript:document.body.style.setProperty(\"background-color\", \"$bgColor\");" +
            "javascript:document.body.style.setProperty( \"color\", \"$textColor\");"
    } else {
        "javascript:document.body.style.setProperty(\"background-color\", \"$bgColor\");" +
            "javascript:document.body.style.setProperty( \"color\", \"$textColor\");" +
            "javascript:document.body.style.setProperty( \"font-size\", \"$fontSize\");"
    }
    this.loadUrl(url)
}

fun WebView.resetCss(content: String?) {
    val cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/reset.css\" />"
    loadDataWithBaseURL("file:///android_asset/", (cssLink + content), "text/html", "utf-8", null)
}

fun WebView.resetCssForAnnoucement(content: String?) {
    val cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/resetAnnouncement.css\" />"
    loadDataWithBaseURL("file:///android_asset/", (cssLink + content), "text/html", "utf-8", null)
}

fun WebView.applyBackgroundWebViewWithURL(url: String) {
    val bgColor = CommonUtils.getHexColorFromResource(context, R.color.colorMainBackground)
    // The url must be a format template whose first placeholder takes the background hex color.
    val newUrl = String.format(url, bgColor)
    loadUrl(newUrl)
}

fun WebView.applyThemeWebViewWithURL(url: String, backgroundColorId: Int, textColorId: Int) {
    val bgColor = CommonUtils.getHexColorFromResource(context, backgroundColorId)
    val textColor = CommonUtils.getHexColorFromResource(context, textColorId)
    // The placeholders are filled in order, background color first and text color second.
    val newUrl = String.format(url, bgColor, textColor)
    loadUrl(newUrl)
}

fun WebView.getColorHexCodeFormResource(drawableResId: Int): String {
    return CommonUtils.getHexColorFromResource(context, drawableResId)
}
