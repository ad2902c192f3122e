/*
 * Shows one settings screen picked by an integer argument (language, font size, theme or session
 * timeout) as a list of radio buttons in rgGroupSetting. Setup wires the back button, observes the
 * view model's option list and sets the title; language and session-timeout options then arrive
 * from the view model, while the font-size and theme options are built locally. Language clicks
 * are sent to the view model and, on success, applied and the list is fetched again.
 * Session-timeout clicks are sent at once, and theme clicks switch the theme at once. Going back
 * writes the checked id for the language, font-size and theme screens.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FrontSize
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsGeneralCommonBinding
import com.fenlaza.pmobile3.databinding.ItemRadioButtonSettingBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.SettingOption
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeSettingsGeneralCommon : BaseFragment() {
    private var mMeSettingsGeneralCommonBinding: FragmentMeSettingsGeneralCommonBinding? = null
    private val mSettingsViewModel: SettingsViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Bundle.getInt returns 0 for a missing key, so arguments without ARG_SCREEN_TYPE give
     * SCREEN_TYPE_LANGUAGE; the value is null only when the fragment has no arguments at all.
     */
    private val mTypeScreen: Int? by lazy {
        arguments?.getInt(ARG_SCREEN_TYPE)
    }

    companion object {
        /**
         * The four screen types are 0 to 3, and every branch in this class compares mTypeScreen
         * against them.
         */
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        const val SCREEN_TYPE_LANGUAGE = 0
        const val SCREEN_TYPE_FONT_SIZE = 1
        const val SCREEN_TYPE_THEME = 2
        const val SCREEN_TYPE_SESSION_TIMEOUT = 3
        const val NAME_SHARE = "pref"
        const val KEY_FONT = "KEY_FONT"
        const val KEY_THEME = "KEY_THEME"
        const val SESSION_EXPIRE = "SessionExpire"
        const val KEY_ENGLISH = "English"
        const val LANGUAGE = "language"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingsGeneralCommonBinding =
            FragmentMeSettingsGeneralCommonBinding.inflate(inflater)
        return mMeSettingsGeneralCommonBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener, observer and title setup all run before the base class's onViewCreated.
        initListener()
        initObserver()
        initViewTittle()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
        // Only the session-timeout and language screens fetch options from the view model; the
        // font-size and theme lists are built in initViewTittle.
        if (mTypeScreen == SCREEN_TYPE_SESSION_TIMEOUT) {
            mSettingsViewModel.getListSettingOption(SESSION_EXPIRE) { isShow ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The callback is switched to the main dispatcher before showShimmer, because
                    // showShimmer changes view visibility.
                    showShimmer(isShow)
                }
            }
        } else if (mTypeScreen == SCREEN_TYPE_LANGUAGE) {
            mSettingsViewModel.getListSettingOption( LANGUAGE) { isShow ->
                CoroutineScope(Dispatchers.Main).launch {
                    showShimmer(isShow)
                }
            }
        }
    }

    private fun showShimmer(isShow: Boolean) {
        mMeSettingsGeneralCommonBinding?.apply {
            shimmerLayoutGeneralSetting.setShowShimmer(isShow)
            // The radio group is hidden while the shimmer shows and shown again when it stops, so
            // the placeholder and the list never appear together.
            rgGroupSetting.isVisible = !isShow
        }
    }

    private fun initObserver() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view; a null result
        // leaves the current buttons as they are.
        mSettingsViewModel.listChildSettingLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { value ->
                value?.let { initListSetting(it) }
            }
        }
    }


    /**
     * Stays true until the first successful language change. After that, a refetched list is
     * marked with languageSelected instead of the value passed in the arguments, which by then is
     * out of date.
     */
    private var isCheckFirstStartScreen: Boolean = true
    private var languageSelected: Int = LanguageApp.ENGLISH.valueOfLanguage
    private fun initListSetting(arrayList: ArrayList<SettingOption>) {
        mMeSettingsGeneralCommonBinding?.apply {
            if (mTypeScreen == SCREEN_TYPE_SESSION_TIMEOUT) {
                addRadioButton(arrayList, arguments?.getString("SESSION_TIMEOUT"))
            } else if (mTypeScreen == SCREEN_TYPE_LANGUAGE) {
                // Example: the screen opens with LANGUAGE_IS_CHOOSE set to the English value. The
                // user picks Japanese, the request succeeds and the list is fetched again, so this
                // branch now uses Japanese's value and that button stays checked.
                val languageSetting = if (isCheckFirstStartScreen) {
                    arguments?.getString("LANGUAGE_IS_CHOOSE")
                } else {
                    languageSelected.toString()
                }

                addRadioButton(arrayList, languageSetting)
            }
        }
    }

    private fun initViewTittle() {
        mMeSettingsGeneralCommonBinding?.apply {
            tvDisclaimer.isVisible = false
            if (mTypeScreen == SCREEN_TYPE_FONT_SIZE) {
                tvSettingLanguageBack.text = getString(R.string.fontSizeLabel)
                // The font-size screen offers only the regular size. It is checked when the value
                // stored under KEY_FONT (defaulting to REGULAR) equals REGULAR.front.
                val fontSizeList = arrayListOf<SettingOption>().apply {
                    add(SettingOption(getString(R.string.regularLabel), FrontSize.REGULAR.front))
                }
                val valueFontSize =
                    context?.let { PrefUtil.getInstance(it).getValue(KEY_FONT, FrontSize.REGULAR.front) }
                addRadioButton(fontSizeList, valueFontSize)
                val selectedSize = getSettingGeneralApp().font
                val result = FrontSize.values().mapTo(arrayListOf()) { front ->
                    SettingOption(
                        getString(front.resName),
                        front.front,
                        front.front == selectedSize.front
                    )
                }
            } else if (mTypeScreen == SCREEN_TYPE_THEME) {
                tvSettingLanguageBack.text = getString(R.string.themeLabel)
                // Theme options use the enum name as their value. Each one is pre-checked by
                // comparing it with the theme held in getSettingGeneralApp().
                val itemDarkTheme = SettingOption(
                    getString(R.string.darkLabel),
                    ThemeApp.Dark.name,
                    isChecked = getSettingGeneralApp().theme == ThemeApp.Dark
                )
                val itemLightTheme = SettingOption(
                    getString(R.string.lightLabel),
                    ThemeApp.Light.name,
                    isChecked = getSettingGeneralApp().theme == ThemeApp.Light
                )
                val themeList = arrayListOf(
                    itemDarkTheme,
                    itemLightTheme,
                )
                addRadioButtonTheme(themeList)

            } else if (mTypeScreen == SCREEN_TYPE_LANGUAGE) {
                tvSettingLanguageBack.text = getString(R.string.languageLabel)
                tvDisclaimer.isVisible = true
            } else if (mTypeScreen == SCREEN_TYPE_SESSION_TIMEOUT) {
                tvSettingLanguageBack.text = getString(R.string.sessionTimeout)
            }

        }
    }

    /**
     * Every call first clears the group, so calling it again rebuilds the list from scratch; the
     * failure callback uses this to restore the earlier selection. An option is checked only when
     * its value equals the given string.
     */
    private fun addRadioButton(
        list: ArrayList<SettingOption>,
        language: String? = null,
    ) {
        mMeSettingsGeneralCommonBinding?.apply {
            rgGroupSetting.removeAllViews()
            list.forEach { settingOption ->
                val childBinding = ItemRadioButtonSettingBinding.inflate(layoutInflater)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // LayoutParams margins are in pixels, so this is a 3 px gap between rows.
                    topMargin = 3
                }
                childBinding.rbSetting.apply {
                    this.layoutParams = layoutParams
                    this.text = settingOption.text
                    this.isChecked = settingOption.value == language
                    // The button id comes from the option value, and idRadioButton later turns the
                    // checked id back into the string sent or stored as the setting.
                    this.id = settingOption.value.convertStringToNumber().toInt()
                    if (settingOption.value == language) {
                        setDisclaimer(this.id)
                    }
                    setOnClickListener {
                        // On the font-size screen this listener does nothing, so the choice is
                        // saved only when going back.
                        if (mTypeScreen != SCREEN_TYPE_LANGUAGE) return@setOnClickListener
                        activity?.let { act ->
                            mSettingsViewModel.updateClientSetting(
                                act,
                                LANGUAGE,
                                settingValue = idRadioButton,
                                null,
                                callBackSuccess = {
                                    setDisclaimer(settingOption.value.toInt())
                                    changeLanguages(settingOption.value.toInt())
                                    languageSelected = settingOption.value.toInt()
                                    isCheckFirstStartScreen = false
                                    mSettingsViewModel.mChangeLanguageLiveData.value = true
                                    tvSettingLanguageBack.text =
                                        this.context?.getString(R.string.languageLabel)
                                },
                                callBackNonSuccess = {
                                    addRadioButton(list, language)
                                }
                            )
                        }
                    }
                }

                if (mTypeScreen == SCREEN_TYPE_SESSION_TIMEOUT) {
                    // This runs after the listener above is set, and setOnClickListener replaces
                    // it, so session-timeout buttons use only this handler.
                    handleOnClickItemSessionTimeout(childBinding)
                }
                rgGroupSetting.addView(childBinding.root)
            }
        }
    }

    private fun setDisclaimer(value: Int) {
        // The disclaimer belongs only to the language screen, so calls from other screens are
        // ignored.
        if (mTypeScreen != SCREEN_TYPE_LANGUAGE) {
            return
        }
        mMeSettingsGeneralCommonBinding?.apply {
            // Example: the Japanese value shows the Japanese disclaimer; English or any unlisted
            // value clears the text.
            when (value) {
                LanguageApp.JAPANESE.valueOfLanguage -> {
                    tvDisclaimer.text = getString(R.string.japaneseDisclaimerItemLabel)
                }

                LanguageApp.CHINESE_SIMPLIFIED.valueOfLanguage -> {
                    tvDisclaimer.text = getString(R.string.simplifiedChineseDisclaimerItemLabel)
                }

                LanguageApp.CHINESE_TRADITIONAL.valueOfLanguage -> {
                    tvDisclaimer.text = getString(R.string.traditionalChineseDisclaimerItemLabel)
                }

                else -> {
                    tvDisclaimer.text = ""
                }
            }
        }
    }

    /**
     * Each click sends SESSION_EXPIRE with the checked id in sensitive-API mode straight away. No
     * callbacks are passed, and saveData has no case for this screen.
     */
    private fun handleOnClickItemSessionTimeout(childBinding: ItemRadioButtonSettingBinding?) {
        childBinding?.rbSetting?.setOnClickListener {
            activity?.let { act ->
                mSettingsViewModel.updateClientSetting(
                    act,
                    SESSION_EXPIRE,
                    settingValue = idRadioButton, null, StatusSensitive.MODE_API_SENSITIVE.value
                )
            }

        }
    }

    private fun changeLanguages(value: Int) {
        // Any value that matches none of the three listed languages falls back to ENGLISH.
        val selectedLanguage = when (value) {
            LanguageApp.JAPANESE.valueOfLanguage -> {
                LanguageApp.JAPANESE
            }

            LanguageApp.CHINESE_SIMPLIFIED.valueOfLanguage -> {
                LanguageApp.CHINESE_SIMPLIFIED
            }

            LanguageApp.CHINESE_TRADITIONAL.valueOfLanguage -> {
                LanguageApp.CHINESE_TRADITIONAL
            }

            else -> {
                LanguageApp.ENGLISH
            }
        }
        // Once the language is applied, the options are fetched again so their labels come back in
        // the new language; setChangesLanguage(true) is called before that fetch.
        mainActivity?.applyLanguage(selectedLanguage) {
            mSettingsViewModel.apply {
                setChangesLanguage(true)
                getListSettingOption( LANGUAGE)
            }
        }
    }

    /**
     * Unlike addRadioButton, this does not clear the group first. Each theme's id is the hash code
     * of its enum name, and that id text is what saveData stores under KEY_THEME.
     */
    private fun addRadioButtonTheme(themes: ArrayList<SettingOption>) {
        mMeSettingsGeneralCommonBinding?.apply {
            themes.forEach { theme ->
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 3
                }
                val childBinding = ItemRadioButtonSettingBinding.inflate(layoutInflater)
                childBinding.rbSetting.layoutParams = layoutParams
                val itemRadioButton = childBinding.rbSetting.apply {
                    this.text = theme.text
                    this.isChecked = theme.isChecked
                    this.id = theme.value.hashCode()
                }

                childBinding.rbSetting.setOnClickListener {
                    // The theme changes as soon as the button is clicked; going back then only
                    // writes the preference and asks for a refresh.
                    mainActivity?.changeThemeApp(theme.value)
                    theme.isChecked = !theme.isChecked
                    // The group's checks are then set by hand so that only the clicked button
                    // stays checked.
                    changeCheckedRatioButton(itemRadioButton.id)
                }
                rgGroupSetting.addView(childBinding.root)
            }
        }
    }

    private fun changeCheckedRatioButton(selectedButtonId: Int) {
        // Only direct children of the group that are AppCompatRadioButton are updated; other child
        // views are skipped.
        val radioGroup: RadioGroup = requireView().findViewById(R.id.rgGroupSetting)
        for (i in 0 until radioGroup.childCount) {
            val childRadioButton = radioGroup.getChildAt(i)
            if (childRadioButton is AppCompatRadioButton) {
                childRadioButton.isChecked = selectedButtonId == childRadioButton.id
            }
        }
    }

    private fun initListener() {
        mMeSettingsGeneralCommonBinding?.apply {
            // imageBack is nullable in the binding, so the listener is attached only when that
            // view exists in the inflated layout.
            imageBack?.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun saveData() {
        mMeSettingsGeneralCommonBinding?.rgGroupSetting?.let {
            // With no buttons in the group there is no selection, so nothing is written.
            if (it.childCount == 0) {
                return
            }
            // The session-timeout screen has no case here, because its value is already sent on
            // each click.
            when (mTypeScreen) {
                SCREEN_TYPE_LANGUAGE -> {
                    activity?.let { act ->
                        mSettingsViewModel.updateClientSetting(
                            act, LANGUAGE, settingValue = idRadioButton, null
                        )
                    }
                }

                SCREEN_TYPE_FONT_SIZE -> {
                    PrefUtil.getInstance(requireContext()).putValue(KEY_FONT, idRadioButton)
                }

                SCREEN_TYPE_THEME -> {
                    PrefUtil.getInstance(requireContext()).putValue(KEY_THEME, idRadioButton)
                    // After the theme preference is stored, the view model is asked to refresh.
                    mSettingsViewModel.onNeedRefreshUSAH()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The data is saved before the base back handling, while the binding and radio group still
        // exist.
        saveData()
        super.onBackPressed()
    }

    // Id of the first checked radio button in the group, or "null" when none is checked
    private val idRadioButton: String
        get() {
            return mMeSettingsGeneralCommonBinding?.rgGroupSetting?.children
                ?.firstOrNull { (it as? RadioButton)?.isChecked == true }
                ?.id.toString()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns any later callback, such as a shimmer update posted to the
        // main dispatcher, into a no-op through the ?. calls.
        mMeSettingsGeneralCommonBinding = null
    }
}
