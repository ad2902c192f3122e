/*
 * Shows a detail dialog's rows as title/value pairs taken from a list of Language items. setList
 * copies the list and rebinds every row, and onBindViewHolder styles each value. Rows whose title
 * equals the localized traded-currency or unrealized label get special handling, and an item's
 * colorId overrides any colour chosen before it.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.ItemOrderDetailBondsBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setTextColorOnlyNegativeData
import com.fenlaza.pmobile3.model.Language

class DialogTradePositionDetailBondsAdapter(
    val moduleDecimal: ModuleDecimal = ModuleDecimal.ACCOUNT_MANAGER_HOLDING
) : RecyclerView.Adapter<DialogTradePositionDetailBondsAdapter.DialogTradePositionDetailViewHolder>() {
    inner class DialogTradePositionDetailViewHolder(
        var itemViewBinding: ItemOrderDetailBondsBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)
    private var mMarket: String? = null
    private var mProduct: String? = null
    private var mListInstruction = arrayListOf<Language>()
    private var isMakeCurrencyColor: Boolean = true

    val list = arrayListOf<String>()

    /**
     * Copies the incoming list, so later changes to the caller's list do not change getItemCount
     * until setList is called again.
     */
    fun setList(list: ArrayList<Language>, isMakeCurrencyColor: Boolean = true, product: String? = null, market: String? = null) {
        mListInstruction = ArrayList(list)
        this.isMakeCurrencyColor = isMakeCurrencyColor
        mMarket = market
        mProduct = product
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogTradePositionDetailViewHolder{
        val binding = ItemOrderDetailBondsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogTradePositionDetailViewHolder(binding)
    }

    override fun getItemCount(): Int = mListInstruction.size

    override fun onBindViewHolder(holder: DialogTradePositionDetailViewHolder, position: Int) {
        mListInstruction[position].let { data ->
            holder.itemViewBinding.apply {
                // Default colouring runs first so that the label branches and colorId below can
                // replace it on the same view.
                tvOrderValue.setTextColorOnlyNegativeData(data.value)
                // Rows are matched by comparing their titles with resource strings from the view's
                // context, so titles must come from the same localized strings; any other title
                // keeps the default styling.
                when(data.text) {
                    root.context.getString(R.string.tradedCurrencyLabel) -> {
                        // Here a value that fails isNotNullOrEmpty shows "-", and colorHighLight
                        // is used only when a value is present; other rows keep an empty value
                        // empty, because the later assignment replaces only null.
                        tvOrderValue.text = if (isNotNullOrEmpty(data.value)) data.value else "-"
                        tvOrderValue.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                if (isNotNullOrEmpty(data.value)) R.color.colorHighLight else R.color.colorRegular
                            )
                        )
                    }
                    root.context.getString(R.string.unrealizedTitleLabel) ->{
                        tvOrderValue.setColorText(data.value)
                    }
                }

                tvOrderTitle.text = data.text
                // Runs after the when branches but keeps the text set for the traded-currency row;
                // a null title blanks the value and a null value
                // shows "-".
                tvOrderValue.text = if (data.text == null) "" else if (data.text == root.context.getString(R.string.tradedCurrencyLabel)) tvOrderValue.text else data.value ?: "-"
                // Applied last, so an explicit colour wins over both the label branches and the
                // default colouring.
                data.colorId?.let {
                    tvOrderValue.setTextColor(ContextCompat.getColor(root.context, it))
                }
            }
        }
    }
}
