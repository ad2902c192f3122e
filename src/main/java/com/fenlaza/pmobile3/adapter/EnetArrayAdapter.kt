/*
 * Supplies a list of strings to a spinner, using one layout for the closed spinner and another for
 * each drop-down row. The index passed to setChoose picks which drop-down row is highlighted, so
 * callers set it whenever the selection changes; the closed view ignores it.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDropDownEnetBinding
import com.fenlaza.pmobile3.databinding.ItemSpinnerEnetsBinding

class EnetArrayAdapter(
    context: Context,
    list: MutableList<String>,
    private val isHaveDrawableIcon: Boolean = true,
) : ArrayAdapter<String>(context, 0, list) {

    /**
     * Index of the drop-down row drawn highlighted; it starts at the first item.
     */
    private var mIndex = 0

    fun setChoose(index: Int) {
        mIndex = index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initViewDropDown(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val data = getItem(position)

        // A new binding is inflated on every call, and parent.context must be an Activity or the
        // cast throws.
        val binding = ItemSpinnerEnetsBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        // Puts the arrow drawable on the end side, or clears that side with 0 when the icon flag
        // is false.
        binding.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isHaveDrawableIcon) R.drawable.ic_arrow_bottom else 0,
            0
        )
        binding.tvSpinnerEnet.text = data

        return binding.root
    }

    private fun initViewDropDown(position: Int, convertView: View?, parent: ViewGroup): View {
        val data = getItem(position)

        val binding = ItemDropDownEnetBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        binding.tvAccountNoEnet.text = data
        // For example, with mIndex 2, row 2 gets colorSecondary and every other row gets
        // colorRegular.
        binding.tvAccountNoEnet.setTextColor(
            ContextCompat.getColor(
                binding.tvAccountNoEnet.context,
                if (mIndex == position) R.color.colorSecondary else R.color.colorRegular
            )
        )

        return binding.root
    }
}
