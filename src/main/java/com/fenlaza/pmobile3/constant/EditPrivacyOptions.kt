/*
 * Defines three post privacy levels, each with an icon, a label resource and the privacy string
 * stored for a post. The two companion functions convert between that stored string and the shown
 * label, in opposite directions.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class EditPrivacyOptions(
    val drawableRes: Int,
    val stringRes: Int,
    val privacyPost: String
) {
    PUBLIC_CAN_VIEW(R.drawable.ic_globe, R.string.publicCanViewLabel, "public"),
    FRIENDS_CAN_VIEW(R.drawable.ic_friend_dialog, R.string.friendCanViewLabel, "friends only"),
    ONLY_ME(R.drawable.ic_lock_write_post, R.string.onlyMeLabel, "only me");

    companion object {
        /**
         * Null or unknown input falls to the else branch, so anything other than "only me" or
         * "friends only" shows the public label.
         */
        fun getStringPrivacyEditPost(privacyPost: String?, context: Context): String {
            return when (privacyPost) {
                ONLY_ME.privacyPost -> {
                    context.getString(ONLY_ME.stringRes)
                }

                FRIENDS_CAN_VIEW.privacyPost -> {
                    context.getString(FRIENDS_CAN_VIEW.stringRes)
                }

                else -> {
                    context.getString(PUBLIC_CAN_VIEW.stringRes)
                }
            }
        }

        /**
         * Compares against labels resolved through the given context, so it only maps back text
         * produced with the same resources; null or unmatched text yields "public".
         */
        fun getPrivacyEditPost(stringDisplayPrivacy: String?, context: Context): String {
            return when (stringDisplayPrivacy) {
                context.getString(ONLY_ME.stringRes) -> {
                    ONLY_ME.privacyPost
                }

                context.getString(FRIENDS_CAN_VIEW.stringRes) -> {
                    FRIENDS_CAN_VIEW.privacyPost
                }

                else -> {
                    PUBLIC_CAN_VIEW.privacyPost
                }
            }
        }
    }
}
