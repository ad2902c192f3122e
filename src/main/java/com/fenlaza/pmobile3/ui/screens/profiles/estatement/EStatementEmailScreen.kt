/*
 * Collects an email address twice plus a checkbox consent, then asks StatementViewModel to send a
 * verification code to that address. Every edit or checkbox change recomputes whether submit is
 * enabled; submit then checks the format and that both fields match, showing a dialog on failure.
 * The view model's LiveData result triggers navigation to the code screen, carrying the email in a
 * bundle under EMAIL_ARG. The binding lives only between onCreateView and onDestroyView, so every
 * access goes through a safe call.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentEStatementEmailScreenBinding
import com.fenlaza.pmobile3.extensions.isValidEmail
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel

class EStatementEmailScreen : BaseFragment() {
    /**
     * Scoped to this fragment, so a recreated view reuses the same view model and its LiveData.
     */
    private val mEStatementViewModel by viewModels<StatementViewModel>()
    private var mEStatementEmailBinding: FragmentEStatementEmailScreenBinding? = null
    private var dialogGlobal: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mEStatementEmailBinding = FragmentEStatementEmailScreenBinding.inflate(inflater)
        return mEStatementEmailBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // Runs after initViews so a prefilled email is counted; with only the first field
        // prefilled the button still starts disabled.
        updateButtonStatement()
        initObserver()
    }

    /**
     * Read once on first access; when no EMAIL_ARG was passed the field stays empty.
     */
    private val mCurrentEmail by lazy { arguments?.getString(EMAIL_ARG) }
    private fun initViews() {
        mEStatementEmailBinding?.apply {
            mCurrentEmail?.let { email ->
                edtEmailStatement.setText(email)
            }
        }
    }

    private fun initListener() {
        mEStatementEmailBinding?.apply {
            tvSubmitStatement.setOnClickListener(this@EStatementEmailScreen)
            tvStatementGoBack.setOnClickListener(this@EStatementEmailScreen)

            edtEmailStatement.watchText {
                updateButtonStatement()
            }

            edtConfirmEmailStatement.watchText {
                updateButtonStatement()
            }

            cbStatement.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.isChecked = isChecked
                // Unchecking disables submit even when both fields are filled.
                updateButtonStatement()
            }

            // A checkbox click matches neither branch in onClick, so only the base handler runs
            // for it.
            cbStatement.setOnClickListener(this@EStatementEmailScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mEStatementEmailBinding?.apply {
            // The isEnabled check keeps a click on the disabled button from sending a request.
            if (v == tvSubmitStatement && tvSubmitStatement.isEnabled) {
                activity?.apply {
                    // Both checks must pass before any request; a failed check shows a dialog and
                    // leaves the screen in place, so the submit can be retried. The observer moves
                    // on to the code screen once the code is sent.
                    if (isValidateEstimate()) {
                        val email = edtEmailStatement.text.toString()
                        mEStatementViewModel.getEStatementVerifyCode(
                            this,
                            email
                        )
                    }
                }
            } else if (v == tvStatementGoBack) {
                activity?.onBackPressed()
            }
        }
    }

    private fun initObserver() {
        mEStatementViewModel.mEStatementVerifyCodeLiveData.observe(viewLifecycleOwner) {
            // Only navigates while this screen is shown to the user, so a result arriving after
            // the user has left does not navigate from another screen.
            if (mIsVisibleWithUser) {
                // Forwards the email from the result, not from the field, to the next screen.
                navigateStatement(this, R.id.toStatementVerifyCodeScreen, it.email)
            }
        }
    }

    private fun isValidateEstimate(): Boolean {
        mEStatementEmailBinding?.apply {
            if (!edtEmailStatement.isValidEmail()) {
                // Stored so dismissDialogFromAppsFlyers can close it later.
                dialogGlobal = context?.showAlertDialogConfirm(
                    getString(R.string.emailInvalidFormat)
                ) { }
                return false
            }
            //It compares Email and Confirm Email
            if (edtEmailStatement.text.toString() != edtConfirmEmailStatement.text.toString()) {
                dialogGlobal = context?.showAlertDialogConfirm(
                    getString(R.string.emailInvalidFormat)
                )
                return false
            }
            return true
        }
        // Reached only when the binding is null, so no request is made without a view.
        return false
    }

    private fun updateButtonStatement() {
        mEStatementEmailBinding?.apply {
            // isNullOrEmpty treats whitespace as filled, so "  " enables the button; format is
            // checked only on submit.
            val emailFieldFilled = !edtEmailStatement.text.isNullOrEmpty()
            val confirmEmailFieldFilled = !edtConfirmEmailStatement.text.isNullOrEmpty()
            tvSubmitStatement.setEnableButton(
                emailFieldFilled && confirmEmailFieldFilled && cbStatement.isChecked
            )
        }
    }

    /**
     * Closes only the most recent validation dialog, since each one overwrites dialogGlobal.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the safe calls above do nothing, so late callbacks cannot touch a destroyed
        // view.
        mEStatementEmailBinding = null
    }

    companion object {
        const val EMAIL_ARG = "EMAIL_ARG"

        @JvmStatic
        fun newInstance() = EStatementEmailScreen()


        fun navigateStatement(fragment: BaseFragment, navigateId: Int, email: String? = null) {
            var bundle: Bundle? = null
            if (!email.isNullOrEmpty()) {
                bundle = bundleOf(EMAIL_ARG to email)
            }
            fragment.findNavController().navigateWithAnim(navigateId, bundle)
        }
    }
}
