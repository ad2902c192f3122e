/*
 * Shows a bottom sheet that asks the user to confirm a new options order described by a
 * PlaceOrderModel passed in the arguments. The order's details are flattened into label/value rows
 * for a three-column grid, and its name, code, action and total are shown in the header. The
 * caller sets onConfirmClick before showing the sheet; confirming runs that callback and then
 * dismisses the sheet, while the back icon only dismisses it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.OptionsOderDetailBottomSheetAdapter
import com.fenlaza.pmobile3.databinding.BottomSheetOrderConfirmationBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.usso.model.IpoDataModel
import com.fenlaza.pmobile3.model.usso.model.PlaceOrderModel
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.formatByPattern

class NewOrderConfirmationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetOrderConfirmationBinding
    /**
     * Created on first use in initViews; it receives the rows once and is then attached to the
     * grid.
     */
    private val adapterOptionOrderDetail: OptionsOderDetailBottomSheetAdapter by lazy {
        OptionsOderDetailBottomSheetAdapter()
    }

    /**
     * Set by the host before showing the sheet. If it is null, confirming only closes the dialog.
     */
    var onConfirmClick: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOrderConfirmationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Arguments are read only after the view exists, because initViews writes straight into the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
        setupListener()
    }

    private fun setupListener() {
        binding.imgSoBackBottomSheet.click { dialog?.dismiss() }
        // The callback runs before the dismiss, so the host reacts while the sheet is still
        // attached.
        binding.tvConfirm.click {
            onConfirmClick?.invoke()
            dialog?.dismiss()
        }
    }

    private fun initData() {
        arguments?.apply {
        }
    }

    private fun initViews() {
        // If the order argument is missing, the rows and header stay empty and only the back
        // listener is set.
        val data = arguments?.getParcelable<PlaceOrderModel>(NEW_ORDER_CONFIRMATION_KEY)
        data?.apply {
            adapterOptionOrderDetail.setList(convertToItemRecyclerView(this))
            binding.rcvOrderDetailsSheet.apply {
                adapter = adapterOptionOrderDetail
                // The eight rows fill a grid three per line, giving rows of 3, 3 and 2 cells.
                layoutManager = GridLayoutManager(context, 3)
            }

            binding.tvNameSheet.text = this.stockName
            binding.tvCodeSheet.text = this.instrument.stockCode
            binding.tvActionSellBuySheet.text = upperCase(this.action)
            // Total value, then two spaces, then the USD label text.
            binding.tvTotalValue.text = "${this.totalValue}  ${getString(R.string.usdLabel)}"
            // Without a context the rest of the setup is skipped
            binding.tvActionSellBuySheet.setTextColor(
                ColorStateList.valueOf(
                    context?.let { ContextCompat.getColor(it, this.colorAction) } ?: return
                )
            )
        }
        binding.imgSoBackBottomSheet.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val NEW_ORDER_CONFIRMATION_KEY = "NEW_ORDER_CONFIRMATION_KEY"
    }


    /**
     * Builds the rows in fixed display order. A type of 0 shows the call label and any other value
     * shows the put label. Prices are parsed from strings and forced to two decimals. The quantity
     * is parsed to a Long and grouped with the pattern #,###. The price label takes the settlement
     * currency value as a format argument. When there is no context, the other labels become empty
     * strings.
     */
    private fun convertToItemRecyclerView(data: PlaceOrderModel): ArrayList<IpoDataModel> {
        return arrayListOf(
            IpoDataModel(
                context?.resources?.getString(R.string.strikePriceLabel) ?: "",
                decimalForceTwoDigits((data.strikePrice).convertStringToDouble())
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.typeLabel) ?: "",
                getString(if (data.type == 0) R.string.callLabel else R.string.putLabel)
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.optionExpiryLabel) ?: "",
                data.expiryDate
            ),
            IpoDataModel(
                context?.resources?.getString(
                    R.string.priceNoPaymentLabel,
                    data.settlementCurrency.value
                ) ?: "",
                decimalForceTwoDigits((data.limitPrice).convertStringToDouble())
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.quantitySingleLabel) ?: "",
                formatByPattern((data.quantity).convertStringToNumberToLong(), "#,###")
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.orderTypeLabel) ?: "",
                data.orderType.value
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.settlementCCYLabel) ?: "",
                data.settlementCurrency.value
            ),
            IpoDataModel(
                context?.resources?.getString(R.string.validityLabel) ?: "",
                data.validity.value
            ),
        )
    }
}
