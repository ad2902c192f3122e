/*
 * Shows a checkable list of CounterSbp rows, each with a company name and ldp text, and tracks
 * which rows are selected. setList loads copies and recounts the checked ones. Row clicks flip an
 * item's isCheck and keep the count in step. After each of these changes, the callback reports
 * whether any item is selected.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCounterRspBinding
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp

class CounterSbpAdapter : RecyclerView.Adapter<CounterSbpAdapter.CounterSbpHolder>() {
    /**
     * Holds copies made in setList, so toggling isCheck leaves the caller's objects untouched;
     * getList hands out this same list.
     */
    private var mListCounterRsp: ArrayList<CounterSbp> = arrayListOf()
    private var mCallBack: ((enable: Boolean, counterSbp: CounterSbp?) -> Unit)? = null
    /**
     * Running number of checked items, recounted in setList and changed by one per click.
     */
    private var mCountSelectedItem = 0

    inner class CounterSbpHolder(itemBinding: ItemCounterRspBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemCounterRspBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterSbpHolder =
            CounterSbpHolder(ItemCounterRspBinding.inflate((parent.context as Activity).layoutInflater, parent, false))

    fun setList(listCounterRsp: ArrayList<CounterSbp>) {
        mListCounterRsp = ArrayList(listCounterRsp.map { it.copy() })
        mCountSelectedItem = mListCounterRsp.count { it.isCheck }
        // Passes null as the item because no single row changed; enable is true when a loaded item
        // is already checked.
        mCallBack?.invoke(mCountSelectedItem != 0, null)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CounterSbpHolder, position: Int) {
        val counterSbp = mListCounterRsp[position]
        holder.itemBinding.cbStockSbp.text = counterSbp.companyName
        holder.itemBinding.tvPriceCounterSbp.text = counterSbp.ldp
        holder.itemBinding.cbStockSbp.isChecked = counterSbp.isCheck
        holder.itemBinding.cbStockSbp.setOnClickListener {
            counterSbp.isCheck = !counterSbp.isCheck
            if (counterSbp.isCheck) {
                // For example, if the list holds indices 0, 2 and 5, the clicked item gets 6.
                mCountSelectedItem += 1
                // a newly checked item gets the next index after the highest one in the list
                counterSbp.editScreenIndex = mListCounterRsp.maxOf { it.editScreenIndex } + 1
            } else
                mCountSelectedItem -= 1
            mCallBack?.invoke(mCountSelectedItem != 0, counterSbp)
        }
    }

    fun getListSelectedItem(): List<CounterSbp> {
        return mListCounterRsp.filter { it.isCheck }
    }

    fun getList() : ArrayList<CounterSbp> {
        return mListCounterRsp
    }

    override fun getItemCount(): Int {
        return mListCounterRsp.size
    }

    fun setCallBack(callback: (enable: Boolean, counterSbp: CounterSbp?) -> Unit) {
        this.mCallBack = callback
    }

    /**
     * Matches rows by counterID and copies only valueOfBuyAmount and preffered; unknown ids are
     * skipped and check state is kept.
     */
    fun updateList(list: ArrayList<CounterSbp>) {
        for (item in list) {
            mListCounterRsp.firstOrNull { it.counterID == item.counterID }?.valueOfBuyAmount = item.valueOfBuyAmount
            mListCounterRsp.firstOrNull { it.counterID == item.counterID }?.preffered = item.preffered
        }
        this.notifyDataSetChanged()
    }
}
