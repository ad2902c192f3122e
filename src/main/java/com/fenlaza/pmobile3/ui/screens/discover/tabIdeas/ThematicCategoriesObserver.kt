/*
 * Pushes thematic categories from a response into the thematic portfolio adapter, returning
 * without touching the adapter when the response or its data is null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.constant.CommunityScreen
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicCategoriesResponse

class ThematicCategoriesObserver(private val ideas: TabIdeas) : (ThematicCategoriesResponse?) -> Unit {
    override fun invoke(response: ThematicCategoriesResponse?) {
        val list = response?.data ?: return
        // When the ideas tab has type 1, only the first six categories are shown
        ideas.mThematicPortfolioAdapter.setList(
            if (CommunityScreen.IDEAS_TAB.type == 1)
                list.safeSublist(0, 6)
            else list
        )
    }
}
