/*
 * Shows future and FX news by reusing the parent screen's layout, shimmer and pager setup, with
 * loadData overridden to fetch the future categories instead. super.onViewCreated keeps the
 * parent's observers, and the parent's reload flag now calls this override. This class adds an
 * observer that builds one tab per category, each pointing at a path made from the category id.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class MarketFutureFxNewsScreen : MarketEquitiesScreen() {
    private val mNewsViewModel: NewsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MarketFutureFxNewsScreen {
            return MarketFutureFxNewsScreen()
        }
    }

    override fun loadData() {
        context?.let {
            // Unlike the parent, this override does not call super.loadData().
            mNewsViewModel.getFutureCategoryNews(it, false, this::showShimmerLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        mNewsViewModel.mListCategoryFutureFxLiveData.observe(viewLifecycleOwner) { listCategoryFutureFx ->
            if (listCategoryFutureFx.isNullOrEmpty()) {
                return@observe
            }
            val listFragment = ArrayList<Pair<BaseFragment, String?>>().apply {
                listCategoryFutureFx.forEach {
                    add(
                        Pair(
                            MarketMyNewsScreen.newInstance("fx/news/${it.id}"),
                            it.name
                        )
                    )
                }
            }
            setupViewPager(listFragment)
        }
    }
}
