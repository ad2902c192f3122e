/*
 * Lets the user type a seven-character e-statement verification code and submits it through
 * StatementViewModel. The typed text lives in edtAutoFillCode. One watcher copies each character
 * into the matching child TextView of layoutContainerAutoFill, and a second watcher sets the
 * submit button's opacity, which onSubmitStatement reads back as its enabled flag. After a
 * successful submit, the screen either switches the parent dashboard to its profile tab, when no
 * account number is stored, or fetches the opt-in status and navigates to the matching screen with
 * the returned email. A failed submit, go back or cancel pops back.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentEStatementVerifyCodeScreenBinding
import com.fenlaza.pmobile3.constant.EStatementStatus
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import kotlin.jvm.JvmStatic

class EStatementVerifyCodeScreen : BaseFragment() {

    private val mEStatementViewModel: StatementViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every method reaches views through
     * ?.apply, so calls that arrive after the view is gone do nothing.
     */
    private var mEStatementVerifyCodeScreenBinding: FragmentEStatementVerifyCodeScreenBinding? =
        null

    /**
     * Read lazily from the ARG_EMAIL argument, giving an empty string when there are no arguments
     * or no such key.
     */
    private val mEmail: String by lazy {
        arguments?.getString(ARG_EMAIL).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mEStatementVerifyCodeScreenBinding = FragmentEStatementVerifyCodeScreenBinding.inflate(inflater)
        return mEStatementVerifyCodeScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initViews() {
        mEStatementVerifyCodeScreenBinding?.apply {
            layoutStatementCode.apply {
                tvLastIemVerifyCode.visibility = View.VISIBLE
                // Caps input at LIMIT_VALUE (7) characters, which bounds how many boxes get filled
                // and makes the length check in afterTextChanged match exactly when the code is
                // full.
                edtAutoFillCode.filters = arrayOf(InputFilter.LengthFilter(LIMIT_VALUE))
                edtAutoFillCode.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

    }

    private fun initListener() {
        mEStatementVerifyCodeScreenBinding?.apply {
            layoutStatementCode.edtAutoFillCode.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // For input "A7K", boxes 0 to 2 show A, 7 and K and every later box is set
                        // to empty, so deleting a character also clears its box; children that are
                        // not TextViews are skipped.
                        s?.let { strText ->
                            // Mirror each typed character into its own box
                            layoutStatementCode.layoutContainerAutoFill.children.forEachIndexed { index, view ->
                                (view as? TextView)?.text = if (index in 0..strText.lastIndex) {
                                    strText[index].toString()
                                } else ""
                            }

                            // Hides the keyboard once the seventh character arrives; the length
                            // filter keeps the text from growing past that.
                            if (strText.toString().length == LIMIT_VALUE) {
                                activity?.hideKeyboard()
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?, start: Int, count: Int, after: Int,
                    ) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
            }

            // The fragment itself handles these clicks, and onClick tells the three views apart by
            // reference.
            tvSubmitStatement.setOnClickListener(this@EStatementVerifyCodeScreen)
            tvStatementGoBack.setOnClickListener(this@EStatementVerifyCodeScreen)
            tvCancelStatement.setOnClickListener(this@EStatementVerifyCodeScreen)

            // Runs on each text change, next to the mirroring watcher, so the button's look always
            // follows the current length.
            layoutStatementCode.edtAutoFillCode.watchText {
                updateUIStatement()
            }
        }
    }

    private fun updateUIStatement() {
        mEStatementVerifyCodeScreenBinding?.apply {
            // Exactly seven characters give full opacity, anything else gives 0.6; with six
            // characters a tap on submit is ignored because onSubmitStatement compares against 1.
            tvSubmitStatement.alpha =
                if (layoutStatementCode.edtAutoFillCode.length() != 7) UN_TRIGGER_STATEMENT_OPACITY else TRIGGER_STATEMENT_OPACITY
        }
    }

    override fun onClick(v: View?) {
        mEStatementVerifyCodeScreenBinding?.apply {
            when (v) {
                tvStatementGoBack -> activity?.onBackPressed()

                tvSubmitStatement -> {
                    onSubmitStatement()
                }
                // Leaves the screen only from the view model's callback, which looks up the
                // activity again because the fragment may be detached by then.
                tvCancelStatement -> activity?.let { activity ->
                    mEStatementViewModel.cancelEStatementVerifyCode(activity
                    ) {
                        this@EStatementVerifyCodeScreen.activity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun onSubmitStatement() {
        mEStatementVerifyCodeScreenBinding?.apply {
            // Submit is enabled only when the alpha shows a complete code
            if (tvSubmitStatement.alpha == TRIGGER_STATEMENT_OPACITY) {
                // Prefers the "EMAIL_ARG" key used by the bundles this screen builds, then falls
                // back to ARG_EMAIL; both may be missing, so email can be null.
                val email = arguments?.getString("EMAIL_ARG") ?: arguments?.getString(ARG_EMAIL)
                mEStatementViewModel.submitEStatementVerifyCode(
                    requireContext(),
                    layoutStatementCode.edtAutoFillCode.text.toString(),
                    email
                ) { isSuccess ->
                    if (isSuccess) {
                        val accountNo = PrefUser.getAccountNo()
                        // With no stored account number there is no status lookup; nothing happens
                        // if the parent fragment is not a DashBoardScreen.
                        if (accountNo.isNullOrEmpty()) {
                            val parent = (parentFragment as? DashBoardScreen)
                            parent?.setCurrentItemWithTabProfile()
                        } else {
                            activity?.let { activity ->
                                mEStatementViewModel.getEStatementOptStatus(activity, { status ->
                                    val bundle = bundleOf(
                                        "EMAIL_ARG" to status.email
                                    )

                                    val optInStatus = status.optInStatus

                                    // Each known status leads to one destination, and
                                    // NOT_AVAILABLE gets no bundle; a status matching none of the
                                    // four leaves the user on this screen.
                                    if (optInStatus == EStatementStatus.LINKED_ACCOUNT.status) {
                                        navigate(R.id.toStatementLinkedAccountScreen, bundle)
                                    } else if (optInStatus == EStatementStatus.EMAIL.status) {
                                        navigate(R.id.toStatementEmailScreen, bundle)
                                    } else if (optInStatus == EStatementStatus.NOT_AVAILABLE.status) {
                                        navigate(R.id.toStatementNotFoundScreen)
                                    } else if (optInStatus == EStatementStatus.DOWNLOAD.status) {
                                        navigate(R.id.toStatementDownloadScreen, bundle)
                                    }
                                })
                            }
                        }
                    } else {
                        activity?.onBackPressed()
                    }
                }

            }
        }
    }

    /**
     * Navigates by action or destination id through the navigateWithAnim extension, with an
     * optional argument bundle.
     */
    fun navigate(
        @IdRes id: Int,
        bundle: Bundle? = null
    ) = findNavController().navigateWithAnim(id, bundle)


    override fun onDestroyView() {
        super.onDestroyView()
        mEStatementVerifyCodeScreenBinding = null
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"
        private const val LIMIT_VALUE = 7
        private const val TRIGGER_STATEMENT_OPACITY = 1F
        private const val UN_TRIGGER_STATEMENT_OPACITY = 0.6F

        @JvmStatic
        fun newInstance() = EStatementVerifyCodeScreen()
    }
}
