/*
 * Lists the two repost choices, each pairing an icon drawable with its label string resource.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.StringRes
import com.fenlaza.pmobile3.R

enum class RepostOptions(val drawableRes: Int, @StringRes val stringRes: Int) {
    REPOST(R.drawable.ic_report, R.string.repostLabel),
    REPOST_WITH_COMMENT(R.drawable.ic_pencil_gray, R.string.repostcommentLabel)
}
