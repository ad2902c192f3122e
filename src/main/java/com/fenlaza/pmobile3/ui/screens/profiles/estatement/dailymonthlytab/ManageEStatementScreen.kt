/*
 * Screen where the user switches the daily e-statement off and ticks a checkbox before submitting
 * a statement choice. The listeners keep the submit button's selected state in step with the
 * switch and checkbox, and submit acts only when that state is set. On submit, the view model is
 * sent the passed-in email with false. Its callback then fetches the opt-in status and either
 * navigates to the screen for that status or, for users without an account number, moves the
 * parent dashboard to its profile tab.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement.dailymonthlytab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.EStatementStatus
import com.fenlaza.pmobile3.databinding.FragmentManageEStatementBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel

class ManageEStatementScreen : BaseFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls and
   * does nothing once the view is gone.
   */
  private var mManageEStatementScreenBinding: FragmentManageEStatementBinding? = null
  /**
   * Empty when the argument bundle lacks the key, null when there are no arguments at all.
   */
  private var mEmail: String? = null
  private val mEStatementViewModel : StatementViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mManageEStatementScreenBinding = FragmentManageEStatementBinding.inflate(inflater)
    return mManageEStatementScreenBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // data argument
    mEmail = arguments?.getString("EMAIL_ARG", "")

    // daily statement switch is on by default
    mManageEStatementScreenBinding?.swDailyStatement?.isChecked = true
    // Listeners are attached after the switch is set, so that first set does not run the
    // checked-change listener, and layout2 keeps its visibility from the layout file.
    initListener()
  }

  private fun initListener() {
    mManageEStatementScreenBinding?.apply {
      tvStatementGoBack.setOnClickListener(this@ManageEStatementScreen)
      swDailyStatement.setOnClickListener(this@ManageEStatementScreen)
      swDailyStatement.setOnCheckedChangeListener { buttonView, isChecked ->
        mManageEStatementScreenBinding?.layout2?.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        // Setting the same checked value again returns early inside CompoundButton, so this does
        // not loop back into the listener.
        buttonView.isChecked = isChecked
        updateButtonStatement()
      }
      /**
       *  Listener checkbox of statement layout
       */
      cbStatement.setOnCheckedChangeListener { buttonView, isChecked ->
        buttonView.isChecked = isChecked
        updateButtonStatement()
      }
      btnSubmitStatement.setOnClickListener(this@ManageEStatementScreen)
      btnCancelStatement.setOnClickListener(this@ManageEStatementScreen)
    }
  }

  private fun updateButtonStatement(){
    mManageEStatementScreenBinding?.apply {
      // Example: switch off and checkbox ticked gives true; with the switch on it is false
      // whatever the checkbox says.
      btnSubmitStatement.isSelected = !swDailyStatement.isChecked && cbStatement.isChecked
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    when(v){
      mManageEStatementScreenBinding?.tvStatementGoBack ->{
        // The back link uses the base fragment's onBackPressed, while cancel calls the activity's.
        onBackPressed()
      }
      mManageEStatementScreenBinding?.btnCancelStatement -> activity?.onBackPressed()
      mManageEStatementScreenBinding?.btnSubmitStatement -> onSubmitStatement()
      mManageEStatementScreenBinding?.swDailyStatement->{
        mManageEStatementScreenBinding?.apply {
          // A click on the switch flips its checked state here; the switch leaves that to this
          // listener.
          swDailyStatement.isChecked = !swDailyStatement.isChecked
        }
      }
    }
  }

  private fun onSubmitStatement(){
    // The button stays clickable either way, so this selected flag is the only gate on submitting.
    if(mManageEStatementScreenBinding?.btnSubmitStatement?.isSelected == true){
     mEStatementViewModel.setStatementOptStatus(requireContext(), mEmail, false){
       // set navigate
       activity?.let { activity ->
         // is account holder
         val isAccountHolder = !PrefUser.getAccountNo().isNullOrBlank()
         // fetch the opt-in status and navigate accordingly
         mEStatementViewModel.getEStatementOptStatus(activity, { eStatementOptStatus ->
           val bundle = bundleOf(
             "EMAIL_ARG" to eStatementOptStatus.email
           )
           // No else branch, so an unmatched status leaves the user on this screen; only
           // linked-account and download get the email bundle.
           eStatementOptStatus.run {
             when (optInStatus) {
               EStatementStatus.LINKED_ACCOUNT.status ->
                 setNavigate(R.id.toStatementLinkedAccountScreen, bundle, isAccountHolder)
               EStatementStatus.EMAIL.status ->
                 setNavigate(R.id.toStatementEmailScreen, isAccountHolder = isAccountHolder)
               EStatementStatus.NOT_AVAILABLE.status ->
                 setNavigate(R.id.toStatementNotFoundScreen, isAccountHolder = isAccountHolder)
               EStatementStatus.DOWNLOAD.status ->
                 setNavigate(R.id.toStatementDownloadScreen, bundle, isAccountHolder)
             }
           }
         })


       }
       // The toast is shown right after the status fetch is started, without waiting for its
       // result or the navigation.
       context?.let { showCustomToast(activity, it.getString(R.string.enrolledStatementServiceSuccessfullyLabel)) }
     }
    }
  }
  internal fun setNavigate(id: Int, bundle: Bundle? = null, isAccountHolder: Boolean? = false) {
    // Only an explicit false switches tabs, and nothing happens if the parent is not a
    // DashBoardScreen; true and null both navigate.
    if (isAccountHolder == false) (parentFragment as? DashBoardScreen)?.setCurrentItemWithTabProfile()
    else findNavController().navigateWithAnim(id, bundle)
  }
  override fun onDestroyView() {
    super.onDestroyView()
    mManageEStatementScreenBinding = null
  }


}
