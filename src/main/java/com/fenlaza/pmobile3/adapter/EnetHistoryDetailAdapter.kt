/*
 * Lists label and value pairs from Language objects, one row per pair. A row whose label equals
 * the amountLabel string resource, ignoring case, gets its value passed through formatDecimal(2);
 * every other value is shown as given. setList replaces the list and redraws all rows.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDetailEnetHistoryBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.model.Language

class EnetHistoryDetailAdapter :
    RecyclerView.Adapter<EnetHistoryDetailAdapter.EnetHistoryDetailViewHolder>() {

    /**
     * Replaced as a whole by setList; it starts empty, so no rows are drawn before the first call.
     */
    private var mListEnet = arrayListOf<Language>()

    fun setList(list: ArrayList<Language>) {
        mListEnet = list
        notifyDataSetChanged()
    }
    inner class EnetHistoryDetailViewHolder(private var itemBinding: ItemDetailEnetHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun getItemBinding() = this.itemBinding

        fun setItemBinding(t: ItemDetailEnetHistoryBinding) {
            this.itemBinding = t
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnetHistoryDetailViewHolder {
        return EnetHistoryDetailViewHolder(
            ItemDetailEnetHistoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EnetHistoryDetailViewHolder, position: Int) {
        val item = mListEnet[position]

        val binding = holder.getItemBinding()
        // Compares against the resource text in the current context, so the label must match the
        // active language's wording to be formatted.
        val flag =
            binding.root.context.getString(R.string.amountLabel).equals(item.text, true)

        binding.tvOrderTitle.text = item.text
        binding.tvOrderValue.text =
            if (flag) item.value.formatDecimal(2)
            else item.value
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows.
        return mListEnet.size.takeIf { it > 0 } ?: 0
    }
}
