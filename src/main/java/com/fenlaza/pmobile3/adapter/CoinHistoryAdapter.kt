/*
 * Shows coin transactions in a RecyclerView, one row per transaction with its name, date and
 * signed, colored point value. setList swaps the whole backing list, onCreateViewHolder builds
 * rows through the holder's companion factory, and onBindViewHolder hands the item at each
 * position to bindData.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCoinHistoryBinding
import com.fenlaza.pmobile3.model.profileModel.CoinTransactionModel

class CoinHistoryAdapter : RecyclerView.Adapter<CoinHistoryAdapter.CoinHistoryHolder>() {

    class CoinHistoryHolder(val binding: ItemCoinHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: CoinTransactionModel?) {
            binding.tvTittle.text = item?.activity?.name

            binding.tvDate.text = item?.activity?.createdAt

            item?.pointValue?.points.let {
                // A point value of zero or more gets a plus sign (5 shows "+5", 0 shows "+0"),
                // while a negative one already carries its minus sign (-3 shows "-3").
                binding.tvValue.text = if ((it ?: 0) >= 0) "+$it" else "$it"
            }

            item?.pointValue?.let {
                binding.tvValue.setTextColor(
                    it.getColorValue(binding.root.context)
                )

            }

        }

        companion object {
            fun onCreate(parent: ViewGroup): CoinHistoryHolder {
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params, while leaving RecyclerView to attach it.
                val binding: ItemCoinHistoryBinding =
                    ItemCoinHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CoinHistoryHolder(binding)
            }
        }


    }

    /**
     * Starts empty, so the adapter reports zero rows until setList is called.
     */
    private var coinHistoryList = listOf<CoinTransactionModel>()
    fun setList(list: List<CoinTransactionModel>) {
        coinHistoryList = list
        // The new list may be shorter or longer than the old one, so every row is rebound.
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinHistoryHolder {
        return CoinHistoryHolder.onCreate(parent)
    }

    override fun onBindViewHolder(holder: CoinHistoryHolder, position: Int) {
        holder.bindData(coinHistoryList[position])
    }

    override fun getItemCount() = coinHistoryList.size
}
