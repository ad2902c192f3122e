/*
 * Lists stock positions for transfer, each row with a check box, and lets the user pick one row at
 * a time. A tap on a check box goes to setOnClickCheckBoxEvent, which updates isSelected on the
 * models and redraws, so the check state shown comes from the models. oldPos remembers the last
 * row picked and is reset whenever setList loads new data. Callers read the choice with
 * getItemStockPositionSelected and can swap that item for an updated model through
 * setValueStockQty.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemOptionsStocksTransferBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsStocksTransferAdapter :
    RecyclerView.Adapter<OptionsStocksTransferAdapter.OptionsStocksTransferViewHolder>() {

    private val listOptionsStocksTransfer = arrayListOf<StockPositionModel>()
    var onClickRadioButton: ((StockPositionModel) -> Unit)? = null
    /**
     * Index of the last row picked, or -1 when none has been picked since the last setList.
     */
    private var oldPos = -1

    inner class OptionsStocksTransferViewHolder(var itemBinding: ItemOptionsStocksTransferBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionsStocksTransferViewHolder {
        val v = ItemOptionsStocksTransferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionsStocksTransferViewHolder(v)
    }

    override fun onBindViewHolder(holder: OptionsStocksTransferViewHolder, position: Int) {
        val model = listOptionsStocksTransfer[position]
        holder.itemBinding.apply {
            tvContract1.text = model.stockName
            if (model.symbol.isBlank()) {
                tvContract2.visibility = View.GONE
                USSOUtils.setMargin(tvContract3, 0, 0, 0, 0)
            } else {
                tvContract2.visibility = View.VISIBLE
                tvContract2.text = model.symbol
                tvContract2.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        ProductFlag.getColorIcon(model.symbol)
                    )
                )
            }
            tvContract3.text = "${model.stockMarket}:${model.stockCode}"
            tvStockAccountQty.text = formatByPattern(model.qty, "#,###")
            // The check state is drawn from the model, so a recycled row does not keep another
            // item's state.
            ivCheckBox.isChecked = model.isSelected
            ivCheckBox.click {
                // position is captured at bind time; the full redraw after each change rebinds the
                // rows and keeps it current.
                setOnClickCheckBoxEvent(position)
            }
        }
    }

    fun setList(data: List<StockPositionModel>) {
        // The old index would point into the previous list, so it is cleared along with that list.
        oldPos = -1
        listOptionsStocksTransfer.clear()
        listOptionsStocksTransfer.addAll(data)
        notifyDataSetChanged()
    }

    private fun setOnClickCheckBoxEvent(pos: Int) {
        // Example: tapping row 2 while oldPos is -1 selects it and sets oldPos to 2. Tapping row 5
        // then selects 5 and clears 2. Tapping 5 again toggles it off but leaves oldPos at 5, so a
        // further tap selects it again.
        if (pos == oldPos) {
            listOptionsStocksTransfer[pos].isSelected = !listOptionsStocksTransfer[pos].isSelected
        } else {
            listOptionsStocksTransfer[pos].isSelected = true
            if (oldPos != -1) {
                listOptionsStocksTransfer[oldPos].isSelected = false
            }
            oldPos = pos
        }
        // A full redraw is used because up to two rows may have changed.
        notifyDataSetChanged()
    }


    /**
     * Returns the first model marked selected, or null when there is none.
     */
    fun getItemStockPositionSelected(): StockPositionModel? {
        return listOptionsStocksTransfer.firstOrNull {
            it.isSelected
        }
    }

    override fun getItemCount(): Int {
        return listOptionsStocksTransfer.size
    }


    fun setValueStockQty(stockPositionModel: StockPositionModel) {
        // Callers need a row selected first: with none, indexOf receives null and returns -1,
        // which set rejects. The replacement's own isSelected decides whether the row still shows
        // as checked.
        val getIndex = listOptionsStocksTransfer.indexOf(getItemStockPositionSelected())
        listOptionsStocksTransfer[getIndex] = stockPositionModel
        notifyItemChanged(getIndex)
    }
}
