/*
 * Shows one tab of the market calendar settings, chosen by the tag string in its arguments: a
 * two-column checkbox grid for countries or categories, or a seek bar for volatility. The settings
 * model is read from the arguments in onCreate. initView picks the matching list, hands it to the
 * adapter, restores the seek bar and then attaches the seek bar listener. initListener wires the
 * select-all checkbox and the adapter callbacks. The grid, the select-all checkbox and the seek
 * bar all write checked flags straight back into that model's lists, and back navigation is
 * decided by the parent settings screen.
 */
package com.fenlaza.pmobile3.ui.screens.market.commonsettingstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.adapter.MarketNewsSettingItemAdapter
import com.fenlaza.pmobile3.constant.VolatilitySetting
import com.fenlaza.pmobile3.databinding.FragmentCommonSettingTabBinding
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.model.responseapimodel.CalendarSettingDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.market.calendarsettings.MarketCalendarSettingScreen

class CommonSettingsTab : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every helper reaches views through ?.run,
     * so a call made while there is no view does nothing.
     */
    private var mCommonSettingsTabBinding: FragmentCommonSettingTabBinding? = null
    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives a destroyed view
     * and is attached again by setupRecyclerView.
     */
    private val mMarketNewsSettingItemAdapter: MarketNewsSettingItemAdapter by lazy {
        MarketNewsSettingItemAdapter()
    }

    /**
     * Holds the country, category and volatility lists whose items' checked flags this tab edits
     * in place; when it is null every list below falls back to empty.
     */
    private var mCalendarSetting: SettingCalendarDefaultModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCalendarSetting = arguments?.getParcelable(LIST_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mCommonSettingsTabBinding = FragmentCommonSettingTabBinding.inflate(inflater)
        return mCommonSettingsTabBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        mCommonSettingsTabBinding?.run {
            var volatilityElement: CalendarSettingDetailModel? = null
            // A missing or unknown tag changes no visibility here, while the data lookup below
            // treats it as the category tab.
            when (arguments?.getString(TAG_NAME)) {
                VOLATILITY_SETTING_TAG -> {
                    llVolatility.isVisible = true
                }
                CATEGORY_SETTING_TAG, COUNTRY_CALENDAR_SETTING_TAG -> {
                    setupRecyclerView()
                    cbMarketSettingAll.isVisible = true
                    llCheckBox.isVisible = true
                    llVolatility.isVisible = false
                }
            }

            // The first volatility entry stands for "all" and is driven by the checkbox, so it is left out here
            val data = when (arguments?.getString(TAG_NAME)) {
                COUNTRY_CALENDAR_SETTING_TAG -> mCalendarSetting?.country ?: ArrayList()
                VOLATILITY_SETTING_TAG -> mCalendarSetting?.volatility?.safeSublist(
                    MIN_INDEX_SUB,
                    mCalendarSetting?.volatility?.size ?: 0
                )
                    ?: ArrayList()
                else -> mCalendarSetting?.category ?: ArrayList()
            }

            // The adapter list and the seek bar are only set up when a tag is present.
            arguments?.getString(TAG_NAME)?.let {
                mMarketNewsSettingItemAdapter.setList(data, it)
                initSeekbar(data)
            }

            // The first volatility entry is the all flag; when it is checked, the select-all
            // checkbox is clicked so the whole volatility list becomes checked.
            volatilityElement = mCalendarSetting?.volatility?.first()
            setSelectedAllVolatility(volatilityElement)
        }

    }

    /**
     * True only when the item is both checked and labelled with the given level name.
     */
    private fun CalendarSettingDetailModel.checkItemSelected(nameDisplay: String): Boolean {
        return displayValue == nameDisplay && checked
    }

    /**
     * Restores the seek bar from the checked volatility items, then attaches the listener that
     * rewrites them. Because setProgressSeekbar only raises progress, the bar ends at the largest
     * progress among the checked levels, whatever their order in data. The listener is attached
     * after the restore, so restoring does not itself rewrite the checked flags.
     */
    private fun initSeekbar(data: List<CalendarSettingDetailModel>) {
        mCommonSettingsTabBinding?.run {
            if (arguments?.getString(TAG_NAME) == VOLATILITY_SETTING_TAG) {
                data.forEach {
                    when {
                        it.checkItemSelected(VolatilitySetting.ALL.nameDisplay) -> setProgressSeekbar(
                            VolatilitySetting.ALL.progress
                        )

                        it.checkItemSelected(VolatilitySetting.LOW.nameDisplay) -> setProgressSeekbar(
                            VolatilitySetting.LOW.progress
                        )

                        it.checkItemSelected(VolatilitySetting.MEDIUM.nameDisplay) -> setProgressSeekbar(
                            VolatilitySetting.MEDIUM.progress
                        )

                        it.checkItemSelected(VolatilitySetting.HIGH.nameDisplay) -> setProgressSeekbar(
                            VolatilitySetting.HIGH.progress
                        )
                    }
                }
            }

            // Attached for every tab; progress values other than the three levels' values leave
            // the flags unchanged.
            this.seekbarVolatility.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                    when (newProgress) {
                        VolatilitySetting.HIGH.progress -> selectedItemVolatility(data, VolatilitySetting.HIGH)
                        VolatilitySetting.MEDIUM.progress -> selectedItemVolatility(data, VolatilitySetting.MEDIUM)
                        VolatilitySetting.LOW.progress -> selectedItemVolatility(data, VolatilitySetting.LOW)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Makes the chosen level the only checked one: clears every item in data, clears the leading
     * all entry of the full volatility list, then checks the item whose display value matches. If
     * no item matches, nothing ends up checked.
     */
    private fun selectedItemVolatility(
        data: List<CalendarSettingDetailModel>,
        volatilitySetting: VolatilitySetting
    ) {
        data.forEach { it.checked = false }
        mCalendarSetting?.volatility?.firstOrNull()?.checked = false
        data.find { it.displayValue == volatilitySetting.nameDisplay }?.checked = true
    }

    /**
     * Only moves the bar forward; a value at or below the current progress is ignored.
     */
    private fun setProgressSeekbar(progressBar: Int) {
        mCommonSettingsTabBinding?.run {
            if (progressBar > this.seekbarVolatility.progress) {
                this.seekbarVolatility.progress = progressBar
            }
        }
    }

    private fun setupRecyclerView() {
        mCommonSettingsTabBinding?.run {
            rvContainerCheckboxSetting.apply {
                this.isVisible = true
                adapter = mMarketNewsSettingItemAdapter
                // Lays the checkbox items out in GRID_SPAN_COUNT columns.
                layoutManager = GridLayoutManager(activity, GRID_SPAN_COUNT)

            }
        }
    }

    /**
     * performClick toggles the checkbox and runs its click listener, so the all state goes through
     * the same path as a user tap; the isChecked test keeps a repeated call from unchecking it.
     */
    private fun setSelectedAllVolatility(ele: CalendarSettingDetailModel?) {
        mCommonSettingsTabBinding?.cbMarketSettingAll?.let { cb ->
            if (arguments?.getString(TAG_NAME) == VOLATILITY_SETTING_TAG) {
                if (ele?.checked == true && !cb.isChecked) cb.performClick()
            }
        }
    }

    private fun initListener() {
        mCommonSettingsTabBinding?.run {
            // Applies the checkbox state to every adapter item and to every item of the tab's
            // model list; for volatility this includes the leading all entry that the adapter does
            // not show.
            cbMarketSettingAll.setOnClickListener {
                mMarketNewsSettingItemAdapter.focusSelectedAll(true)
                mMarketNewsSettingItemAdapter.setAllSelected(cbMarketSettingAll.isChecked)
                mCalendarSetting?.let {
                    when (arguments?.getString(TAG_NAME)) {
                        COUNTRY_CALENDAR_SETTING_TAG -> it.country?.forEach {
                            it.checked = cbMarketSettingAll.isChecked
                        }
                        VOLATILITY_SETTING_TAG -> it.volatility?.forEach {
                            it.checked = cbMarketSettingAll.isChecked
                        }
                        else -> it.category?.forEach {
                            it.checked = cbMarketSettingAll.isChecked
                        }
                    }
                }
            }

            // Called by the adapter with a new select-all state; setting isChecked in code does
            // not fire the click listener above, so the model lists are not rewritten here.
            mMarketNewsSettingItemAdapter.setOnCheckedListener { isChecked ->
                cbMarketSettingAll.isChecked = isChecked
                mMarketNewsSettingItemAdapter.focusSelectedAll(false)
            }

            mMarketNewsSettingItemAdapter.setCallBackChecked { isChecked, position, tag ->
                mCalendarSetting?.let {
                    when (tag) {
                        COUNTRY_CALENDAR_SETTING_TAG -> it.country?.get(position)?.checked = isChecked
                        // The adapter shows volatility from MIN_INDEX_SUB on, so adapter position
                        // 0 maps to model index 1.
                        VOLATILITY_SETTING_TAG -> it.volatility?.get(position + 1)?.checked = isChecked
                        else -> it.category?.get(position)?.checked = isChecked
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCommonSettingsTabBinding = null
    }

    /**
     * Back is consumed unless the parent is MarketCalendarSettingScreen and
     * checkSelectedAndSaveStateSetting returns true; only then does the base handling run.
     */
    override fun onBackPressed() {
        val screen = parentFragment
        if (screen is MarketCalendarSettingScreen) {
            if (screen.checkSelectedAndSaveStateSetting()) {
                super.onBackPressed()
            }
        }
    }

    companion object {
        const val TAG_NAME = "TAG_NAME"
        const val LIST_DATA = "LIST_DATA"
        const val CATEGORY_SETTING_TAG = "CATEGORY_SETTING_TAG"
        const val COUNTRY_CALENDAR_SETTING_TAG = "COUNTRY_CALENDAR_SETTING_TAG"
        const val VOLATILITY_SETTING_TAG = "VOLATILITY_SETTING_TAG"
        /**
         * Start index of the volatility sublist; index 0 is the all entry handled by the
         * select-all checkbox.
         */
        const val MIN_INDEX_SUB = 1
        private const val GRID_SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(settingTab: String, listData: SettingCalendarDefaultModel) = CommonSettingsTab().apply {
            arguments = Bundle().apply {
                this.putString(TAG_NAME, settingTab)
                this.putParcelable(LIST_DATA, listData)
            }
        }
    }
}
