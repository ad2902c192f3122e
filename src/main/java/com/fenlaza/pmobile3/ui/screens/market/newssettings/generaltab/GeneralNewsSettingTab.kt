/*
 * A settings tab that shows two two-column grids of selectable news options (languages and assets)
 * and an auto-detect radio pair, filled from a model shared across the dashboard nav graph. When
 * the shared model emits, the fragment keeps a reference to it, passes its lists to the two
 * adapters and sets the radios. Each later item click or radio change writes into that same object
 * and pushes it into the fragment-scoped NewsViewModel's LiveData. onViewCreated sets up the grids
 * first, then the click listeners, then the observers.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings.generaltab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewsSettingSelectAdapter
import com.fenlaza.pmobile3.databinding.FragmentGeneralNewsSettingTabBinding
import com.fenlaza.pmobile3.model.NewsSettingInfo
import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class GeneralNewsSettingTab : BaseFragment() {

    /**
     * Holds the last model from the shared view model and is edited in place; until the first
     * emission it is null, so a click then posts null to the LiveData.
     */
    private var newsSettingModel: NewsSettingModel? = null

    private lateinit var mBinding: FragmentGeneralNewsSettingTabBinding

    /**
     * Scoped to the dashboard nav graph, so this instance outlives the tab and is shared with
     * other destinations in that graph.
     */
    private val mNewsShareViewModel by navGraphViewModels<NewsShareViewModel>(R.id.nav_graph_dash_board)
    private val mLanguageAdapter by lazy {
        NewsSettingSelectAdapter()
    }
    private val mAssetAdapter by lazy {
        NewsSettingSelectAdapter()
    }

    /**
     * Scoped to this fragment only; it receives the edited model after each user change.
     */
    private val mNewsViewModel by viewModels<NewsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGeneralNewsSettingTabBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mNewsViewModel.mListNewsSettingLiveData.observe(viewLifecycleOwner) {
        }
        mNewsShareViewModel.mListNewsSettingDataShare.observe(viewLifecycleOwner) {
            newsSettingModel = it

            // The casts throw ClassCastException if the model's lists are not MutableList
            // instances at runtime.
            mLanguageAdapter.items = it.language as MutableList<NewsSettingInfo>
            mAssetAdapter.items = it.asset as MutableList<NewsSettingInfo>
            // A null autoDetect becomes an empty list, which setupAutoDetect treats as nothing to
            // set up.
            setupAutoDetect(it.autoDetect ?: mutableListOf())
        }
    }

    private fun initViews() {
        mBinding.rcvLanguage.apply {
            val layoutManager = GridLayoutManager(context, SPAN_COUNT)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter gives each item's width in columns, with SPAN_COUNT as the row
                    // width.
                    return mLanguageAdapter.getSpanCountAtPos(position, SPAN_COUNT)
                }
            }
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = mLanguageAdapter
        }
        mBinding.rcvAsset.apply {
            val layoutManagerOrders = GridLayoutManager(context, SPAN_COUNT)
            layoutManagerOrders.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return mAssetAdapter.getSpanCountAtPos(position, SPAN_COUNT)
                }
            }
            setHasFixedSize(true)
            setLayoutManager(layoutManagerOrders)
            adapter = mAssetAdapter
        }
    }

    private fun initListener() {
        mLanguageAdapter.setOnItemClickListener {
            // The list from the adapter replaces the model's list, and the same model object is
            // then republished.
            newsSettingModel?.language = it
            mNewsViewModel.mListNewsSettingLiveData.value = newsSettingModel
        }
        mAssetAdapter.setOnItemClickListener {
            newsSettingModel?.asset = it
            mNewsViewModel.mListNewsSettingLiveData.value = newsSettingModel
        }
    }

    private fun setupAutoDetect(autoDetectList: List<NewsSettingInfo>) {
        // With an empty list, both radios keep their layout state and no change listener is
        // attached.
        if (autoDetectList.isEmpty()) return

        mBinding.rbAutoDetect.apply {
            // Only the first entry drives the radios: true checks auto-detect, while false or null
            // checks no-detect.
            isChecked = autoDetectList.firstOrNull()?.checked == true
        }

        mBinding.rbNoDetect.apply {
            isChecked = !mBinding.rbAutoDetect.isChecked
        }

        // The listener is attached after the initial isChecked values are set, so that initial
        // setup does not publish a change.
        mBinding.rgAutoDetect.setOnCheckedChangeListener { _, checkedId ->
            // checkedId is the id of the newly checked radio button in the group
            autoDetectList.first().checked = checkedId == R.id.rbAutoDetect
            newsSettingModel?.autoDetect = autoDetectList
            mNewsViewModel.mListNewsSettingLiveData.value = newsSettingModel
        }
    }

    companion object {
        /**
         * Every row in both grids is two columns wide.
         */
        const val SPAN_COUNT = 2

        @JvmStatic
        fun newInstance() = GeneralNewsSettingTab()
    }
}
