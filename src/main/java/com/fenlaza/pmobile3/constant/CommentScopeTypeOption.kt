/*
 * Pairs each comment privacy option with an icon, a label and a stored string value. The companion
 * converts a stored value into a localized label, and a displayed label back into a stored value.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlaza.pmobile3.R

enum class CommentScopeTypeOption(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int,
    val value: String
) {
    PUBLIC(R.drawable.ic_globe, R.string.everyOneCanCommentLabel, "public"),
    PRIVATE(R.drawable.ic_no_comment, R.string.nobodyCanCommentLabel, "private");

    companion object {
        /**
         * Only "private" gives the nobody label; null or any other value falls back to the
         * everyone label.
         */
        fun getStringPrivacyGroupEditPost(
            privacyPost: String?,
            context: Context
        ): String {
            return when (privacyPost) {
                PRIVATE.value -> context.getString(R.string.nobodyCanCommentLabel)
                else -> context.getString(R.string.everyOneCanCommentLabel)
            }
        }

        /**
         * Compares the input with the label in the current locale, so a label from another locale,
         * or null, maps to "public".
         */
        fun getPrivacyEditPost(
            stringDisplayPrivacy: String?,
            context: Context
        ): String {
            return when (stringDisplayPrivacy) {
                context.getString(R.string.nobodyCanCommentLabel) -> PRIVATE.value
                else -> PUBLIC.value
            }
        }
    }
}
