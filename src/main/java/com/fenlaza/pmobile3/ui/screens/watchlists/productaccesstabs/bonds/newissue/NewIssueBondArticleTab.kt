/*
 * Empty tab fragment that adds nothing to BaseFragment beyond a no-argument static factory.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds.newissue

import com.fenlaza.pmobile3.ui.common.BaseFragment

class NewIssueBondArticleTab : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): NewIssueBondArticleTab {
            return NewIssueBondArticleTab()
        }
    }
}
