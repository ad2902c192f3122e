/*
 * Forwards each loading flag to TabIdeas to show or hide the people-also-bought shimmer.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

class ShimmerPeopleAlsoBoughtListener(private val ideas: TabIdeas) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        ideas.showShimmerPeopleAlsoBought(isLoading)
    }
}
