/*
 * Singleton producer returning a new DiscoverIdeasCardAdapter each time it is invoked, with no
 * caching.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.adapter.DiscoverIdeasCardAdapter

object DiscoverIdeasCardAdapterProvider : () -> DiscoverIdeasCardAdapter {
    override fun invoke(): DiscoverIdeasCardAdapter {
        return DiscoverIdeasCardAdapter()
    }
}
