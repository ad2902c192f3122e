/*
 * Feeds the analyst-call adapter at most the first two companies; a null model, data or Company
 * list sets an empty list instead.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.model.AnalystCallModel

class AnalystCallObserver(private val ideas: TabIdeas) : (AnalystCallModel?) -> Unit {
    override fun invoke(analystCallModels: AnalystCallModel?) {
        ideas.mAnalystCallAdapter.setData(analystCallModels?.data?.Company?.take(2) ?: emptyList())
    }
}
