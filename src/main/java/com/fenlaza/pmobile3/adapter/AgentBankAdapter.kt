/*
 * Shows a list of AgentBankModel rows with DiffUtil-driven updates, colours the row whose model
 * equals the stored selection, and passes taps to a listener the caller sets. Callers set the
 * listener and the selection, then submit lists. Each bind reads both fields at that moment, so a
 * row's colour reflects whatever selection was stored when that row was last bound.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemAgentBankBinding
import com.fenlaza.pmobile3.model.settingbankacinfo.AgentBankModel

class AgentBankAdapter : ListAdapter<AgentBankModel, AgentBankAdapter.AgentBankViewHolder>(COMPARATOR) {
    /**
     * Compared with == against each bound model; while it is null, no row matches and every row
     * uses the regular colour.
     */
    private var itemSelected: AgentBankModel? = null
    private var onClickItem: ((AgentBankModel) -> Unit)? = null

    fun setOnClickItem(clickItem: (AgentBankModel) -> Unit) {
        onClickItem = clickItem
    }

    fun setItemSelected(item: AgentBankModel) {
        itemSelected = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentBankViewHolder {       val itemBinding = ItemAgentBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgentBankViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AgentBankViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    /**
     * Declared inner so bindData can read the adapter's itemSelected and onClickItem fields.
     */
    inner class AgentBankViewHolder(val itemBinding: ItemAgentBankBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(model: AgentBankModel) {
            with(itemBinding) {
                tvAgentBank.text = model.value
                with(root) {
                    // The root view's own text colour switches between highlight and regular. The
                    // click listener is set again on every bind, so it always sends the model
                    // currently shown in the recycled view.
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (model == itemSelected) R.color.colorHighLight else R.color.colorRegular
                        )
                    )
                    setOnClickListener {
                        onClickItem?.invoke(model)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Rows match by id alone. A model with the same id but changed fields counts as the same
         * row with new contents, so it is rebound in place rather than removed and inserted.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<AgentBankModel>() {
            override fun areItemsTheSame(oldItem: AgentBankModel, newItem: AgentBankModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AgentBankModel,
                newItem: AgentBankModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
