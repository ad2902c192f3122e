/*
 * Shows company names, each with a heart that the user toggles by tapping the row. A tap flips
 * isChecked on the shared model and rebinds only that row, which swaps the drawable. The caller
 * reads the choices back from mListStockMartKet.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.SecondSetUpItemModel

class SecondSetUpItemAdapter : RecyclerView.Adapter<SecondSetUpItemAdapter.StockMartKetViewHolder>() {
    var mListStockMartKet = ArrayList<SecondSetUpItemModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockMartKetViewHolder {
        return StockMartKetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_stock_martket,
                parent,
                false
            )
        )
    }
    fun setList(listStockMartKet: ArrayList<SecondSetUpItemModel>) {
        // Copies the references into a new ArrayList, so adding or removing items in the caller's
        // list leaves these rows unchanged. The items are shared, though, so isChecked toggles
        // show up in the caller's objects.
        mListStockMartKet = ArrayList(listStockMartKet)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return mListStockMartKet.size
    }

    override fun onBindViewHolder(holder: StockMartKetViewHolder, position: Int) {
        val item = mListStockMartKet[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvCompany).text = item.companyName
            findViewById<AppCompatImageView>(R.id.ivFavorite).setImageResource(if (item.isChecked) R.drawable.ic_heart_full_svg else R.drawable.ic_outline_heart)
            setOnClickListener {
                // Flip the model first, then notify, so the rebind reads the new value. For
                // example, a row with isChecked false turns to true and rebinds with
                // ic_heart_full_svg.
                item.isChecked = !item.isChecked
                notifyItemChanged(position)
            }
        }
    }

    inner class StockMartKetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
