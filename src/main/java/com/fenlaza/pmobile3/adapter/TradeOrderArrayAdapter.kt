package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDateOrderBinding
import com.fenlaza.pmobile3.databinding.ItemSpinnerDateBinding

/**
 * Date spinner of the order and realized P/L lists. Items are shown as given; mIndex marks the
 * highlighted drop-down row. isCenter centres the text of the closed spinner.
 */
class TradeOrderArrayAdapter(
    context: Context,
    list: List<String>,
    private val isCenter: Boolean = true
) : ArrayAdapter<String>(context, 0, list) {

    private var mIndex = 0

    /**
     * Only affects drop-down views made after the call; views already shown are not redrawn.
     */
    fun setChoose(index: Int) {
        mIndex = index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemSpinnerDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.text = getItem(position)
        binding.root.gravity = if (isCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemDateOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val isChosen = mIndex == position
        binding.tvDateOrder.apply {
            text = getItem(position)
            setTextColor(
                ContextCompat.getColor(
                    context, if (isChosen) android.R.color.white else R.color.colorRegular
                )
            )
        }
        // The chosen row uses the secondary background, the others the gray one.
        binding.itemDate.setBackgroundColor(
            ContextCompat.getColor(
                context, if (isChosen) R.color.colorSecondary else R.color.colorGrayBackground1
            )
        )
        // No divider under the last row.
        binding.viewLine2.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return binding.root
    }
}
