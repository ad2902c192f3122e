/*
 * Shows the funds news tab using the pager from MarketEquitiesScreen. loadData requests category
 * news for the lower-cased funds product name, and the observer turns each returned category into
 * a MarketMyNewsScreen page titled with its description.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class MarketUTNewsScreen : MarketEquitiesScreen() {

    companion object {
        @JvmStatic
        fun newInstance(): MarketUTNewsScreen {
            return MarketUTNewsScreen()
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so the category list survives configuration
     * changes.
     */
    private val mNewsViewModel: NewsViewModel by viewModels()

    override
    /**
     * Replaces the parent's loading entirely without calling super.
     */
    fun loadData() {
        context?.let {
            mNewsViewModel.getCategoryNewsByName(
                it,
                ProductFlag.FUNDS.nameID.product.toString().lowerCase(),
                false
            ) { show: Boolean ->
                showShimmerLoading(
                    show
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses viewLifecycleOwner, so it can only be registered once the view exists.
        initObserver()
    }

    private fun initObserver() {
        mNewsViewModel.mListCategoryUTLiveData.observe(viewLifecycleOwner) { listCategoryUT ->
            listCategoryUT?.let {
                // A null or empty list leaves the current pager unchanged.
                if (it.isNotEmpty()) {
                    // Pages follow list order; for example, two categories give two tabs, each
                    // loading its own headlineURI.
                    val arr = ArrayList<Pair<MarketMyNewsScreen, String?>>()

                    for (item in it) {
                        arr.add(
                            Pair(
                                MarketMyNewsScreen.newInstance(item.headlineURI),
                                item.description
                            )
                        )
                    }
                    setupViewPager(arr)
                }
            }
        }
    }
}
