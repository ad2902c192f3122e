/*
 * setList copies the cells and redraws all of them. The rows have no click handling and keep no
 * other state. Each bind sets both the value text and its colour, so a recycled cell never keeps
 * the previous cell's highlight.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemIpoOderDetailSelectTypeBinding
import com.fenlaza.pmobile3.model.usso.model.IpoDataModel

/**
 * Name/value cells of an options order (detail sheet, order confirmation), laid out in a grid by
 * the caller. A selected-type value is shown in the highlight colour.
 */
class OptionsOderDetailBottomSheetAdapter :
    RecyclerView.Adapter<OptionsOderDetailBottomSheetAdapter.OrderDetailViewHolder>() {
    private val mListData = arrayListOf<IpoDataModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<IpoDataModel>) {
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderDetailViewHolder(
        ItemIpoOderDetailSelectTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val item = mListData[position]
        holder.binding.apply {
            tvNameOrders.text = item.name
            // A null or blank value shows as "-", so the cell is never empty.
            tvValueOrders.text = item.value.takeUnless { it.isNullOrBlank() } ?: "-"
            // The colour is set in both branches. Only the type VIEW_TYPE_SELECTED gets
            // colorHighLight; any other type gets colorRegular.
            tvValueOrders.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (item.type == IpoDataModel.VIEW_TYPE_SELECTED) R.color.colorHighLight
                    else R.color.colorRegular
                )
            )
        }
    }

    override fun getItemCount() = mListData.size

    class OrderDetailViewHolder(val binding: ItemIpoOderDetailSelectTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
