/*
 * Drives a dropdown of Action options in which the option whose text equals the chosen string is
 * drawn in the secondary color and the rest in the regular color. setList supplies the options,
 * chooseItem records the selected text, and setCallBack registers the click handler. Because
 * mCallBack is lateinit, setCallBack must run before any option can be tapped, or the click throws
 * UninitializedPropertyAccessException.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDropDownEnetBinding
import com.fenlaza.pmobile3.model.Action

class ConditionTradeTicketAdapter :
    RecyclerView.Adapter<ConditionTradeTicketAdapter.ConditionTradeTicketViewHolder>() {
    private var mListCondition: ArrayList<Action> = ArrayList()
    private lateinit var mCallBack: ((Action) -> Unit)
    /**
     * Matched against each Action's text in onBindViewHolder to decide the highlight color.
     */
    private var itemSelected = ""

    fun setList(list: ArrayList<Action>) {
        // Keeps the caller's list object itself, then redraws every row.
        mListCondition = list
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (Action) -> Unit) {
        mCallBack = callback
    }

    /**
     * Only stores the text and does not notify, so the highlight moves only when rows are next
     * bound, for example after setList.
     */
    fun chooseItem(item: String) {
        this.itemSelected = item
    }

    inner class ConditionTradeTicketViewHolder(val itemBinding: ItemDropDownEnetBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ConditionTradeTicketViewHolder {
        val itemBinding: ItemDropDownEnetBinding =
            ItemDropDownEnetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConditionTradeTicketViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ConditionTradeTicketViewHolder, position: Int) {
        val item = mListCondition[position]
        val itemBinding = holder.itemBinding

        // Every row gets the same background, whatever its selection state.
        itemBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                itemBinding.root.context,
                R.color.colorDragOverBackground
            )
        )

        val mPasswordVisibility = itemBinding.tvAccountNoEnet
        mPasswordVisibility.text = item.text
        mPasswordVisibility.setTextColor(
            ContextCompat.getColor(
                mPasswordVisibility.context,
                if (item.text == itemSelected) R.color.colorSecondary else R.color.colorRegular
            )
        )
        // Only the text view is clickable. The tapped Action is passed to the callback as is.
        mPasswordVisibility.setOnClickListener {
            mCallBack.invoke(item)
        }

    }

    override fun getItemCount(): Int {
        return mListCondition.size
    }
}
