/*
 * Drives a withdrawal form in two server steps, validate and then submit, using values typed by
 * the user and account data loaded from the view model. Each resume reloads the account data, and
 * its observer fills the read-only fields and shows or hides the password box. The submit tap
 * encrypts the PIN and posts a validation request. A successful validation opens a confirm dialog
 * whose callback posts the submission with the auth token the validation returned. Both requests
 * read the latest loaded account value, and a successful submission clears the form, flags the
 * shared view model and asks the parent to switch to history.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentTabWithDrawOptBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDataWithDraw
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.WithdrawnAndHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithDrawScreenOPT : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding? so calls
     * that arrive after the view is gone do nothing.
     */
    private var binding: FragmentTabWithDrawOptBinding? = null
    /**
     * Holds the last confirm or alert dialog shown here so dismissDialogFromAppsFlyers can close
     * it; each new dialog replaces the reference.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Scoped to this fragment, so the loaded account data and the two request results live only as
     * long as this screen.
     */
    private val ussoViewModel: WithdrawnAndHistoryViewModel by viewModels()
    /**
     * Scoped to the nav_graph_dash_board graph, so the success flag set here can be seen by other
     * screens in that graph.
     */
    private val tradeWithdrawFeatureShareViewModel: TradeWithdrawFeatureShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the root view is returned to the framework.
        binding = FragmentTabWithDrawOptBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observers are registered before listeners, so any result the user triggers from a
        // listener already has an observer.
        initObserver()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        initViews()
        // The account data is fetched again on every resume. If there is no context, the return
        // exits onResume before fetching; a missing decrypted session value is sent as an empty
        // string, and the callback toggles the shimmer.
        ussoViewModel.postWithdrawalOptSubAccounts(EncryptUtil.decryptData(context ?: return, "ACCOUNT_TYPE_SESSION") ?: "", false){
            showShimmerLoading(it)
        }
    }

    private fun initViews() {
        binding?.apply {
            edtDrawOptForThePurposeOf.textInputLayoutWithDraw.hint =
                getString(R.string.forThePurposeOfLabel)
            iclWidthDrawAmount.textInputLayoutWithDraw.hint = getString(R.string.amountLabel)
            (parentFragment as? WithDrawScreenBase)?.setDecimalFiltersFromTo(iclWidthDrawAmount.edtWithDraw)
            iclWithDrawal.textInputLayoutWithDraw.hint = getString(R.string.withDrawalMethodLabel)
            iclFromAccountNo.textInputLayoutWithDraw.hint = getString(R.string.fromAccountLabel)
            iclAccountNo.textInputLayoutWithDraw.hint = getString(R.string.accountNoLAbel)
            iclDrawOptReMarks.textInputLayoutWithDraw.hint = getString(R.string.remarksLabel)
            (parentFragment as? WithDrawScreenBase)?.setDecimalFiltersFromTo(iclWidthDrawAmount.edtWithDraw)

            edtWithDrawPassword.apply {
                // text input with password variation
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setSwitchPasswordDialog()
            }
        }

    }

    /**
     * Used for values that come from the server, so the user can see them but not edit them.
     */
    fun EditText.setTextNonEdit(value: String) {
        setText(value)
        isEnabled = false
    }

    private fun initListener() {
        binding?.apply {
            tvWithdrawOptSubmit?.click {
                // pin stays null if there is no context, but in that case the return@click below
                // abandons the tap before any request is sent.
                var pin: String? = null
                context?.let {
                    pin =
                        EncryptUtil.encryptPassWord(it, binding?.edtWithDrawPassword?.text.toString())
                }
                // Every account field is read from the current LiveData value. If it has not
                // loaded yet, the strings fall back to empty and the type to 0; an amount that is
                // empty or cannot be converted is sent as 0.0. The withdrawal type is passed in
                // two argument positions.
                ussoViewModel.postWithdrawaValidateStockToOption(
                    pin,
                    EncryptUtil.decryptData(
                        context ?: return@click,
                        "ACCOUNT_TYPE_SESSION"
                    ) ?: "",
                    binding?.iclWidthDrawAmount?.edtWithDraw?.text?.toString()
                        ?.convertStringToDouble() ?: 0.0,
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.currency ?: "",
                    USSOUtils.getDateTodayYYYYMMDD(),
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalOptTypeInfo?.withdrawalOptType
                        ?: 0,
                    binding?.iclDrawOptReMarks?.edtWithDraw?.text?.toString() ?: "",
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.accNo ?: "",
                    binding?.edtDrawOptForThePurposeOf?.edtWithDraw?.text?.toString() ?: "",
                    USSOUtils.getMonthYYYYMM(),
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalOptTypeInfo?.withdrawalOptType
                        ?: 0,
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.specialCode ?: "",
                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.remino ?: "",
                    false)
                {
                    // The request callback's boolean drives the loading shimmer for the whole
                    // form.
                    showShimmerLoading(it)
                }
            }
            rootBody?.setHideKeyboardOnTouchOutside()
            binding?.apply {
                // The amount field reports through its own numeric listener instead of watchText;
                // only onChanged recomputes the button state.
                iclWidthDrawAmount.edtWithDraw.addNumericValueChangedListener(object :
                    AutoFormatEditText.AutoFormatEditTextWatcher {
                    override fun onChanged(newValue: String?) {
                        invalidEnableButton()
                    }

                    override fun onCleared() {}
                })
                // The purpose and password fields re-check the submit button on every text change.
                submitButtonWatchStatus(edtDrawOptForThePurposeOf.edtWithDraw)
                submitButtonWatchStatus(edtWithDrawPassword)
            }
        }
    }

    private fun initObserver() {
        // Fills the read-only fields from a successful load. A null passwordRequire is treated as
        // true, so the password box is shown.
        ussoViewModel.withdrawalOptSubAccountLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, onSuccess = { model, _ ->
                binding?.apply {
                    edtTextCurrency.setTextNonEdit(model?.currency ?: "")
                    iclWithDrawal.edtWithDraw.setTextNonEdit(getString(R.string.transferInToAccountLabel))
                    iclFromAccountNo.edtWithDraw.setTextNonEdit(model?.withdrawalAccountInfoFrom?.description ?: "")
                    iclAccountNo.edtWithDraw.setTextNonEdit(model?.withdrawalAccountInfo?.description ?: "")
                    textInputLayoutPassword.visibility = if (model?.passwordRequire ?: true) View.VISIBLE else View.GONE
                }
            })
        }
        // Only a result whose checkValidateOk is true opens the confirm dialog; anything else
        // leads to no further action in this observer.
        ussoViewModel.withdrawaValidateStockToOptionLiveData.observe(viewLifecycleOwner) { it ->
            handleResult(it, false, onSuccess = { model, _ ->
                if (model?.checkValidateOk() == true) {
                    // The confirm callback reads the form and the account data again when the user
                    // confirms, not at the time of validation. It adds the authToken from the
                    // latest validation result and sends no PIN.
                    context?.let { ct ->
                        dialogGlobal = ct.showDialogConfirmDataWithDraw(
                            msg = getString(R.string.confirmWithdrawOptionLabel),
                            content = model.confirmMessage,
                            contentNote = "${getString(R.string.noteWithdrawLabel)} ${model.note}",
                            callBack = {
                                ussoViewModel.postWithdrawaSubmittionStockToOption(
                                    EncryptUtil.decryptData(
                                        ct,
                                        "ACCOUNT_TYPE_SESSION"
                                    ) ?: "",
                                    binding?.iclWidthDrawAmount?.edtWithDraw?.text?.toString()
                                        ?.convertStringToDouble() ?: 0.0,
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.currency
                                        ?: "",
                                    USSOUtils.getDateTodayYYYYMMDD(),
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalOptTypeInfo?.withdrawalOptType
                                        ?: 0,
                                    binding?.iclDrawOptReMarks?.edtWithDraw?.text?.toString() ?: "",
                                    USSOUtils.getMonthYYYYMM(),
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.accNo
                                        ?: "",
                                    binding?.edtDrawOptForThePurposeOf?.edtWithDraw?.text?.toString()
                                        ?: "",
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalOptTypeInfo?.withdrawalOptType
                                        ?: 0,
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.specialCode
                                        ?: "",
                                    ussoViewModel.withdrawalOptSubAccountLiveData.value?.data?.withdrawalAccountInfo?.remino
                                        ?: "",
                                    ussoViewModel.withdrawaValidateStockToOptionLiveData.value?.data?.authToken
                                        ?: "",
                                    false)
                                {
                                    showShimmerLoading(it)
                                }
                            }
                        )
                    }
                }
            })
        }
        // On a successful submission the form is cleared, the message is toasted and the options
        // flag is set for the other screens before the parent switches to history; any other
        // result shows a generic alert.
        ussoViewModel.withdrawaSubmissionStockToOptionResponse.observe(viewLifecycleOwner) {
            handleResult(it, false, onSuccess = { model, _ ->
                if (model?.checkValidateOk() == true) {
                    resetAllField()
                    activity?.showCustomToast(model.msg)
                    tradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(ProductFlag.OPTIONS)
                    (parentFragment as? WithDrawScreenBase)?.switchToFundingHistoryBase()
                }
                else{
                    dialogGlobal = activity?.showAlertDialog(getString(R.string.unableToSubmitThisMomentLabel), null, true)
                }
            })
        }
    }

    /**
     * Launched on Main in a fresh scope, so a callback from any thread can update the views. The
     * data layout is hidden while the shimmer shows.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            binding?.layoutShimmer?.root?.setShowShimmer(isShow)
            binding?.layoutData?.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Clears only the typed fields; the read-only fields keep the loaded account data. With the
     * purpose field blank, invalidEnableButton computes false.
     */
    private fun resetAllField() {
        binding?.apply {
            iclWidthDrawAmount.edtWithDraw.setText("")
            edtDrawOptForThePurposeOf.edtWithDraw.setText("")
            iclDrawOptReMarks.edtWithDraw.setText("")
            edtWithDrawPassword.setText("")
        }
    }

    /**
     * Blank or null text counts as empty. For example, amount "100" and purpose "x" with the
     * password box hidden give enabled. With the box visible and the password blank, the result is
     * disabled.
     */
    private fun invalidEnableButton() {
        binding?.apply {
            val amountValid =
                !(iclWidthDrawAmount.edtWithDraw.text?.toString()?.isBlank() ?: true)
            val transferValid =
                !(edtDrawOptForThePurposeOf.edtWithDraw.text?.toString()?.isBlank() ?: true)
            // Password visibility, set by the account observer, decides whether the password
            // counts toward enabling.
            val isRequirePassword = binding?.textInputLayoutPassword?.visibility == View.VISIBLE
            val passwordValid =
                !(edtWithDrawPassword.text?.toString()?.isBlank() ?: true)
            val isEnable = if (isRequirePassword) amountValid && transferValid && passwordValid else amountValid && transferValid
            tvWithdrawOptSubmit.setEnableButton(isEnable)
        }
    }

    private fun submitButtonWatchStatus(appCompatEditText: AppCompatEditText) {
        appCompatEditText.watchText { invalidEnableButton() }
    }

    /**
     * Closes whichever dialog was shown last, if any.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold views after they are destroyed.
        binding = null
    }

    companion object{
        private const val OFFSET_DRP = 100
    }
}
