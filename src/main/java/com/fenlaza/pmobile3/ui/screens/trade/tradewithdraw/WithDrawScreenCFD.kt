/*
 * Drives the CFD withdrawal form shown inside a parent WithDrawScreenBase. On every resume it
 * reloads the form info and transfer-account data through the view models, and the
 * mListWithdrawFormInfoCFD observer rebuilds the currency, method and account pickers from the
 * result. The chosen method string in mWithDrawalMethod decides which fields show and which must
 * be non-empty before the submit button turns on. Submitting first checks purpose and remark
 * locally, then builds a WidthDrawCFDModification from the fields and session values and asks the
 * view model to validate it. Only after the user confirms the returned message is it submitted
 * with the returned auth token, and a success message switches the parent to the funding history.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.WithDrawMethodCFD
import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.isMatchesRegex
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.textViewChange
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.WidthDrawCFDModification
import com.fenlaza.pmobile3.model.WithdrawalforminfoCFDModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDataWithDraw
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.profile.depositfunds.ENETSViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.WithDrawViewModel

/**
 * Child fragment of WithDrawScreenBase. The binding exists only between onCreateView and
 * onDestroyView, so every step goes through mBinding and does nothing while the view is gone.
 */
class WithDrawScreenCFD : BaseFragment() {
    companion object {
        /**
         * Alpha values for the submit button when enabled and disabled, applied by
         * invalidEnableButton.
         */
        const val MAX_OPACITY = 1.0f
        const val MIN_OPACITY = 0.6f
        /**
         * Fragment-manager tags for the currency and account pickers; the method picker uses its
         * own literal tag.
         */
        private const val DIALOG_CURRENCY_CFD_WITHDRAW = "DIALOG_CURRENCY_CFD_WITHDRAW"
        private const val DIALOG_ACCOUNT_NO_CFD = "DIALOG_ACCOUNT_NO_CFD"
    }

    private var mBinding: FragmentCrashWithdrawalStockBinding? = null
    private val mWithDrawViewModel: WithDrawViewModel by viewModels()
    /**
     * Created by this fragment's own lazy block, so each fragment instance gets its own view model
     * instance.
     */
    private val mENETSViewModel: ENETSViewModel by lazy { ENETSViewModel() }
    /**
     * Scoped to the dashboard navigation graph, so the CFD trade flag set here is shared with
     * other destinations of that graph.
     */
    private val mTradeWithdrawFeatureShareViewModel: TradeWithdrawFeatureShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Value of the selected withdrawal method. It is compared with WithDrawMethodCFD entries to
     * pick the field layout and enable rule, and it is sent as withdrawalType. It stays empty
     * until form info arrives.
     */
    internal var mWithDrawalMethod: String = ""
    /**
     * Position of the chosen method in withdrawalType; getCFDNote reads the method value at this
     * index.
     */
    internal var indexMethodCFDWithDraw = 0
    /**
     * Last alert or confirm dialog, kept so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Currency options, rebuilt from the form info on every update; both the currency picker and
     * initDataFirstLaunch read from this list.
     */
    private val mListCurrencyCFDWithDraw = arrayListOf<FundSource>()
    /**
     * Index into otherAccounts of the transfer target. It is reset to 0 on every form-info update
     * and read at submit time.
     */
    internal var indexAccountNoOptionSelected: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCrashWithdrawalStockBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers and listeners, since the listeners read field values
        // and the observer fills the pickers.
        initViews()
        initObserver()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Hints, filters and visibilities are reapplied on each resume as well as on view
        // creation.
        initViews()
        setSensitivePage(true)
        context?.let {
            // Reloads form info on every resume while the callback toggles the shimmer. The result
            // arrives through the mListWithdrawFormInfoCFD observer, which resets the method,
            // currency and account choices.
            mWithDrawViewModel.getWithdrawFormInfoCFD(it, false) {
                showShimmerLoading(it)
            }
        }
        context?.let {
            // Refreshes transfer-account data through the ENETS view model, passing the same false
            // flag as the form-info call.
            mENETSViewModel.getTradePositionTransferIntoAccount(it, false)
        }
    }

    private fun initViews() {
        mBinding?.let { binding ->
            binding.apply {
                iclWidthDrawCurrency.tvTitleField.text = getString(R.string.currencyLabel)
                iclWidthDrawAmount.textInputLayoutWithDraw.hint = getString(R.string.amountLabel)
                (parentFragment as? WithDrawScreenBase)?.setDecimalFiltersFromTo(
                    iclWidthDrawAmount.edtWithDraw
                )
                // The tooltip opens the CFD note for the current method and currency.
                ivTooltipInfo.visibility = View.VISIBLE
                // Fields of the shared layout that the CFD form does not use stay hidden.
                iclWidthDrawBank.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawBranch.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawBankSwCode.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawIntermediaryBank.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawIntermediaryBankSwCode.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawOtherDetail.textInputLayoutWithDraw.visibility = View.GONE
                iclWidthDrawRewards.root.visibility = View.GONE
                iclWidthDrawProgressDate.root.visibility = View.GONE
                iclWidthDrawPurpose.textInputLayoutWithDraw.hint = getString(R.string.thePurposeOfLabel)
                iclWidthDrawBankName.textInputLayoutWithDraw.hint = getString(R.string.bankNameLabel)
                // The bank name accepts only ASCII letters, digits and hyphen.
                iclWidthDrawBankName.edtWithDraw.setDigits(
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-"
                )
                iclWidthDrawBankACNo.textInputLayoutWithDraw.hint = getString(R.string.bankACNoLabel)
                iclWidthDrawRemark.textInputLayoutWithDraw.hint = getString(R.string.remarksLabel)
                iclWidthDrawAccountNo.tvTitleField.text = getString(R.string.accountNoLabel)

                textInputLayoutPwConfirm.apply {
                    // Masks the typed password. Its layout is shown only when the form info
                    // requires a password.
                    edtWithDrawPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    textInputLayoutPwConfirm.hint = getString(R.string.passwordLabel)
                    edtWithDrawPassword.setSwitchPasswordDialog()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { binding ->
            when (v) {
                binding.tvButtonWithdrawalSubmit -> {
                    // The CFD flag is set in the shared view model on every tap, even when the
                    // button is disabled and no submit follows.
                    mTradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(ProductFlag.CFD)
                    if (binding.tvButtonWithdrawalSubmit.isEnabled) {
                        submitWithdrawalForm()
                    }
                }
                binding.tvTermWithdraw -> {
                    WithDrawScreenBase.showTermAndCondition(requireContext(), childFragmentManager)
                }
                binding.ivTooltipInfo -> {
                    getCFDNote()
                }
            }
        }
    }

    private fun getCFDNote() {
        mBinding?.let {
            // Both the activity and loaded form info are needed; without either, the tooltip does
            // nothing.
            val currentActivity = activity ?: return
            val withDrawal = mWithDrawViewModel.mListWithdrawFormInfoCFD.value ?: return
            // Reads the method value at the selected index, or empty if withdrawalType is null.
            // For example, index 1 of [deposit bank, transfer] sends the second entry's value.
            val value = withDrawal.withdrawalType?.get(indexMethodCFDWithDraw)?.value ?: ""
            val currencyCode = it.iclWidthDrawCurrency.tvCurrency.text.toString()
            // The note the view model returns is shown in a bottom sheet with a button.
            mWithDrawViewModel.getCFDNote(currentActivity, value, currencyCode) { note ->
                DialogBottomSheetDisclaimer.newInstance(
                    title = getString(R.string.noteLabel),
                    content = note,
                    showButton = true,
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * Clears the typed values after a successful submit. The method, currency and account choices
     * stay as they were.
     */
    internal fun resetAllField() {
        mBinding?.apply {
            iclWidthDrawAmount.edtWithDraw.setText("")
            iclWidthDrawBankACNo.edtWithDraw.setText("")
            iclWidthDrawBankName.edtWithDraw.setText("")
            iclWidthDrawRemark.edtWithDraw.setText("")
            edtWithDrawPassword.setText("")
        }

    }

    /**
     * While loading, the shimmer shows and the form, terms link and submit button are hidden; when
     * loading ends, the reverse happens.
     */
    private fun showShimmerLoading(isShow: Boolean) = mBinding?.apply {
        layoutShimmer.root.setShowShimmer(isShow)
        tvTermWithdraw.isVisible = !isShow
        tvButtonWithdrawalSubmit.isVisible = !isShow
        layoutData.isGone = isShow
    }

    /**
     * Shows the fields for the given method and sets the submit button from the fields that method
     * requires.
     */
    private fun setupViewsWithMethods(method: String) {
        mBinding?.apply {
            when (method) {
                // Deposit-bank and cheque-collection need only an amount; the bank fields, purpose
                // and account picker are hidden.
                WithDrawMethodCFD.DEPOSIT_BANK.method, WithDrawMethodCFD.CLIENT_COLLECT_CHEQUE.method -> {
                    setUpViewAccountBank(false)
                    setEnableSubmitButton(iclWidthDrawAmount.edtWithDraw.text.toString().isNotEmpty())
                }

                WithDrawMethodCFD.QUICK_CHECQUE_DEPOSIT.method -> {
                    // Quick cheque deposit needs amount, bank name and bank A/C number. Purpose is
                    // hidden again right after setUpViewAccountBank showed it.
                    setUpViewAccountBank(true)
                    iclWidthDrawPurpose.root.isGone = true
                    setEnableSubmitButton(
                        iclWidthDrawAmount.edtWithDraw.text.toString()
                            .isNotEmpty() && iclWidthDrawBankName.edtWithDraw.text.toString()
                            .isNotEmpty() && iclWidthDrawBankACNo.edtWithDraw.text.toString()
                            .isNotEmpty()
                    )

                }

                // Transfer needs amount and purpose and shows the account picker for choosing the
                // target account.
                WithDrawMethodCFD.TRANSFER_ACCOUNT.method -> {
                    setEnableSubmitButton(
                        iclWidthDrawAmount.edtWithDraw.text.toString()
                            .isNotEmpty() && iclWidthDrawPurpose.edtWithDraw.text.toString().isNotEmpty()
                    )
                    setUpTransferAccount()
                }
            }
        }
    }

    private fun setEnableSubmitButton(isEnable: Boolean) =
        mBinding?.tvButtonWithdrawalSubmit?.setEnableButton(isEnable)

    private fun setUpTransferAccount() = mBinding?.apply {
        iclWidthDrawPurpose.root.isVisible = true
        iclWidthDrawBankName.root.isVisible = false
        iclWidthDrawBankACNo.root.isVisible = false
        iclWidthDrawAccountNo.root.isVisible = true
    }

    /**
     * Switches the purpose and bank fields together, always hides the account picker and clears
     * the purpose text, so a purpose typed for a transfer does not carry over to another method.
     */
    private fun setUpViewAccountBank(isVisible: Boolean) {
        mBinding?.apply {
            iclWidthDrawPurpose.root.isVisible = isVisible
            iclWidthDrawBankName.root.isVisible = isVisible
            iclWidthDrawBankACNo.root.isVisible = isVisible
            iclWidthDrawAccountNo.root.isGone = true
            iclWidthDrawPurpose.edtWithDraw.setText("")
        }
    }

    private fun initListener() {
        mBinding?.apply {

            rootBody.setHideKeyboardOnTouchOutside()

            tvButtonWithdrawalSubmit.setOnClickListener(this@WithDrawScreenCFD)
            iclWidthDrawProgressDate.tvDateProcess.setOnClickListener(this@WithDrawScreenCFD)
            // Amount changes enable the button on the amount alone. The text watcher added below
            // on the same field applies the method-specific rule.
            iclWidthDrawAmount.edtWithDraw.addNumericValueChangedListener(object :
                AutoFormatEditText.AutoFormatEditTextWatcher {
                override fun onChanged(newValue: String?) {
                    invalidEnableButton()
                }

                override fun onCleared() = Unit
            })
            tvTermWithdraw.clickLink(this@WithDrawScreenCFD)
            // This listener is replaced by the method-picker listener that updateViewsWithData
            // sets once form info arrives.
            tvWidthDrawMethod.setOnClickListener(this@WithDrawScreenCFD)

            setListenerTextChanged(iclWidthDrawAmount.edtWithDraw)
            setListenerTextChanged(iclWidthDrawBankName.edtWithDraw)
            setListenerTextChanged(iclWidthDrawBankACNo.edtWithDraw)
            setListenerTextChanged(iclWidthDrawPurpose.edtWithDraw)
        }
    }

    /**
     * Enables and fades the button by the amount alone, without looking at the method.
     */
    private fun invalidEnableButton() {
        mBinding?.tvButtonWithdrawalSubmit?.apply {
            val isEnable = mBinding?.iclWidthDrawAmount?.edtWithDraw?.text?.isNotEmpty() ?: false
            alpha = if (isEnable) MAX_OPACITY else MIN_OPACITY
            isEnabled = isEnable
        }
    }


    /**
     * Adds a watcher that recomputes the submit state from all four fields on every edit. Each
     * call also sets the tooltip, method-text and currency-picker listeners, so these are wired
     * once per watched field.
     */
    private fun setListenerTextChanged(editText: AppCompatEditText) {
        mBinding?.apply {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val amount = iclWidthDrawAmount.edtWithDraw.text.toString()
                    val accountNo = iclWidthDrawBankACNo.edtWithDraw.text.toString()
                    val bankName = iclWidthDrawBankName.edtWithDraw.text.toString()
                    val purPose = iclWidthDrawPurpose.edtWithDraw.text.toString()

                    // Example: quick cheque deposit with amount 100, a bank name and an empty A/C
                    // number gives false. Any method not listed, transfer included, needs amount
                    // and purpose.
                    val isEnable = when (mWithDrawalMethod) {
                        WithDrawMethodCFD.DEPOSIT_BANK.method, WithDrawMethodCFD.CLIENT_COLLECT_CHEQUE.method -> {
                            amount.isNotEmpty()
                        }
                        WithDrawMethodCFD.QUICK_CHECQUE_DEPOSIT.method -> {
                            amount.isNotEmpty() && accountNo.isNotEmpty() && bankName.isNotEmpty()
                        }
                        else -> amount.isNotEmpty() && purPose.isNotEmpty()
                    }
                    tvButtonWithdrawalSubmit.setOpacityEnable(isEnable)
                }
            })

            ivTooltipInfo.setOnClickListener(this@WithDrawScreenCFD)

            // When the method text changes, the field layout follows mWithDrawalMethod, which the
            // pickers set before they set the text.
            tvWidthDrawMethod.textViewChange{
                setupViewsWithMethods(mWithDrawalMethod)
            }

            iclWidthDrawCurrency.tvCurrency.setOnClickListener {
                DialogFundSource.newInstance(isDialogTabWithdrawal = true).apply {
                    // Preselects the shown currency, or the first list entry when none is shown
                    // yet.
                    val currencySelected = if (iclWidthDrawCurrency.tvCurrency.text.isNullOrBlank()){
                        mListCurrencyCFDWithDraw.firstOrNull()?.text ?: ""
                    } else {
                        iclWidthDrawCurrency.tvCurrency.text.toString()
                    }
                    setUpdateData(mListCurrencyCFDWithDraw, currencySelected) { text, _, _ ->
                        iclWidthDrawCurrency.tvCurrency.text = text
                    }
                    show(this@WithDrawScreenCFD.childFragmentManager, DIALOG_CURRENCY_CFD_WITHDRAW)
                }
            }
        }
    }

    private fun setUpCFDDialogCurrency() {
        mBinding?.apply {
            val withDraw = mWithDrawViewModel.mListWithdrawFormInfoCFD.value ?: return
            withDraw.withdrawalType
        }
    }

    /**
     * Resets the method to the first withdrawalType entry and the currency to the first currency.
     * The observer calls this after rebuilding the currency list, which it depends on.
     */
    private fun initDataFirstLaunch(withDraw: WithdrawalforminfoCFDModel) {
        setUpCFDDialogCurrency()
        mBinding?.apply {
            // Set before the method text, whose textViewChange listener reads mWithDrawalMethod.
            mWithDrawalMethod = withDraw.withdrawalType?.firstOrNull()?.value ?: ""
            indexMethodCFDWithDraw = 0
            tvWidthDrawMethod.text = withDraw.withdrawalType?.firstOrNull()?.text ?: ""
            iclWidthDrawCurrency.tvCurrency.text = mListCurrencyCFDWithDraw.firstOrNull()?.text ?: ""
        }
    }

    private fun initObserver() {
        mBinding?.apply {
            // Each new form info rebuilds the pickers and resets all selections.
            mWithDrawViewModel.mListWithdrawFormInfoCFD.observe(viewLifecycleOwner) {
                updateViewsWithData(withDraw = it)
            }
            // A success message sets the CFD flag again and switches the parent to the funding
            // history.
            mWithDrawViewModel.mMessageSuccess.observe(viewLifecycleOwner) {
                mTradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(ProductFlag.CFD)
                setNavigateWhenFinish(it)
            }
        }
    }

    private fun setNavigateWhenFinish(message: String) {
        // Nothing happens once the fragment has no context.
        context ?: return
        (parentFragment as? WithDrawScreenBase)?.switchToFundingHistoryBase()
    }

    private fun updateViewsWithData(withDraw: WithdrawalforminfoCFDModel) {
        mBinding?.apply {
            // The password layout shows only when passwordRequire is true; false or null hides it.
            textInputLayoutPwConfirm.isVisible = withDraw.passwordRequire == true
            // Cleared first so repeated updates do not stack duplicate currencies. Each currency
            // becomes a FundSource with an empty value.
            mListCurrencyCFDWithDraw.clear()
            withDraw.currencies?.forEach {
                mListCurrencyCFDWithDraw.add(
                    FundSource(
                        text = it,
                        value = "",
                    )
                )
            }
            // The method picker captures this form info. Choosing an entry stores its index and
            // value before it sets the text.
            tvWidthDrawMethod.setOnClickListener {
                DialogFundSource.newInstance(isDialogTabWithdrawal = true).apply {
                    val currentData = ArrayList(withDraw.withdrawalType ?: listOf())
                    val currencySelected = if (tvWidthDrawMethod.text.isNullOrBlank()){
                        withDraw.withdrawalType?.firstOrNull()?.text ?: ""
                    } else {
                        tvWidthDrawMethod.text.toString()
                    }
                    setUpdateData(currentData, currencySelected) { text, value, index ->
                        index?.let {
                            indexMethodCFDWithDraw = it
                        }
                        // A null value becomes empty, which matches no method branch in
                        // setupViewsWithMethods.
                        mWithDrawalMethod = value.orEmpty()
                        tvWidthDrawMethod.text = text
                    }
                    show(this@WithDrawScreenCFD.childFragmentManager, "DIALOG_WITHDRAWAL_METHOD")
                }
            }

            // Must follow the currency rebuild above, since it reads the first entry of
            // mListCurrencyCFDWithDraw.
            initDataFirstLaunch(withDraw)

            // The account picker defaults to the first other account at index 0, the same index
            // submit reads.
            iclWidthDrawAccountNo.tvCurrency.text = withDraw.otherAccounts?.firstOrNull()?.text ?: ""
            indexAccountNoOptionSelected = 0
            iclWidthDrawAccountNo.tvCurrency.setOnClickListener {
                DialogFundSource.newInstance(isDialogTabWithdrawal = true).apply {
                    val currentData = ArrayList(withDraw.otherAccounts ?: listOf())
                    // nothing selected yet -> take the first account
                    val accountNoSelected = if (iclWidthDrawAccountNo.tvCurrency.text.isNullOrBlank()){
                        withDraw.otherAccounts?.firstOrNull()?.text ?: ""
                    } else {
                        iclWidthDrawAccountNo.tvCurrency.text.toString()
                    }
                    setUpdateData(
                        currentData,
                        accountNoSelected,
                    ) { text, _, index ->
                        index?.let { indexAccountNoOptionSelected = it }
                        iclWidthDrawAccountNo.tvCurrency.text = text
                    }
                    show(this@WithDrawScreenCFD.childFragmentManager, DIALOG_ACCOUNT_NO_CFD)
                }
            }
        }
    }

    /**
     * Runs local checks, then server validation, then a confirm dialog, and submits only after
     * confirmation.
     */
    private fun submitWithdrawalForm(){
        mBinding?.apply {
            // check purpose, shown for transfer account only
            if (iclWidthDrawPurpose.edtWithDraw.text.toString().trim().isEmpty()
                && iclWidthDrawPurpose.root.isVisible) {
                // Purpose is required only while its field is visible, that is, for a transfer.
                activity?.supportFragmentManager?.showCommonDialogFragment(
                    dialogInput = DialogInput(
                        message = getString(R.string.validatePurposeLabel),
                    )
                )
                return@submitWithdrawalForm
            }

            // check remark
            if (iclWidthDrawRemark.edtWithDraw.text?.toString()?.isMatchesRegex(
                    "[A-Za-z 0-9]+"
                ) == false) {
                // A remark that does not match letters, digits and spaces stops the submit with an
                // alert. A null text makes the check null, which is not false, so it passes.
                dialogGlobal = context?.showAlertDialog(
                    mess = getString(R.string.doNotUseSpecialChar),
                )
                return@submitWithdrawalForm
            }

            // Account at the picked index, or null when the index is out of range or there are no
            // other accounts; spelCd and the account number are then sent empty.
            val account = mWithDrawViewModel.mListWithdrawFormInfoCFD.value?.otherAccounts?.getOrNull(indexAccountNoOptionSelected)
            // The session PIN and account type come from EncryptUtil under fixed keys.
            val password = EncryptUtil.decryptData(requireContext(), "PASSWORD_SESSION").toString()
            val typeAccount = EncryptUtil.decryptData(requireContext(), "ACCOUNT_TYPE_SESSION").toString()
            val amount = iclWidthDrawAmount.edtWithDraw.text.toString().convertStringToDouble()
            val currencyCode = iclWidthDrawCurrency.tvCurrency.text.toString()
            val remark = iclWidthDrawRemark.edtWithDraw.text.toString()
            val spelCd = account?.spelCd ?: ""
            val purpose = iclWidthDrawPurpose.edtWithDraw.text.toString()
            val bankName = iclWidthDrawBankName.edtWithDraw.text.toString()
            val bankAc = iclWidthDrawBankACNo.edtWithDraw.text.toString()
            val beneficiaryAccNo = account?.acctNo ?: ""

            // Every field goes into the request whatever the method, so hidden fields send
            // whatever text they still hold.
            val widthModification = WidthDrawCFDModification(
                encryptedPIN = password,
                accountType = typeAccount,
                withdrawalType = mWithDrawalMethod,
                amount = amount,
                currency = currencyCode,
                remarks = remark,
                taSpellCd = spelCd,
                taDetails = purpose,
                dcBank = bankName,
                dcAcctNo = bankAc,
                taAccountNo = beneficiaryAccNo
            )

            // The typed password is trimmed and passed to validation separately from the request.
            val enterPassword = edtWithDrawPassword.text.toString().trim()
            requireContext().let { context ->
                mWithDrawViewModel.validateWithDrawFormInfoCFD(context, widthModification, enterPassword) {
                    // Only a non-empty authToken leads to the confirm dialog; otherwise nothing
                    // more happens here.
                    if (!it?.authToken.isNullOrEmpty()) {
                        dialogGlobal = this@WithDrawScreenCFD.context?.showDialogConfirmDataWithDraw(
                            msg = getString(R.string.confirmWithdrawFeatureLabel),
                            content = it?.confirmMessage ?: "",
                            contentNote = getString(R.string.noteWithdrawLabel) + " ${it?.note ?: ""}",
                        ) {
                            // The confirmed submit reuses the validated request with the token.
                            // The returned message is shown as a toast and the fields are cleared.
                            mWithDrawViewModel.submitWithdrawalFormInfoCFD(requireContext(), widthModification, it?.authToken) { message ->
                                activity?.showCustomToast(message)
                                resetAllField()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes the last tracked dialog, if there is one.
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; later callbacks see null and skip their work.
        mBinding = null
    }
}
