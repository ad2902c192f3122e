/*
 * RecyclerView adapter that shows analyst call cards from a list of AnalystCallModel, filling the
 * title, analyst, card name, market, buy/sell status and target value for each row. The list and a
 * detail flag are kept in the adapter, and setData and setIsDetail replace them and redraw every
 * row. In detail mode the content block and right arrow are shown and the root gets padding. A
 * click on the content block passes that row's model to the callback given to setCallback. After
 * the text is bound, setColorStatus styles the status and target views from the same model.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTechnicalAnalysisBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.setTextColorBackgroundBuySell
import com.fenlaza.pmobile3.extensions.setTextColorValueTargetIdeal
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.model.responseapimodel.AnalystCallModel
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import java.util.ArrayList

class AnalystCallAdapter : RecyclerView.Adapter<AnalystCallAdapter.AnalystCallHolder>() {
    /**
     * Starts empty from init; setData stores the caller's list reference directly, and its size
     * drives getItemCount.
     */
    private var mListTechnicalAnalyses: List<AnalystCallModel>
    /**
     * Null until setCallback is called, so clicks on the content block do nothing before then.
     */
    private var mCallBack: ((analystCallModel: AnalystCallModel) -> Unit)? = null
    private var mIsDetailAnalystCall: Boolean

    companion object {
        @JvmStatic
        fun newInstance(): AnalystCallAdapter = AnalystCallAdapter()
    }

    init {
        mListTechnicalAnalyses = ArrayList()
        mIsDetailAnalystCall = false
    }

    fun setCallback(callback: (analystCallModel: AnalystCallModel) -> Unit) {
        mCallBack = callback
    }

    fun setIsDetail(isDetail: Boolean) {
        mIsDetailAnalystCall = isDetail
        // A full rebind is needed because visibility and padding in onBindViewHolder depend on
        // this flag.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalystCallHolder {
        val binding: ItemTechnicalAnalysisBinding =
            ItemTechnicalAnalysisBinding.inflate((parent.context as Activity).layoutInflater, parent, false)
        return AnalystCallHolder(binding)
    }

    override fun getItemCount(): Int = mListTechnicalAnalyses.size

    fun setData(listTechnicalAnalyses: List<AnalystCallModel>) {
        mListTechnicalAnalyses = listTechnicalAnalyses
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AnalystCallHolder, position: Int) {
        val currentData: AnalystCallModel = mListTechnicalAnalyses[position]
        val itemBinding = holder.itemTechnicalAnalysisBinding
        // Resolves the dp16 dimension to pixels and truncates the value to an Int for setPadding.
        val padding = itemBinding.root.resources.getDimension(R.dimen.dp16).toInt()
        with(itemBinding) {
            tvTitleTechnicalAnalysis.text = currentData.titleTechnicalAnalysis
            tvPeopleAnalyst.text = currentData.peopleAnalyst

            containerAnalystCall.tvAnalystCardName.setTextDescription(currentData.analystCardName ?: "")
            containerAnalystCall.tvAnalystCardMarket.text = currentData.analystCardMarket
            containerAnalystCall.tvBuySellStatus.text = currentData.buySellStatus
            containerAnalystCall.tvValueTarget.text = currentData.valueTarget
            iclAnalystCallContent.visibility = if (mIsDetailAnalystCall) View.VISIBLE else View.GONE
            // Padding is applied to all four sides only when the flag is true.
            if (mIsDetailAnalystCall) root.setPadding(padding, padding, padding, padding)
            ivRightArrow.visibility = if (mIsDetailAnalystCall) View.VISIBLE else View.GONE

            // The listener is set again on every bind, so a recycled holder reports the model it
            // shows now; it is attached even while the block is GONE.
            iclAnalystCallContent.setOnClickListener {
                mCallBack?.invoke(currentData)
            }
        }
        // Styling runs after the text is set and reads the model again by the same position.
        setColorStatus(itemBinding, position)
    }

    inner class AnalystCallHolder(
        var itemTechnicalAnalysisBinding: ItemTechnicalAnalysisBinding,
    ) :
        RecyclerView.ViewHolder(itemTechnicalAnalysisBinding.root)

    fun setColorStatus(
        itemBinding: ItemTechnicalAnalysisBinding,
        position: Int,
    ) {
        val data: AnalystCallModel = mListTechnicalAnalyses[position]
        val buySellStatus: String? = data.buySellStatus
        /**
         * With a null status, the status view keeps whatever colour and background it already had.
         */
        if (buySellStatus != null) {
            itemBinding.containerAnalystCall.tvBuySellStatus.setTextColorBackgroundBuySell(
                buySellStatus
            )
        }

        /**
         * The target text is parsed to a double and forced to two decimals, then passed with the
         * status, which may be null.
         */
        val valueTargetIdeal = convertStringToDouble(data.valueTarget).decimalForceTwoDigits()
        itemBinding.containerAnalystCall.tvValueTarget.setTextColorValueTargetIdeal(
            valueTargetIdeal,
            data.buySellStatus
        )
    }
}
