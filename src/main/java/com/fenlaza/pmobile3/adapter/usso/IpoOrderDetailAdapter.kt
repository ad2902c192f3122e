/*
 * setList stores the masking flag and the cells together and redraws all rows, so the flag and the
 * list always change at once. Each row shows the name as given and passes the value, with the
 * flag, to showPass.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemIpoOrderDetailBinding
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.model.usso.model.IpoDataModel

/**
 * Name/value cells of the options account balance. With isShowBuyingPower off the amounts are
 * masked, as the other balance views do.
 */
class IpoOrderDetailAdapter : RecyclerView.Adapter<IpoOrderDetailAdapter.IpoOrderDetailViewHolder>() {
    private val mListData = arrayListOf<IpoDataModel>()
    /**
     * Amounts are shown until the first call to setList.
     */
    private var mIsShowBuyingPower = true

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<IpoDataModel>, isShowBuyingPower: Boolean) {
        mIsShowBuyingPower = isShowBuyingPower
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IpoOrderDetailViewHolder(
        ItemIpoOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: IpoOrderDetailViewHolder, position: Int) {
        val item = mListData[position]
        holder.binding.apply {
            tvNameOrders.text = item.name
            // A null, empty or whitespace-only value becomes "-" before it reaches showPass, so "
            // " is shown as "-".
            tvValueOrders.showPass(mIsShowBuyingPower, item.value.takeUnless { it.isNullOrBlank() } ?: "-")
        }
    }

    override fun getItemCount() = mListData.size

    class IpoOrderDetailViewHolder(val binding: ItemIpoOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
