/*
 * Singleton producer creating a new ThematicPortfolioAdapter on every invocation, so each caller
 * gets its own instance.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.adapter.ThematicPortfolioAdapter

object ThematicPortfolioAdapterProvider : () -> ThematicPortfolioAdapter {
    override fun invoke(): ThematicPortfolioAdapter {
        return ThematicPortfolioAdapter()
    }
}
