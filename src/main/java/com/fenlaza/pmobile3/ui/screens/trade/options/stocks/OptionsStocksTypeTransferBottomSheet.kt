/*
 * Lets the user enter a quantity of one stock position to transfer in or out, optionally with a
 * password, and hands the result to a callback. newInstance packs the position, the tab index and
 * the password flag into the arguments and keeps the callback on the instance. onViewCreated reads
 * the arguments, fills the views, attaches the listeners and runs a first validation. Each
 * quantity or password edit re-validates: the transfer button is enabled only when the quantity
 * lies in 1..maxValue and, when the password row is shown, the password is not blank. A tap writes
 * the parsed quantity into the position's qtyExchange before the callback runs.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.stocks

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.BottomSheetOptionsTypeTransferBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsStocksTypeTransferBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetOptionsTypeTransferBinding? = null
    private var itemTransferStock: StockPositionModel? = null
    private var onTransferListener: ((StockPositionModel, String) -> Unit)? = null
    /**
     * Upper bound for the quantity, taken from the position's qty in initViews; with no position
     * it stays 0, the range 1..0 is empty and the button stays disabled.
     */
    private var maxValue: Long = 0L
    /**
     * 0 selects the transfer-in label; any other value selects transfer-out.
     */
    private var tabTransferIndex: Int = 0
    /**
     * Overwritten by getDataBundle, where a missing key reads as false.
     */
    private var isShowPass: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetOptionsTypeTransferBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initViews and both validations read the fields it sets.
        getDataBundle()
        initViews()
        setupListener()

        // Sets the button state for the prefilled quantity before any edit is made.
        validateButtonTransfer()
    }

    private fun setupListener() {
        binding?.apply {
            imvClosed.click {
                dialog?.dismiss()
            }
            tvTransfer.click {
                // The quantity is parsed from the formatted text at tap time and written into the
                // same position object the callback then receives.
                itemTransferStock?.qtyExchange = binding?.tvPrice?.text?.toString().convertStringToNumberToLong()
                val txtPassword = binding?.edtTransferPassword?.text.toString()
                // With no position loaded, the click returns without calling the callback.
                onTransferListener?.invoke(itemTransferStock ?: return@click, txtPassword)
            }

            // Each formatted edit calls handleDataEditText, which updates the alert and then the
            // button.
            tvPrice.formatInputToIntegerPlaces(
                limitQuantity = 13,
                callback = {
                    handleDataEditText()
                }
            )
            // Removing before adding keeps at most one copy of this watcher on the field.
            edtTransferPassword.removeTextChangedListener(textChangePasswordListener)
            edtTransferPassword.addTextChangedListener(textChangePasswordListener)
        }
    }

    private fun handleDataEditText() {
        val price = binding?.tvPrice?.text?.toString().convertStringToNumberToLong()
        // With maxValue 500, a quantity of 500 hides the alert, 501 shows the higher-than-held
        // message and 0 shows the must-be-positive message.
        val isValidPrice = price in 1..maxValue
        binding?.llAlert?.visibility = if (isValidPrice) View.GONE else View.VISIBLE

        binding?.tvAlertMaxValue?.text = when {
            price > maxValue -> {
                getString(R.string.transferQtyHigherStockQtyLabel)
            }
            price <= 0 -> {
                getString(R.string.transferQtyNotEmptyAndPositiveLabel)
            }
            else -> {
                // Reached only for a valid quantity, when the alert row is already hidden.
                getString(R.string.errorLabel)
            }
        }

        validateButtonTransfer()
    }

    private fun validateButtonTransfer() {
        val price = binding?.tvPrice?.text?.toString().convertStringToNumberToLong()
        val isValidPrice = price in 1..maxValue
        val isFilledPassword: Boolean
        // When the password row is hidden, the password does not gate the button.
        if (isShowPass) {
            val password = binding?.edtTransferPassword?.text?.toString()
            isFilledPassword = !password.isNullOrBlank()
        } else {
            isFilledPassword = true
        }
        binding?.tvTransfer?.apply {
            isEnabled = isValidPrice && isFilledPassword
            // A disabled button is drawn at half opacity.
            alpha = if (isEnabled) 1f else 0.5f
        }
    }

    private fun initViews() {
        itemTransferStock?.let { item ->
            binding?.apply {
                maxValue = item.qty
                tvTransferInOrOut.text =
                    getString(if (tabTransferIndex == 0) R.string.transferInLabel else R.string.transferOutLabel)
                tvName.text = item.stockName
                tvSymbol.text = "${item.stockMarket}:${item.stockCode}"
                // Prefills the whole held quantity, so the default transfer covers the full
                // position.
                tvPrice.setText(item.qty.formatByPattern("#,###"))
                val symbol = item.symbol
                if (symbol.isNullOrBlank()) {
                    // Without a product symbol the badge is hidden and the symbol line's bottom
                    // margin is removed.
                    USSOUtils.setMargin(tvSymbol, bottom = 0)
                    tvProductIcon.isVisible = false
                } else {
                    tvProductIcon.text = symbol
                    // The badge tint comes from ProductFlag.getColorIcon for this symbol.
                    tvProductIcon.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            ProductFlag.getColorIcon(symbol)
                        )
                    )
                }
                llPassword.isVisible = isShowPass
            }
        }

        binding?.edtTransferPassword?.let {
            // The password variation masks the typed characters.
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            it.setSwitchPasswordDialog()
        }
    }

    private fun getDataBundle() {
        arguments?.let { bundle ->
            tabTransferIndex = bundle.getInt(BUNDLE_TRANSFER_TYPE)
            itemTransferStock = bundle.getParcelable(BUNDLE_TRANSFER_ITEM)
            isShowPass = bundle.getBoolean(BUNDLE_TRANSFER_IS_SHOW_PASSWORD)
        }
    }

    /**
     * Kept as one instance so the remove and add calls in setupListener act on the same watcher.
     */
    val textChangePasswordListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            validateButtonTransfer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view; the null-safe binding calls then do nothing.
        binding = null
    }

    companion object {

        const val TAG = "OptionsStocksTypeTransferBottomSheet"
        const val BUNDLE_TRANSFER_ITEM = "BUNDLE_TRANSFER_ITEM"
        const val BUNDLE_TRANSFER_TYPE = "BUNDLE_TRANSFER_TYPE"
        const val BUNDLE_TRANSFER_IS_SHOW_PASSWORD = "BUNDLE_TRANSFER_IS_SHOW_PASSWORD"

        @JvmStatic
        fun newInstance(
            stockPosition: StockPositionModel,
            tabTransferIndex: Int,
            isShowPass: Boolean,
            callBack: ((StockPositionModel, String) -> Unit)? = null
        ) =
            OptionsStocksTypeTransferBottomSheet().apply {
                arguments = bundleOf(
                    BUNDLE_TRANSFER_ITEM to stockPosition,
                    BUNDLE_TRANSFER_TYPE to tabTransferIndex,
                    BUNDLE_TRANSFER_IS_SHOW_PASSWORD to isShowPass
                )
                // The callback is stored on the instance rather than in the arguments bundle.
                onTransferListener = callBack
            }
    }
}
