/*
 * Copies the group's rules into its own list and binds each rule's title and content into one row.
 * setListRule replaces the whole list and redraws every row. There is one view type and no click
 * handling.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemRulesGroupBinding
import com.fenlaza.pmobile3.model.RuleData

/** The rules of a community group: title and text of each. */
class RulesGroupAdapter : RecyclerView.Adapter<RulesGroupAdapter.RulesGroupViewHolder>() {
    /**
     * This list is cleared and refilled, never replaced, so it stays the adapter's own copy.
     */
    private val mListRule = arrayListOf<RuleData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setListRule(list: List<RuleData>) {
        mListRule.clear()
        mListRule.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RulesGroupViewHolder(
        ItemRulesGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RulesGroupViewHolder, position: Int) {
        val rule = mListRule[position]
        // Both texts come straight from the rule, with no fallback for null.
        holder.binding.tvNameRule.text = rule.rule_title
        holder.binding.tvContentRule.text = rule.rule_content
    }

    override fun getItemCount() = mListRule.size

    class RulesGroupViewHolder(val binding: ItemRulesGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
