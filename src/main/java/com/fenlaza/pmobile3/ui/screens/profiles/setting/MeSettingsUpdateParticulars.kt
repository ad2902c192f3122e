/*
 * Loads the user's current mobile number and email through a settings view model, shows them in
 * editable fields, and forwards the edited values to a confirmation screen. onViewCreated asks the
 * view model for the particulars, wires the click handlers, then observes the LiveData so that a
 * delivered result fills the fields through initView. On submit, the trimmed email must match a
 * pattern; a match navigates to meSettingConfirmParticular with both values in a bundle, and a
 * mismatch shows a toast. The binding exists only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMeSettingUpdateParticularsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class MeSettingsUpdateParticulars : BaseFragment() {
    /**
     * The view model is built with a plain constructor, not a ViewModelProvider, so each fragment
     * instance gets its own copy and nothing is kept across recreation.
     */
    private val mSettingViewModel: SettingsViewModel by lazy {
        SettingsViewModel()
    }
    /**
     * Every access uses ?.let, so clicks or results that arrive while there is no view do nothing.
     */
    private var mMeSettingUpdateParticularsBinding: FragmentMeSettingUpdateParticularsBinding? = null

    companion object {
        /**
         * These keys name the two bundle entries the confirmation destination receives.
         */
        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_HAND_PHONE_NUMBER = "ARG_HAND_PHONE_NUMBER"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingUpdateParticularsBinding = FragmentMeSettingUpdateParticularsBinding.inflate(
            inflater
        )
        return mMeSettingUpdateParticularsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is only made while the fragment is attached to an activity; LiveData still
        // hands the latest value to the observer registered afterwards.
        activity?.let {
            mSettingViewModel.getParticular()
        }
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view; a null payload
        // leaves the fields as they are.
        mSettingViewModel.mParticularLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result){particulars->
                particulars?.let {
                    initView(it)
                }
            }
        }
    }

    /**
     * A later emission overwrites whatever the user has typed.
     */
    internal fun initView(poemsTokenParticular: PoemsTokenParticular) {
        mMeSettingUpdateParticularsBinding?.let {
            it.edtInputMobilePhone.setText(poemsTokenParticular.handPhNumber)
            it.edtInputEmail.setText(poemsTokenParticular.email)
        }
    }

    private fun initListener() {
        mMeSettingUpdateParticularsBinding?.let {
            it.tvUpdateParticularsBack.setOnClickListener(this)
            it.tvParticularSubmit.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        mMeSettingUpdateParticularsBinding?.let {
            when (v) {
                it.tvUpdateParticularsBack -> activity?.onBackPressed()
                it.tvParticularSubmit -> {
                    val pattern: Pattern = Pattern.compile(
                        "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
                        Pattern.CASE_INSENSITIVE
                    )
                    // Trimming lets surrounding spaces pass, and the same trimmed text is what
                    // gets sent on.
                    val matcher: Matcher = pattern.matcher(it.edtInputEmail.text.toString().trim())
                    if (matcher.matches()) {
                        // Only the email is checked; the phone number is passed trimmed as typed,
                        // even if empty.
                        findNavController().navigateWithAnim(
                            R.id.meSettingConfirmParticular, bundleOf(
                                ARG_EMAIL to it.edtInputEmail.text.toString().trim(),
                                ARG_HAND_PHONE_NUMBER to it.edtInputMobilePhone.text.toString()
                                    .trim(),
                            )
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please Enter Email Correct",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        mMeSettingUpdateParticularsBinding = null
    }

}
