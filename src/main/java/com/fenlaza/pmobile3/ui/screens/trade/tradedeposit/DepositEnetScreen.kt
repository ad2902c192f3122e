/*
 * Lets the user pick a target account and enter an amount for a deposit, then passes both to
 * ENETSViewModel to start the payment. loadData asks the view model for the transfer-into account
 * list, and the observer on mListTransferToAccount fills in the account label, the terms URL and
 * the note text. The account label's text is shared state: the switch dialog writes it, and
 * getAccountNo and getProduct read it back to find the matching account. A second observer shows a
 * result dialog from mCurrentEnetModelForDialogLiveData; when that dialog's callback runs, it
 * posts a fragment result and navigates back.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DepositEnetScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.common.DialogSwitchTransferAccount
import com.fenlaza.pmobile3.ui.common.DialogTermAndCondition
import com.fenlaza.pmobile3.ui.common.showEnetsDialogResponse
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.viewmodels.profile.depositfunds.ENETSViewModel
import java.util.Objects

class DepositEnetScreen : BaseFragment() {
    private val mENETSViewModel: ENETSViewModel by viewModels()
    private var mBinding: DepositEnetScreenBinding? = null
    private lateinit var mTradeDepositNote: String
    private var mTradeDepositTermUrl: String? = null
    /**
     * Holds the last result dialog so dismissDialogFromAppsFlyers can close it; it is replaced
     * each time a new non-null result arrives.
     */
    private var dialogGlobal: Dialog? = null

    override fun loadData() {
        super.loadData()
        // Only starts the request while the fragment is attached; with no context, nothing is
        // loaded and the label stays empty until loadData runs again.
        context?.let { mENETSViewModel.getTradePositionTransferIntoAccount(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initViews()
        initEvents()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun initObserver() {
        mENETSViewModel.mListTransferToAccount.observe(viewLifecycleOwner) {
            mTradeDepositTermUrl = it.termsCondUrl
            // Literal "\n" escape sequences in the notes text become real line breaks, then any
            // backslash left over is dropped. This runs on every emission, so the note tracks the
            // latest account list. mTradeDepositNote is lateinit and stays unset until this
            // observer fires, so the note and info sheets open only once it is set.
            mTradeDepositNote = it.notes.replace("\\n", Objects.requireNonNull(System.getProperty("line.separator"))).replace("\\", "")
            // Defaults the selection to the first account; an empty list sets the text to null, so
            // later lookups by label find no match.
            mBinding?.tvTransferAccount?.text = it.transferToAccts.firstOrNull()?.formatAcct
        }
        mENETSViewModel.mCurrentEnetModelForDialogLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, which is what lets onDestroyView clear the value without
            // opening a dialog.
            it?.let { result ->
                dialogGlobal = activity?.let { ct ->
                    ct.showEnetsDialogResponse(result) {
                        // The dialog's callback tells the activity's fragment manager that the
                        // deposit flow finished, then leaves this screen.
                        activity?.supportFragmentManager?.setFragmentResult(
                            "REQUEST_KEY_DEPOSIT_ENET",
                            bundleOf()
                        )
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun showDialogSwitchAccount() {
        // With no list loaded yet, tapping the account label does nothing.
        mENETSViewModel.mListTransferToAccount.value?.transferToAccts?.let { listAccount ->
            DialogSwitchTransferAccount<MeAccountListModel>()
                .addOptions(listAccount.map { TransftoAcctsModel(formatAcct = it.formatAcct) }, mBinding?.tvTransferAccount?.text.toString())
                .build(childFragmentManager)
                .setOnOptionClick { dialog, data ->
                    mBinding?.tvTransferAccount?.text = data.formatAcct
                    dialog.dismiss()
                }
        }
    }

    private fun initEvents() {
        mBinding?.let { dialogOption ->
            dialogOption.tvTransferAccount.setOnClickListener(this)
            dialogOption.ivInfo.setOnClickListener(this)
            dialogOption.btnBack.setOnClickListener(this)
            dialogOption.tvTermDeposit.setOnClickListener(this)
            dialogOption.tvTradeDepositNote.setOnClickListener(this)
            dialogOption.edtTradeDepositAmount.addNumericValueChangedListener(object : AutoFormatEditText.AutoFormatEditTextWatcher {
                override fun onChanged(newValue: String) {
                    val value = convertStringToNumber(newValue).toFloat()
                    // The range is inclusive at both ends: 999.99 leaves the button disabled,
                    // while 1000 and 100000000 enable it. onCleared leaves the last state
                    // untouched.
                    dialogOption.tvButtonDepositContinue.isEnabled = value in MIN_AMOUNT..MAX_AMOUNT
                }

                override fun onCleared() {
                }
            })
            dialogOption.tvButtonDepositContinue.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        mBinding?.let {
            when {
                v == it.btnBack -> {
                    activity?.onBackPressed()
                }
                v == it.tvTransferAccount -> {
                    showDialogSwitchAccount()
                }
                v == it.tvTermDeposit -> {
                    DialogTermAndCondition.newInstance(
                        WithDrawTermConditionModify(getString(R.string.electronicTermsConditionContent), mTradeDepositTermUrl, true)
                    ).show(childFragmentManager, TAG_DIALOG_TERM)
                }
                // The note and info branches need the account list to have arrived, because
                // mTradeDepositNote is only set by the observer; earlier taps fall through.
                v == it.tvTradeDepositNote && ::mTradeDepositNote.isInitialized -> {
                    DialogBottomSheetDisclaimer.newInstance(getString(R.string.noteLabel), mTradeDepositNote)
                        .show(childFragmentManager)
                }
                v == it.tvButtonDepositContinue -> {
                    // Clear web session data before starting the eNETS payment flow
                    WebStorage.getInstance().deleteAllData()
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    activity?.let { activityModel ->
                        mENETSViewModel.buildTxnRequestDeposit(
                            activity = activityModel,
                            accoutNumber = getAccountNo(),
                            depositAmount = it.edtTradeDepositAmount.text.toString().convertStringToDouble().toInt().toString(),
                            product = getProduct()
                        ) {
                            // After the request is built, the callback asks the history screen to
                            // refresh through this fragment result key.
                            activity?.supportFragmentManager?.setFragmentResult(
                                "KEY_VALUE_REFRESH_ENETS_HISTORY",
                                bundleOf()
                            )
                        }
                    }
                }
                v == it.ivInfo && ::mTradeDepositNote.isInitialized -> {
                    DialogBottomSheetDisclaimer.newInstance(getString(R.string.eNETSInformationLabel), mTradeDepositNote)
                        .show(childFragmentManager)
                }
            }
            // Runs for every click while the binding exists, including clicks that no branch
            // handled.
            super.onClick(v)
        }
    }

    /**
     * Finds the first account whose formatAcct equals the label text and returns its product as an
     * Int; returns 0 when the list, the match or the product is missing.
     */
    private fun getProduct(): Int {
        mENETSViewModel.mListTransferToAccount.value?.transferToAccts?.let {
            it.firstOrNull { model ->
                model.formatAcct == mBinding?.tvTransferAccount?.text
            }?.let { model ->
                model.product?.let { product ->
                    return product.toInt()
                }
            }
        }
        return 0
    }

    /**
     * Uses the same label-based lookup as getProduct and returns an empty string when no account
     * number can be found.
     */
    private fun getAccountNo(): String {
        mENETSViewModel.mListTransferToAccount.value?.transferToAccts?.let {
            it.firstOrNull { model ->
                model.formatAcct == mBinding?.tvTransferAccount?.text
            }?.let { model ->
                model.acctNo?.let { accountNo ->
                    return accountNo
                }
            }
        }
        return ""
    }

    private fun initViews() {
        mBinding?.let {
            it.ivInfo.visibility = View.VISIBLE
            it.edtTradeDepositAmount.setDecimalFiltersFromTo()
            it.root.setHideKeyboardOnTouchOutside()
        }
    }

    /**
     * Passes PRECISION and SCALE to the field's formatter, so the amount's length and decimal
     * places follow those constants.
     */
    private fun AutoFormatEditText.setDecimalFiltersFromTo() {
        setPrecision(PRECISION)
        setScale(SCALE)
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives only between onCreateView and onDestroyView, so every access goes
        // through a null-safe call.
        mBinding = DepositEnetScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        // LiveData re-delivers its latest value to a new observer, so clearing it here stops the
        // result dialog from reopening when the view is recreated.
        mENETSViewModel.mCurrentEnetModelForDialogLiveData.value = null
    }

    companion object {
        const val TAG_DIALOG_TERM = "TAG_DIALOG_TERM"
        const val DEPOSIT_TERM_URL = "DEPOSIT_TERM_URL"

        const val PRECISION = 8
        const val SCALE = 2

        /**
         * Limits for the continue button, compared as floats against the parsed amount.
         */
        private const val MIN_AMOUNT = 1000f
        private const val MAX_AMOUNT = 100_000_000f
    }
}
