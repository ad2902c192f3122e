/*
 * Reads preferences on every call and returns true only when the stored default account value is
 * non-empty.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.PrefUtil

object HaveDefaultAccountCheck : () -> Boolean {
    override fun invoke(): Boolean =
        PrefUtil.getInstance().getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "").isNotNullOrEmpty()
}
