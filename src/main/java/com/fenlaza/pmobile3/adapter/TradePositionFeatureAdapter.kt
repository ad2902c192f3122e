/*
 * Shows a RecyclerView of grouped trade positions in which each row can expand into a nested list
 * of net positions, and each of those can expand again into detail rows. The expand state lives in
 * the isExpand flags of the list's models, so it survives view recycling and is read back on every
 * bind. onBindViewHolder sets the header, then clickExpend and addChildViews inflate the child
 * views by hand into llSubDetail, while collapseItem and addChildViewsItemCollapse do the same one
 * level deeper. A tap on a detail row passes its NetPositionModel to the callback registered with
 * setCallback.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemChildTradePositionFeatureBinding
import com.fenlaza.pmobile3.databinding.ItemTradeNetPositionBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.model.responseapimodel.NetPositionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModifyModel

class TradePositionFeatureAdapter : RecyclerView.Adapter<TradePositionFeatureAdapter.TradePositionFeatureFXViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so the isExpand toggles made on taps write into
     * the caller's model objects.
     */
    private var mListTradePositionItem: ArrayList<TradeSummaryFeatureModifyModel> = arrayListOf()
    private var mCallback: ((NetPositionModel)->Unit)? =null

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun setList(list: ArrayList<TradeSummaryFeatureModifyModel>) {
        mListTradePositionItem = list
        notifyDataSetChanged()
    }

    /**
     * The detail-row click handlers read mCallback only when tapped, so a callback set after
     * binding still receives later taps.
     */
    fun setCallback(callback:(NetPositionModel)->Unit){
        mCallback = callback
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,viewType: Int
    ): TradePositionFeatureFXViewHolder {
        val context = parent.context
        // The parent's context must be an Activity, or this cast throws ClassCastException.
        val viewBinding = context as Activity
        val binding = LayoutTradeMarketBinding.inflate(
            LayoutInflater.from(viewBinding), parent, false
        )
        return TradePositionFeatureFXViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TradePositionFeatureFXViewHolder, position: Int) {
        val tradePosition = mListTradePositionItem[position]
        holder.itemBinding.apply {
            // Background and colour are set again on every bind, so a recycled holder never keeps
            // styling from an earlier row.
            containerTotal.background =  ContextCompat.getDrawable(root.context, R.drawable.ripple_gray_background_1)
            tvNameMarket.text =replaceData( tradePosition.name)
            tvNameMarket.setTextColor(ContextCompat.getColor(root.context, R.color.colorRegular))

            // Runs before the click listener is attached so the arrow and visibility match the
            // model's saved state, for example a row left expanded before it scrolled off screen.
            updateUIWithListener(this, tradePosition.isExpand)
            clickExpend(tradePosition, this)
            containerTotal.setOnClickListener {
                tradePosition.isExpand = !tradePosition.isExpand
                // The arrow is refreshed on every bind and again on each tap.
                updateUIWithListener(this,tradePosition.isExpand)
                clickExpend(tradePosition, this)
            }
        }
    }
    private fun replaceData(data:String?) :String{
        // Only CRLF pairs are removed: "A\r\nB" becomes "AB", a lone "\n" stays, and null becomes
        // "".
        return data?.replace("\r\n","")?:""
    }

    /**
     * The detail container is hidden when collapsing, but its children are only rebuilt when
     * expanding.
     */
    private fun clickExpend(
        tradePositionModel: TradeSummaryFeatureModifyModel, viewBinding: LayoutTradeMarketBinding?
    ) {
        viewBinding?.let {
            it.llSubDetail.visibility = if (tradePositionModel.isExpand) View.VISIBLE else View.GONE
            if (tradePositionModel.isExpand) {
                addChildViews(tradePositionModel, it)
            }
        }
    }

    private fun addChildViews(
        tradePositionModel: TradeSummaryFeatureModifyModel, viewBinding: LayoutTradeMarketBinding?
    ) {
        viewBinding?.let {
            // Clears the previous children first, so a recycled or re-tapped row does not pile up
            // duplicate rows.
            it.llSubDetail.removeAllViews()
            if (tradePositionModel.isExpand) {
                tradePositionModel.data?.forEach { dataItem ->
                    val binding = ItemTradeNetPositionBinding.inflate(
                        LayoutInflater.from(it.root.context)
                    )
                    binding.tvStockNameLabel.text = dataItem.name
                    binding.tvTradePositionSymbol.text = dataItem.productIcon?.removeBreakLineAndSpaces()

                    binding.tvTradePositionBroughtFw.text = dataItem.broughtForward
                    binding.tvTradePositionIntraDay.text = dataItem.intraday
                    binding.tvTradePositionNet.text = dataItem.net
                    // dataItem.product Này dùng để get màu product
                    val productStr = if (dataItem.productIcon == ProductFlag.ETF.nameID.icon) "${dataItem.productIcon}" else "${dataItem.product}"
                    binding.cvTradePositionSymbol.setBackGroundProductIcon(productStr)
                    updateUIWithListener(binding, dataItem.isExpand)
                    // Restores this item's own saved expand state, building its detail rows right
                    // away if it was expanded.
                    collapseItem(dataItem, binding)

                    binding.ctTradeNetPosition.setOnClickListener {
                        dataItem.isExpand = !dataItem.isExpand
                        updateUIWithListener(binding,dataItem.isExpand)
                        collapseItem(dataItem,binding)
                    }

                    it.llSubDetail.addView(binding.root)
                }
            }
        }
    }

    /**
     * The childCount check makes repeated expand taps reuse the rows already built instead of
     * inflating them again; a full rebind still rebuilds them, because addChildViews creates this
     * binding anew.
     */
    private fun collapseItem(data: TradeSummaryFeatureModel, viewBinding: ItemTradeNetPositionBinding) {
        viewBinding.llTradeSubItem.visibility = if (data.isExpand) View.VISIBLE else View.GONE
        if (data.isExpand && viewBinding.llTradeSubItem.childCount <= 0) {
            addChildViewsItemCollapse(data, viewBinding)
        }
    }

    private fun addChildViewsItemCollapse(
        data: TradeSummaryFeatureModel, viewBinding: ItemTradeNetPositionBinding?
    ) {
        viewBinding?.let {
            it.llTradeSubItem.removeAllViews()
            if (data.isExpand) {
                data.netPositionList?.forEach { dataItem ->
                    val binding = ItemChildTradePositionFeatureBinding.inflate(
                        LayoutInflater.from(it.root.context)
                    )
                    binding.tvStockNameLabel.text = dataItem.name

                    binding.tvTradePositionBroughtFw.text = dataItem.broughtForward
                    binding.tvTradePositionIntraDay.text = dataItem.intraDay
                    binding.tvTradePositionNet.text = dataItem.netPosition


                    it.llTradeSubItem.addView(binding.root)

                    // The tapped row hands its own NetPositionModel to the callback; nothing
                    // happens if no callback is set.
                    binding.root.setOnClickListener {
                        mCallback?.invoke(dataItem)

                    }
                }
            }
        }
    }

    /**
     * Handles only the header binding and the middle-level binding; for any other ViewBinding it
     * does nothing. Expanded shows the down arrow, collapsed shows the right arrow.
     */
    private fun updateUIWithListener(viewBinding: ViewBinding,isExpand:Boolean){
        if(viewBinding is LayoutTradeMarketBinding){
            viewBinding.tvMartKetGrowPercent.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(viewBinding.root.context,if(isExpand) R.drawable.ic_arrow_down else R.drawable.ic_right_arrow),null)

        }
        if(viewBinding is ItemTradeNetPositionBinding){
            viewBinding.ivTradeNetPositionArrow.setImageDrawable(ContextCompat.getDrawable(
                viewBinding.root.context,
                if (isExpand)  R.drawable.ic_arrow_down else R.drawable.ic_right_arrow))
        }
    }

    /**
     * Counts only the top-level groups; nested rows are views inside each item, not separate
     * adapter positions.
     */
    override fun getItemCount(): Int = mListTradePositionItem.size

    inner class TradePositionFeatureFXViewHolder(var itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object {

    }
}
