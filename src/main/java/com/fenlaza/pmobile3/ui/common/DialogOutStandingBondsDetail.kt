/*
 * Shows the details of one outstanding bond position in a bottom-sheet dialog, using two
 * Parcelable models that newInstance puts into the fragment's arguments. onCreateDialog inflates
 * the binding and stores it. It then calls initViews, which fills the product header through
 * setDataProduct and the contract and order rows through setDataForItems, and then initListener,
 * which wires up the trade button. Both models are read lazily from the arguments, so they are
 * null if the fragment was not built through newInstance, and every view then takes its null
 * branch. The trade button opens the bonds trade ticket for the position's security code and then
 * closes the dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.DialogOustandingBondsDetailBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel
import com.fenlaza.pmobile3.utils.convertToDate

/**
 * Dialog display outstanding position bonds detail
 */

class DialogOutStandingBondsDetail : DialogFragment() {

    /**
     * newInstance and the two lazy getters share these keys, so a renamed key must change in both
     * places.
     */
    companion object {
        const val OUTSTANDING_POSITION_DETAIL_MODEL = "OUTSTANDING_POSITION_DETAIL_MODEL"
        const val ITEM_OUTSTANDING_POSITION_MODEL = "ITEM_OUTSTANDING_POSITION_MODEL"

        @JvmStatic
        fun newInstance(
            outstandingPositionDetailModel: OutstandingPositionDetailModel,
            itemOPModel: UnsettledPositionItemModel
        ): DialogOutStandingBondsDetail {
            // The models go into the arguments instead of constructor parameters because Android
            // recreates fragments through the no-argument constructor and restores only their
            // arguments.
            val dialogOutStandingBondsDetail = DialogOutStandingBondsDetail()
            val bundle = Bundle()
            bundle.putParcelable(OUTSTANDING_POSITION_DETAIL_MODEL, outstandingPositionDetailModel)
            bundle.putParcelable(ITEM_OUTSTANDING_POSITION_MODEL, itemOPModel)
            dialogOutStandingBondsDetail.arguments = bundle
            return dialogOutStandingBondsDetail
        }
    }

    /**
     * The model is read on first access and stays null when the arguments or this key are missing.
     */
    private val mItemOPModel: UnsettledPositionItemModel? by lazy {
        arguments?.getParcelable(ITEM_OUTSTANDING_POSITION_MODEL)
    }

    private val mOPDetailModel: OutstandingPositionDetailModel? by lazy {
        arguments?.getParcelable(OUTSTANDING_POSITION_DETAIL_MODEL)
    }

    /**
     * The binding is nullable so onDestroyView can release it. Every use goes through ?., so calls
     * made before onCreateDialog assigns it do nothing.
     */
    private var mBinding: DialogOustandingBondsDetailBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogOustandingBondsDetailBinding.inflate(layoutInflater)
        mBinding = binding
        binding.root?.let { dialog.setContentView(it) }
        // initViews and initListener must run after mBinding is assigned, or they find a null
        // binding and leave the views empty.
        initViews()
        initListener()
        return dialog
    }

    private fun initListener() {
        // Navigation happens only when the detail model exists, but the dialog is dismissed on
        // every tap.
        mBinding?.btnTradeOP?.setOnClickListener {
            mOPDetailModel?.let { model ->
                val bundleData = bundleOf("INSTRUMENT_CODE" to model.secCode)
                findNavController().navigateWithAnim(R.id.nav_trade_ticket_bonds, bundleData)
            }
            dismiss()
        }
    }

    private fun initViews() {
        mBinding?.apply {
            // Set data Product
            setDataProduct()

            layoutContractNo.tvTitleContract.text = getString(R.string.contractNoLabel)
            layoutContractDate.tvTitleContract.text = getString(R.string.contractDateLabel)

            iclDueDate.tvOrderTitle.text = getString(R.string.dueDateLabel)
            iclExchangeRate.tvOrderTitle.text = getString(R.string.exchangeRateLabel)
            iclPaymentMode.tvOrderTitle.text = getString(R.string.paymentModeLabel)
            iclPrice.tvOrderTitle.text = getString(R.string.priceLabel)
            iclQuantity.tvOrderTitle.text = getString(R.string.quantitySingleLabel)
            iclSettlementAmount.tvOrderTitle.text = getString(R.string.settlementAmountLabel)

            // Order Info
            setDataForItems()

            // The button is hidden when tradable is false and also when it or the model is null.
            btnTradeOP.visibility = if (mOPDetailModel?.tradable != true) View.GONE else View.VISIBLE

            tvCloseDialog.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun setDataForItems() {
        mBinding?.run {
            // Contract Info
            layoutContractNo.tvValueContract.setTextHasDataOrNull(mOPDetailModel?.contractNo)
            // The contract date is converted from the "dd-MMM-yyyy" pattern to "dd MMM yyyy"
            // before display.
            layoutContractDate.tvValueContract.setTextHasDataOrNull(mOPDetailModel?.contractDate?.convertToDate("dd-MMM-yyyy", "dd MMM yyyy"))

            // Order info
            iclDueDate.tvOrderValue.setTextHasDataOrNull(mOPDetailModel?.dueDate?.convertToDate("dd-MMM-yyyy", "dd MMM yyyy"))
            iclExchangeRate.tvOrderValue.setTextHasDataOrNull(mOPDetailModel?.exchangeRate)
            iclPaymentMode.tvOrderValue.setTextHasDataOrNull(mOPDetailModel?.paymentMode)
            iclPrice.tvOrderValue.setTextHasDataOrNull(mOPDetailModel?.price?.formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.PRICE))
            iclQuantity.tvOrderValue.setTextHasDataOrNull(mOPDetailModel?.quantity)

            // Settlement amount

            val settlementAmount = mOPDetailModel?.settlementAmount?.formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT)
            // The check uses the raw amount, not the formatted one. A non-empty amount is shown as
            // the formatted value, a space and the currency, and an empty or missing amount is
            // shown as "-".
            iclSettlementAmount.tvOrderValue.text = if (mOPDetailModel?.settlementAmount?.isNotNullOrEmpty() == true) {
                "$settlementAmount ${mOPDetailModel?.currency}"
            } else "-"

            // A colour equal, after upper-casing, to the black label string is replaced by the
            // regular colour key. Any other colour is passed on upper-cased, and a missing colour
            // passes null to getColorResourcesByName.
            val colorKey = if (mOPDetailModel?.settlementAmountColor?.upperCase() == root.context.getString(R.string.blackColorLabel)) {
                root.context.getString(R.string.regularColorLabel)
            } else mOPDetailModel?.settlementAmountColor?.upperCase()

            iclSettlementAmount.tvOrderValue.setTextColor(root.context.getColorResourcesByName(colorKey))
        }
    }

    private fun setDataProduct() {
        mBinding?.layoutProduct?.run {
            tvStockName.text = mItemOPModel?.name
            tvProductIcon.text = mItemOPModel?.productIcon
            mItemOPModel?.product?.let { cardCounterProduct.setBackGroundProductIcon(it) }

            // A missing coupon rate becomes an empty string, so the symbol line keeps its spacing.
            val couponRate = mOPDetailModel?.couponRate?.formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.PRICE) ?: ""
            val maturityDate: String?

            if (mOPDetailModel?.maturityDate.isNotNullOrEmpty()) {
                maturityDate = mOPDetailModel?.maturityDate?.let { maturity ->
                    maturity.convertToDate("yyyy-MM-dd'T'HH:mm:ss", "ddMMMyy")?.upperCase()
                }
            } else {
                maturityDate = getString(R.string.perpLabel)
            }

            // The symbol line joins the currency, coupon rate and maturity with spaces, so "USD",
            // "5.25" and "15JUN30" give "USD 5.25 15JUN30".
            tvSymbol.text = "${mOPDetailModel?.currency ?: ""} $couponRate $maturityDate"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to destroyed views.
        mBinding = null
    }
}
