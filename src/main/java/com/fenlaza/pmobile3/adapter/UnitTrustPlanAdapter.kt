/*
 * Shows a list of unit trust savings plans in a RecyclerView and lets the user set each plan's
 * frequency, fund source and amount, expand its details or delete it. setList fills modelList and
 * the shared trailer fee rows and supplies missing defaults. onBindViewHolder then binds each row
 * and attaches listeners that change the model objects in place and call mCallback. When a
 * collapsed row without downloaded data is expanded, onGetModelInfo is called, and the caller is
 * expected to answer with onShowDetail for the same position. checkListDownloadCounterDetail
 * compares the edited list against the existing values, and getList hands out the same live list.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.constant.FundSourceUT
import com.fenlaza.pmobile3.databinding.ItemTrailerFeesBinding
import com.fenlaza.pmobile3.databinding.ItemUnitTrustPlanBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.getFundSource
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.CPFTrailerFeeModel
import com.fenlaza.pmobile3.model.responseapimodel.TextValueModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.copyNewInfo
import com.fenlaza.pmobile3.model.responseapimodel.fundCurrency
import com.fenlaza.pmobile3.model.responseapimodel.isFrequencyMonthly
import com.fenlaza.pmobile3.model.responseapimodel.minRspAmount
import com.fenlaza.pmobile3.model.responseapimodel.rspSalesCharge
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.utils.decimalForceTwoDigitsTotal
import com.fenlaza.pmobile3.utils.showWithTwoDecimal
import java.util.Locale

/**
 * onDeleteItem defaults to a no-op, isEditScreen changes which deleted rows are hidden, and
 * onTrailerFeesPress runs when the trailer fee link in any row is tapped.
 */
class UnitTrustPlanAdapter(var context: Context,
                           private val onDeleteItem: (Int, UnitTrustCounterInfoModel) -> Unit = { int, model -> },
                           private val isEditScreen: Boolean = false,
                           val onTrailerFeesPress: (() -> Unit)? = null) : RecyclerView.Adapter<UnitTrustPlanAdapter.UnitTrustPlanHolder>() {

    companion object {
        /**
         * Text put into the amount field when a plan's newAmount is null.
         */
        private const val DEFAULT_AMOUNT = "0.0"
        /**
         * Index of the fund source that each bind starts from and that the change check falls back
         * to.
         */
        const val DEFAULT_POSITION = 0
    }

    // Owned by the adapter and changed in place by the row listeners, so the models always carry
    // the user's latest edits.
    private val modelList: MutableList<UnitTrustCounterInfoModel> = mutableListOf()
    // Receives the plan's counterID and its list position when an unloaded row is expanded.
    var onGetModelInfo: ((String, Int) -> Unit)? = null
    // Called after every edit to frequency, fund source or amount. It is also called during
    // binding, through setSelectedView and initFundSources, so it fires even without user input.
    private var mCallback: (() -> Unit)? = null
    // One fee table shared by all rows. Each row copies it into its own layout the first time that
    // view is bound.
    private val mListTrailerFees: java.util.ArrayList<CPFTrailerFeeModel> = java.util.ArrayList()

    fun setCallback(callback: () -> Unit){
        mCallback = callback
    }

    // Returns true when any plan differs from its existing (downloaded) values
    fun checkListDownloadCounterDetail(): Boolean {
        if (modelList.isEmpty()) return false

        modelList.forEach {
            // The selected fund source is looked up by selectedFundSourcePos, with 0 when that is
            // null. An out-of-range position gives null, which matches only a null existing text.
            val isDefaultTypeTrue = it.existingFundSource?.text == it.rspFundInfo?.fundSources?.getOrNull(it.rspFundInfo?.selectedFundSourcePos ?: DEFAULT_POSITION)?.text
            val isDefaultAmountTrue = it.newAmount.convertStringToBigDecimalNumber() == it.existingAmout.convertStringToBigDecimalNumber()
            if (isDefaultTypeTrue &&
                    isDefaultAmountTrue &&
                    !it.isChangeInfo &&
                    !it.isDeleted &&
                    it.isExistingType) {
            } else {
                return true
            }
        }

        return false
    }

    // Holds the row binding so the binder and the click handlers can reach every view.
    inner class UnitTrustPlanHolder(var itemBinding: ItemUnitTrustPlanBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitTrustPlanHolder {
        /**
         * Casts the parent context, so the list must sit in a view whose context is an Activity,
         * or a ClassCastException follows.
         */
        val activity = parent.context as Activity
        val binding = ItemUnitTrustPlanBinding.inflate(LayoutInflater.from(activity), parent, false)
        return UnitTrustPlanHolder(binding)
    }

    // Replaces all rows and trailer fees, then refreshes everything. Only new plans get defaults,
    // and existing plans keep what they came with.
    fun setList(list: List<UnitTrustCounterInfoModel>,
                fundSource: String? = null,
                trailerFeesList: List<CPFTrailerFeeModel>) {
        modelList.clear()
        modelList.addAll(list.toMutableList())
        modelList.forEach {
            if (!it.isExistingType) {
                if (it.newFrequency.isNullOrBlank()) {
                    // Compares case-insensitively against the enum name. For example, a new plan
                    // with existingFrequency "Quarterly" and a blank newFrequency gets
                    // Frequency.QUARTERLY.data, while a null existingFrequency gives monthly.
                    val isMonthlyPlan = it.existingFrequency == null || it.existingFrequency?.lowerCase()
                            .equals(Frequency.MONTHLY.name.lowerCase())
                    it.newFrequency = if (isMonthlyPlan) Frequency.MONTHLY.data else Frequency.QUARTERLY.data
                }
                // Undownloaded new plans start at the fund's minimum monthly cash amount. If that
                // minimum is null, the amount stays null and binding shows DEFAULT_AMOUNT.
                if (it.newAmount.isNullOrBlank() && !it.isDownloadedInfo) {
                    it.newAmount = it.rspFundInfo?.fundSavingPlan?.minCashInvMth?.toString()
                }
            }
        }
        mListTrailerFees.clear()
        mListTrailerFees.addAll(trailerFeesList.toMutableList())
        notifyDataSetChanged()
    }

    // Fills the row's trailer fee layout from mListTrailerFees only while that layout is empty. A
    // recycled view therefore never gets duplicate rows, and it keeps the rows it was first given.
    private fun addItemUITrailerFees(viewBinding: ItemUnitTrustPlanBinding?) {
        viewBinding?.iclTrailerFees?.let {
            it.rvTrailerFee.isVisible = false
            it.llTrailerFee.isVisible = true

            if (it.llTrailerFee.childCount <= 0) {
                it.tvTrailerFeeLink.clickLink {
                    onTrailerFeesPress?.invoke()
                }

                for (model in mListTrailerFees) {
                    ItemTrailerFeesBinding.inflate(LayoutInflater.from(
                            it.root.context), it.llTrailerFee, false).also { binding ->
                        binding.tvAssetClass.text = model.assetClass
                        binding.tvTrailerFeeIncome.text = model.trailerFee
                        binding.tvMedianOfAssetClass.text = model.median
                        it.llTrailerFee.addView(binding.root)
                    }
                }

            }
        }

    }

    override fun onBindViewHolder(holder: UnitTrustPlanHolder, position: Int) {
        with(holder.itemBinding) {
            val model = modelList[position]
            addItemUITrailerFees(this)

            // Hides the delete icon, keeping its space, when just one non-deleted plan remains, so
            // the last plan cannot be removed.
            ivDeleteCounterPlan.isInvisible = modelList.filter { !it.isDeleted }.size == 1

            tvMarketPlan.text = "UT"
            model.rspFundInfo?.let { rspFundInfo ->
                rspFundInfo.selectedFundSourcePos = DEFAULT_POSITION
                // When the fund has no source list, a single source built from the plan's existing
                // fund source text is used instead.
                val modelCv = TextValueModel(model.existingFundSource?.text, model.existingFundSource?.text?.let { getFundSource(it) }.toString())
                if (rspFundInfo.fundSources.isNullOrEmpty()) {
                    rspFundInfo.fundSources = arrayListOf(modelCv)
                }
                rspFundInfo.fmName = model.name
            }
            // In edit mode any deleted plan is hidden. Elsewhere only deleted existing plans need
            // hiding, because deleted new plans are removed from the list.
            val isHide = if (isEditScreen) {
                model.isDeleted
            } else {
                model.isExistingType && model.isDeleted
            }
            ctlCounterPlan.isGone = isHide
            ctlCounterDetailPlan.isGone = isHide
            rootItem.isGone = isHide
            // Hidden rows skip all remaining binding and listener setup.
            if (isHide) {
                return
            }
            // Replaces any listener left from an earlier bind with a no-op before the frequency
            // buttons are set from the model below. The real listener is attached only after
            // binding finishes.
            layoutSingleSelect.setOnCheckedChangeListener(object : SingleSelectToggleGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {}
            })
            //Show or hide the detail section
            model.run {
                showDetailCounter(holder.itemBinding, this.isShowDetail)

                //Bind data to view
                bindDataToViews(this@with, this)

                //init fund sources
                initFundSources(this@with, this)
                // Trailer fees show for the plan's existing fund source, or for the first listed
                // source when there is none.
                showTrailerFee(iclTrailerFees.root, model.existingFundSource?.value ?: model.rspFundInfo?.fundSources?.firstOrNull()?.value)
            }

            layoutSingleSelect.setOnCheckedChangeListener(object : SingleSelectToggleGroup.OnCheckedChangeListener {
                // Writes the chosen frequency into the model and marks the plan changed only while
                // it differs from existingFrequency. For example, moving quarterly to monthly and
                // back leaves isChangeInfo false.
                override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
                    if (checkedId == tvMonthlyPlan.id) {
                        setSelectedView(this@with, true, model)
                    } else if (checkedId == tvQuarterlyPlan.id) {
                        setSelectedView(this@with, false, model)
                    }
                    model.isChangeInfo = model.existingFrequency != model.newFrequency
                    mCallback?.invoke()
                }
            })
            ivDeleteCounterPlan.setOnClickListener {
                // Reads the holder's current position rather than the bound one, because earlier
                // removals may have shifted it. The range check also rejects NO_POSITION (-1).
                val lastPosition = holder.adapterPosition
                if (lastPosition in modelList.indices) {
                    context.showAlertDialog(
                            context.getString(R.string.notifyDeleteInSbpPlanLabel, model.name),
                            context.getString(R.string.confirm),
                            true,
                            context.getString(R.string.removePlanLabel))
                    {
                        // Existing plans are only flagged and hidden, so
                        // checkListDownloadCounterDetail still reports them. New plans are dropped
                        // from the list.
                        if (model.isExistingType) {
                            model.isDeleted = true;
                            model.isShowDetail = false
                            rootItem.isGone = true
                            notifyItemChanged(lastPosition)
                        } else {
                            modelList.removeAt(lastPosition)
                            notifyItemRemoved(lastPosition)
                        }

                        // Runs after the list has changed, so for a removed new plan the position
                        // passed no longer holds that model.
                        onDeleteItem(lastPosition, model)
                        // When a deletion leaves exactly one visible plan, that row is rebound so
                        // its delete icon disappears.
                        val size = modelList.filter { !it.isDeleted }.size
                        if (size == 1) {
                            val indexOfFirst = modelList.indexOf(modelList.firstOrNull { !it.isDeleted })
                            notifyItemChanged(indexOfFirst)
                        }
                    }
                }

            }
            // Tapping the header toggles the detail section, using the holder's current position
            // as in the delete handler.
            ctlCounterPlan.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                if (clickedPosition in modelList.indices) {
                    showDetail(clickedPosition, holder)
                }
            }
        }
    }

    // Toggles locally when the data is already downloaded or the section is open. Otherwise it
    // asks the caller to load the data, and does nothing when counterID is null.
    private fun showDetail(position: Int, holder: UnitTrustPlanHolder) {
        val model = modelList[position]
        if (model.isDownloadedInfo || model.isShowDetail) {
            model.isShowDetail = !model.isShowDetail
            showDetailCounter(holder.itemBinding, model.isShowDetail)
        } else {
            onGetModelInfo?.invoke(model.counterID ?: return, position)
        }
    }

    // Merges the loaded data into the current model through copyNewInfo, then marks it downloaded.
    // Flipping isShowDetail opens a closed row. The position must still be in range, or the list
    // access throws.
    fun onShowDetail(position: Int, newModel: UnitTrustCounterInfoModel) {
        val newInfoModel = modelList[position].copyNewInfo(newModel)
        newInfoModel.isDownloadedInfo = true
        newInfoModel.isShowDetail = !newInfoModel.isShowDetail
        modelList[position] = newInfoModel
        notifyItemChanged(position)
    }

    private fun showDetailCounter(binding: ItemUnitTrustPlanBinding, isShowDetail: Boolean) {
        // The down arrow marks an open detail section and the right arrow a closed one.
        binding.ivShowDetailCounterPlan.setImageResource(if (isShowDetail) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right)
        binding.ctlCounterDetailPlan.isVisible = isShowDetail
    }

    // Uses the toggle group's children as up to three fund source buttons. It shows and labels one
    // button per source, checks the right one and records the user's choice in
    // selectedFundSourcePos.
    private fun initFundSources(binding: ItemUnitTrustPlanBinding, model: UnitTrustCounterInfoModel) {
        val fundSources = model.rspFundInfo?.fundSources ?: listOf()
        // Hides the buttons beyond the number of sources. For example, two sources and three
        // buttons hide the button at index 2.
        for (i in fundSources.size until binding.layoutFundSources.childCount) {
            (binding.layoutFundSources.getChildAt(i) as? CustomMaterialToggleButton)?.isVisible = false
        }
        if (fundSources.isEmpty()) {
            return
        }
        for ((i, fundSource) in fundSources.withIndex()) {
            (binding.layoutFundSources.getChildAt(i) as? CustomMaterialToggleButton)?.let {
                it.isVisible = true
                it.text = fundSource.text?.upperCase()
                // With no existing fund source value the first button is checked. Otherwise only
                // the button whose source value equals the existing one is checked.
                if (model.existingFundSource?.value.isNullOrEmpty()) {
                    if (binding.layoutFundSources.getChildAt(0) is CustomMaterialToggleButton) {
                        (binding.layoutFundSources.getChildAt(0) as CustomMaterialToggleButton)
                                .let { firstBtn -> firstBtn.isChecked = true }
                    }
                } else {
                    it.isChecked = model.existingFundSource?.value == fundSource.value
                }
            }
            // Sits inside the loop, so the callback fires once for each fund source bound.
            mCallback?.invoke()
        }

        binding.layoutFundSources.setOnCheckedChangeListener(object : SingleSelectToggleGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
                // Only the three known button ids are handled, each mapped to index 0, 1 or 2 of
                // the source list.
                when (checkedId) {
                    binding.tvFundSource1.id -> {
                        if (binding.tvFundSource1.isChecked) {
                            model.rspFundInfo?.selectedFundSourcePos = 0
                            showTrailerFee(binding.iclTrailerFees.root, fundSources[0].value)
                        }
                    }
                    binding.tvFundSource2.id -> {
                        if (binding.tvFundSource2.isChecked) {
                            model.rspFundInfo?.selectedFundSourcePos = 1
                            showTrailerFee(binding.iclTrailerFees.root, fundSources[1].value)
                        }
                    }
                    binding.tvFundSource3.id -> {
                        if (binding.tvFundSource3.isChecked) {
                            model.rspFundInfo?.selectedFundSourcePos = 2
                            showTrailerFee(binding.iclTrailerFees.root, fundSources[2].value)
                        }
                    }
                }
                mCallback?.invoke()
            }
        })
    }

    internal fun showTrailerFee(view: View, value: String?) {
        // Visibility depends only on the fund source value, as decided by
        // FundSourceUT.isShowTrailerFee.
        view.isVisible = FundSourceUT.isShowTrailerFee(value)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDataToViews(binding: ItemUnitTrustPlanBinding, model: UnitTrustCounterInfoModel) {
        val currency = model.fundCurrency()
        binding.tvRspAmountLabel.text = context.getString(R.string.rspAmountLabel, currency)
        binding.tvMonthlyPlan.isChecked = model.isFrequencyMonthly()
        binding.tvQuarterlyPlan.isChecked = !model.isFrequencyMonthly()
        setSelectedView(binding, model.isFrequencyMonthly(), model)
        binding.tvCounterNamePlan.text = model.name
        binding.tvFundCodePlan.text = model.fundCode // Id fund code
        binding.tvMinRspAmount.text = "${model.minRspAmount()?.showWithTwoDecimal(Locale.ENGLISH).orEmpty()} $currency"

        binding.tvRspSaleCharge.text = model.rspSalesCharge()?.showWithTwoDecimal(Locale.ENGLISH)?.let { "$it%" }
        // The minimum lump sum fields show only when iniInvNeed equals 1, and the yes/no label
        // follows the same test.
        val isRequired = model.rspFundInfo?.fundSavingPlan?.iniInvNeed == 1
        binding.tvMinLumpsumLabel.isVisible = isRequired
        binding.tvMinLumpsum.isVisible = isRequired
        binding.tvMinLumpsum.text = model.rspFundInfo?.minIniInvAmt?.let { "$it $currency" }
        binding.tvMinRequired.setText(if (isRequired) R.string.yesLabel else R.string.noLabel)

        //Set default amount if none is set
        binding.edtRspAmount.setText(model.newAmount ?: DEFAULT_AMOUNT)

        // Each accepted change writes the amount back into the model after normalising it through
        // convertStringToBigDecimalNumber, and then notifies mCallback.
        binding.edtRspAmount.formatInputToDecimalPlaces(decimalNumber = "3") {
            model.newAmount = it.convertStringToBigDecimalNumber().toString()
            mCallback?.invoke()
        }

        // When the field loses focus, its text is rewritten with decimalForceTwoDigitsTotal
        // applied to the parsed amount.
        binding.edtRspAmount.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                binding.edtRspAmount.setText(
                        decimalForceTwoDigitsTotal(
                                binding.edtRspAmount.text.toString().convertStringToBigDecimalNumber()
                        )
                )
            }
        }

    }

    // Records the chosen frequency in the model first, so the sales charge and minimum amount
    // shown afterwards are computed from the updated model.
    internal fun setSelectedView(binding: ItemUnitTrustPlanBinding,
                                 isMonthlySelected: Boolean,
                                 model: UnitTrustCounterInfoModel) {
        val frequency = when {
            isMonthlySelected -> Frequency.MONTHLY
            else -> Frequency.QUARTERLY
        }
        model.newFrequency = frequency.data

        binding.tvRspSaleCharge.text = model.rspSalesCharge()?.showWithTwoDecimal(Locale.ENGLISH)?.let { "$it%" }
        // An amount text A and currency C give "A C", and a null amount leaves just C.
        binding.tvMinRspAmount.text = "${model.minRspAmount()?.showWithTwoDecimal(Locale.ENGLISH)?.let { "$it " }.orEmpty()}${model.fundCurrency()}"
        // The selected frequency button gets white text and the other gets colorSubText.
        binding.tvMonthlyPlan.setTextColor(ContextCompat.getColor(context,
                if (isMonthlySelected) android.R.color.white else R.color.colorSubText))
        binding.tvQuarterlyPlan.setTextColor(ContextCompat.getColor(context,
                if (isMonthlySelected) R.color.colorSubText else android.R.color.white))
        mCallback?.invoke()
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    // Returns the adapter's own list rather than a copy, so the caller sees every edit, and
    // changes made through it are not announced to the RecyclerView.
    fun getList(): MutableList<UnitTrustCounterInfoModel> {
        return modelList
    }
}
