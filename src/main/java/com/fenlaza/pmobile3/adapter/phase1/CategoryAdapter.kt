/*
 * Adapts a list of strings for a spinner: the closed view shows a plain label, while drop-down
 * rows get padding and a highlight on the index given to setSelectedItem. The highlight's shape
 * depends on where that index falls: first row, last row or any row between.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSpinnerCallHotLineBinding

class CategoryAdapter(context: Context, private val listItem: List<String?>) :
    ArrayAdapter<String?>(context, 0, listItem) {
    /**
     * Index of the highlighted drop-down row; it starts at 0 and is not range-checked, so an index
     * outside the list highlights nothing.
     */
    private var mIndex = 0

    fun setSelectedItem(index: Int) {
        mIndex = index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return initViewDropDown(position, convertView, parent)
    }

    /**
     * Ignores convertView and inflates a new binding on every call; the parent's context must be
     * an Activity instance for the cast.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val binding = ItemSpinnerCallHotLineBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        binding.tvCategory.text = item
        return binding.root
    }

    private fun initViewDropDown(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val binding = ItemSpinnerCallHotLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Sets left padding from dp20 and top, right and bottom padding from dp10.
        parent.context.apply {
            binding.tvCategory.setPadding(
                resources.getDimension(R.dimen.dp20).toInt(),
                resources.getDimension(R.dimen.dp10).toInt(),
                resources.getDimension(R.dimen.dp10).toInt(),
                resources.getDimension(R.dimen.dp10).toInt()
            )
        }
        binding.tvCategory.text = item
        // Only the row matching mIndex gets a background and white text, and every other row keeps
        // the layout defaults because each row is freshly inflated.
        if (mIndex == position) {
            when {
                // Position 0 is tested first, so in a one-item list, where position 0 is also the
                // last, the first-item drawable wins.
                position == 0 -> {
                    binding.tvCategory.setBackgroundResource(R.drawable.bg_call_hotline_first_item)
                }
                position == listItem.size - 1 -> {
                    binding.tvCategory.setBackgroundResource(R.drawable.bg_call_hotline_last_item)
                }
                else -> {
                    // Rows between the first and last get a flat color instead of a shaped
                    // drawable.
                    binding.tvCategory.setBackgroundColor(parent.context.getColor(R.color.colorSecondary))
                }
            }
            binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.white
                )
            )
        }
        return binding.root
    }
}
