/*
 * Shows a cash withdrawal form, fills it from the withdraw form info that WithDrawViewModel loads,
 * and sends it by one of two paths chosen by the IS_ENABLE_OPTIONS argument. On each resume the
 * form data is reloaded unless the session account type is F_ACCOUNT. The LiveData observer then
 * fills the currency, method, reward, account and date pickers, and the chosen withdrawal method
 * decides which bank fields show and which must be filled before submit is enabled. Without
 * options, submitWithdrawalForm validates through WithDrawViewModel and opens a confirmation
 * dialog. With options, submitWithdrawalFormUSSO posts a validate request, then a submit request
 * that carries the token taken from the validate result.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.WithDrawMethod
import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.isMatchesRegex
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.textViewChange
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.model.WithdrawInfoModel
import com.fenlaza.pmobile3.model.WithdrawalType
import com.fenlaza.pmobile3.model.WithdrawalforminfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CalendarDialog
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDataWithDraw
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.WithDrawViewModel
import com.fenlaza.pmobile3.viewmodels.usso.WithdrawnAndHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class WithDrawScreen : BaseFragment() {

    /**
     * Product flag read from the ARG_PRODUCT_TYPE argument in onCreate. It picks the analytics
     * call in onResume and logWithdrawalEvent.
     */
    private var productType = ""
    /**
     * Copied from the IS_ENABLE_OPTIONS argument. When true, submit goes through
     * submitWithdrawalFormUSSO; otherwise through submitWithdrawalForm. It is also passed to
     * getWithdrawFormInfo when the form is loaded.
     */
    private var isEnableOptions = false
    /**
     * Holds the last alert or confirmation dialog assigned here, so dismissDialogFromAppsFlyers
     * can close it.
     */
    internal var dialogGlobal: Dialog? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through a null
     * check, so callbacks that arrive after the view is gone do nothing.
     */
    private var mWithDrawScreenBinding: FragmentCrashWithdrawalStockBinding? = null
    internal val mWithDrawViewModel: WithDrawViewModel by lazy { WithDrawViewModelProvider().invoke() }
    internal val mTradeWithdrawFeatureShareViewModel: TradeWithdrawFeatureShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    /**
     * Value of the selected withdrawal method. setUpDialogWithdraw sets it to the first supported
     * type. setupViewsWithMethods and the submit-button rules compare it with both the method and
     * value of each WithDrawMethod entry.
     */
    internal var mWithDrawalMethod = ""

    /**
     * Index into withdrawalTypes for the selected currency. setUpDialogWithdraw uses it with get,
     * so it must lie inside the list. When it is null, the method dialog is not set up and the
     * currency label falls back to index 0.
     */
    internal var mIndexCurrency: Int? = 0
    /**
     * Index into rewardOptions. Both submit paths read the entry at this index, so it must stay
     * inside the list whenever the list is not empty.
     */
    internal var indexRewardsSelected = 0
    /**
     * Index into otherAccounts. It has the same range rule as indexRewardsSelected and supplies
     * the account number and codes sent on submit.
     */
    internal var indexAccountNoOptionSelected = 0
    /**
     * Last date picked in the calendar dialog, null until the first pick. It is passed back to the
     * dialog each time it opens.
     */
    private var mCurrentTimeST: Long? = null
    /**
     * Captured when the fragment object is created, before onCreate forces English. onDestroyView
     * restores it.
     */
    private val localeDefault = Locale.getDefault()
    /**
     * True until the first form info arrives. While true, the KEY_LOAD_WITHDRAW_EVERY_TIME result
     * starts a load action; after that the result is ignored.
     */
    private var isCallAlertDialog = true
    private val ussoViewModel: WithdrawnAndHistoryViewModel by lazy { WithdrawnAndHistoryViewModelProvider().invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when there are no arguments, so none of the product
        // comparisons match.
        productType = arguments?.getString("ARG_PRODUCT_TYPE", "") ?: ""
        isEnableOptions = arguments?.getBoolean(IS_ENABLE_OPTIONS) ?: false
        // The resources are switched to English while this screen exists, and onDestroyView
        // switches them back.
        setLocale(Locale.ENGLISH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mView = FragmentCrashWithdrawalStockBinding.inflate(inflater)
        mWithDrawScreenBinding = mView
        return mView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before listeners, so data that is already held in the LiveData
        // fills the views before any watcher reacts to user input.
        initObserver()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Labels and hints are set again on every resume rather than once, so they are resolved
        // under the English locale forced in onCreate.
        initViews()
        setSensitivePage(true)
        // Only the bonds product logs a screen event here. The other products log in
        // logWithdrawalEvent after a submit.
        if (productType == ProductFlag.BONDS.nameID.product) {
            FirebaseExt.logTradeBondsEvent(
                "cash_withdrawal",
                "screen_name" to "Trade_Bonds_Withdrawal"
            )
        }
        //then refresh withdrawal form data when every time show screen and user are not f account
        context?.let {
            // The session account type is stored encrypted. It is decrypted on every resume, so a
            // change in the session is picked up.
            val mAccountType = EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString()
            if (mAccountType != AccountType.F_ACCOUNT.accountType) {
                // The callback toggles the shimmer placeholder while loading. The result itself
                // arrives through mListWithdrawFormInfo and is handled by the observer in
                // initObserver.
                mWithDrawViewModel.getWithdrawFormInfo(it, mAccountType, isEnableOptions, false) { show ->
                    showShimmerLoading(show)
                }
            }
        }
    }

    private fun initViews() {
        mWithDrawScreenBinding?.let {
            it.iclWidthDrawCurrency.tvTitleField.text = getString(R.string.currencyLabel)

            it.iclWidthDrawAmount.textInputLayoutWithDraw.hint =
                getString(R.string.amountLabel)
            (parentFragment as? WithDrawScreenBase)?.setDecimalFiltersFromTo(it.iclWidthDrawAmount.edtWithDraw)

            it.iclWidthDrawAccountHolderName.textInputLayoutWithDraw.hint =
                getString(R.string.accountHolderNameLabel)

            it.iclWidthDrawBank.textInputLayoutWithDraw.hint =
                getString(R.string.bankLabel)

            it.iclWidthDrawBranch.textInputLayoutWithDraw.hint =
                getString(R.string.branchCountryStateLabel)

            it.iclWidthDrawBankACNo.textInputLayoutWithDraw.hint =
                getString(R.string.bankACNoLabel)

            it.iclWidthDrawBankSwCode.textInputLayoutWithDraw.hint =
                getString(R.string.bankSwiftCodeLabel)

            it.iclWidthDrawIntermediaryBank.textInputLayoutWithDraw.hint =
                getString(R.string.intermediaryBankLabel)

            it.iclWidthDrawIntermediaryBankSwCode.textInputLayoutWithDraw.hint =
                getString(R.string.intermediaryBankSwCodeLabel)

            it.iclWidthDrawOtherDetail.textInputLayoutWithDraw.hint =
                getString(R.string.otherDetailLabel)

            it.iclWidthDrawAccountNo.tvTitleField.text =
                getString(R.string.accountNoLabel)

            it.iclWidthDrawPurpose.textInputLayoutWithDraw.hint =
                getString(R.string.thePurposeOfLabel)

            it.iclWidthDrawRewards.tvTitleField.setText(R.string.rewardLabel)

            it.iclWidthDrawRemark.textInputLayoutWithDraw.hint =
                getString(R.string.remarksLabel)

            it.iclWidthDrawBankName.textInputLayoutWithDraw.hint =
                getString(R.string.bankNameLabel)
            // Limits bank name input to ASCII letters, digits and hyphen.
            it.iclWidthDrawBankName.edtWithDraw.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-")

            it.iclWidthDrawProgressDate.tvLabel.text =
                getString(R.string.ValueProcessDateLabel)
            it.textInputLayoutPwConfirm.hint = getString(R.string.passwordLabel)
            // Applies the password show and hide behaviour from the shared extension.
            it.edtWithDrawPassword.setSwitchPasswordDialog()
        }
    }

    private fun setLocale(locale: Locale) {
        // Updates the configuration of this fragment's resources in place. Strings resolved
        // afterwards use the given locale.
        val res = resources
        // Change locale settings in the app.
        val dm = res.displayMetrics
        val conf: android.content.res.Configuration = res.configuration
        conf.setLocale(locale)

        res.updateConfiguration(conf, dm)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mWithDrawScreenBinding?.let { binding ->
            when (v) {
                binding.tvButtonWithdrawalSubmit -> {
                    // The click is ignored while setEnableButton has marked the button disabled,
                    // so a half-filled form is never sent.
                    if (binding.tvButtonWithdrawalSubmit.isEnabled) {
                        if (isEnableOptions) {
                            // The options path always starts with TYPE_VALIDATE. The submit call
                            // with the other type is made later, from a handler, once validation
                            // succeeds.
                            submitWithdrawalFormUSSO(TYPE_VALIDATE)
                        } else {
                            submitWithdrawalForm()
                        }
                    }
                }
                binding.iclWidthDrawProgressDate.tvDateProcess -> {
                    // The clicked view is passed on so that the picked date can be written back
                    // into it.
                    setCalendarDialog(v)
                }
                binding.tvTermWithdraw -> {
                    WithDrawScreenBase.showTermAndCondition(
                        requireContext(),
                        childFragmentManager
                    )
                }
            }
        }
    }

    /**
     * Shows the shimmer while loading and hides the form, the terms link and the submit button.
     * Passing false reverses all four.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mWithDrawScreenBinding?.let {
            it.layoutShimmer.root.setShowShimmer(isShow)
            it.tvTermWithdraw.isVisible = !isShow
            it.tvButtonWithdrawalSubmit.isVisible = !isShow
            it.layoutData.isVisible = !isShow
        }
    }

    /**
     * Clears every text field, including the password, but leaves the pickers and the reward
     * description as they are. Each setText also fires the watchers added in initListener, so the
     * submit button is re-evaluated.
     */
    internal fun resetAllField() {
        mWithDrawScreenBinding?.let {
            it.iclWidthDrawAmount.edtWithDraw.setText("")
            it.iclWidthDrawAccountHolderName.edtWithDraw.setText("")
            it.iclWidthDrawBank.edtWithDraw.setText("")
            it.iclWidthDrawBranch.edtWithDraw.setText("")
            it.iclWidthDrawBankACNo.edtWithDraw.setText("")
            it.iclWidthDrawBankSwCode.edtWithDraw.setText("")
            it.iclWidthDrawIntermediaryBank.edtWithDraw.setText("")
            it.iclWidthDrawIntermediaryBankSwCode.edtWithDraw.setText("")
            it.iclWidthDrawOtherDetail.edtWithDraw.setText("")
            it.iclWidthDrawPurpose.edtWithDraw.setText("")
            it.iclWidthDrawBankName.edtWithDraw.setText("")
            it.iclWidthDrawRemark.edtWithDraw.setText("")
            it.edtWithDrawPassword.setText("")
        }
    }

    private fun setCalendarDialog(v: View?) {
        // The selectable dates come from the loaded form info. If nothing is loaded yet, or
        // processDates is null, no dialog is created and the click does nothing.
        val listTimeST = mWithDrawViewModel.mListWithdrawFormInfo.value
        val calendarDialog = listTimeST?.processDates?.let { processDate ->
            CalendarDialog.newInstance(
                processDate as ArrayList<String>,
                mCurrentTimeST
            )
        }
        calendarDialog?.show(
            childFragmentManager,
            DIALOG_CALENDAR
        )
        // The callback is attached after show, and it is called only when a date is picked. It
        // stores the timestamp and writes it into the clicked view in the form "dd MMM yyyy",
        // which the submit paths later convert to yyyyMMdd.
        calendarDialog?.callBack = { updateTimeST ->
            mCurrentTimeST = updateTimeST
            (v as TextView).text =
                SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(updateTimeST)
        }
    }

    /**
     * Handle show and hide the views when the method type is changed
     */
    private fun setupViewsWithMethods(method: String) {
        mWithDrawScreenBinding?.let {
            // Each branch accepts either the method or the value of its WithDrawMethod entry,
            // because mWithDrawalMethod and the label text can hold either form.
            if (method == WithDrawMethod.TELEGRAPHIC_TRANSFER.method || method == WithDrawMethod.TELEGRAPHIC_TRANSFER.value) {
                // Hide or show order matters: telegraphic and deposit both control the bank
                // account number field, and the last call wins. Telegraphic hides the deposit
                // group first, so the shared field stays visible.
                setViewsDeposit()
                setViewsTelegraphic(true)
                setViewsTransferAccount()
                it.iclWidthDrawRewards.root.isVisible = false
            } else if (method == WithDrawMethod.TRANSFER_TO_ANOTHER_ACCOUNT.method || method == WithDrawMethod.TRANSFER_TO_ANOTHER_ACCOUNT.value) {
                setViewsTransferAccount(true)
                setViewsTelegraphic()
                setViewsDeposit()
                it.iclWidthDrawRewards.root.isVisible = false
            } else if (method == WithDrawMethod.POEMS_REWARDS.method || method == WithDrawMethod.POEMS_REWARDS.value) {
                it.iclWidthDrawRewards.root.isVisible = true
                // The rewards method pre-fills the amount with the first reward option, formatted
                // with at most MAX_DECIMAL (2) decimals. The reward picker shows that option's
                // text.
                mWithDrawViewModel.mListWithdrawFormInfo.value?.rewardOptions?.firstOrNull()?.let { reward ->
                    it.iclWidthDrawRewards.tvCurrency.text = reward.text
                    it.iclWidthDrawAmount.edtWithDraw.setText(reward.amount.formatDecimal(maxDecimal = MAX_DECIMAL))
                }
                setViewsTelegraphic()
                setViewsTransferAccount()
                setViewsDeposit()
            } else if (method == WithDrawMethod.QUICK_CHEQUE_DEPOSIT.method || method == WithDrawMethod.QUICK_CHEQUE_DEPOSIT.value) {
                // Deposit is shown last here, so the bank account number field it shares with the
                // telegraphic group stays visible.
                setViewsTransferAccount()
                setViewsTelegraphic()
                setViewsDeposit(true)
                it.iclWidthDrawRewards.root.isVisible = false
            } else {
                // Any method that matches none of the branches hides all the optional groups and
                // the rewards picker.
                setViewsTelegraphic()
                setViewsTransferAccount()
                setViewsDeposit()
                it.iclWidthDrawRewards.root.isVisible = false
            }
        }
    }

    /**
     * Shows or hides every telegraphic transfer field. The default false hides them, so a call
     * with no argument means hide.
     */
    private fun setViewsTelegraphic(isShow: Boolean = false) {
        mWithDrawScreenBinding?.let {
            val setView = if (isShow) View.VISIBLE else View.GONE
            it.iclWidthDrawAccountHolderName.root.visibility = setView
            it.iclWidthDrawBank.root.visibility = setView
            it.iclWidthDrawBranch.root.visibility = setView
            it.iclWidthDrawBankACNo.root.visibility = setView
            it.iclWidthDrawBankSwCode.root.visibility = setView
            it.iclWidthDrawIntermediaryBank.root.visibility = setView
            it.iclWidthDrawIntermediaryBankSwCode.root.visibility = setView
            it.iclWidthDrawOtherDetail.root.visibility = setView
        }
    }

    /**
     * Every branch of setupViewsWithMethods calls this, so each method change also re-checks the
     * submit button.
     */
    private fun setViewsTransferAccount(isShow: Boolean = false) {
        mWithDrawScreenBinding?.let {
            val setView = if (isShow) View.VISIBLE else View.GONE
            it.iclWidthDrawAccountNo.root.visibility = setView
            it.iclWidthDrawPurpose.root.visibility = setView
        }
        // Re-checks the button after the visibility change, because the rules read the current
        // method and the password field's visibility.
        invalidBtnSubmitByAmountAndPurpose()
    }

    /**
     * Shares iclWidthDrawBankACNo with setViewsTelegraphic, so the call made last decides whether
     * that field is visible.
     */
    private fun setViewsDeposit(isShow: Boolean = false) {
        mWithDrawScreenBinding?.let {
            val setView: Int = if (isShow) View.VISIBLE else View.GONE
            it.iclWidthDrawBankACNo.root.visibility = setView
            it.iclWidthDrawBankName.root.visibility = setView
        }
    }

    private fun initListener() {
        mWithDrawScreenBinding?.let {
            it.rootBody.setHideKeyboardOnTouchOutside()
            it.tvButtonWithdrawalSubmit.setOnClickListener(this)
            it.iclWidthDrawProgressDate.tvDateProcess.setOnClickListener(this)
            // The amount field reports numeric changes through its own watcher instead of a
            // TextWatcher. Each change re-checks the submit button; clearing does nothing extra.
            it.iclWidthDrawAmount.edtWithDraw.addNumericValueChangedListener(object :
                AutoFormatEditText.AutoFormatEditTextWatcher {
                override fun onChanged(newValue: String?) {
                    invalidBtnSubmitByAmountAndPurpose()
                }

                override fun onCleared() {
                }
            })
            // These fields re-check the submit button on every text change. Together with the
            // amount and purpose watchers, they cover every field the button rules read.
            submitButtonWatchStatus(it.iclWidthDrawBankACNo.edtWithDraw)
            submitButtonWatchStatus(it.edtWithDrawPassword)

            submitButtonWatchStatus(it.iclWidthDrawAccountHolderName.edtWithDraw)
            submitButtonWatchStatus(it.iclWidthDrawBranch.edtWithDraw)
            submitButtonWatchStatus(it.iclWidthDrawBankSwCode.edtWithDraw)
            submitButtonWatchStatus(it.iclWidthDrawBankName.edtWithDraw)
            submitButtonWatchStatus(it.iclWidthDrawOtherDetail.edtWithDraw)
            submitButtonWatchStatus(it.iclWidthDrawBank.edtWithDraw)
            it.tvTermWithdraw.clickLink(this)
            // Reacts to changes of the method label text, not of mWithDrawalMethod. This is why
            // setUpDialogWithdraw sets the method value before it sets the label.
            it.tvWidthDrawMethod.textViewChange {
                setupViewsWithMethods(mWithDrawalMethod)
            }
        }
        // Registered on the activity's fragment manager and bound to the view lifecycle, so the
        // listener is removed with the view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_LOAD_WITHDRAW_EVERY_TIME",
            viewLifecycleOwner
        ) { _, _ ->
            if (isCallAlertDialog) {
                // The action waits until this fragment is resumed before it runs, and it is
                // started only while no form data has arrived yet.
                lifecycleScope.launchWhenResumed(InitListenerLoadDataAction(this@WithDrawScreen))
            }
        }

        // The purpose field is reached through findViewById, not the binding. It re-checks the
        // submit button after each edit.
        requireView().findViewById<View>(R.id.iclWidthDrawPurpose)
            .findViewById<AppCompatEditText>(R.id.edtWithDraw)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, p2: Int, p3: Int) {
                    //do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, p2: Int, p3: Int) {
                    //do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    invalidBtnSubmitByAmountAndPurpose()
                }
            })
    }

    /**
     * Hooks one field into the submit-button check, so that typing in it may enable or disable
     * submit.
     */
    private fun submitButtonWatchStatus(appCompatEditText: AppCompatEditText) {
        appCompatEditText.watchText {
            invalidBtnSubmitByAmountAndPurpose()
        }
    }

    /**
     * Takes the supported withdrawal methods of the currency at mIndexCurrency and makes the
     * method label open a picker. If the index or any list on the way is null, the label keeps its
     * old click handler and text.
     */
    internal fun setUpDialogWithdraw() {
        mWithDrawScreenBinding?.let { binding ->
            mIndexCurrency?.let {
                mWithDrawViewModel.mListWithdrawFormInfo.value?.withdrawalTypes?.get(it)?.let { listCategory ->
                    listCategory.supportedWithdrawalType?.let { data ->
                        binding.tvWidthDrawMethod.setOnClickListener {
                            DialogFundSource.newInstance(true).apply {
                                // The picker's preselected entry is the current label text, or the
                                // first method's text when the label is blank.
                                setUpdateData(
                                    ArrayList(data),
                                    if (binding.tvWidthDrawMethod.text.isNullOrBlank())
                                        data.firstOrNull()?.text.orEmpty()
                                    else
                                        binding.tvWidthDrawMethod.text.toString(),
                                    WithdrawalMethodUpdater(this@WithDrawScreen, binding)
                                )
                            }.show(childFragmentManager, DIALOG_WITHDRAWAL_METHOD)
                        }
                        // Selecting a currency resets the method to the first supported one. The
                        // value is set before the text so that the text watcher in initListener
                        // reads the new method.
                        mWithDrawalMethod = data.firstOrNull()?.value.orEmpty()
                        binding.tvWidthDrawMethod.text = data.firstOrNull()?.text.orEmpty()
                    }
                }
            }
        }
    }

    private fun initObserver() {
        mWithDrawScreenBinding?.let {
            // Each emission re-runs the whole fill. Pickers go back to their first entries, and
            // the click handlers are re-bound to the new lists.
            mWithDrawViewModel.mListWithdrawFormInfo.observe(viewLifecycleOwner) { listData ->
                //If data already be initalize then should ignore the alert dialog
                isCallAlertDialog = false
                // Password visibility is set before the views are filled, so the button checks
                // triggered while filling see the right password rule.
                displayConfirmPassword(listData)
                updateViewsWithData(listData)
            }

            // Called after the classic submit succeeds. It flags the STOCK product on the shared
            // nav-graph view model, whatever productType is, then leaves the form.
            mWithDrawViewModel.mMessageSuccess.observe(viewLifecycleOwner) { message ->
                mTradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(
                    ProductFlag.STOCK
                )
                setNavigateWhenFinish(message)
            }
        }
        // The validate response of the options path goes to a handler built with this fragment.
        // handleResult calls it on success.
        ussoViewModel.onlineFormsWithdrawaValidateLiveData.observe(viewLifecycleOwner) {
            handleResult(
                resource = it,
                onSuccess = UssoValidateDialogHandler(this@WithDrawScreen)
            )
        }

        // The submit response of the options path goes to its own success handler.
        ussoViewModel.onlineFormsWithdrawaSubmitLiveData.observe(viewLifecycleOwner) {
            handleResult(
                resource = it,
                onSuccess = WithdrawSubmitResultHandler(this@WithDrawScreen)
            )
        }
    }

    private fun displayConfirmPassword(tradeWithdrawFund: WithdrawalforminfoModel) {
        // The password field is shown only when passwordRequire is exactly true. Null counts as
        // not required, and a hidden field never blocks submit.
        mWithDrawScreenBinding?.textInputLayoutPwConfirm?.isVisible =
            tradeWithdrawFund.passwordRequire == true
    }

    private fun setNavigateWhenFinish(message: String?) {
        (parentFragment as? WithDrawScreenBase)?.switchToFundingHistoryBase()
        activity?.showCustomToast(message.orEmpty())
    }

    private fun initDataFirstLaunch(withdrawalTypes: List<WithdrawalType>?) {
        mWithDrawScreenBinding?.let {
            setUpDialogWithdraw()
            // The currency label shows the withdrawal type at mIndexCurrency, the first one when
            // it is null.
            it.iclWidthDrawCurrency.tvCurrency.text = withdrawalTypes?.getOrNull(mIndexCurrency ?: 0)?.currency.orEmpty()
        }
    }

    private fun updateViewsWithData(withDraw: WithdrawalforminfoModel) {
        mWithDrawScreenBinding?.let { binding ->
            initDataFirstLaunch(withDraw.withdrawalTypes)

            // The currency picker gets every withdrawal type. Its handler receives the binding so
            // that it can update the labels after a choice.
            binding.iclWidthDrawCurrency.tvCurrency.setOnClickListener {

                DialogFundSource.newInstance(true).apply {
                    setUpdateData(
                        ArrayList(withDraw.withdrawalTypes.orEmpty()),
                        if (binding.iclWidthDrawCurrency.tvCurrency.text.isNullOrBlank())
                            withDraw.withdrawalTypes?.firstOrNull()?.currency.orEmpty()
                        else
                            binding.iclWidthDrawCurrency.tvCurrency.text.toString(),
                        CurrencySelectionHandler(this@WithDrawScreen, binding)
                    )
                }.show(childFragmentManager, DIALOG_CURRENCY_METHOD)
            }

            // The reward label is reset to the first reward option on every data update, and
            // indexRewardsSelected is not changed here.
            binding.iclWidthDrawRewards.tvCurrency.text = withDraw.rewardOptions?.firstOrNull()?.text.orEmpty()
            binding.iclWidthDrawRewards.tvCurrency.setOnClickListener {
                DialogFundSource.newInstance(true).apply {
                    setUpdateData(
                        ArrayList(withDraw.rewardOptions.orEmpty()),
                        if (binding.iclWidthDrawRewards.tvCurrency.text.isNullOrBlank())
                            withDraw.rewardOptions?.firstOrNull()?.text.orEmpty()
                        else
                            binding.iclWidthDrawRewards.tvCurrency.text.toString(),
                        RewardsSelectionHandler(this@WithDrawScreen, binding)
                    )
                }.show(childFragmentManager, DIALOG_REWARD)
            }

            // The account label is reset to the first other account in the same way.
            binding.iclWidthDrawAccountNo.tvCurrency.text = withDraw.otherAccounts?.firstOrNull()?.text.orEmpty()
            binding.iclWidthDrawAccountNo.tvCurrency.setOnClickListener {
                DialogFundSource.newInstance(true).apply {
                    setUpdateData(
                        ArrayList(withDraw.otherAccounts.orEmpty()),
                        if (binding.iclWidthDrawAccountNo.tvCurrency.text.isNullOrBlank())
                            withDraw.otherAccounts?.firstOrNull()?.text.orEmpty()
                        else
                            binding.iclWidthDrawAccountNo.tvCurrency.text.toString(),
                        AccountNoSelectionHandler(this@WithDrawScreen, binding)
                    )
                }.show(childFragmentManager, DIALOG_ACCOUNT_NO)
            }
            // The first process date, parsed by TimeUtils, becomes the displayed date. An empty
            // list leaves the previous text in place.
            withDraw.processDates?.let { date ->
                if (date.isNotEmpty())
                    binding.iclWidthDrawProgressDate.tvDateProcess.text =
                        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(
                            TimeUtils.getSimpleDateTimeFormat(date.first())
                        )
            }
        }
    }

    /**
     * Called from outside this class. It shows or hides the free-text reward description and sets
     * its hint each time.
     */
    internal fun setViewRewardsDescription(isShowDescription: Boolean) {
        mWithDrawScreenBinding?.iclRewardDescriptionOthers?.let {
            it.textInputLayoutWithDraw.hint = getString(R.string.descriptionLabel)
            it.root.isVisible = isShowDescription
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Builds the options-path request from the form. TYPE_VALIDATE sends the encrypted password.
     * Any other type sends the auth token from the last validate result, so the validate step must
     * have succeeded before submit.
     */
    internal fun submitWithdrawalFormUSSO(type: Int) {
        mWithDrawScreenBinding?.let { binding ->
            //handle invalid character remarks
            if (binding.iclWidthDrawRemark.edtWithDraw.text.toString().run { !this.isMatchesRegex("[A-Za-z 0-9]+") }) {
                dialogGlobal = context?.showAlertDialog(getString(R.string.invalidRemarksCharacterLabel))
                return
            }

            // Empty lists give null instead of an index error. A non-empty list with an index past
            // its end still fails.
            val selectedAccount =
                mWithDrawViewModel.mListWithdrawFormInfo.value?.otherAccounts?.takeIf { it.isNotEmpty() }
                    ?.get(indexAccountNoOptionSelected)
            val selectedReward =
                mWithDrawViewModel.mListWithdrawFormInfo.value?.rewardOptions?.takeIf { it.isNotEmpty() }
                    ?.get(indexRewardsSelected)
            // The trimmed password is passed through the password policy helper before RSA
            // encryption. The method returns early when there is no context.
            val password = getPassWordWithPolicy(
                context,
                binding.edtWithDrawPassword.text.toString().trim()
            )
            val mPasswordRSAEncrypted =
                context?.let { EncryptUtil.encryptPassWord(it, password) } ?: return

            val mAccountType =
                EncryptUtil.decryptData(context ?: return, "ACCOUNT_TYPE_SESSION").orEmpty()
            val amount = convertStringToDouble(binding.iclWidthDrawAmount.edtWithDraw.text.toString())
            val currency = binding.iclWidthDrawCurrency.tvCurrency.text.toString()
            // Turns the displayed "dd MMM yyyy" date into the yyyyMMdd form that the request uses.
            val processDate = TimeUtils.convertDateToString(
                "yyyyMMdd",
                binding.iclWidthDrawProgressDate.tvDateProcess.text.toString()
            )
            val withdrawalType = mWithDrawalMethod
            val remarks = binding.iclWidthDrawRemark.edtWithDraw.text.toString()
            val otherAccountNo = selectedAccount?.acctNo.orEmpty()
            val purpose = binding.iclWidthDrawPurpose.edtWithDraw.text.toString()
            val bankName = binding.iclWidthDrawBankName.edtWithDraw.text.toString()
            val bankACNo = binding.iclWidthDrawBankACNo.edtWithDraw.text.toString()
            val accountHolderName = binding.iclWidthDrawAccountHolderName.edtWithDraw.text.toString()
            val bank = binding.iclWidthDrawBank.edtWithDraw.text.toString()
            // The confirmation values read the same fields as the bank account number and swift
            // code, so they always match them.
            val confirmBankAccountNo = binding.iclWidthDrawBankACNo.edtWithDraw.text.toString()
            val bankSwiftCode = binding.iclWidthDrawBankSwCode.edtWithDraw.text.toString()
            val confirmBankSwiftCode = binding.iclWidthDrawBankSwCode.edtWithDraw.text.toString()
            val intermediaryBank = binding.iclWidthDrawIntermediaryBank.edtWithDraw.text.toString()
            val intermediaryBankSwiftCode = binding.iclWidthDrawIntermediaryBankSwCode.edtWithDraw.text.toString()
            val otherDetail = binding.iclWidthDrawOtherDetail.edtWithDraw.text.toString()
            // The two reward option codes are taken from the selected other account. The option
            // code and the optional amount come from the selected reward.
            val rewardOptionSpecCode = selectedAccount?.spelCd.orEmpty()
            val rewardOptionRemisierCode = selectedAccount?.remisierCd.orEmpty()
            val withdrawalOptionOptionCode = selectedReward?.code.orEmpty()
            val amountOptional = selectedReward?.amount.orEmpty()
            when (type) {
                TYPE_VALIDATE -> {
                    ussoViewModel.postOnlineFormsWithdrawlValidate(
                        mPasswordRSAEncrypted,
                        mAccountType,
                        amount,
                        currency,
                        processDate,
                        withdrawalType,
                        remarks,
                        otherAccountNo,
                        purpose,
                        bankName,
                        bankACNo,
                        accountHolderName,
                        bank,
                        confirmBankAccountNo,
                        bankSwiftCode,
                        confirmBankSwiftCode,
                        intermediaryBank,
                        intermediaryBankSwiftCode,
                        otherDetail,
                        rewardOptionSpecCode,
                        rewardOptionRemisierCode,
                        withdrawalOptionOptionCode,
                        amountOptional
                    )
                }
                else -> {
                    // Reads the token from the value last posted by the validate call. If none has
                    // been posted, an empty token is sent.
                    val authToken = ussoViewModel.onlineFormsWithdrawaValidateLiveData.value?.data?.authToken.orEmpty()
                    ussoViewModel.postOnlineFormsWithdrawlSubmit(
                        authToken,
                        mAccountType,
                        amount,
                        currency,
                        processDate,
                        withdrawalType,
                        remarks,
                        otherAccountNo,
                        purpose,
                        bankName,
                        bankACNo,
                        accountHolderName,
                        bank,
                        confirmBankAccountNo,
                        bankSwiftCode,
                        confirmBankSwiftCode,
                        intermediaryBank,
                        intermediaryBankSwiftCode,
                        otherDetail,
                        rewardOptionSpecCode,
                        rewardOptionRemisierCode,
                        withdrawalOptionOptionCode,
                        amountOptional
                    )
                }
            }
        }
    }

    /**
     * Classic path: it checks the remarks and the purpose, builds a WithdrawInfoModel, and asks
     * WithDrawViewModel to validate it with the plain trimmed password. A confirmation dialog is
     * shown only when the response carries an auth token.
     */
    private fun submitWithdrawalForm() {
        mWithDrawScreenBinding?.let { binding ->

            //handle invalid character remarks
            if (binding.iclWidthDrawRemark.edtWithDraw.text.toString().run { !this.isMatchesRegex("[A-Za-z 0-9]+") }) {
                // Same remark rule as the options path, but this alert is not stored in
                // dialogGlobal.
                context?.showAlertDialog(getString(R.string.doNotUseSpecialChar))
                return
            }

            val selectedAccount =
                mWithDrawViewModel.mListWithdrawFormInfo.value?.otherAccounts?.takeIf { it.isNotEmpty() }
                    ?.get(indexAccountNoOptionSelected)
            val selectedReward =
                mWithDrawViewModel.mListWithdrawFormInfo.value?.rewardOptions?.takeIf { it.isNotEmpty() }
                    ?.get(indexRewardsSelected)
            val strPurpose = binding.iclWidthDrawPurpose.edtWithDraw.text.toString().trim()
            // Purpose is required only while its field is visible, which happens only for a
            // transfer to another account.
            if (strPurpose.isEmpty() && binding.iclWidthDrawPurpose.root.visibility == View.VISIBLE) {
                activity?.supportFragmentManager?.showCommonDialogFragment(
                    dialogInput = DialogInput(
                        message = getString(R.string.validatePurposeLabel)
                    )
                )
                return
            }
            // The arguments are positional, so their order must follow the WithdrawInfoModel
            // constructor. The bank account number field is passed twice.
            val widthDrawInfoModel = WithdrawInfoModel(
                mWithDrawalMethod,
                convertStringToDouble(binding.iclWidthDrawAmount.edtWithDraw.text.toString()),
                binding.iclWidthDrawCurrency.tvCurrency.text.toString(),
                TimeUtils.convertDateToString(
                    "yyyyMMdd",
                    binding.iclWidthDrawProgressDate.tvDateProcess.text.toString()
                ),
                binding.iclWidthDrawRemark.edtWithDraw.text.toString(),
                binding.iclWidthDrawBankACNo.edtWithDraw.text.toString(),
                binding.iclWidthDrawAccountHolderName.edtWithDraw.text.toString(),
                binding.iclWidthDrawBank.edtWithDraw.text.toString(),
                binding.iclWidthDrawOtherDetail.edtWithDraw.text.toString(),
                binding.iclWidthDrawBranch.edtWithDraw.text.toString(),
                binding.iclWidthDrawBankSwCode.edtWithDraw.text.toString(),
                binding.iclWidthDrawIntermediaryBank.edtWithDraw.text.toString(),
                binding.iclWidthDrawIntermediaryBankSwCode.edtWithDraw.text.toString(),
                selectedAccount?.acctNo,
                selectedAccount?.spelCd,
                selectedAccount?.remisierCd,
                binding.iclWidthDrawPurpose.edtWithDraw.text.toString(),
                binding.iclWidthDrawBankName.edtWithDraw.text.toString(),
                binding.iclWidthDrawBankACNo.edtWithDraw.text.toString(),
                selectedReward?.code,
                binding.iclRewardDescriptionOthers.edtWithDraw.text.toString()
            )

            val password = binding.edtWithDrawPassword.text.toString().trim()

            context?.let { context ->
                mWithDrawViewModel.validateWithDrawFormInfo(
                    context,
                    widthDrawInfoModel,
                    password
                ) { stockModel ->
                    stockModel?.apply {
                        val mNote = getString(R.string.noteWithdrawLabel)
                        // A response without an auth token shows no dialog, so the withdrawal
                        // stops there.
                        if (authToken != null) {
                            // On confirmation, the WithdrawalSubmitAction callback receives the
                            // validated model and the form model for the final submit.
                            dialogGlobal = context.showDialogConfirmDataWithDraw(
                                msg = getString(R.string.confirmWithdrawFeatureLabel),
                                content = confirmMessage.orEmpty(),
                                contentNote = "$mNote $note",
                                callBack = WithdrawalSubmitAction(
                                    this@WithDrawScreen,
                                    context,
                                    stockModel,
                                    widthDrawInfoModel
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the withdrawal to the analytics event of the matching product. Other products, bonds
     * among them, log nothing here. A null amount is logged as an empty string.
     */
    internal fun logWithdrawalEvent(widthDrawInfoModel: WithdrawInfoModel) {
        when (productType) {
            ProductFlag.STOCK.nameID.product -> {
                FirebaseExt.logTradeStockEvent(
                    "cash_withdrawal",
                    "currency".to(
                        widthDrawInfoModel.currency.orEmpty()
                    ),
                    "amount".to(
                        widthDrawInfoModel.amount?.toString().orEmpty()
                    ),
                    "withdrawal_method".to(
                        widthDrawInfoModel.withdrawalType.orEmpty()
                    )
                )
            }

            ProductFlag.FUNDS.nameID.product -> {
                FirebaseExt.logTradeUTEvent(
                    "cash_withdrawal",
                    "currency".to(
                        widthDrawInfoModel.currency.orEmpty()
                    ),
                    "amount".to(
                        widthDrawInfoModel.amount?.toString().orEmpty()
                    ),
                    "withdrawal_method".to(
                        widthDrawInfoModel.withdrawalType.orEmpty()
                    )
                )
            }

            ProductFlag.CFD.nameID.product -> {
                FirebaseExt.logTradeCFDEvent(
                    "cash_withdrawal",
                    "currency".to(
                        widthDrawInfoModel.currency.orEmpty()
                    ),
                    "amount".to(
                        widthDrawInfoModel.amount?.toString().orEmpty()
                    ),
                    "withdrawal_method".to(
                        widthDrawInfoModel.withdrawalType.orEmpty()
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released before the locale is restored. Later LiveData or dialog
        // callbacks then find a null binding and skip their view work.
        mWithDrawScreenBinding = null
        setLocale(localeDefault)
    }

    /**
     * Enables submit only when every field the current method needs is filled. For example, with a
     * transfer to another account, amount "100", password hidden and an empty purpose, bPurpose is
     * true and the button stays disabled.
     */
    private fun invalidBtnSubmitByAmountAndPurpose() {
        mWithDrawScreenBinding?.let {
            val balance = it.iclWidthDrawAmount.edtWithDraw.text.isNullOrBlank()
            // A blank password blocks submit only while the password layout is visible.
            val bPasswordRequired =
                it.textInputLayoutPwConfirm.isVisible && it.edtWithDrawPassword.text.isNullOrBlank()
            val bAccountHolderName =
                it.iclWidthDrawAccountHolderName.edtWithDraw.text.isNullOrBlank()
            val bBranch = it.iclWidthDrawBranch.edtWithDraw.text.isNullOrBlank()
            // bBankACNo reads the swift code field and bAccountNo reads the bank account number
            // field. Telegraphic transfer needs both; quick cheque deposit needs only bAccountNo.
            val bBankACNo = it.iclWidthDrawBankSwCode.edtWithDraw.text.isNullOrBlank()
            val bOtherDetail = it.iclWidthDrawOtherDetail.edtWithDraw.text.isNullOrBlank()
            val bBank = it.iclWidthDrawBank.edtWithDraw.text.isNullOrBlank()
            val bankName = it.iclWidthDrawBankName.edtWithDraw.text.isNullOrBlank()
            val bAccountNo = it.iclWidthDrawBankACNo.edtWithDraw.text.isNullOrBlank()
            val bPurpose = it.iclWidthDrawPurpose.edtWithDraw.text.isNullOrBlank()

            when (mWithDrawalMethod) {
                WithDrawMethod.TELEGRAPHIC_TRANSFER.method, WithDrawMethod.TELEGRAPHIC_TRANSFER.value -> {
                    // Telegraphic transfer needs amount, password if shown, holder name, branch,
                    // swift code, other detail, bank and account number. The intermediary bank
                    // fields are not checked.
                    it.tvButtonWithdrawalSubmit.setEnableButton(
                        !balance && !bPasswordRequired
                                && !bAccountHolderName
                                && !bBranch && !bBankACNo
                                && !bOtherDetail && !bBank && !bAccountNo
                    )
                }

                WithDrawMethod.TRANSFER_TO_ANOTHER_ACCOUNT.method, WithDrawMethod.TRANSFER_TO_ANOTHER_ACCOUNT.value -> {
                    it.tvButtonWithdrawalSubmit.setEnableButton(
                        !balance && !bPasswordRequired && !bPurpose
                    )
                }

                WithDrawMethod.QUICK_CHEQUE_DEPOSIT.method, WithDrawMethod.QUICK_CHEQUE_DEPOSIT.value -> {
                    it.tvButtonWithdrawalSubmit.setEnableButton(
                        !balance && !bPasswordRequired && !bAccountNo && !bankName
                    )
                }

                else -> {
                    // Methods not listed above, rewards among them, need only the amount and, when
                    // shown, the password.
                    it.tvButtonWithdrawalSubmit.setEnableButton(!balance && !bPasswordRequired)
                }
            }
        }
    }

    companion object {
        const val DIALOG_CURRENCY_METHOD = "DIALOG_CURRENCY_METHOD"
        const val DIALOG_WITHDRAWAL_METHOD = "DIALOG_WITHDRAWAL_METHOD"
        const val DIALOG_CALENDAR = "DIALOG_CALENDAR"
        const val DIALOG_REWARD = "DIALOG_REWARD"
        const val DIALOG_ACCOUNT_NO = "DIALOG_ACCOUNT_NO"
        const val IS_ENABLE_OPTIONS = "IS_ENABLE_OPTIONS"
        const val MAX_DECIMAL = 2
        const val OFF_SET_WITHDRAW = 80

        /**
         * Type codes for submitWithdrawalFormUSSO. Only TYPE_VALIDATE is matched by value; any
         * other number takes the submit branch.
         */
        const val TYPE_VALIDATE = 1
        const val TYPE_SUBMITSSION = 2

        const val PRECISION = 16
        const val SCALE = 2

        @JvmStatic
        fun newInstance(productType: String, isEnableOptions: Boolean): WithDrawScreen {
            return WithDrawScreen().apply {
                arguments = bundleOf(
                    "ARG_PRODUCT_TYPE" to productType,
                    IS_ENABLE_OPTIONS to isEnableOptions
                )
            }
        }
    }
}
