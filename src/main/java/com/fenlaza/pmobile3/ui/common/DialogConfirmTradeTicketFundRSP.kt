/*
 * Shows a full-height bottom sheet that asks the user to confirm a fund plan order and then hands
 * a password string to the caller. A view model shared across one navigation graph supplies two
 * LiveData streams: the modify model fills the summary rows, and the validation model builds the
 * declaration checkboxes and decides whether a password is needed. The parent fragment's counter
 * information fills the product header. Two flags, isEnable and hasEnterPassWord, must both be
 * true before the confirm button is enabled. Tapping the button encrypts any typed password and
 * passes the result to the constructor callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.databinding.FragmentDialogConfirmTradeTicketUTBinding
import com.fenlaza.pmobile3.databinding.LayoutCheckboxDialogConfirmRspBinding
import com.fenlaza.pmobile3.extensions.makeLinks
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.TradeTicketFundScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.formatDecimal
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel

/**
 * The callback gets the encrypted password, or an empty string when none was typed. The sheet does
 * not dismiss itself after calling it.
 */
class DialogConfirmTradeTicketFundRSP(val callback: (password: String) -> Unit) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateDialog and never cleared, so the null checks below only guard calls made
     * before inflation.
     */
    private var mTradeTicketBinding: FragmentDialogConfirmTradeTicketUTBinding? = null

    /**
     * Scoped to the nav_trade_ticket_ut graph, so other destinations in that graph read and write
     * the same instance and its LiveData values.
     */
    private val mTradeTicketFundViewModel: TradeTicketFundViewModel by navGraphViewModels(R.id.nav_trade_ticket_ut)

    private var dialog: BottomSheetDialog? = null
    /**
     * True when every declaration option in the validation model is checked. It is recomputed only
     * by enableConfirmButton.
     */
    private var isEnable: Boolean = false
    /**
     * True when a password was typed, or when the validation model says no password is required.
     */
    private var hasEnterPassWord: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated before initListener and initObserver run, because both reach the
        // views only through mTradeTicketBinding.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // inflate the layout binding and use it as the dialog content
        mTradeTicketBinding = FragmentDialogConfirmTradeTicketUTBinding.inflate(layoutInflater)
        dialog?.setContentView(mTradeTicketBinding!!.root)
        initListener()
        initObserver()
        dialog?.apply {
            this.setHeightBottomSheetDialog(
                requireContext()
            )
            // Stretches the window to the full screen, in addition to the height set by
            // setHeightBottomSheetDialog.
            this.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog!!
    }

    private fun enableConfirmButton() {
        // The let only makes the check depend on the checkbox container existing; noteModel itself
        // is not read.
        mTradeTicketBinding?.iclCheckBox?.let { noteModel ->
            isEnable = true
            // All options are checked, including ones whose allowTrade is not true and so have no
            // checkbox. Any such option must already have isChecked true, or the button stays
            // disabled. For example, isChecked values [true, true, null] give false.
            mTradeTicketFundViewModel.mValidateFundRSPLiveData.value?.declarationOptions?.let { list ->
                list.forEach { itemDes ->
                    isEnable = isEnable && itemDes.isChecked == true
                }
            }
            // Applied once after every declaration option has been checked. An empty or null
            // option list leaves the declarations satisfied.
            setEnableConfirmButton()
        }
    }

    private fun setEnableConfirmButton() {
        mTradeTicketBinding?.tvTradeTicketConfirm?.also { confirmView ->
            confirmView.isEnabled = isEnable && hasEnterPassWord
            confirmView.alpha = (if (isEnable && hasEnterPassWord) 1.0f else 0.4f)
        }
    }

    /**
     * Appends rows to layoutNote without clearing it first, so every emission of the validation
     * LiveData adds another set of checkboxes.
     */
    private fun addCheckBox(validateModel: UnitTrustRspInstructionModel) {
        mTradeTicketBinding?.iclCheckBox?.let { noteModel ->
            validateModel.declarationOptions?.let { list ->
                list.forEachIndexed { index, itemDes ->
                    if (itemDes.allowTrade == true) {
                        val itemChild =
                            LayoutCheckboxDialogConfirmRspBinding.inflate(layoutInflater)
                        // The last option shows only its description when isDataLocal is false.
                        // Other options show the title, a line break, then the description. A null
                        // title leaves the text null.
                        itemChild.tvSendEmail.text = if (index == list.lastIndex && itemDes.isDataLocal == false) {
                            itemDes.desc
                        } else {
                            itemDes.title?.let { "$it\n" + itemDes.desc.orEmpty() }
                        }

                        // The index is the option's position in the full list, so the write lands
                        // on the matching entry of the LiveData's current value, which is the list
                        // that enableConfirmButton then reads.
                        itemChild.cbSendEmail.setOnCheckedChangeListener { _, isChecked ->
                            mTradeTicketFundViewModel.mValidateFundRSPLiveData.value
                                ?.declarationOptions
                                ?.get(index)
                                ?.isChecked = isChecked
                            enableConfirmButton()
                        }

                        handleHighLightText(itemChild)
                        noteModel.layoutNote.addView(itemChild.root)
                    }
                }
            }
        }
    }

    private fun handleHighLightText(itemChild: LayoutCheckboxDialogConfirmRspBinding) {
        // Passes three label and listener pairs to makeLinks. Each listener calls
        // setOnClickTextView with its own label.
        itemChild.tvSendEmail.makeLinks(
            Pair(
                getString(R.string.disclaimerLabel),
                View.OnClickListener { setOnClickTextView(getString((R.string.disclaimerLabel)))
                }), Pair(
                getString(R.string.termsAndConditionsLabel),
                View.OnClickListener { setOnClickTextView(getString((R.string.termsAndConditionsLabel))) }),
            Pair(getString(R.string.giroLinkageApplicationLabel), View.OnClickListener { setOnClickTextView(getString((R.string.giroLinkageApplicationLabel))) })
        )
    }

    private fun initListener() {
        mTradeTicketBinding?.apply {
            imgCloseDialog.setOnClickListener(this@DialogConfirmTradeTicketFundRSP)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeTicketFundRSP)
            edtPassword.setSwitchPasswordDialog()
        }
    }

    private fun setOnClickTextView(text: String) {
        val bundle = Bundle()
        // Each entry is built as a list of URL first, then title. The disclaimer and terms URLs
        // come from the current validation model and may be null. Any label that does not match
        // falls through to the terms entry.
        val json: ArrayList<String?> = when (text) {
            getString(R.string.disclaimerLabel) -> arrayListOf(
                mTradeTicketFundViewModel.mValidateFundRSPLiveData.value?.disclaimerURL,
                getString(R.string.disclaimerLabel)
            )
            getString(R.string.giroLinkageApplicationLabel) -> arrayListOf(
                "https://files.example/UnitTrust/Forms/Form_GIRO.pdf",
                getString(R.string.giroLinkageApplicationLabel)
            )
            else -> arrayListOf(
                mTradeTicketFundViewModel.mValidateFundRSPLiveData.value?.termConditionURL,
                getString(R.string.termsAndConditionsLabel)
            )
        }
        bundle.putStringArrayList("KEY_TITLE_AND_URL", json)
        // The list travels in the bundle under KEY_TITLE_AND_URL to the toSupportScreen
        // destination.
        findNavController().navigateWithAnim(R.id.toSupportScreen, bundle)
    }


    private fun initObserver() {
        // Both observers use the fragment as lifecycle owner and force-unwrap the value, so a null
        // emission throws.
        mTradeTicketFundViewModel.mTradeTicketFundModifyLiveData.observe(
            this@DialogConfirmTradeTicketFundRSP, { initViewWithData(it!!) })
        mTradeTicketFundViewModel.mValidateFundRSPLiveData.observe(
            this@DialogConfirmTradeTicketFundRSP, { setUpNote(it!!) })

        (parentFragment as? TradeTicketFundScreen)?.mCounterDetailQuoteFundVM?.mCounterInformationModelLivaData?.observe(
            this@DialogConfirmTradeTicketFundRSP, { initViewsCounterInfo(it ?: return@observe) })
    }

    private fun initViewWithData(modifyModel: TradeTicketFundModifyModel) {
        val dataViewBinding = mTradeTicketBinding ?: return

        //Title
        dataViewBinding.tvActionFund.also {
            // toUpperCase uses the device's default locale.
            it.text = modifyModel.action?.toUpperCase()
            it.setTextColor(ContextCompat.getColor(it.context, R.color.blue6FA8DC))
        }

        //Content
        dataViewBinding.iclTradeTicketFundContent.also { viewBinding ->

            // RSP amount
            viewBinding.iclTradeTicketPrice.run {
                tvTradeTicketLabel.text = getString(R.string.RSPAmountLabel)
                // A null amount shows the default empty label instead.
                tvTradeTicketValue.text = modifyModel.amount?.formatDecimal("#,###.###")
                    ?: requireContext().getString(R.string.defaultEmptyLabel)
            }

            // Payment currency
            viewBinding.iclTradeTicketQty.run {
                tvTradeTicketLabel.text = getString(R.string.paymentCurrencyLabel)
                tvTradeTicketValue.text = modifyModel.paymentCurrency
            }

            // Fund source
            viewBinding.iclTradeTicketOrderType.run {
                tvTradeTicketLabel.text = getString(R.string.fundSourceLabel)
                tvTradeTicketValue.text = modifyModel.fundSourceText
            }

            viewBinding.iclTradeTicketPaymentType.run {
                tvTradeTicketLabel.text = getString(R.string.frequencyLabel)
                // Any frequency other than the MONTHLY value is shown as quarterly.
                tvTradeTicketValue.text =
                    if (modifyModel.frequency == Frequency.MONTHLY.data) getString(R.string.monthlyLabel)
                    else getString(R.string.quarterlyLabel)
            }

            // Sales charge
            viewBinding.iclTradeTicketCurrency.run {
                tvTradeTicketLabel.text = getString(R.string.saleChargeLabel)
                tvTradeTicketValue.text = modifyModel.salesCharge
            }

            // Account number
            viewBinding.iclTradeTicketValidity.run {
                // The validity row is reused for the account number and forced visible. The unused
                // third row is hidden below.
                root.isVisible = true
                tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                tvTradeTicketValue.text = requireContext().getAccountNo()
            }

            viewBinding.thirdRow.isVisible = false
        }
    }

    /**
     * Reads the account number saved in user preferences for this context.
     */
    private fun Context.getAccountNo() = PrefUser.getAccountNo(this)

    private fun initViewsCounterInfo(counterInfo: CounterInformationModel) {
        // The header colours are set in code, so this layout's XML defaults are overridden here.
        mTradeTicketBinding?.layoutStockProduct?.apply {
            root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorSurface2
                )
            )
            tvStockName.text = counterInfo.counterName
            tvProductIcon.also {
                it.text = counterInfo.productIcon?.removeBreakLineAndSpaces()
                it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_text_product_fund)
            }
            tvSymbol.text = counterInfo.symbol
        }
    }

    private fun setUpNote(validateModel: UnitTrustRspInstructionModel) {
        // The order matters: checkboxes are built first, then the password flag is settled, then
        // the button state is recomputed from both.
        mTradeTicketBinding?.apply {

            addCheckBox(validateModel)

            edtPassword.visibility =
                if (validateModel.passwordRequire == true) View.VISIBLE else View.GONE
            tvPasswordConfirmation.visibility =
                if (validateModel.passwordRequire == true) View.VISIBLE else View.GONE

            // Without this, a sheet with a hidden password field could never enable the confirm
            // button. Once the flag is set, a later emission does not reset it.
            if (validateModel.passwordRequire != true) {
                hasEnterPassWord = true
            }
            enableConfirmButton()

            // A watcher is added on each emission. Each one clears or sets hasEnterPassWord from
            // the field text and refreshes the button, leaving isEnable as it is.
            edtPassword?.watchText {
                hasEnterPassWord = it.isNotEmpty()
                setEnableConfirmButton()
            }
        }
    }

    override fun onClick(v: View) { when {
        // Clicks are ignored until the binding exists.
        mTradeTicketBinding == null -> Unit

        v == mTradeTicketBinding?.imgCloseDialog -> {
            dialog?.dismiss()
        }

        v == mTradeTicketBinding?.tvTradeTicketConfirm -> {
            submitOrder()
        }
        else -> Unit
    } }

    private fun submitOrder() {
        val mBinding = mTradeTicketBinding ?: return
        // With no attached context the click does nothing.
        val context = context ?: return
        // An empty field is passed through unencrypted as an empty string. If encryption returns
        // null, the method returns and the callback is not called.
        val encryptPassword = if (mBinding.edtPassword.text.toString().isNotEmpty()) {
            EncryptUtil.encryptPassWord(context, mBinding.edtPassword.text.toString())
                ?: return
        } else mBinding.edtPassword.text.toString()

        callback(encryptPassword)
    }
}
