/*
 * Shows unit trust counter search results, one row per fund, with its name, its market and a
 * symbol line built from product, counter ID, symbol and display symbol. setList swaps in a new
 * list and redraws everything. Tapping a row sends that fund's counterID to the function given to
 * setOnItemClick.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSearchCounterUnitTrustBinding
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.model.responseapimodel.FundCounterUnitTrustModel

class UnitTrustSearchCounterAdapter : RecyclerView.Adapter<UnitTrustSearchCounterAdapter.UnitTrustSearchCounterHolder>() {
    /**
     * Receives only the counterID of the tapped fund, not the whole model.
     */
    private var mCallBack: ((String) -> Unit)? = null
    private var mListCounterUnitTrust = arrayListOf<FundCounterUnitTrustModel>()

    fun setList(listCounterUnitTrust: ArrayList<FundCounterUnitTrustModel>) {
        mListCounterUnitTrust = listCounterUnitTrust
        notifyDataSetChanged()
    }


    fun setOnItemClick(callBack: (String) -> Unit) {
        mCallBack = callBack
    }

    inner class UnitTrustSearchCounterHolder(var itemBinding: ItemSearchCounterUnitTrustBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitTrustSearchCounterHolder {
        val binding =
            ItemSearchCounterUnitTrustBinding.inflate((parent.context as Activity).layoutInflater, parent, false)
        return UnitTrustSearchCounterHolder(binding)
    }

    override fun onBindViewHolder(holder: UnitTrustSearchCounterHolder, position: Int) {
        val itemBinding = holder.itemBinding
        // getOrNull yields null for a position outside the list, and the text fields below then
        // receive null.
        val item = mListCounterUnitTrust.getOrNull(position)
        itemBinding.apply {
            tvCounterNameUT.text = item?.fundName
            tvCounterMarketUT.text = item?.market
            tvCounterSymbolDisplayUT.setTextSymbolCounter(
                item?.product,
                item?.counterID,
                item?.symbol,
                item?.symbolDisplay
            )
            root.setOnClickListener {
                // The tap is dropped when the item or its counterID is null, or when no callback
                // has been set.
                item?.counterID?.let { it1 -> mCallBack?.invoke(it1) }
            }
        }
    }

    override fun getItemCount(): Int = mListCounterUnitTrust.size
}
