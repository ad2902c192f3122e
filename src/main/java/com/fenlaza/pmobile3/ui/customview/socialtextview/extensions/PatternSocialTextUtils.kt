package com.fenlaza.pmobile3.ui.customview.socialtextview.extensions

object PatternSocialTextUtils {
    /** A '#' word at the start of the text or after whitespace; the match includes that whitespace. */
    const val PATTERN_HASHTAG_STR = "(?:^|\\s)#[\\p{L}\\p{N}_]+"

    /** An encoded tag block "[[[{json TagContent}]]]" as stored in post contents. */
    const val PATTERN_TAG_CONTENT_STR = "\\[\\[\\[(.*?)\\]\\]\\]"
}
