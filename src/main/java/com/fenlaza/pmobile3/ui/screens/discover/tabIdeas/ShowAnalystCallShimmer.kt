/*
 * Top-level helper that passes the analyst-call loading flag straight to the TabIdeas shimmer
 * toggle.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

fun showAnalystCallShimmer(ideas: TabIdeas, isLoading: Boolean) {
    ideas.showShimmerAnalystCall(isLoading)
}
