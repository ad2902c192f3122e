/*
 * Lists deposit methods, each row showing a flag icon and a name string taken from its model. When
 * a row is tapped, its nameDepositMethod is passed to a single callback. setList copies the given
 * list and redraws every row, and rows are bound by looking up views in the inflated layout.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.TradeDepositModel

class PayNowAdapter : RecyclerView.Adapter<PayNowAdapter.PayNowAdapterViewHolder>() {
    private var mListTradeDepositModel = arrayListOf<TradeDepositModel>()
    private var mCallBack: ((Int) -> Unit)? = null

    fun setList(list: ArrayList<TradeDepositModel>) {
        // The list is copied, so later changes to the caller's list are not seen until setList is
        // called again.
        this.mListTradeDepositModel = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: (Int) -> Unit) {
        this.mCallBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayNowAdapterViewHolder {
        return PayNowAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_deposit, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mListTradeDepositModel.size
    }

    override fun onBindViewHolder(holder: PayNowAdapterViewHolder, position: Int) {
        val item = mListTradeDepositModel[position]
        holder.itemView.apply {
            // The description text is hidden on every row.
            this.findViewById<TextView>(R.id.tvDepositContent).visibility = View.GONE
            this.findViewById<AppCompatImageView>(R.id.ivFlag).background =
                ContextCompat.getDrawable(this.context, item.icon)
            // detailDeposit is used as a string resource id.
            this.findViewById<TextView>(R.id.tvDepositName).text =
                this.context.getString(item.detailDeposit ?: 0)
            // Hides the bottom divider on every row but the last, and shows it on the last row,
            // so a recycled view always gets the right state.
            findViewById<View>(R.id.vLineBottom).visibility =
                if (position in 0 until mListTradeDepositModel.lastIndex) View.GONE else View.VISIBLE
            // The callback receives the item's nameDepositMethod, not the row position. Nothing
            // happens if no callback has been set.
            setOnClickListener {
                mCallBack?.let { it1 -> it1(item.nameDepositMethod) }
            }
        }
    }

    inner class PayNowAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
