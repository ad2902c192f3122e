/*
 * Spinner adapter for date strings shown in "MMM yyyy" form. The closed view and the dropdown rows
 * come from separate bindings, and the dropdown highlights the row at the chosen index. Each call
 * inflates a new view, since convertView is never reused.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSpinnerItemTransactionHistoryBinding
import com.fenlaza.pmobile3.databinding.ItemSpinnerTransactionDropdownBinding
import com.fenlaza.pmobile3.utils.convertToDateStr

class TradeArrayAdapter(
    context: Context,
    list: MutableList<String>,
    val isCenterOffset: Boolean = false,
    val isCenterDropDown: Boolean? = null,
    val backgroundRes: Int? = null,
    val isChoosedFirst: Boolean = true,
    val isClippedText: Boolean = false
) :
    ArrayAdapter<String>(context, 0, list) {

    /**
     * Read-only view of the chosen index. It starts at 0 when isChoosedFirst is set and at -1
     * otherwise, which matches no position, so no row is highlighted.
     */
    val index get() = mIndex
    private var mIndex = if (isChoosedFirst) 0 else -1

    /**
     * Accepts any value and does not notify, so the highlight moves only when dropdown rows are
     * next built.
     */
    fun setChoose(index: Int) {
        mIndex = index
    }

    /**
     * Rows drawn inside the ListView with id popupHistoryDate use the dropdown style; every other
     * parent gets the closed view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when {
            parent is ListView && parent.id == R.id.popupHistoryDate -> {
                getDropDownView(position, convertView, parent)
            }
            else -> {
                initView(position, parent)
            }
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initViewDropDown(position, parent)
    }

    private fun initView(position: Int, parent: ViewGroup): View {
        val item = getItem(position)
        // The input and output patterns are the same; a null item leaves the text null.
        val text = item?.convertToDateStr("MMM yyyy", "MMM yyyy")
        // The parent's context must be an Activity, or the cast throws.
        val binding = ItemSpinnerItemTransactionHistoryBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )

        binding.tvSpinner.run {
            this.text = text
            this.gravity = if (isCenterOffset) {
                Gravity.CENTER
            } else {
                Gravity.CENTER_VERTICAL
            }
            // A clipped label stays on one line and ends with an ellipsis when too long.
            if (isClippedText) {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // runCatching swallows any failure from setBackgroundResource, and the view is still
        // returned with its inflated background.
        backgroundRes?.let {
            runCatching {
                binding.tvSpinner.setBackgroundResource(it)
            }
        }

        return binding.root
    }

    private fun initViewDropDown(position: Int, parent: ViewGroup): View {
        val item = getItem(position)
        val text = item?.convertToDateStr("MMM yyyy", "MMM yyyy")

        val binding = ItemSpinnerTransactionDropdownBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )

        binding.tvSpinner.run {
            this.text = text
            // A null isCenterDropDown counts as false.
            this.gravity = if (isCenterDropDown == true) {
                Gravity.CENTER
            } else {
                Gravity.CENTER_VERTICAL
            }
            // The chosen row gets a colorSecondary background with white text; other rows get
            // colorGrayBackground1 with colorRegular text.
            this.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    if (mIndex == position)
                        R.color.colorSecondary
                    else
                        R.color.colorGrayBackground1
                )
            )

            this.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (mIndex == position)
                        android.R.color.white
                    else
                        R.color.colorRegular
                )
            )
        }

        return binding.root
    }
}
