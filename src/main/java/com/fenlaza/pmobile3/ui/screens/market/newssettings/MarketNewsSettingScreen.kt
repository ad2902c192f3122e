/*
 * Hosts a four-page news settings screen (general, subject, industry, country) in a ViewPager
 * whose pages change only through a single-select toggle group. On load it fetches the news
 * setting through NewsViewModel, showing a shimmer while loading, and forwards each loaded value
 * to the nav-graph-scoped NewsShareViewModel. When the view is destroyed it reads the checked
 * items from the loaded model, joins them into an UpdateNewsSettingRequest and sends it, then
 * marks the update as done on the shared view model. The selected page index is kept in currentTab
 * so a recreated view reopens on the same page.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketNewsSettingScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.NewsSettingInfo
import com.fenlaza.pmobile3.model.apirequestmodel.UpdateNewsSettingRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.newssettings.generaltab.GeneralNewsSettingTab
import com.fenlaza.pmobile3.ui.screens.market.newssettings.newsoptions.NewsOptionsTab
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class MarketNewsSettingScreen : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    private var mMarketNewsSettingScreenBinding: FragmentMarketNewsSettingScreenBinding? = null
    /**
     * Constructed directly rather than through a ViewModel provider, so its state belongs to this
     * fragment instance.
     */
    private val mNewsViewModel by lazy { NewsViewModel() }
    /**
     * Page index kept in the fragment, so a recreated view reopens on the last selected page;
     * starts at the general page.
     */
    private var currentTab = GENERAL_TAB
    /**
     * Scoped to the dashboard navigation graph, so it outlives this screen and is shared with
     * other destinations in that graph.
     */
    private val mNewsShareViewModel: NewsShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun loadData() {
        super.loadData()
        activity?.let {
            // The callback receives the loading flag and switches between shimmer and pager.
            mNewsViewModel.getNewsSetting(it, false) { isShow ->
                showShimmerCheckBox(
                    isShow
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeViews()
    }

    /**
     * Ids not belonging to the four toggle buttons are ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketNewsSettingScreenBinding?.apply {
            when (checkedId) {
                tvGeneralNewsSetting.id -> {
                    setTabSelected(GENERAL_TAB)
                }
                tvSubjectNewsSetting.id -> {
                    setTabSelected(SUBJECT_TAB)
                }
                tvIndustryNewsSetting.id -> {
                    setTabSelected(INDUSTRY_TAB)
                }
                tvCountryNewsSetting.id -> {
                    setTabSelected(COUNTRY_TAB)
                }
            }
        }
    }

    private fun setThemeViews() {
        activity?.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mMarketNewsSettingScreenBinding = FragmentMarketNewsSettingScreenBinding.inflate(inflater)
        return mMarketNewsSettingScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabLayoutWithPager()
        // Runs before the listener is attached, so the initial check of a toggle button does not
        // call back into onCheckedChanged.
        setTabSelected(currentTab)
        initObserver()
        initListener()
    }

    private fun initObserver() {
        // Each loaded setting is forwarded to the shared view model; updateSettingNews later reads
        // the latest value from this same LiveData.
        mNewsViewModel.mListNewsSettingLiveData.observe(viewLifecycleOwner) {
            mNewsShareViewModel.setNewsSetting(it)
        }
    }

    private fun initListener() {
        mMarketNewsSettingScreenBinding?.apply {
            layoutMarketNewsSetting.setOnCheckedChangeListener(this@MarketNewsSettingScreen)
            imageBack.setOnSafeclickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun updateSettingNews() {
        activity?.let {
            val model = mNewsViewModel.mListNewsSettingLiveData.value ?: return
            // Nothing is sent until the model has loaded. Each field falls back to its default when
            // nothing in that group is checked.
            val request = UpdateNewsSettingRequest(
                getValueParamsAutoDetectSetting(model?.autoDetect),
                model?.language?.getValueParamOrDefault(DEFAULT_1) ?: DEFAULT_1,
                model?.asset?.getValueParamOrDefault(DEFAULT_1) ?: DEFAULT_1,
                model?.source?.getValueParamOrDefault(DEFAULT_ALL) ?: DEFAULT_ALL,
                model?.subjectList?.getValueParamOrDefault(DEFAULT_MINUS_1)
                    ?: DEFAULT_MINUS_1,
                model?.industryList?.getValueParamOrDefault(DEFAULT_MINUS_1)
                    ?: DEFAULT_MINUS_1,
                model?.countryList?.getValueParamOrDefault(DEFAULT_MINUS_1)
                    ?: DEFAULT_MINUS_1
            )
            // The first lambda runs when the update completes and tells the shared view model the
            // update is done; the trailing lambda drives the shimmer.
            mNewsViewModel.updateNewsSetting(it, request, {
                mNewsShareViewModel.setDoneUpdateNews()
            }, false) { isShow ->
                showShimmerCheckBox(
                    isShow
                )
            }
        }
    }

    fun getValueParamsAutoDetectSetting(list: List<NewsSettingInfo>?): String {
        // Takes only the first checked item's value, so at most one auto-detect option is sent;
        // with no checked item or a null list it sends "0".
        return list?.firstOrNull { it.checked }?.value ?: "0"
    }

    private fun getValueParamsNewsSetting(list: List<NewsSettingInfo>?): String {
        // Example: checked values "1" and "3" give "[1, 3]", the brackets are cut to "1, 3" and
        // whitespace is removed, giving "1,3". An empty selection gives "[]", whose inner text is
        // empty, so " " is returned.
        val listOfId = list?.filter { it.checked }?.map { it.value }

        return listOfId.toString().run {
            when {
                this.substring(1, this.length - 1).isEmpty() -> " "
                else -> this.substring(1, this.length - 1).replace("\\s".toRegex(), "")
            }
        }
    }

    /**
     * A button is checked only when it is not already checked, so the onCheckedChanged →
     * setTabSelected round trip stops after one pass.
     */
    private fun setTabSelected(tab: Int) {
        currentTab = tab
        mMarketNewsSettingScreenBinding?.apply {
            viewPagerMarketNewsSetting.currentItem = currentTab
            if (currentTab == GENERAL_TAB) {
                if (!tvGeneralNewsSetting.isChecked) {
                    layoutMarketNewsSetting.check(tvGeneralNewsSetting.id)
                }
            }
            if (currentTab == SUBJECT_TAB) {
                if (!tvSubjectNewsSetting.isChecked) {
                    layoutMarketNewsSetting.check(tvSubjectNewsSetting.id)
                }
            }
            if (currentTab == INDUSTRY_TAB) {
                if (!tvIndustryNewsSetting.isChecked) {
                    layoutMarketNewsSetting.check(tvIndustryNewsSetting.id)
                }
            }
            if (currentTab == COUNTRY_TAB) {
                if (!tvCountryNewsSetting.isChecked) {
                    layoutMarketNewsSetting.check(tvCountryNewsSetting.id)
                }
            }
        }
    }

    private fun setUpTabLayoutWithPager() {
        mMarketNewsSettingScreenBinding?.apply {
            val viewPagerAdapter = ViewPagerAdapter(this@MarketNewsSettingScreen)
            // Page order must match the GENERAL_TAB to COUNTRY_TAB indexes, because setTabSelected
            // uses those constants as page positions.
            viewPagerAdapter.setListFragment(
                arrayListOf<BaseFragment>(
                    GeneralNewsSettingTab(),
                    NewsOptionsTab.newInstance(SUBJECT_SETTING_TAG),
                    NewsOptionsTab.newInstance(INDUSTRY_SETTING_TAG),
                    NewsOptionsTab.newInstance(COUNTRY_SETTING_TAG)
                )
            )
            // Keeping every page offscreen means all four tabs stay created while the user
            // switches between them.
            viewPagerMarketNewsSetting.offscreenPageLimit = viewPagerAdapter.itemCount
            viewPagerMarketNewsSetting.setFixedAdapter(viewPagerAdapter)
            // Swiping is disabled, so the toggle group is the only way to change pages.
            viewPagerMarketNewsSetting.isUserInputEnabled = false
        }
    }

    /**
     * Shimmer and pager are shown in turn; with the binding already cleared the call does nothing.
     */
    private fun showShimmerCheckBox(isShow: Boolean) {
        mMarketNewsSettingScreenBinding?.apply {
            marketNewsSettingShimmer.layoutShimmer.setShowShimmer(isShow)
            marketNewsSettingShimmer.root.isVisible = isShow
            viewPagerMarketNewsSetting.isVisible = !isShow
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving happens here, while the binding still exists; shimmer callbacks that arrive after
        // the binding is cleared do nothing.
        updateSettingNews()
        mMarketNewsSettingScreenBinding = null
    }

    /**
     * Trimming turns the " " returned for an empty selection into an empty string, so that group
     * falls back to defaultValue.
     */
    private fun List<NewsSettingInfo>?.getValueParamOrDefault(defaultValue: String): String {
        val param = getValueParamsNewsSetting(this).trim()
        return if (param.isNotEmpty()) {
            param
        } else {
            defaultValue
        }
    }

    companion object {
        /**
         * Passed to NewsOptionsTab.newInstance to create the subject, industry and country pages.
         */
        const val COUNTRY_SETTING_TAG = "COUNTRY_SETTING_TAG"
        const val SUBJECT_SETTING_TAG = "SUBJECT_SETTING_TAG"
        const val INDUSTRY_SETTING_TAG = "INDUSTRY_SETTING_TAG"

        private const val DEFAULT_0 = "0"
        private const val DEFAULT_1 = "1"
        private const val DEFAULT_ALL = "All"
        /**
         * These indexes double as ViewPager positions and must follow the fragment order in
         * setUpTabLayoutWithPager.
         */
        private const val GENERAL_TAB = 0
        private const val SUBJECT_TAB = 1
        private const val INDUSTRY_TAB = 2
        private const val COUNTRY_TAB = 3
        private const val DEFAULT_MINUS_1 = "-1"

        @JvmStatic
        fun newInstance() = MarketNewsSettingScreen()

    }

}
