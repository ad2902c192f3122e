/*
 * Backs a currency spinner that shows each currency's text with a flag image found through
 * getRegionCodes. Both the closed view and each drop-down row inflate a fresh binding. Drop-down
 * rows also color their text and background by whether the position equals the index given to
 * setSelectedItem. That method only stores the index, so rows pick it up when they are next drawn.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSpinnerConversionCurrencyBinding
import com.fenlaza.pmobile3.extensions.getRegionCodes

class AdapterCurrencyConversion(
    context: Context,
    list: List<String>
) :
    ArrayAdapter<String>(context, 0, list) {
    /**
     * Starts at 0 and is compared with positions only in the drop-down.
     */
    private var mIndex: Int = 0

    fun setSelectedItem(index: Int) {
        this.mIndex = index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initViewDropDown(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // convertView is not reused, and a new row is inflated on every call. The parent's context
        // must be an Activity because of the cast.
        val itemBinding = ItemSpinnerConversionCurrencyBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        itemBinding.tvCurrency.text = item
        // getRegionCodes returns a string that is parsed with toInt and used as a drawable
        // resource id. A null item or a null result leaves the layout's default image.
        item?.getRegionCodes()?.let {
            itemBinding.imgFlag.setImageResource(it.toInt())
        }
        return itemBinding.root
    }

    private fun initViewDropDown(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val itemBinding = ItemSpinnerConversionCurrencyBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        itemBinding.tvCurrency.apply {
            text = item
            // The selected row gets white text and every other row gets colorRegular.
            setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    if (mIndex == position) android.R.color.white
                    else R.color.colorRegular
                )
            )
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // The selected row gets a colorHighLight background and every other row gets
        // colorBackgroundMenuItem.
        itemBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (mIndex == position) R.color.colorHighLight else R.color.colorBackgroundMenuItem
            )
        )
        item?.getRegionCodes()?.let {
            itemBinding.imgFlag.setImageResource(it.toInt())
        }
        return itemBinding.root
    }
}
