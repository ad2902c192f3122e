/*
 * Shows the reset-password screen for account-based flows, with a visible note and an
 * account-number list. `loadData` fills the list from arguments, requests the account list from
 * `ForgotPasswordViewModel`, and sets the note from the `FROM_SCREEN` argument. `initObservable`
 * shows the fetched accounts and reacts to the reset result. `onResetPassword` sends the new
 * password with the user id, token and account number read from the fragment arguments.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ListAccountAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.ResetPasswordScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountNumberAdapter
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel

class ResetPasswordAccountScreen : ResetPasswordScreen(){


    private val mForgotPasswordVM : ForgotPasswordViewModel by viewModels()

    /**
     * Built directly on first access rather than taken from a view model store. It is null when
     * the application is not `AppApplication`, and then the reset observer and `changePassWord`
     * call do nothing.
     */
    private val mAuthenticateViewModel : AuthenticateViewModel? by lazy{
        val app = (activity?.application as? AppApplication)
        app?.let {
            AuthenticateViewModel(it)
        }
    }

    private val mListAccpuntAdapter = ListAccountAdapter()

    override fun initViews() {
        binding?.let{

            it.tvNote.visibility = View.VISIBLE
            it.rcvAccountNumber.visibility = View.VISIBLE
            it.rcvAccountNumber.adapter = mListAccpuntAdapter

            initObservable()
        }

    }

    private fun initObservable(){
        // A null entry becomes an empty string, so positions stay aligned. A null list gives an
        // empty list, which still replaces the adapter.
        mForgotPasswordVM.mMeAccountListResetLiveData.observe(viewLifecycleOwner){
            val listAccount = arrayListOf<String>()

            it.list?.forEach {
                listAccount.add(it?.value ?: "")
            }
            initRcvAccountNo(listAccount)
        }

        mAuthenticateViewModel?.mIsResetPassSuccess?.observe(viewLifecycleOwner){
            handleResult(it){ isResetSuccess ->
                context?.let {
                    // Only after the user confirms the dialog, an empty result is posted under
                    // this key for any listener on the activity's fragment manager, and the screen
                    // navigates to login.
                    it.showAlertDialogConfirm(getString(R.string.resetPwSuccessLabel)){
                        activity?.supportFragmentManager?.setFragmentResult("KEY_RESET_PASS_FROM_ACCOUNT_SCREEN",bundleOf())
                        findNavController().navigateWithAnim(R.id.toLoginScreen, null, R.id.loginScreen)
                    }
                }
            }
        }

    }

    /**
     * Each emission rebuilds the layout manager and swaps in a new `AccountNumberAdapter`,
     * replacing the `ListAccountAdapter` set in `initViews`.
     */
    private fun initRcvAccountNo(account: ArrayList<String>) {
        binding?.rcvAccountNumber?.run {
            setHasFixedSize(true)
            setItemViewCacheSize(6)

            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = AccountNumberAdapter(account)

        }
    }


    override fun loadData() {
        super.loadData()
        context?.let {
            mForgotPasswordVM.getListAccountInScreenResetPassword(it, arguments?.getString("ARG_USER_ID"))

            // An empty or missing list is skipped, so the adapter keeps its current items.
            arguments?.getStringArrayList("ARG_ACCOUNT_LIST")?.let { list ->

                if(list.isNotEmpty()){
                    mListAccpuntAdapter.submitList(list)
                }

            }

            // set text cho view
            if(arguments?.getString("FROM_SCREEN") == "FROM_ACC"){
                // For `FROM_ACC`, a present user id selects the login note; otherwise the note is
                // formatted with `ARG_ACCOUNT_NO`. Any other `FROM_SCREEN` value leaves the note
                // text unchanged.
                binding?.tvNote?.let {
                    it.text = if(arguments?.getString("ARG_USER_ID") != null){
                        getString(R.string.setPwNote1LogIn)

                    }else{
                        getString(R.string.noteChangePasswordNoPhillipId, arguments?.getString("ARG_ACCOUNT_NO"))

                    }
                }

            }else if(arguments?.getString("FROM_SCREEN") == "FROM_EMAIL_MOBILE"){
                binding?.tvNote?.let {
                    it.text = getString(R.string.noteChangePasswordWithEmailMobile)
                }
            }

        }
    }




    override fun onResetPassword() {
        context?.let{
           // The trimmed confirm-password field is sent. A missing user id or token becomes an
           // empty string, while the account number may stay null.
           mAuthenticateViewModel?.changePassWord(it, binding?.edtConfirmPassWord?.text?.toString()?.trim() ?: "", arguments?.getString("ARG_USER_ID") ?: "", arguments?.getString("ARG_TOKEN") ?: "", arguments?.getString("ARG_ACCOUNT_NO"), true)
        }
    }

}
