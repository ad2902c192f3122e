/*
 * Turns the watchlist groups received from the server into at most three home-screen tabs. The
 * displayed tabs are then handed to the tab view model, and each one gets a detail request whose
 * result HomeScreenWatchlistCounterCallback stores. The ID of the first received group is also
 * saved to PrefData.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class HomeScreenWatchListUpdater(private val screen: HomeScreen) : Function1<List<WatchlistData>?, Unit> {
    override fun invoke(tabs: List<WatchlistData>?) {
        val displayTabs = ArrayList<WatchlistData>()
        // Only enabled tabs are kept, sorted by index. A null list yields no display tabs.
        tabs?.filter { it.enabled == true }
            ?.sortedWith(WatchlistByIndexComparator())
            ?.toMutableList()
            ?.let { enabledTabs ->
                val allLabel = screen.context?.getString(R.string.allLabel)?.lowerCase()
                // The name is compared case-insensitively with the localized "All" label. If
                // context is null, allLabel is null, and a tab with a null name then matches.
                val indexAll = enabledTabs.firstOrNull { it.name?.lowerCase() == allLabel }

                // Show the "All" tab first followed by two more, otherwise the first three
                indexAll?.let {
                    displayTabs.add(it)
                    enabledTabs.remove(indexAll)
                    // Example: enabled indices 1,2,3,4 with "All" at 3 give 3,1,2; with no "All"
                    // they give 1,2,3.
                    displayTabs.addAll(enabledTabs.take(2))
                } ?: run {
                    displayTabs.addAll(enabledTabs.take(3))
                }
            }

        if (displayTabs.isNotEmpty()) {
            screen.context?.let {
                screen.mWatchListTabViewModel.updateWatchListTab(displayTabs)
            }

            displayTabs.forEach { tab ->
                tab.watchlistID?.toInt()?.let {
                    // Each displayed tab with an ID gets its own request, passing the literal 5
                    // and isHomeScreen true.
                    screen.mWatchListTabViewModel.getWatchlistDetailByID(
                        screen.requireContext(),
                        it,
                        5,
                        isHomeScreen = true,
                        onSuccess = HomeScreenWatchlistCounterCallback(screen, tab)
                    )
                }
            }
        }

        // This uses the list as received, before filtering and sorting, so the saved group may be
        // disabled or not shown.
        tabs?.firstOrNull()?.let { firstTab ->
            firstTab.watchlistID?.toInt()?.let {
                PrefData.saveGroupWLAllId(firstTab.watchlistID)
            }
        }
    }
}
