/*
 * Supplies the rows of a spinner of HistoryType entries. The closed spinner shows the selected
 * entry's display text. The open drop-down repeats every entry and colors the one whose position
 * equals the index passed to setChoose. Both view paths inflate a new binding from the parent
 * Activity's inflater on each call.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDateTradeOrderBinding
import com.fenlaza.pmobile3.databinding.ItemDateTradeOrderDropDownBinding
import com.fenlaza.pmobile3.model.HistoryType

class HistoryTypeAdapter(
    context: Context, list: MutableList<HistoryType>
) : ArrayAdapter<HistoryType>(context, 0, list) {

    private var mIndex = 0

    /**
     * Only stores the index and redraws nothing, so the new highlight appears when the drop-down
     * rows are next built.
     */
    fun setChoose(index: Int) {
        mIndex = index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initViewDropDown(position, convertView, parent)
    }

    @SuppressLint("ViewHolder")
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // Requires the parent's context to be an Activity, otherwise the cast throws
        // ClassCastException; the drop-down path has the same requirement.
        val bindingItem = ItemDateTradeOrderDropDownBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )

        // A null item or a null display gives an empty label.
        bindingItem.tvSpinner.text = item?.display ?: ""
        return bindingItem.root
    }

    @SuppressLint("InflateParams", "ViewHolder")
    private fun initViewDropDown(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val bindingItem = ItemDateTradeOrderBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )

        // The chosen entry is highlighted
        bindingItem.tvDateOrder.apply {
            text = item?.display ?: ""
            // With setChoose(2), the row at position 2 gets white text on colorSecondary, and
            // every other row gets colorRegular text on colorGrayBackground1. The default index 0
            // marks the first row.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (mIndex == position) android.R.color.white else R.color.colorRegular
                )
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (mIndex == position) R.color.colorSecondary
                    else R.color.colorGrayBackground1
                )
            )
        }
        return bindingItem.root
    }
}
