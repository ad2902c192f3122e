/*
 * Lists basket order fund names in a RecyclerView in one of two modes. When isEditScreen is true
 * each row shows a checkbox for marking deletion, and otherwise it shows a counter card. Rows
 * flagged isTotal show neither. Ticking a checkbox writes isDelete into the model itself and
 * reports whether any row is marked. setList keeps the caller's list reference and getData returns
 * it, so these model changes reach the caller.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemNameCartBasketBinding
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.model.BasketOrderModel

class NameCartAdapter(
    var isEditScreen: Boolean) : RecyclerView.Adapter<NameCartAdapter.NameCartViewHolder>() {
    inner class NameCartViewHolder(val itemBinding: ItemNameCartBasketBinding) : RecyclerView.ViewHolder(itemBinding.root)

    private var mListHistoryAlert = arrayListOf<BasketOrderModel>()

    private var mCallBack: ((Boolean) -> Unit)? = null

    fun setCallback(callBack: (Boolean) -> Unit) {
        mCallBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameCartViewHolder {
        val itemBinding = ItemNameCartBasketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameCartViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: NameCartViewHolder, position: Int) {
        val itemSet = mListHistoryAlert[position]
        holder.itemBinding.apply {
            // isEditScreen is read on each bind, so changing it affects only rows bound
            // afterwards.
            if (isEditScreen) {
                tvFunds.updateMargin(root.context.resources.getDimension(R.dimen.dp7).toInt())
                cbItem.visibility = View.VISIBLE
                cardCounter.visibility = View.GONE
            } else {
                tvFunds.updateMargin(root.context.resources.getDimension(R.dimen.dp4).toInt())
                cbItem.visibility = View.GONE
                cardCounter.visibility = View.VISIBLE
            }

            // Overrides the mode branch above, so a total row hides the checkbox and the counter
            // in both modes.
            if (itemSet.isTotal) {
                cbItem.visibility = View.GONE
                cardCounter.visibility = View.GONE
            }

            tvFunds.text = itemSet.fundName
            // Cleared before setting isChecked so that rebinding a recycled row does not fire the
            // previous row's listener and overwrite that item's isDelete.
            cbItem.setOnCheckedChangeListener(null)
            cbItem.isChecked = itemSet.isDelete
            cbItem.setOnCheckedChangeListener { buttonView, isChecked ->
                itemSet.isDelete = isChecked
                // Passes true while at least one row is marked, so unchecking the last marked row
                // passes false.
                mCallBack?.invoke(getListDelete().isNotEmpty())
            }

            // Posted so the height is read after layout, when measuredHeight has been set for this
            // row.
            root.post {
                itemSet.heightLayout = this.root.measuredHeight
            }
        }
    }

    override fun getItemCount(): Int {
        return mListHistoryAlert.size
    }

    fun setList(list: ArrayList<BasketOrderModel>) {
        mListHistoryAlert = list
        notifyDataSetChanged()
    }

    /**
     * Returns a new list of the marked rows in list order, or an empty list when none are marked.
     */
    fun getListDelete(): List<BasketOrderModel> {
        val findAll = mListHistoryAlert.filter {
            it.isDelete
        }
        return findAll
    }
    fun getData(): ArrayList<BasketOrderModel> {
        return mListHistoryAlert
    }
}
