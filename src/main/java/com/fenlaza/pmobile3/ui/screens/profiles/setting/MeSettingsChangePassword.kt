/*
 * Runs a change-password screen with three password fields, a live checklist of password rules and
 * a submit button. Each edit to a field re-runs setEnableSubmit, which recolours the checklist and
 * enables or disables submit. Tapping submit runs validate, which either shows one alert dialog or
 * asks SettingsViewModel to change the password. A successful result, seen by the observer in
 * initObserve, closes the screen and shows a toast. An account list from MeSwitchAccountViewModel
 * is shown beside the form through mAdapterAccount.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ListAccountAdapter
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsChangePasswordBinding
import com.fenlaza.pmobile3.databinding.ItemLayoutPasswordPolicyBinding
import com.fenlaza.pmobile3.extensions.disableSpace
import com.fenlaza.pmobile3.extensions.setDrawableStart
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.profile.switchaccount.MeSwitchAccountViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import java.util.regex.Pattern

/**
 * Change screen password
 */
class MeSettingsChangePassword : BaseFragment() {
    /**
     * Built directly on first use rather than through viewModels(), so this instance belongs to
     * this fragment object alone.
     */
    private val mSettingViewModel: SettingsViewModel by lazy { SettingsViewModel() }
    private val mListAccountViewModel: MeSwitchAccountViewModel by viewModels()
    /**
     * Receives the account list values from the observer in initObserve and is bound to
     * rvListAccountNo in initView.
     */
    internal val mAdapterAccount = ListAccountAdapter()
    private val mSignupViewModel: SignupViewModel by viewModels()

    //<editor-fold desc="Properties">
    private var dialogGlobal: Dialog? = null
    //</editor-fold>

    private var mBinding: FragmentMeSettingsChangePasswordBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = FragmentMeSettingsChangePasswordBinding.inflate(inflater)
        return mBinding!!.root
    }

    /**
     * initView sets the default checklist before setEnableSubmit runs, and setEnableSubmit is
     * called once here so that submit starts disabled while the fields are empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserve()
        setEnableSubmit()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the base class setting is applied again each time the screen
        // comes back to the front.
        setSensitivePage(true)
    }

    /**
     * Recomputes the rule checklist and the submit state from the current field text. The text is
     * trimmed first, so a field holding only whitespace counts as empty.
     */
    private fun setEnableSubmit() {
        val binding = mBinding ?: return
        val context = context ?: return
        
        // Get input fields
        val currentPassword = binding.edtCurrentPassword.text?.toString()?.trim() ?: ""
        val newPassword = binding.edtNewPassword.text?.toString()?.trim() ?: ""
        val confirmPassword = binding.edtNewPasswordConfirm.text?.toString()?.trim() ?: ""


        // New password policy checks
        val checkLength = mSignupViewModel.checkValidatePassword("^().{8,50}$", newPassword)
        val validLower = mSignupViewModel.checkValidatePassword("^(?=.*?[a-z]).{0,100}\$", newPassword)
        val validUpper = mSignupViewModel.checkValidatePassword("^(?=.*?[A-Z]).{0,100}\$", newPassword)
        val validNumber = mSignupViewModel.checkValidatePassword("^(?=.*?[0-9]).{0,100}\$", newPassword)

        // Update password policy text view

            binding.iclPasswordPolicy.apply {
            // The length row has three states: neutral when the field is empty, green with a tick
            // when 8 to 50 characters, and the negative colour with a cross otherwise. The other
            // rows have only two states, green or neutral.
            tvLengthCharacters.setTextColor(ContextCompat.getColor(context, if (newPassword.isEmpty()) R.color.colorRegular else if (checkLength) R.color.colorTextIndicesGreen else R.color.colorNegative))
            tvLengthCharacters.setDrawableStart(if (newPassword.isEmpty()) R.drawable.ic_o_no_pass else if (checkLength) R.drawable.ic_v_pass else R.drawable.ic_x_no_pass)
            tvCheckLowerCaseLetters.setTextColor(ContextCompat.getColor(context, if (validLower) R.color.colorTextIndicesGreen else R.color.colorRegular))
            tvCheckLowerCaseLetters.setDrawableStart(if (validLower) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass)
            tvCheckUpperCaseLetters.setTextColor(ContextCompat.getColor(context, if (validUpper) R.color.colorTextIndicesGreen else R.color.colorRegular))
            tvCheckUpperCaseLetters.setDrawableStart(if (validUpper) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass)
            tvCheckNumbers.setTextColor(ContextCompat.getColor(context, if (validNumber) R.color.colorTextIndicesGreen else R.color.colorRegular))
            tvCheckNumbers.setDrawableStart(if (validNumber) R.drawable.ic_v_pass else R.drawable.ic_o_no_pass)
        }

        // Check all conditions
        val isEnable = currentPassword.isNotBlank() 
                    && newPassword.isNotBlank() 
                    && confirmPassword.isNotBlank()          
                    && validLower 
                    && validNumber 
                    && validUpper 
                    && checkLength

        // The button is both styled and made unclickable, so a disabled submit cannot reach
        // validate.
        binding.tvSubmit.setEnableButton(isEnable)
        binding.tvSubmit.isClickable = isEnable
    }

    private fun initObserve() {

        // me account list
        mListAccountViewModel.mMeAccountListLiveData.observe(viewLifecycleOwner) {
            // Only the success block is supplied; it passes each item's value to the adapter, and
            // a null response submits a null list.
            handleSuccessResult(it) { response ->
                mAdapterAccount.submitList(response?.map { account -> account.value })
            }
        }

        // change password
        mSettingViewModel.changePasswordLiveData.observe(viewLifecycleOwner) {
            handleResult(it) {
                // The screen is closed before the toast is built; the toast takes the activity
                // reference read at that moment.
                activity?.onBackPressed()
                showCustomToast(
                    activity = activity,
                    message = String
                        .format(
                            getString(R.string.passwordChangedSuccessfullyLabel)
                        )
                )
            }
        }
    }

    private fun initView() {
        val binding: FragmentMeSettingsChangePasswordBinding = mBinding ?: return

        binding.tvSubmit.text = getString(R.string.submitLabel)
        // isSelected is set, which selector drawables can react to; enabling is handled separately
        // by setEnableSubmit.
        binding.tvSubmit.isSelected = true

        // When the stored policy flag is false, the new-password field is capped at 8 characters.
        // The length check still needs at least 8, so only exactly 8 characters pass. With no
        // context the check gives null, not false, so no cap is set.
        if (context?.let { PrefUtil.getInstance(it).getValue("KEY_POLICY_ENABLE", true) } == false) {
            binding.edtNewPassword.filters = arrayOf(InputFilter.LengthFilter(8))
        }
        binding.iclPasswordPolicy.setViewDefault()
        binding.rvListAccountNo.adapter = mAdapterAccount
        binding.tvNoteChangePassword.text = String.format(getString(R.string.setPwNote3),getString(R.string.app_name))
    }

    /**
     * Resets all four checklist rows to the neutral colour and the empty-circle icon, the same
     * look setEnableSubmit gives an empty new password.
     */
    fun ItemLayoutPasswordPolicyBinding.setViewDefault() {
        tvLengthCharacters.setTextColor(ContextCompat.getColor(tvLengthCharacters.context, R.color.colorRegular))
        tvLengthCharacters.setDrawableStart(R.drawable.ic_o_no_pass)
        tvCheckLowerCaseLetters.setTextColor(ContextCompat.getColor(tvCheckLowerCaseLetters.context, R.color.colorRegular))
        tvCheckLowerCaseLetters.setDrawableStart(R.drawable.ic_o_no_pass)
        tvCheckUpperCaseLetters.setTextColor(ContextCompat.getColor(tvCheckUpperCaseLetters.context, R.color.colorRegular))
        tvCheckUpperCaseLetters.setDrawableStart(R.drawable.ic_o_no_pass)
        tvCheckNumbers.setTextColor(ContextCompat.getColor(tvCheckNumbers.context, R.color.colorRegular))
        tvCheckNumbers.setDrawableStart(R.drawable.ic_o_no_pass)
    }

    private fun initViewNoteChangePassword() {
        val binding: FragmentMeSettingsChangePasswordBinding = mBinding ?: return
        binding.tvNoteChangePassword.text = String.format(getString(R.string.setPwNote3), R.string.app_name)

    }

    /**
     * Gives the field a show/hide toggle, using the eye icons passed to the extension.
     */
    private fun setupSwitchPassword(text: EditText) = text.setSwitchPasswordDialog(R.drawable.ic_show_eye_gray_password, R.drawable.ic_hide_eye_gray_password)

    private fun initListener() {

        val binding: FragmentMeSettingsChangePasswordBinding = mBinding ?: return

        // add click listener for button
        binding.imgBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        // block spaces in the password fields
        binding.edtNewPasswordConfirm.disableSpace()
        binding.edtNewPassword.disableSpace()
        binding.edtCurrentPassword.disableSpace()

        // re-evaluate the submit button on every change
        binding.edtCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEnableSubmit()
            }
        })
        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setEnableSubmit()
            }
        })
        binding.edtNewPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                setEnableSubmit()
            }

        })

        // set up switch password dialog
        setupSwitchPassword(binding.edtNewPassword)
        setupSwitchPassword(binding.edtCurrentPassword)
        setupSwitchPassword(binding.edtNewPasswordConfirm)

        // Attached to the root view, so a touch anywhere outside the inputs hides the keyboard.
        binding.root.setHideKeyboardOnTouchOutside()
    }

    // override onClickView
    override fun onClick(v: View?) {
        val dataBinding = mBinding ?: return
        // Views are matched by identity against the current binding; clicks from any other view
        // are ignored.
        when (v) {
            dataBinding.imgBack -> activity?.onBackPressed()
            dataBinding.tvSubmit -> validate()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one alert: current empty,
     * new empty, confirm empty, mismatch, then the full rule pattern. For example, "Abcdef12" with
     * confirm "Abcdef13" reaches the mismatch branch.
     */
    private fun validate() {
        // password regex
        val regex = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,50}$"
        val mRegex: Pattern = Pattern.compile(regex)
        val binding = mBinding ?: return
        // Only the new password is trimmed here; the confirm text in the mismatch check is
        // compared as typed.
        val newPassword: String = binding.edtNewPassword.text.toString().trim()
        val activity: Activity = getActivity() ?: return
        when {
            binding.edtCurrentPassword.text
                .isNullOrEmpty() -> {
                dialogGlobal = activity?.showAlertDialog(
                    getString(R.string.notNullCurrentPasswordLabel)
                )
            }

            newPassword.isEmpty() -> {
                dialogGlobal = activity?.showAlertDialog(
                    getString(R.string.notNullNewPasswordLabel)
                )
            }

            binding.edtNewPasswordConfirm.text
                .isNullOrEmpty() -> {
                dialogGlobal = activity?.showAlertDialog(
                    getString(R.string.notNullConfirmPasswordLabel)
                )
            }

            newPassword != binding.edtNewPasswordConfirm.text
                .toString() -> {
                dialogGlobal = activity?.showAlertDialog(
                    getString(R.string.comparePasswordLabel)
                )
            }

            else -> {
                if (mRegex.matcher(newPassword).matches()) {
                    // The server call gets the raw field text, not the trimmed value that the
                    // pattern was tested on; its result arrives through changePasswordLiveData.
                    mSettingViewModel.changePassword(
                        context = requireActivity(),
                        currentPassword = binding.edtCurrentPassword.text.toString(),
                        newPassWord = binding.edtNewPassword.text.toString()
                    )
                } else {
                    dialogGlobal = activity?.showAlertDialog(
                        getString(
                            R.string.validatePasswordLabel
                        )
                    )
                }
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes whichever alert validate last stored; it does nothing if none was shown.
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is not kept alive after it is destroyed; later callbacks
        // see null and return early.
        mBinding = null
    }
}
