/*
 * Lists the three share choices, each pairing an icon drawable with its label string resource.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.StringRes
import com.fenlaza.pmobile3.R

enum class ShareTypeOption(val drawableRes: Int, @StringRes val stringRes: Int) {
    DIRECT_MESSAGE(R.drawable.ic_message_gray, R.string.shareViaDirectMessageLabel),
    GROUP(R.drawable.ic_group_follow_share, R.string.shareToGroupLabel),
    VIA(R.drawable.ic_share_follow, R.string.shareViaLabel);
}
