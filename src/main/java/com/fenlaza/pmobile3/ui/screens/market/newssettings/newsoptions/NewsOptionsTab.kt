/*
 * Shows one category of news settings as a grid, picking the subject, country or industry list
 * from the tag string passed through newInstance. The view model is scoped to the dashboard
 * navigation graph, so every tab in that graph observes the same settings LiveData, and each
 * emission replaces the adapter's list. The binding is created in onCreateView and must exist
 * before onViewCreated sets up the grid and observer. It is cleared again in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings.newsoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewsSettingItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentNewsOptionsTabBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel

class NewsOptionsTab : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; nulling it stops the fragment holding
     * a destroyed view.
     */
    private var mNewsOptionsTabBinding: FragmentNewsOptionsTabBinding? = null
    private val mNewsSettingItemAdapter by lazy {
        NewsSettingItemAdapter()
    }
    /**
     * Scoped to nav_graph_dash_board, so every fragment in that graph gets this same instance and
     * its data.
     */
    private val mNewsShareViewModel: NewsShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mNewsOptionsTabBinding = FragmentNewsOptionsTabBinding.inflate(inflater)
        return mNewsOptionsTabBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT).apply {
            // The first item spans the full width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With a span count of 2, position 0 takes both columns and each later item
                    // takes one, so items 1 and 2 share the second row.
                    return if (position == 0) GRID_SPAN_COUNT else GRID_SPAN_COUNT_MIN
                }
            }
        }
        mNewsOptionsTabBinding?.rvNewsSettingOption?.apply {
            adapter = mNewsSettingItemAdapter
            layoutManager = gridLayoutManager
        }
    }

    private fun initObserver() {
        mNewsOptionsTabBinding?.let {
            mNewsShareViewModel.mListNewsSettingDataShare.observe(viewLifecycleOwner) { newsSetting ->
                arguments?.let {
                    if (newsSetting != null) {
                        // Any other tag value, including a missing one, falls through to
                        // industryList.
                        var listDataNewsCategory = when (it.getString(SETTING_TAG)) {
                            "SUBJECT_SETTING_TAG" -> newsSetting.subjectList
                            "COUNTRY_SETTING_TAG" -> newsSetting.countryList
                            else -> newsSetting.industryList
                        }
                        // When the tag is null, nothing reaches the adapter, even though
                        // industryList was chosen above.
                        it.getString(SETTING_TAG)?.let { settingTag ->
                            if (settingTag == "COUNTRY_SETTING_TAG") {
                                // Flags are only switched on here and never reset to false.
                                mNewsSettingItemAdapter.mIsShowFlagCountry = true
                            }
                            // A null category list becomes an empty list, which clears the grid.
                            mNewsSettingItemAdapter.setList(listDataNewsCategory ?: ArrayList())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNewsOptionsTabBinding = null
    }

    companion object {
        private const val GRID_SPAN_COUNT = 2
        private const val GRID_SPAN_COUNT_MIN = 1
        private const val SETTING_TAG = "SETTING_TAG"

        @JvmStatic
        fun newInstance(settingTab: String) =
            NewsOptionsTab().apply {
                // Keeping the tag in arguments lets it survive the fragment being recreated.
                arguments = Bundle().apply {
                    putString(SETTING_TAG, settingTab)
                }
            }
    }
}
