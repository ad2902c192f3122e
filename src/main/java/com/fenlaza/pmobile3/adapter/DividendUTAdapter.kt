/*
 * Shows dividend entries as rows in a RecyclerView. setList replaces the adapter's backing list
 * and redraws every row, onBindViewHolder hands the entry at a position to its holder, and the
 * holder fills three text fields and sets bottom padding by whether it is the last row. The
 * padding choice reads the adapter's list, so it follows the latest setList.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDividenUtBinding
import com.fenlaza.pmobile3.model.responseapimodel.ItemDividendModel

class DividendUTAdapter : RecyclerView.Adapter<DividendUTAdapter.DividendHolder>() {

    /**
     * Owned by the adapter: setList copies the caller's elements into it, so later changes to the
     * caller's list are not shown until setList is called again.
     */
    private val mListDividends = arrayListOf<ItemDividendModel>()

    private var mCallBack: ((String?, Int?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividendHolder =
        DividendHolder(ItemDividenUtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DividendHolder, position: Int) {
        // An out-of-range position returns early, and the holder keeps whatever it showed before.
        if (position < 0 || position >= mListDividends.size) return
        val data = mListDividends[position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int = mListDividends.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ItemDividendModel>) {
        // The whole list is swapped with no diff, so every row is redrawn.
        mListDividends.clear()
        mListDividends.addAll(list)
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (String?, Int?) -> Unit) {
        mCallBack = callback
    }

    inner class DividendHolder(var itemBinding: ItemDividenUtBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Read once when the holder is created, before any bind changes it, so the layout's own
         * bottom padding can be restored.
         */
        private val mDefaultBottomPadding = itemBinding.root.paddingBottom

        fun bind(data: ItemDividendModel, position: Int) {

            val spacing8 = itemBinding.root.resources.getDimensionPixelOffset(R.dimen.dp8)
            itemBinding.tvExDate.text = data.exdate
            itemBinding.tvPaymentDate.text = data.paymentDate
            // A null dvdPerUnit is shown as "-"; any other value is shown as its string form.
            itemBinding.tvDividendPayout.text = "${data.dvdPerUnit ?: "-"}"

            // Only the last row gets extra bottom padding of dp8. Other rows get back the
            // layout's own bottom padding when a recycled holder is rebound.
            if (position == mListDividends.lastIndex) {
                itemBinding.root.setPadding(
                    itemBinding.root.paddingStart,
                    itemBinding.root.paddingTop,
                    itemBinding.root.paddingEnd,
                    spacing8
                )
            } else {
                itemBinding.root.setPadding(
                    itemBinding.root.paddingStart,
                    itemBinding.root.paddingTop,
                    itemBinding.root.paddingEnd,
                    mDefaultBottomPadding
                )
            }
        }
    }

}
