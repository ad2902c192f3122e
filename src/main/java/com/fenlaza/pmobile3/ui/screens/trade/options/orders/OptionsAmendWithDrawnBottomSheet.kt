/*
 * Shows a bottom sheet for withdrawing one options order: it displays the order's name, contract
 * code, side, limit price and quantity, and collects a password. newInstance puts the order model
 * and contract code into the fragment arguments and sets the password callback directly on the
 * instance. onViewCreated reads the order, wires the listeners, then fills the views. Pressing the
 * submit button passes the typed text to the callback and dismisses the sheet. While the order
 * requires a password and the field is blank, that button is disabled and drawn at half opacity.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.orders

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OptionSubmitType
import com.fenlaza.pmobile3.databinding.BottomSheetSoOrderAmendWithdrawBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import java.util.Locale

class OptionsAmendWithDrawnBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "OptionsAmendWithDrawnBottomSheet"
        const val KEY = "OptionsOrderDetailBottomSheet"
        private const val BUNDLE_OPTION_ORDER_DETAIL = "BUNDLE_OPTION_ORDER_DETAIL"
        private const val BUNDLE_OPTION_CONTRACT_CODE_DETAIL = "BUNDLE_OPTION_CONTRACT_CODE_DETAIL"

        /**
         * The order and code travel in the arguments bundle, but the callback is only assigned as
         * a property of the new instance.
         */
        fun newInstance(
            orderDetailModel: OrderDetailsModel?,
            contractCode: String,
            passwordCallback: ((String) -> Unit)?
        ): OptionsAmendWithDrawnBottomSheet = OptionsAmendWithDrawnBottomSheet().apply {
            arguments = bundleOf(
                BUNDLE_OPTION_ORDER_DETAIL to orderDetailModel,
                BUNDLE_OPTION_CONTRACT_CODE_DETAIL to contractCode
            )

            onPassWordCallBack = passwordCallback
        }
    }

    var onPassWordCallBack: ((String) -> Unit)? = null
    private var binding: BottomSheetSoOrderAmendWithdrawBinding? = null
    private var orderDetailsModel: OrderDetailsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSoOrderAmendWithdrawBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupDataToViews, which reads orderDetailsModel as set here and
        // would otherwise see null.
        getDataFromOrderDetailBottomSheet()
        initListeners()
        setupDataToViews()
    }

    private fun initListeners(){
        binding?.apply {
            imgBackBottomSheet.click {
                dismiss()
            }

            // handle choosing type of amend or withdraw
            tvChooseAmendWithdrawn.click {
                // When no password is required the button is enabled, so this may pass an empty
                // string.
                onPassWordCallBack?.invoke(edtEnterPassword.text.toString())
                dismiss()
            }

            imvEyePassword.isShowPassword(edtEnterPassword)

            edtEnterPassword.apply {
                // Removing the listener first keeps a single registration if this method runs
                // again for the same field.
                removeTextChangedListener(textChangePasswordListener)
                addTextChangedListener(textChangePasswordListener)
            }
        }
    }

    /**
     * This applies the same enable rule as the end of setupDataToViews, on every edit. For
     * example, with passwordRequire true and the text "  ", isNullOrBlank is true, so the button
     * is disabled at alpha 0.5. A null passwordRequire takes the else branch and leaves the button
     * enabled.
     */
    val textChangePasswordListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            binding?.tvChooseAmendWithdrawn?.apply {
                isEnabled =
                    if (orderDetailsModel?.passwordRequire == true) {
                        val isBlankPassword =
                            binding?.edtEnterPassword?.text.isNullOrBlank()
                        !isBlankPassword
                    } else {
                        true
                    }

                alpha = if (isEnabled) 1f else 0.5f
            }
        }
    }

    private fun getDataFromOrderDetailBottomSheet() {
        orderDetailsModel = arguments?.getParcelable(BUNDLE_OPTION_ORDER_DETAIL)
        binding?.apply {
            // The enum name "WITHDRAW" is lowercased to "withdraw", then capitalized to give
            // "Withdraw".
            tvChooseAmendWithdrawn.text = OptionSubmitType.WITHDRAW.name.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
            tvChooseAmendWithdrawn.setBackgroundResource(R.drawable.bg_button_withdraw)
            incInfoOrder.root.visibility = View.GONE
        }
    }

    private fun setupDataToViews() {
        // Without an attached context this returns early, so the password field's visibility and
        // the button state are left unset.
        val context = this.context ?: return
        orderDetailsModel?.let {
            binding?.apply {
                tvName.text = it.name
                tvCode.text = arguments?.getString(BUNDLE_OPTION_CONTRACT_CODE_DETAIL)

                tvSellOrBuy.text = orderDetailsModel?.action
                tvSellOrBuy.setTextColor(
                    ContextCompat.getColor(
                        context,
                        orderDetailsModel?.handleActionColor() ?: R.color.colorNegative
                    )
                )
                tvLimitPrice.text = orderDetailsModel?.submittedPrice.convertStringToDouble().decimalForceTwoDigits()
                tvQuantity.text = orderDetailsModel?.submittedQty.toString()
            }
        }

        // Here a null passwordRequire counts as true and shows the field, while the button check
        // below treats null as not required.
        binding?.tlConfirmPassWord?.visibility =
            if (orderDetailsModel?.passwordRequire ?: true) View.VISIBLE else View.GONE

        // This sets the starting state, because the TextWatcher only fires after the user edits
        // the field.
        binding?.tvChooseAmendWithdrawn?.apply {
            isEnabled =
                if (orderDetailsModel?.passwordRequire == true) {
                    val isBlankPassword = binding?.edtEnterPassword?.text.isNullOrBlank()
                    !isBlankPassword
                } else {
                    true
                }

            alpha = if (isEnabled) 1f else 0.5f
        }
    }
}
