package com.fenlaza.pmobile3.extensions

import android.webkit.WebView
import androidx.annotation.ColorRes
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.common.CommonUtils

/*
 * The calls that pass the receiver of an extension of WebExt.kt as the first argument.
 */

fun applyBgColorJS(receiver: WebView, resIdColorBg: Int? = null, resIdColorText: Int? = null, fontSize: String? = null) = receiver.applyBgColorJS(resIdColorBg, resIdColorText, fontSize)
