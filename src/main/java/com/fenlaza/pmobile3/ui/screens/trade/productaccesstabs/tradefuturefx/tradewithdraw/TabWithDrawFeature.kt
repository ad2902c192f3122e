/*
 * Runs a withdrawal form tab that lets the user move funds out by one of several methods. onResume
 * loads the online withdrawal data and the terms text through the fragment's own view model, and
 * the rest follows a chain of observers. The withdrawable currencies arrive first and trigger a
 * fetch of withdrawal methods for the first currency. The chosen method decides which input
 * container is shown, and two of the methods also fetch a bank list or an account list. Submitting
 * validates through the view model, shows a confirm dialog with the returned notes, then submits
 * with the returned auth token. On success it shows a toast, clears the form, flags the shared
 * dashboard view model and switches the parent to its funding history.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tradewithdraw

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.WithdrawFeatureType
import com.fenlaza.pmobile3.databinding.FragmentTabWithDrawFeatureBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.isMatchesRegex
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawActionDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawAmountModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawBankDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmWithdrawFeature
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw.WithDrawScreenBase
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureViewModel
import java.util.ArrayList

/**
 * Expects its parent fragment to be a WithDrawScreenBase so it can switch tabs after a successful
 * submit; with any other parent the switch is silently skipped.
 */
class TabWithDrawFeature : BaseFragment() {
    /**
     * Built directly through its constructor rather than through a ViewModel provider, so its live
     * data lives only as long as this fragment object.
     */
    private val mTradeWithDrawFeatureViewModel by lazy { TradeWithdrawFeatureViewModel() }
    /**
     * Scoped to the dashboard navigation graph, so other screens in that graph read the same
     * instance and can see the success flag set after a submit.
     */
    private val mTradeWithdrawFeatureShareViewModel: TradeWithdrawFeatureShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    /**
     * Entries for the currency picker, rebuilt from the withdrawable ledgers each time amount data
     * arrives; their order matches the ledger list that the picker's index is later used on.
     */
    private val mListCurrencyDialog: ArrayList<FundSource> = ArrayList()
    /**
     * Entries for the bank-code picker, rebuilt from the bank list each time it arrives, so a
     * picker index also points to the same bank in mListWithdrawBanksLiveData.
     */
    private val mListBanksDialog: ArrayList<FundSource> = ArrayList()

    /**
     * Holds only the most recent alert or confirm dialog, which is what
     * dismissDialogFromAppsFlyers closes; any earlier dialog reference is overwritten.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Error dialog raised while loading the online withdrawal data; kept separately so onPause can
     * close it.
     */
    private var dialogErrorMsg: Dialog? = null

    private var mTabWithDrawFeatureBinding: FragmentTabWithDrawFeatureBinding? = null

    /**
     * Id of the selected withdrawal method. It is replaced by the first server action and by each
     * pick in the method dialog, and it decides both which container is visible and which branch
     * onSubmitWithDraw takes.
     */
    var typeAction = WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_FUTURES.type

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, and nulled in onDestroyView, which is why every later
        // use goes through a null-safe call.
        mTabWithDrawFeatureBinding = FragmentTabWithDrawFeatureBinding.inflate(inflater)

        return mTabWithDrawFeatureBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels, input filters and the disabled bank field are set before any observer can write
        // values into them.
        initViews()

        initObserver()
        initListener()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so no callback touches the views after they
     * are destroyed. Amount data feeds the currency list, the first currency triggers the action
     * list, and the chosen action may trigger the bank or account list.
     */
    private fun initObserver() {
        mTradeWithDrawFeatureViewModel.mListWithdrawActionLiveData.observe(
            viewLifecycleOwner
        ) {
            initDialogBottomSheetWithdrawalAction(it)
        }

        mTradeWithDrawFeatureViewModel.mListWithdrawAmountLiveData.observe(
            viewLifecycleOwner
        ) {
            // Builds the currency list first, because it also starts the request for withdrawal
            // actions for the first currency.
            initDialogBottomSheetCurrency(it)
            displayConfirmPassword(it)
        }

        mTradeWithDrawFeatureViewModel.mListWithdrawBanksLiveData.observe(viewLifecycleOwner) {
            initShowDialogBanks(it)
        }

        mTradeWithDrawFeatureViewModel.mListWithdrawPhilipGroupLiveData.observe(viewLifecycleOwner) {
            initShowDialogACNO(it)
        }

        mTradeWithDrawFeatureViewModel.mWithdrawMessageSubmitDone.observe(viewLifecycleOwner) {
            // The product flag is written to the shared model before the tab switch, so the
            // history screen reached next can read it.
            mTradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(ProductFlag.FUTURE_FX)
            setNavigateWhenSubmitSuccess(it)
        }

        mTradeWithDrawFeatureViewModel.mNoteFeatureFX.observe(viewLifecycleOwner, {
            // The note text carried in the result's data is shown in a disclaimer bottom sheet
            // titled with the note label.
            handleResult(it, onSuccess = { data ->
                DialogBottomSheetDisclaimer.newInstance(
                    getString(R.string.noteLabel),
                    null,
                    data?.data,
                    true,
                    true
                ).show(childFragmentManager)
            })
        })
    }

    /**
     * Runs after a successful submit: the currency label goes back to the first withdrawable
     * currency, or to an empty string when there is none, and the text inputs are emptied.
     */
    private fun resetWithdrawForm() {
        mTabWithDrawFeatureBinding?.apply {
            iclWidthDrawCurrency.tvCurrency.text =
                mListCurrencyDialog.firstOrNull()?.text.orEmpty()
            edtDrawPassword.setText("")
            edtAccountNoPhillipFutures.setText("")
            edtNamePhillipFutures.setText("")
            // ============== RemittanceBank
            edtBank.setText("")
            edtDrawSwiftCode.setText("")
            edtDrawBeneficiary.setText("")
            edtDrawOtherInfo.setText("")
            edtAccountNoRemittanceBank.setText("")
        }
    }

    /**
     * The password field is shown only when passwordRequired is exactly true; a missing data
     * object or a null flag hides it.
     */
    private fun displayConfirmPassword(tradeWithdrawFund: TradeWithdrawAmountModel) {
        mTabWithDrawFeatureBinding?.apply {
            textInputLayoutPassword.isVisible =
                tradeWithdrawFund.data?.passwordRequired?.equals(true) ?: false
        }
    }


    /**
     * A null message gives an empty toast, and the form reset runs whatever the message was.
     */
    private fun setNavigateWhenSubmitSuccess(msg: String?) {
        activity?.showCustomToast(msg.orEmpty())
        resetWithdrawForm()
        val parent = parentFragment as? WithDrawScreenBase
        parent?.switchToFundingHistoryBase()
    }

    /**
     * Requests the actions for the first currency with false as the third argument, whereas a user
     * pick passes true. With an empty list no request is made and the label is blanked; with no
     * activity nothing happens at all.
     */
    private fun initDataFirstLaunch(listCurrency: List<String>) {
        activity?.let {
            //Make a call API
            listCurrency.firstOrNull()?.let { currency ->
                mTradeWithDrawFeatureViewModel.getWithdrawAction(
                    it,
                    currency,
                    false
                )
            }
            mTabWithDrawFeatureBinding?.apply {
                iclWidthDrawCurrency.tvCurrency.text =
                    mListCurrencyDialog.firstOrNull()?.text.orEmpty()
            }
        }
    }

    /**
     * Each time the account list arrives, the selection goes back to index 0 and the label shows
     * the first entry. The click handler reads this same list, so a null list opens an empty
     * picker.
     */
    private fun initShowDialogACNO(listAccountNo: ArrayList<TradeWithdrawBankDataModel>?) {
        indexAccountNoSelected = 0
        mTabWithDrawFeatureBinding?.apply {
            iclWidthDrawACNo.tvCurrency.text = listAccountNo?.firstOrNull()?.displayName.orEmpty()

            iclWidthDrawACNo.tvCurrency.setOnClickListener {
                val dialogSource = DialogFundSource.newInstance(
                    isDialogTabWithdrawal = true
                )

                dialogSource.let {
                    it?.setUpdateData(
                        ArrayList(listAccountNo.orEmpty()),
                        if (iclWidthDrawACNo.tvCurrency.text.isNullOrBlank()) {
                            listAccountNo?.firstOrNull()?.displayName.orEmpty()
                        } else {
                            iclWidthDrawACNo.tvCurrency.text.toString()
                        }
                    ) { strTitleChoose, _, indexSelected ->
                        indexSelected?.let {
                            // The index and the other-specify state change only when the dialog
                            // returns an index, while the label text is updated on every callback.
                            indexAccountNoSelected = indexSelected
                            initStatusAccountNoOther(indexAccountNoSelected, listAccountNo)
                        }

                        iclWidthDrawACNo.tvCurrency.text = strTitleChoose

                    }

                    it?.show(childFragmentManager, DIALOG_ACCOUNT_NO_FX_WITHDRAW)
                }
            }

        }
    }

    /**
     * Position in the group account list. onSubmitWithDraw uses it to pick the account code, so it
     * must stay in step with mListWithdrawPhilipGroupLiveData.
     */
    var indexAccountNoSelected = 0

    /**
     * Position in the bank list. It is reset to 0 on each load and is read in onSubmitWithDraw to
     * look up the bank code.
     */
    var indexBanksSelected = 0

    /**
     * Enables the other-specify field only when the selected entry's code equals SPECIFY_OTHER
     * ignoring case, so "OTHERS" also matches. An index outside the list gives null and disables
     * the field. A disabled field is also cleared, so no leftover text is sent as otherInfo.
     */
    private fun initStatusAccountNoOther(
        indexAccountNoSelected: Int,
        listAccountNo: ArrayList<TradeWithdrawBankDataModel>?,
    ) {
        mTabWithDrawFeatureBinding?.apply {
            val isOthers =
                listAccountNo?.getOrNull(indexAccountNoSelected)?.code?.equals(SPECIFY_OTHER, true)
                    ?: false
            if (isOthers) {
                edtOtherSpecify.isEnabled = true
            } else {
                edtOtherSpecify.isEnabled = false
                edtOtherSpecify.setText("")
            }
        }
    }

    /**
     * Rebuilds the bank picker list from the server list, keeping its order, so indexes match the
     * live data that onSubmitWithDraw reads.
     */
    private fun initShowDialogBanks(listBanks: ArrayList<TradeWithdrawBankDataModel>?) {
        indexBanksSelected = 0
        mListBanksDialog.clear()
        listBanks?.forEach {
            mListBanksDialog.add(FundSource(it.code, it.displayName))
        }
        // The first bank's text goes into the bank-code label and its value into the disabled
        // field beside it, giving a valid default before any pick is made.
        mTabWithDrawFeatureBinding?.apply {
            iclWithdrawBanking?.apply {
                iclWidthDrawCurrency.tvCurrency.text =
                    mListBanksDialog.firstOrNull()?.text.orEmpty()
                iclWidthDrawAmount.edtWithDraw.setText(
                    mListBanksDialog.firstOrNull()?.value ?: ""
                )
                iclWithdrawBanking?.iclWidthDrawCurrency?.tvCurrency?.setOnClickListener {
                    val dialogSource = DialogFundSource.newInstance(
                        isDialogTabWithdrawal = true
                    )
                    dialogSource.let {
                        it?.setUpdateData(
                            mListBanksDialog, if (iclWithdrawBanking?.iclWidthDrawCurrency?.tvCurrency?.text.isNullOrBlank()) {
                                mListBanksDialog.firstOrNull()?.text.orEmpty()
                            } else {
                                iclWithdrawBanking?.iclWidthDrawCurrency?.tvCurrency?.text.toString()
                            }
                        ) { strTitleChoose, _, index ->
                            index?.let {
                                // The same index is applied to mListBanksDialog here and to the
                                // live-data list at submit; both lists share one order, so they
                                // name the same bank.
                                indexBanksSelected = it

                                iclWithdrawBanking?.iclWidthDrawAmount?.edtWithDraw?.setText(
                                    mListBanksDialog[it].value ?: ""
                                )
                            }

                            iclWithdrawBanking?.iclWidthDrawCurrency?.tvCurrency?.text =
                                strTitleChoose
                        }
                        it?.show(childFragmentManager, DIALOG_BANKS_CODE_FX_WITHDRAW)
                    }
                }
            }
        }
    }

    /**
     * The first action becomes the selected method. With a null or empty list, typeAction becomes
     * 0 and checkTypeViewWidthDrawMethod takes whichever branch matches 0, or the last branch if
     * none does.
     */
    private fun initDialogBottomSheetWithdrawalAction(
        listTradeWithdrawAction: ArrayList<TradeWithdrawActionDataModel>?
    ) {
        mTabWithDrawFeatureBinding?.apply {
            tvWidthDrawMethod.text = listTradeWithdrawAction?.firstOrNull()?.display.orEmpty()
            typeAction = listTradeWithdrawAction?.firstOrNull()?.id ?: 0
            checkTypeViewWidthDrawMethod(typeAction)
            tvWidthDrawMethod.text = listTradeWithdrawAction?.firstOrNull()?.display
            tvWidthDrawMethod.setOnClickListener {
                val dialogSource = DialogFundSource.newInstance(isDialogTabWithdrawal = true)
                listTradeWithdrawAction?.let {
                    dialogSource.setUpdateData(
                        listFundSource = it,
                        itemSelected = if (tvWidthDrawMethod.text.isNullOrBlank()) {
                            it.firstOrNull()?.display.orEmpty()
                        } else {
                            tvWidthDrawMethod.text.toString()
                        }
                    ) { newData, idWithdraw, _ ->
                        tvWidthDrawMethod.text = newData
                        // The dialog returns the id as a string, and it is converted to the Int
                        // that the type checks compare against.
                        typeAction = idWithdraw.convertStringToInt()
                        checkTypeViewWidthDrawMethod(typeAction)
                    }
                }
                // The same tag is used every time the method picker is opened.
                dialogSource.show(childFragmentManager, "DIALOG_WITHDRAWAL_METHOD")
            }
        }
    }

    /**
     * Every method switch first hides all containers through setViewDefault, so exactly one
     * container is visible afterwards.
     */
    private fun setHideShowViewsRemittanceBank() {
        mTabWithDrawFeatureBinding?.apply {
            //Remittance Bank
            setViewDefault()
            containerViewTypeRemittanceBank.isVisible = true
        }
    }

    private fun setHideShowViewsPhillipGroup() {
        mTabWithDrawFeatureBinding?.apply {
            // Choosing the group method refetches the account list each time. Its observer then
            // resets the account selection to the first entry.
            mTradeWithDrawFeatureViewModel.getWithdrawPhilipGroup(requireContext())
            setViewDefault()
            containerInternalTransferPhillipGroup.isVisible = true
        }
    }

    private fun setHideShowViewsPhillipFutures() {
        setViewDefault()
        mTabWithDrawFeatureBinding?.apply {
            containerPhilipFutures.isVisible = true
        }
    }

    /**
     * Choosing the fast transfer method refetches the bank list each time. Its observer then
     * resets indexBanksSelected to 0 and refills the bank fields.
     */
    private fun setHideShowViewsFastTransfer() {
        mTabWithDrawFeatureBinding?.apply {
            //FastTransfer
            mTradeWithDrawFeatureViewModel.getWithdrawBanks(requireContext())
            setViewDefault()
            containerActionFastTransfer.isVisible = true
        }
    }

    /**
     * Hides all four method containers. Each setHideShowViews method calls this before showing its
     * own container.
     */
    private fun setViewDefault() {
        mTabWithDrawFeatureBinding?.apply {
            containerPhilipFutures.isVisible = false
            containerActionFastTransfer.isVisible = false
            containerViewTypeRemittanceBank.isVisible = false
            containerInternalTransferPhillipGroup.isVisible = false
        }
    }

    /**
     * Only ledgers marked withdrawable supply currencies. When data or ledgers are null, the
     * earlier currency list is kept and no action request is made.
     */
    private fun initDialogBottomSheetCurrency(tradeWithdrawFund: TradeWithdrawAmountModel) {
        val listDataLedger = tradeWithdrawFund.data?.ledgers?.filter { it.withdrawable }?.map {
            it.currency
        }
        if (listDataLedger != null) mListCurrencyDialog.clear()
        listDataLedger?.forEach {
            mListCurrencyDialog.add(
                FundSource(it, "")
            )
        }
        //Call first action
        listDataLedger?.let { initDataFirstLaunch(it.filterNotNull()) }
        if (listDataLedger != null) {
            mTabWithDrawFeatureBinding?.apply {
                val index = listDataLedger.indexOf(arguments?.getString(TERM_CONDITION_ARG))
                if (index != -1)
                    iclWidthDrawCurrency.tvCurrency.text = listDataLedger[index]
                iclWidthDrawCurrency.tvCurrency.setOnClickListener {
                    val dialogSource = DialogFundSource.newInstance(
                        isDialogTabWithdrawal = true
                    )
                    dialogSource.let {
                        it?.setUpdateData(
                            mListCurrencyDialog,
                            if (iclWidthDrawCurrency.tvCurrency.text.isNullOrBlank()) {
                                mListCurrencyDialog.firstOrNull()?.text.orEmpty()
                            } else {
                                iclWidthDrawCurrency.tvCurrency.text.toString()
                            }
                        ) { strTitleChoose, _, index ->
                            iclWidthDrawCurrency.tvCurrency.text = strTitleChoose
                            index?.let {
                                activity?.let { ct ->
                                    val indexCurrency = listDataLedger[it]

                                    //Call data
                                    indexCurrency?.let { currency ->
                                        mTradeWithDrawFeatureViewModel.getWithdrawAction(
                                            ct,
                                            currency,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                        it?.show(childFragmentManager, DIALOG_CURRENCY_FX_WITHDRAW)
                    }
                }
            }
        }

        mTabWithDrawFeatureBinding?.apply {
            // The amount is preset from the QUANTITY_ARG argument each time amount data arrives; a
            // missing argument leaves the field empty.
            iclWidthDrawAmount.edtWithDraw.setText(arguments?.getString(QUANTITY_ARG))
        }
    }

    /**
     * Submit is enabled only while the amount text is non-empty. Both the submit button and the
     * terms link go to this fragment's onClick.
     */
    private fun initListener() {
        mTabWithDrawFeatureBinding?.apply {
            iclWidthDrawAmount.edtWithDraw.addNumericValueChangedListener(object :
                AutoFormatEditText.AutoFormatEditTextWatcher {
                override fun onChanged(newValue: String?) {
                    tvWithdrawSubmit.setEnableButton(newValue != null && newValue.isNotEmpty())
                }

                override fun onCleared() {
                }

            })
            tvWithdrawSubmit.setOnClickListener(this@TabWithDrawFeature)
            tvWithdrawTermCondition.clickLink(this@TabWithDrawFeature)
            edtDrawPassword.setSwitchPasswordDialog()
            ivTooltipInfo.setOnClickListener {
                getFxNote()
            }
        }
    }

    /**
     * The other-specify field is enabled for every method except the group transfer. For the group
     * method it stays disabled until the user picks the "Others" account through
     * initStatusAccountNoOther.
     */
    fun checkTypeViewWidthDrawMethod(type: Int) {
        mTabWithDrawFeatureBinding?.apply {
            edtOtherSpecify?.isEnabled =
                (type != WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_Group.type)
        }

        when (type) {
            WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_FUTURES.type -> {
                setHideShowViewsPhillipFutures()
            }

            WithdrawFeatureType.REMITTANCE_BANK.type -> {
                setHideShowViewsRemittanceBank()
            }

            WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_Group.type -> {
                setHideShowViewsPhillipGroup()
            }

            else -> {
                setHideShowViewsFastTransfer()
            }
        }
    }

    /**
     * The note comes back through the mNoteFeatureFX observer, which shows it in a bottom sheet.
     */
    private fun getFxNote() {
        context?.let {
            mTradeWithDrawFeatureViewModel.getFutureFxNote(it)
        }
    }

    /**
     * The terms text is read from live data at click time; if it has not loaded or is not a
     * String, null is passed to the terms dialog.
     */
    override fun onClick(v: View?) {
        mTabWithDrawFeatureBinding?.apply {
            super.onClick(v)
            when (v) {
                tvWithdrawSubmit -> {
                    onSubmitWithDraw()
                }
                tvWithdrawTermCondition -> {
                    val termAndConditionContent =
                        mTradeWithDrawFeatureViewModel.mOnlineWithDrawTermConditionLiveData.value as? String
                    WithDrawScreenBase.showTermAndCondition(
                        requireContext(),
                        childFragmentManager,
                        termAndConditionContent
                    )
                }
            }
        }
    }

    private fun onSubmitWithDraw() {
        mTabWithDrawFeatureBinding?.apply {
            // This account-number check runs before the method branch, so it applies whichever
            // withdrawal method is selected.
            if (edtAccountNoRemittanceBank.text?.toString()?.isMatchesRegex("[A-Za-z 0-9]+") == false) {
                dialogGlobal = context?.showAlertDialog(getString(R.string.doNotUseSpecialChar))
                return
            }
            // For the Phillip Group type the account code is taken from the selected Phillip Group
            // entry; when that list has not loaded or has no such entry, the value decrypted from
            // the session entry is used instead.
            val ledgerCurrency =
                mTradeWithDrawFeatureViewModel.mListWithdrawPhilipGroupLiveData.value?.map { it.code }
                    ?.getOrNull(indexAccountNoSelected)
                    ?: EncryptUtil.decryptData(
                        requireContext(), "ACCOUNT_NO_SESSION"
                    ).toString()
            // Each branch fills only the fields its method uses and leaves the rest at
            // validateDataFromUI's empty-string defaults.
            when (typeAction) {
                WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_FUTURES.type -> {
                    validateDataFromUI(
                        accountNo = edtAccountNoPhillipFutures.text.toString(),
                        name = edtNamePhillipFutures.text.toString()
                    )
                }

                WithdrawFeatureType.REMITTANCE_BANK.type -> {
                    validateDataFromUI(
                        // Remittance Bank
                        bankName = edtBank.text.toString(),
                        bankAccountNo = edtAccountNoRemittanceBank.text.toString(),
                        swiftCode = edtDrawSwiftCode.text.toString(),
                        beneficiary = edtDrawBeneficiary.text.toString(),
                        otherInfo = edtDrawOtherInfo.text.toString()
                    )
                }

                WithdrawFeatureType.INTERNAL_TRANSFER_WITHIN_PHILLIP_Group.type -> {
                    validateDataFromUI(
                        accountNo = ledgerCurrency,
                        otherInfo = edtOtherSpecify.text.toString()
                    )
                }

                else -> {
                    // The bank code is looked up by indexBanksSelected, which is reset to 0 when
                    // the bank list loads and changes when a bank is picked from the dialog.
                    val listBanks =
                        mTradeWithDrawFeatureViewModel.mListWithdrawBanksLiveData.value?.map { it.code }
                            ?.getOrNull(indexBanksSelected).orEmpty()

                    // The disabled field holds the selected bank's value and is sent as bankName,
                    // while the bank code found by index is sent as swiftCode.
                    val bankCodeAccountNumber =
                        iclWithdrawBanking?.iclWidthDrawAmount?.edtWithDraw?.text.toString()

                    validateDataFromUI(
                        //FastTransfer
                        bankName = bankCodeAccountNumber,
                        bankAccountNo = edtBankAccountNumber.text.toString(),
                        swiftCode = listBanks
                    )
                }
            }
        }
    }

    /**
     * Reads the currency label, the parsed amount and the trimmed password, then asks the view
     * model to validate. Its callback supplies two notes and an auth token for the confirm dialog.
     * Confirming submits the values captured here plus the token, so edits made while the dialog
     * is open are not sent. passport is always sent empty.
     */
    private fun validateDataFromUI(
        bankName: String = "",
        bankAccountNo: String = "",
        accountNo: String = "",
        name: String = "",
        swiftCode: String = "",
        beneficiary: String = "",
        otherInfo: String = ""
    ) {
        mTabWithDrawFeatureBinding?.apply {
            val currency = iclWidthDrawCurrency.tvCurrency.text.toString()
            val amount =
                iclWidthDrawAmount.edtWithDraw.text.toString().convertStringToDouble()
            val withdrawalType = typeAction
            val password = edtDrawPassword.text.toString().trim()
            activity?.let { ct ->
                mTradeWithDrawFeatureViewModel.getWithdrawValidate(
                    context = ct,
                    currency = currency,
                    amountWithdrawn = amount,
                    withdrawalType = withdrawalType,
                    bankName = bankName,
                    bankAccountNo = bankAccountNo,
                    accountNo = accountNo,
                    name = name,
                    passport = "",
                    swiftCode = swiftCode,
                    beneficiary = beneficiary,
                    otherInfo = otherInfo,
                    password = password
                ) { firstMsg, secondMsg, authToken ->
                    dialogGlobal = ct.showDialogConfirmWithdrawFeature(
                        msg = getString(R.string.confirmWithdrawFeatureLabel),
                        firstNote = firstMsg,
                        secondNote = secondMsg
                    ) {
                        // Submit data
                        mTradeWithDrawFeatureViewModel.getWithdrawSubmit(
                            context = ct,
                            currency = currency,
                            amountWithdrawn = amount,
                            withdrawalType = withdrawalType,
                            bankName = bankName,
                            bankAccountNo = bankAccountNo,
                            accountNo = accountNo,
                            name = name,
                            passport = "",
                            swiftCode = swiftCode,
                            beneficiary = beneficiary,
                            otherInfo = otherInfo,
                            password = password,
                            authToken = authToken
                        )
                    }
                }
            }
        }
    }

    private fun initViews() {
        mTabWithDrawFeatureBinding?.apply {
            // The bank-side field only displays the selected bank's value, so it is made read-only
            // and changes only through the bank picker.
            iclWithdrawBanking?.iclWidthDrawAmount?.edtWithDraw?.isEnabled = false
            iclWidthDrawAmount.textInputLayoutWithDraw.hint = getString(R.string.amountLabel)
            iclWidthDrawCurrency.tvTitleField.text = getString(R.string.currencyLabel)

            iclWithdrawBanking?.iclWidthDrawCurrency?.tvTitleField?.text =
                getString(R.string.bankCodeLabel)
            iclWithdrawBanking?.iclWidthDrawAmount?.textInputLayoutWithDraw?.hint = getString(
                R.string.anzBankingGroupLabel
            )

            iclWidthDrawACNo.tvTitleField.text = getString(R.string.accountNoLabel)

            // Limits typed account numbers to ASCII letters, digits and the hyphen.
            edtAccountNoRemittanceBank.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-")
            edtAccountNoPhillipFutures.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-")

            // Sets precision 8 and scale 2 on the amount field before the user can type.
            setDecimalFiltersFromTo(iclWidthDrawAmount.edtWithDraw)
        }
    }

    private fun setDecimalFiltersFromTo(etFromValue: AutoFormatEditText) {
        etFromValue.setPrecision(8)
        etFromValue.setScale(2)
    }

    /**
     * Hook from BaseFragment; it closes only the dialog currently stored in dialogGlobal.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Set in onPause and cleared in onResume, so an error callback that arrives while the fragment
     * is paused shows no dialog.
     */
    private var isOnPause = false

    /**
     * Runs on every resume, so coming back to the tab reloads the whole observer chain and resets
     * the chosen currency, method, bank and account.
     */
    override fun onResume() {
        super.onResume()
        isOnPause = false
        activity?.let {
            mTradeWithDrawFeatureViewModel.getOnlineWithdraw(
                it,
                showLoading = false,
                onLoading = {
                    showShimmerLoading(it)
                },
                onCallBackMsg = { errorMessage ->
                    if (isOnPause.not()) {
                        dialogErrorMsg = it.showAlertDialog(errorMessage)
                    }
                }
            )
            mTradeWithDrawFeatureViewModel.getOnlineWithDrawTermCondition(it, false)
        }
    }

    /**
     * While loading, the shimmer replaces the form, the terms link and the submit button; passing
     * false reverses all of these.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mTabWithDrawFeatureBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            tvWithdrawTermCondition.isVisible = isShow.not()
            tvWithdrawSubmit.isVisible = isShow.not()
            layoutData.isVisible = isShow.not()
        }
    }

    /**
     * Marks the fragment as paused before closing a visible error dialog, so later load errors do
     * not open a new one.
     */
    override fun onPause() {
        super.onPause()

        isOnPause = true

        if (dialogErrorMsg?.isShowing == true) {
            dialogErrorMsg?.dismiss()
        }
    }

    /**
     * After this, every binding access in late callbacks does nothing, because each one is a
     * null-safe call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTabWithDrawFeatureBinding = null
    }

    /**
     * TERM_CONDITION_ARG and QUANTITY_ARG are the argument keys written by newInstance. Only
     * QUANTITY_ARG is public, and SPECIFY_OTHER is compared ignoring case.
     */
    companion object {
        private const val TERM_CONDITION_ARG = "TERM_CONDITION_ARG"
        private const val DIALOG_CURRENCY_FX_WITHDRAW = "DIALOG_CURRENCY_FX_WITHDRAW"
        private const val DIALOG_ACCOUNT_NO_FX_WITHDRAW = "DIALOG_ACCOUNT_NO_FX_WITHDRAW"
        private const val DIALOG_BANKS_CODE_FX_WITHDRAW = "DIALOG_BANKS_CODE_FX_WITHDRAW"
        private const val OFFSET_DRP = 100
        private const val SPECIFY_OTHER = "Others"
        const val QUANTITY_ARG = "QUANTITY_ARG"

        /**
         * Both arguments may be null; they are stored in the argument bundle and read again each
         * time amount data arrives.
         */
        @JvmStatic
        fun newInstance(
            termConditionArg: String?,
            quantity: String?
        ) =
            TabWithDrawFeature().apply {
                arguments = Bundle().apply {
                    putString(TERM_CONDITION_ARG, termConditionArg)
                    putString(QUANTITY_ARG, quantity)
                }
            }
    }
}
