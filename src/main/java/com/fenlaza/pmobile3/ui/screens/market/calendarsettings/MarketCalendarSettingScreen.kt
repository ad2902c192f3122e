/*
 * Shows the market calendar filter settings in three pages (country, volatility, category) and
 * saves them when the user leaves. loadData asks MarketCalendarViewModel for the stored setting
 * and uses its Boolean callback to swap a shimmer placeholder with the pager. Each emission of
 * mSettingDefault rebuilds the pager, handing all three CommonSettingsTab pages the same model.
 * Toggle-group checks and clicks go through setTabSelected, which keeps the pager page, the toggle
 * and currentTab in step. The back button runs checkSelectedAndSaveStateSetting, which validates,
 * joins the checked keys into strings, sends them to updateSettingCalendar and posts a fragment
 * result before navigating back.
 */
package com.fenlaza.pmobile3.ui.screens.market.calendarsettings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketCalendarSettingScreenBinding
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CalendarSettingDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.commonsettingstab.CommonSettingsTab
import com.fenlaza.pmobile3.viewmodels.market.MarketCalendarViewModel

/**
 * Registers itself with the tab toggle group, so checks made in the group arrive in
 * onCheckedChanged.
 */
class MarketCalendarSettingScreen : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    companion object {
        /**
         * These values are pager page indexes and must follow the page order built in
         * setupCalendarWithViewPager. checkSelected matches the same indexes as the literals 0, 1
         * and 2.
         */
        const val COUNTRY_TAB = 0
        const val VOLATILITY_TAB = 1
        const val CATEGORIES_TAB = 2
        /**
         * CUSTOM is passed as the mode string to updateSettingCalendar. ALL_VOLATILITY is sent in
         * place of a key list when every counted volatility entry is checked.
         */
        const val CUSTOM = "Custom"
        const val ALL_VOLATILITY = "ALL"
    }

    /**
     * Exists only between onCreateView and onDestroyView. Every use goes through ?.let, so calls
     * made after the view is gone do nothing.
     */
    private var mMarketCalendarSettingScreenBinding: FragmentMarketCalendarSettingScreenBinding? = null
    private val mMarketCalenderViewModel: MarketCalendarViewModel by viewModels()
    /**
     * Outlives the view, so initViews restores the last chosen page when the view is created
     * again.
     */
    private var currentTab = 0
    /**
     * Keeps the latest validation dialog so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Holds the first non-null setting seen since the view was created. It is reset in
     * onDestroyView.
     */
    private var mOriginModelSetting: SettingCalendarDefaultModel? = null

    override fun loadData() {
        super.loadData()
        context?.let { context ->
            mMarketCalenderViewModel.getSettingCalendar(context, isShowProgress = false) {
                showShimmerCheckBox(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The root becomes the fragment's view.
        mMarketCalendarSettingScreenBinding =
            FragmentMarketCalendarSettingScreenBinding.inflate(inflater)
        return mMarketCalendarSettingScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initListener, so the check made by setTabSelected here happens before the
        // group has a listener and does not call back into onCheckedChanged.
        initViews()
        initListener()
        initObservable()
    }

    /**
     * When this fires, the toggle is already checked, so setTabSelected skips its own check() call
     * and no loop occurs.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, id: Int) {
        mMarketCalendarSettingScreenBinding?.let {
            when (id) {
                it.tvCalendarCountry.id -> {
                    setTabSelected(COUNTRY_TAB)
                }
                it.tvCalendarVolatility.id -> {
                    setTabSelected(VOLATILITY_TAB)
                }
                it.tvCalendarCategories.id -> {
                    setTabSelected(CATEGORIES_TAB)
                }
            }
        }
    }

    private fun initObservable() {
        // Every emission replaces the adapter and all three pages. A null emission leaves the
        // current pager as it is.
        mMarketCalenderViewModel.mSettingDefault.observe(viewLifecycleOwner) {
            if (mOriginModelSetting == null) mOriginModelSetting = it
            it?.let { item ->
                setupCalendarWithViewPager(item)
            }
        }
    }

    private fun initViews() {
        setTabSelected(currentTab)
    }

    private fun initListener() {
        mMarketCalendarSettingScreenBinding?.let {
            it.layoutCalendarSettingTab.setOnCheckedChangeListener(this)
            it.btnBack.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketCalendarSettingScreenBinding?.let {
            when (v) {
                it.tvCalendarCountry -> {
                    setTabSelected(COUNTRY_TAB)
                }
                it.tvCalendarVolatility -> {
                    setTabSelected(VOLATILITY_TAB)
                }
                it.tvCalendarCategories -> {
                    setTabSelected(CATEGORIES_TAB)
                }

                it.btnBack -> {
                    // Navigates back only when validation passed and the save request was issued.
                    // Otherwise the validation dialog stays on screen.
                    if (checkSelectedAndSaveStateSetting()) activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * If the checked count equals the list size, the result is "ALL". This includes a null or
     * empty list, because the two sizes then match. Otherwise the checked keys are joined with ",
     * ". For example, 3 entries with A and B checked give "A, B".
     */
    private fun getListSettingVolatilityKey(volatility: List<CalendarSettingDetailModel>?): String {
        val result = volatility?.filter { it.checked }
        return if (result?.size == volatility?.size) ALL_VOLATILITY else result?.joinToString { it.settingKey.orEmpty() }
            .toString()
    }

    /**
     * A null key adds an empty item. A null list or no checked entries gives "".
     */
    private fun getListSettingKey(list: List<CalendarSettingDetailModel>?): String {
        return list?.filter {
            it.checked
        }?.joinToString { it.settingKey.orEmpty() }.orEmpty()
    }

    // Shows a validation dialog for the first group with nothing checked, starting with the given tab
    private fun checkSelected(model: SettingCalendarDefaultModel?, tab: Int): Boolean {
        // A null model or a null group never matches the == true tests, so it passes. For example,
        // on tab 1 with neither volatility nor country checked, the dialog names volatility first.
        // Any index outside 0 to 2 passes.
        return when (tab) {
            0 -> {
                if (model?.country?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.countryLabel))
                } else if (model?.volatility?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.volatilityLabel))
                } else if (model?.category?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.categoryLabel))
                } else {
                    return true
                }
            }
            1 -> {
                if (model?.volatility?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.volatilityLabel))
                } else if (model?.country?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.countryLabel))
                } else if (model?.category?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.categoryLabel))
                } else {
                    return true
                }
            }
            2 -> {
                if (model?.category?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.categoryLabel))
                } else if (model?.country?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.countryLabel))
                } else if (model?.volatility?.none { it.checked } == true) {
                    showDialogSetting(getString(R.string.volatilityLabel))
                } else {
                    return true
                }
            }
            else -> true
        }
    }

    /**
     * If the context is gone, no dialog appears, but the result is still false. Callers return
     * that false as the failed check.
     */
    private fun showDialogSetting(settingTab: String): Boolean {
        dialogGlobal = context?.showAlertDialog(getString(R.string.validateSettingCalendarLabel, settingTab))
        return false
    }

    /**
     * The pager is moved first. The toggle is checked only when it is not already checked, which
     * avoids a redundant round trip through onCheckedChanged.
     */
    private fun setTabSelected(tab: Int) {
        mMarketCalendarSettingScreenBinding?.let {
            currentTab = tab
            it.viewPageCalendarSetting.currentItem = tab
            if (tab == 0 && !it.tvCalendarCountry.isChecked) it.layoutCalendarSettingTab.check(
                it.tvCalendarCountry.id
            )
            if (tab == 1 && !it.tvCalendarVolatility.isChecked) it.layoutCalendarSettingTab.check(
                it.tvCalendarVolatility.id
            )
            if (tab == 2 && !it.tvCalendarCategories.isChecked) it.layoutCalendarSettingTab.check(
                it.tvCalendarCategories.id
            )
        }
    }

    private fun setupCalendarWithViewPager(settingCalendarDefaultModel: SettingCalendarDefaultModel) {
        mMarketCalendarSettingScreenBinding?.let {
            // The page order here defines the meaning of COUNTRY_TAB, VOLATILITY_TAB and
            // CATEGORIES_TAB.
            val adapter = ViewPagerAdapter(this)
            adapter.listFragment = arrayListOf(
                CommonSettingsTab.newInstance(
                    "COUNTRY_CALENDAR_SETTING_TAG",
                    settingCalendarDefaultModel
                ),
                CommonSettingsTab.newInstance(
                    "VOLATILITY_SETTING_TAG",
                    settingCalendarDefaultModel
                ),
                CommonSettingsTab.newInstance(
                    "CATEGORY_SETTING_TAG",
                    settingCalendarDefaultModel
                )
            )
            it.viewPageCalendarSetting.setFixedAdapter(adapter)
            // Swiping is turned off, so pages change only through setTabSelected. This keeps the
            // toggle and currentTab consistent with the pager.
            it.viewPageCalendarSetting.isUserInputEnabled = false
        }


    }

    /**
     * The shimmer and the pager are always shown in opposite states.
     */
    private fun showShimmerCheckBox(isShow: Boolean) {
        mMarketCalendarSettingScreenBinding?.let {
            it.marketCalendarSettingShimmer.layoutShimmer.setShowShimmer(isShow)
            it.marketCalendarSettingShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
            it.viewPageCalendarSetting.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns true only when the view and context exist and validation passes. Validation starts
     * from the page the pager is actually showing.
     */
    fun checkSelectedAndSaveStateSetting(): Boolean {
        mMarketCalendarSettingScreenBinding?.let {
            context?.let { context ->
                val settingItem = mMarketCalenderViewModel.mSettingDefault.value
                if (checkSelected(
                        settingItem,
                        it.viewPageCalendarSetting.currentItem
                    )
                ) {
                    // For example, checked countries A and C give "A, C". No checked categories
                    // give "".
                    val listCountryKey = getListSettingKey(settingItem?.country)
                    val listCategoryKey = getListSettingKey(settingItem?.category)
                    // The first volatility entry is left out of the saved keys
                    val listVolalityKey = getListSettingVolatilityKey(settingItem?.volatility?.safeSublist(1, settingItem.volatility.size))

                    // Sends the three joined strings with the CUSTOM mode and shows progress.
                    mMarketCalenderViewModel.updateSettingCalendar(
                        context,
                        listCountryKey,
                        listCategoryKey,
                        listVolalityKey,
                        CUSTOM,
                        isShowProgress = true
                    )
                    // Posted on the activity's fragment manager under KEY_SETTING_CALENDAR, so a
                    // listener for that key can reload its data.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_SETTING_CALENDAR",
                        bundleOf("RELOAD_DATA" to "RELOAD_DATA")
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * Closes the last validation dialog, if one was shown.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields makes later binding calls do nothing and lets the next view capture
        // a fresh original setting.
        mMarketCalendarSettingScreenBinding = null
        mOriginModelSetting = null
    }

}
