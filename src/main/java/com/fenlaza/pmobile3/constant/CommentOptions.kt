/*
 * Bundles each comment filter option with an icon drawable and a label string, so a single
 * constant supplies both the icon and the text for display.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlaza.pmobile3.R

enum class CommentOptions(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int
) {
    MOST_RECENT(R.drawable.ic_clock, R.string.mostRecentLabel),
    MOST_RELEVANT(R.drawable.ic_relevant, R.string.mostRelevantLabel),
    ALL_COMMENTS(R.drawable.ic_messenger_item, R.string.allCommentsLabel)
}
