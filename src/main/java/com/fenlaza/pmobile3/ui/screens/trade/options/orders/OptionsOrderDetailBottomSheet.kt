/*
 * Shows the details of one options order in a bottom sheet and lets the user start a withdrawal
 * from it. newInstance puts the order model and contract code into the fragment arguments and
 * keeps the callback in a field. When the view is created, the sheet sets up its two lists, wires
 * the buttons, then reads the arguments to fill the header texts, the withdraw button state and
 * both list adapters. The sheet does not withdraw anything itself: it only calls the callback and
 * closes.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.orders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.OptionsOderDetailBottomSheetAdapter
import com.fenlaza.pmobile3.adapter.usso.OrderHistoryDetailAdapter
import com.fenlaza.pmobile3.databinding.BottomSheetOptionsDetailBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsOrderDetailBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetOptionsDetailBinding? = null

    private var orderDetailAdapter: OrderHistoryDetailAdapter? = null
    private var orderDetailModel: OrderDetailsModel? = null

    private var adapterOptionOrderDetail: OptionsOderDetailBottomSheetAdapter? = null

    private var contractCode: String = ""

    /**
     * Set only from newInstance and not stored in the arguments, so it exists only on the instance
     * that newInstance built.
     */
    var handDataBack: (() -> Unit)? = null

    companion object {
        const val TAG = "OptionsOrderDetailBottomSheet"
        const val KEY = "OptionsOrderDetailBottomSheet"

        private const val BUNDLE_OPTION_ORDER_DETAIL = "BUNDLE_OPTION_ORDER_DETAIL"
        private const val BUNDLE_OPTION_CONTRACT_CODE_DETAIL = "BUNDLE_OPTION_CONTRACT_CODE_DETAIL"

        fun newInstance(
            orderDetailModel: OrderDetailsModel?,
            contractCode: String,
            callBack: (() -> Unit)?
        ) =
            OptionsOrderDetailBottomSheet().apply {
                // The model is read back with getParcelable, so it must travel as a Parcelable. A
                // null model gives a sheet with empty texts and a disabled withdraw button.
                arguments = bundleOf(
                    BUNDLE_OPTION_ORDER_DETAIL to orderDetailModel,
                    BUNDLE_OPTION_CONTRACT_CODE_DETAIL to contractCode
                )
                handDataBack = callBack
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later methods use safe calls on binding, so they do nothing while it is null.
        binding = BottomSheetOptionsDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: both adapters must exist before getDataFromOrderScreen fills them.
        // Otherwise the safe calls in setListToAdapter would skip the lists without any error.
        setUpRecyclerView()
        initListener()
        getDataFromOrderScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.run {
            // Applied only when the dialog really is a BottomSheetDialog; any other dialog is
            // returned unchanged.
            setHeightBottomSheetDialog(requireContext())
        }
        return dialog
    }

    private fun initListener() {
        binding?.run {
            tvWithdraw.click {
                // The callback runs before the dismiss, so the caller acts while the sheet is
                // still showing. If no callback was given, the tap only closes the sheet.
                handDataBack?.invoke()
                dialog?.dismiss()
            }

            imgSoBackBottomSheet.click {
                dialog?.dismiss()
            }
        }
    }

    private fun setUpRecyclerView() {
        adapterOptionOrderDetail = OptionsOderDetailBottomSheetAdapter()
        binding?.rcvOrderDetailsSheet?.run {
            adapter = adapterOptionOrderDetail
            // Name and value items are placed in a grid three columns wide. The order history
            // below uses a plain vertical list.
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = ReuseItemAnimator()
        }

        orderDetailAdapter = OrderHistoryDetailAdapter()
        binding?.rvOrderHistory?.run {
            adapter = orderDetailAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = ReuseItemAnimator()
        }
    }

    private fun getDataFromOrderScreen() {
        orderDetailModel = arguments?.getParcelable(BUNDLE_OPTION_ORDER_DETAIL)
        // A null or blank argument becomes an empty string, so contractCode is never null.
        contractCode = arguments?.getString(
            BUNDLE_OPTION_CONTRACT_CODE_DETAIL
        ).ifBlankOrNull { "" }

        setDataToUI(orderDetailModel)
        setViewStateBtnWithDraw(orderDetailModel?.withdrawable)
        setListToAdapter(orderDetailModel)
    }

    private fun setDataToUI(
        orderDetailModel: OrderDetailsModel?
    ) {
        // Runs only while the fragment has a context. It looks views up through requireView
        // instead of the binding.
        context?.let { context ->
            requireView().findViewById<TextView>(R.id.tvNameSheet).text =
                orderDetailModel?.name.ifBlankOrNull {
                    // A null or blank name hides the title view. The lambda then returns an empty
                    // string as the text.
                    requireView().findViewById<TextView>(R.id.tvNameSheet).visibility =
                        View.GONE; ""
                }
            requireView().findViewById<TextView>(R.id.tvCodeSheet).text =
                contractCode
            requireView().findViewById<TextView>(R.id.tvMessageValue).text =
                orderDetailModel?.message.ifBlankOrNull { "" }
            requireView().findViewById<TextView>(R.id.tvActionSellBuySheet).text =
                orderDetailModel?.orderStatusDesc.ifBlankOrNull { "" }
            // A black status color is shown with the regular color instead
            val colorLabel = if (
                orderDetailModel?.statusColor ==
                context.getString(R.string.blackColorLabel)
            ) {
                context.getString(R.string.regularColorLabel)
            } else {
                orderDetailModel?.statusColor
            }
            requireView().findViewById<TextView>(R.id.tvActionSellBuySheet)
                .setTextColor(getColorResourcesByName(context, colorLabel))

            // The pattern asks for grouping separators and exactly three decimals. For example, an
            // optionTotal of "1234.5" would read 1,234.500 where the comma groups thousands.
            val valueTotal = orderDetailModel?.optionTotal.convertStringToDouble()
            val formattedTotalValue = formatByPattern(valueTotal, "#,##0.000")
            requireView().findViewById<TextView>(R.id.tvTotalValue).text =
                formattedTotalValue

        }
    }

    private fun setViewStateBtnWithDraw(withdrawal: Boolean?) {
        // A null withdrawable counts as false. The button then gets the disabled background and
        // ignores taps.
        val mWithdrawal = withdrawal ?: false
        binding?.tvWithdraw?.run {
            background = ContextCompat.getDrawable(
                context,
                if (mWithdrawal) R.drawable.bg_button_withdraw else R.drawable.bg_button_withdraw_disable
            )
            // Enable or disable the button with withdrawal
            isClickable = mWithdrawal
            isEnabled = mWithdrawal
        }
    }

    private fun setListToAdapter(orderDetailModel: OrderDetailsModel?) {
        context?.let { context ->
            orderDetailModel?.convertDataToNameValue(context)?.let {
                adapterOptionOrderDetail?.setList(it)
            }
        }

        if (orderDetailAdapter != null) {
            // A null model or null orderHistory passes an empty list, which clears the history
            // list.
            orderDetailAdapter?.setList(orderDetailModel?.orderHistory ?: emptyList())
        }
    }
}
