/*
 * Shows a position's child orders as rows, reusing the shared trade product item layout. setList
 * swaps in a whole new list and redraws every row. setCallback registers a click handler that each
 * row calls with its own SubListModel. Each bound row fills three title and content slots:
 * quantity and contract value, then mark-to-market and rollover price formatted for the item's
 * market, then unrealized P/L.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.ItemTradeProductBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalCFD
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.model.responseapimodel.SubListModel

class TradePositionOrderChildAdapter : RecyclerView.Adapter<TradePositionOrderChildAdapter.TradePositionOrderChildViewHolder>() {
    private var mListTradeChildHolder = ArrayList<SubListModel>()
    private var mProduct: String? = null
    private var mCallback: ((SubListModel) -> Unit)? = null

    fun setList(list : ArrayList<SubListModel>, product : String? = null){
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        this.mListTradeChildHolder = list
        this.mProduct = product
        notifyDataSetChanged()
    }

    fun setCallback(callbackClickItem: (SubListModel) -> Unit){
        this.mCallback = callbackClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradePositionOrderChildViewHolder {
        // The parent's context must be an Activity here, or the cast throws.
        val binding = ItemTradeProductBinding.inflate((parent.context as Activity).layoutInflater, parent, false)
        return TradePositionOrderChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TradePositionOrderChildViewHolder, position: Int) {
        val item = mListTradeChildHolder[position]

        (holder.itemViewBinding as ItemTradeProductBinding).run {
            // Child rows hide the symbol card and show the child orders label in place of a
            // symbol.
            cvProductSymbol.isGone = true
            tvProductName.text = item.name

            tvSymbolDisplay.text = root.context.getString(R.string.childOrdersLabel)

            layoutTradeItemFirst.run {
                tvTitle.text = item.qty
                // Contract value keeps up to 10 decimal places.
                tvContent.text = item.contractValue.formatDecimal(maxDecimal = 10)
            }

            val market = item.market
            layoutTradeItemSecond.run {
                // Both values use the account holding price precision for this market and fall
                // back to "-".
                tvTitle.text = item.markToMarket.formatDecimalAcctHoldings(market)
                tvContent.text = item.rolloverPrice.formatDecimalAcctHoldings(market)
            }

            layoutTradeItemThird.run {
                tvTitle.setTextColorByDataAndSign(item.unrealizedPL)
                // The third slot shows only unrealized P/L, so its content view is hidden.
                tvContent.isGone = true
            }

            root.setOnClickListener {
                // The safe call means taps before setCallback do nothing; the item is the one
                // captured at bind time.
                mCallback?.invoke(item)
            }
        }
    }

    /** Formats a holding value for the given market, or "-" when it cannot be formatted. */
    private fun String?.formatDecimalAcctHoldings(
        market: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE
    ) = this.formatDecimalCFD(ModuleDecimal.ACCOUNT_MANAGER_HOLDING, market, fieldDecimal) ?: "-"

    override fun getItemCount(): Int {
        return mListTradeChildHolder.size
    }

    inner class TradePositionOrderChildViewHolder(itemViewBinding : ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root){
        /**
         * Stored as a plain ViewBinding, so onBindViewHolder casts it back to
         * ItemTradeProductBinding, the only type onCreateViewHolder creates.
         */
        var itemViewBinding = itemViewBinding
    }
}
