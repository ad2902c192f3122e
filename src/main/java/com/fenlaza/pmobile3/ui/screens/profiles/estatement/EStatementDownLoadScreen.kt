/*
 * Runs an e-statement enrolment screen. The submit control only counts as active once the
 * daily-statement switch and the checkbox are both on. Submitting enrols the email passed in the
 * arguments through the view model, then fetches the opt-in status again and routes to one of four
 * destinations based on it. The binding exists only between onCreateView and onDestroyView, and
 * every access uses a safe call, so handlers that fire after the view is gone do nothing.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.EStatementStatus
import com.fenlaza.pmobile3.databinding.FragmentEStatementDowloadScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import kotlin.jvm.JvmStatic

class EStatementDownLoadScreen : BaseFragment() {

    /**
     * Assigned in onCreateView and nulled in onDestroyView.
     */
    private var mEStatementDownLoadScreenBinding: FragmentEStatementDowloadScreenBinding? = null

    private var mEmail: String? = null

    private val mEStatementViewModel by viewModels<StatementViewModel>()

    companion object {

        @JvmStatic
        fun newInstance() = EStatementDownLoadScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mEStatementDownLoadScreenBinding = FragmentEStatementDowloadScreenBinding.inflate(inflater)
        return mEStatementDownLoadScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when the fragment has no arguments, and is passed as is to the enrolment
        // call.
        mEmail = this.arguments?.getString("EMAIL_ARG", "")

        // The switch starts checked, but its listeners are attached later, so this does not run
        // updateButtonStatement and the submit state is left as the layout defines it.
        mEStatementDownLoadScreenBinding?.swDailyStatement?.isChecked = true

        initListener()
    }

    private fun initListener() {
        mEStatementDownLoadScreenBinding?.apply {

            tvStatementGoBack.setOnClickListener(this@EStatementDownLoadScreen)

            tvSubmitStatement.setOnClickListener(this@EStatementDownLoadScreen)

            swDailyStatement.setOnClickListener(this@EStatementDownLoadScreen)

            // Both listeners recompute the submit state, so toggling either control re-evaluates
            // the pair.
            swDailyStatement.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.isChecked = isChecked
                updateButtonStatement()
            }

            cbStatement.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.isChecked = isChecked
                updateButtonStatement()
            }
        }

    }

    private fun updateButtonStatement() {
        mEStatementDownLoadScreenBinding?.apply {
            // isSelected acts as the submit gate that onSubmitStatement checks. For example,
            // switch on with the box off gives false, and both on gives true.
            tvSubmitStatement.isSelected = swDailyStatement.isChecked && cbStatement.isChecked
        }
    }

    override fun onBackPressed() {
        moveToDashboardScreen()
    }

    private fun moveToDashboardScreen() {
        // The activity check avoids calling findNavController on a fragment that is detached from
        // its activity.
        if (activity != null) {
            // Passing false pops back to the dashboard destination without removing the dashboard
            // itself.
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }

    override fun onClick(v: View?) {
        mEStatementDownLoadScreenBinding?.apply {
            when (v) {
                tvStatementGoBack -> moveToDashboardScreen()

                tvSubmitStatement -> onSubmitStatement()

                swDailyStatement -> {
                    // A click flips the switch in code, which also fires its checked-change
                    // listener and refreshes the submit state.
                    swDailyStatement.isChecked = !swDailyStatement.isChecked
                }
            }
        }
    }

    private fun onSubmitStatement() {
        mEStatementDownLoadScreenBinding?.apply {
            if (tvSubmitStatement.isSelected) {
                // Does nothing unless the gate is selected. The callback runs only after the
                // opt-in request reports back, and the account-holder flag is read at that point
                // from PrefUser.
                mEStatementViewModel.setStatementOptStatus(requireContext(), mEmail, true) {
                    activity?.let { fragmentActivity ->
                        val isAccountHolder =
                            !PrefUser.getAccountNo().isNullOrBlank()

                        // The bundle carries the email from the status response, and only the
                        // linked-account and download routes receive it. A status matching none of
                        // the four branches leads to no navigation.
                        mEStatementViewModel.getEStatementOptStatus(fragmentActivity, { statementOptStatusResponse->
                            val bundle = bundleOf("EMAIL_ARG" to statementOptStatusResponse.email)

                            when (statementOptStatusResponse.optInStatus) {

                                EStatementStatus.LINKED_ACCOUNT.status -> {
                                    setNavigate(
                                        R.id.toStatementLinkedAccountScreen,
                                        bundle,
                                        isAccountHolder
                                    )
                                }

                                EStatementStatus.EMAIL.status -> {
                                    setNavigate(R.id.toStatementEmailScreen, null, isAccountHolder)
                                }

                                EStatementStatus.NOT_AVAILABLE.status -> {
                                    setNavigate(
                                        R.id.toStatementNotFoundScreen,
                                        null,
                                        isAccountHolder
                                    )
                                }

                                EStatementStatus.DOWNLOAD.status -> {
                                    setNavigate(R.id.toStatementDownloadScreen, bundle, isAccountHolder)
                                }
                            }
                        })
                    }

                    // The toast is shown inside the enrolment callback, right after the status
                    // request is issued, without waiting for its result.
                    context?.apply {
                        showCustomToast(
                            activity,
                            getString(R.string.enrolledStatementServiceSuccessfullyLabel)
                        )
                    }
                }
            }
        }
    }

    // Users without an account number are sent to the profile tab instead of navigating
    internal fun setNavigate(id: Int, bundle: Bundle? = null, isAccountHolder: Boolean? = false) {
        // Only an explicit false diverts to the profile tab, so a null flag still navigates. If
        // the parent is not a DashBoardScreen, nothing happens.
        if (isAccountHolder == false) {
            (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
        } else {
            findNavController().navigateWithAnim(id, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold onto the destroyed view hierarchy.
        mEStatementDownLoadScreenBinding = null
    }
}
