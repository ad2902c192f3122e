/*
 * Lists deposit instructions as text rows in a RecyclerView. setList swaps in a copy of the given
 * list and redraws every row. onBindViewHolder writes each item's nameInstruction into the row's
 * text view.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.InstructionModel

/**
 * DepositInstructionAdapter
 */
class DepositInstructionAdapter: RecyclerView.Adapter<DepositInstructionAdapter.DepositInstructionViewHolder>() {
    private var mListInstruction: ArrayList<InstructionModel> = arrayListOf()
    /**
     * setList
     */
    fun setList(list: ArrayList<InstructionModel>){
        // The list is copied, so later changes to the caller's list are not shown until setList is
        // called again.
        mListInstruction = ArrayList(list)
        this.notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositInstructionAdapter.DepositInstructionViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_instructions_deposit, parent,false)
        return DepositInstructionViewHolder(v)
    }

    /**
     * getItemCount
     */
    override fun getItemCount() = mListInstruction.size

    /**
     * onBindViewHolder
     */
    override fun onBindViewHolder(holder: DepositInstructionViewHolder, position: Int) {
        // The text view is looked up on every bind because the holder keeps no reference to it.
        val tv = holder.itemView.findViewById<TextView>(R.id.tvInstruction)
        // The position is used directly, so it must be within the current list.
        val item = mListInstruction[position]
        tv.text= item.nameInstruction
    }


    // Create ViewHolder to present UI
    inner class DepositInstructionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

}
