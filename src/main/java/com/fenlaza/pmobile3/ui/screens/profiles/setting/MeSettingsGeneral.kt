/*
 * Shows the app's current general settings (language, font size and theme) and opens a sub-screen
 * for whichever row is tapped. When the view is created, initView fills the labels from the saved
 * settings, and initListener sends taps on the three rows and the back arrow to onClick, with the
 * base fragment acting as the click listener. All three rows go to the same destination and differ
 * only in the screen-type argument. The raw language value read in initView is passed along in
 * that bundle. The binding exists only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FrontSize
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsGeneralBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.ui.common.BaseFragment

class MeSettingsGeneral : BaseFragment() {

    /**
     * Non-null only while the view exists; every use goes through ?.let, so a call after
     * onDestroyView does nothing.
     */
    private var mMeSettingsGeneralBinding: FragmentMeSettingsGeneralBinding? = null
    /**
     * The stored language value as text, filled in by initView and passed to the sub-screen; it
     * stays empty until the view has been set up.
     */
    private var mLanguage = ""

    companion object {
        const val TYPE_SCREEN_SETTING = "type_screen_setting"
        /**
         * These values are sent as ARG_SCREEN_TYPE so the shared sub-screen knows which list to
         * show; onClick only ever sends 0, 1 or 2.
         */
        const val SCREEN_LANGUAGE = 0
        const val SCREEN_FONT_SIZE = 1
        const val SCREEN_THEME = 2
        const val SCREEN_SESSION_TIMEOUT = 3
        const val LANGUAGE_IS_CHOOSE = "LANGUAGE_IS_CHOOSE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mMeSettingsGeneralBinding = FragmentMeSettingsGeneralBinding.inflate(inflater)
        return mMeSettingsGeneralBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Labels and listeners are set before super is called; both only use the binding created
        // in onCreateView.
        initView()
        initListener()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        // Only English and the two Chinese values are matched; any other stored language value,
        // including an unknown one, is shown with the Japanese name.
        mMeSettingsGeneralBinding?.let { binding ->
            binding.tvValueLanguage.text =
                when (getSettingGeneralApp(this@MeSettingsGeneral).language.valueOfLanguage) {
                    LanguageApp.ENGLISH.valueOfLanguage -> {
                        LanguageApp.ENGLISH.realName
                    }
                    LanguageApp.CHINESE_SIMPLIFIED.valueOfLanguage -> {
                        LanguageApp.CHINESE_SIMPLIFIED.realName
                    }
                    LanguageApp.CHINESE_TRADITIONAL.valueOfLanguage -> {
                        LanguageApp.CHINESE_TRADITIONAL.realName
                    }
                    else -> {
                        LanguageApp.JAPANESE.realName
                    }
                }
            mLanguage =
                getSettingGeneralApp(this@MeSettingsGeneral).language.valueOfLanguage.toString()

            // A stored KEY_FONT equal to the regular value shows the regular label, and so does a
            // missing entry, since the default is regular. Any other value shows the large label.
            context?.let {
                binding.tvValueLanguageFontSize.text =
                    if (PrefUtil.getInstance(it)
                            .getValue("KEY_FONT", FrontSize.REGULAR.front) == FrontSize.REGULAR.front
                    ) {
                        getString(R.string.regularLabel)
                    } else {
                            getString(R.string.largeLabel)
                    }


                binding.tvValueTheme.text =
                    ThemeApp.getThemeName(
                        binding.root.context,
                        getSettingGeneralApp(this@MeSettingsGeneral).theme
                    )
            }
        }
    }

    private fun initListener() {
        mMeSettingsGeneralBinding?.let { binding ->
            binding.containerLanguage.setOnClickListener(this)
            binding.imageBack.setOnClickListener(this)
            binding.containerFontSize.setOnClickListener(this)
            binding.containerTheme.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMeSettingsGeneralBinding?.let { binding ->
            when (v) {
                // Example: tapping the theme row falls to the else branch, so the bundle carries
                // ARG_SCREEN_TYPE 2 together with the current language value.
                binding.containerFontSize, binding.containerLanguage, binding.containerTheme -> {
                    //Action move to screen language - font size - theme
                    val position = when (v) {
                        binding.containerFontSize -> SCREEN_FONT_SIZE
                        binding.containerLanguage -> SCREEN_LANGUAGE
                        else -> {
                            SCREEN_THEME
                        }
                    }

                    val bundle = bundleOf("ARG_SCREEN_TYPE" to position,
                        LANGUAGE_IS_CHOOSE to mLanguage)
                    findNavController().navigateWithAnim(
                        R.id.toMeSettingLanguageScreen,
                        bundle
                    )
                }
                binding.imageBack -> activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the old view while the fragment itself can remain on the
        // back stack.
        mMeSettingsGeneralBinding = null
    }
}
