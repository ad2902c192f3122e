/*
 * Shows screener filter results. Each FilteredItemModel is wrapped in a FilterScreenerVHData whose
 * isSelect flag starts from the counter IDs saved in PrefData. A heart tap shows the toggled icon
 * at once and reports the row to onFavoriteClick, but the flag does not change then.
 * updateStatusItem flips the flag on success and posts PAYLOAD_LIKE_OR_UNLIKE, so only the heart
 * is rebound. selectAll and unSelectAll use the same payload. The two list getters read the flags
 * back out.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.databinding.ItemContentStaticColumnScreenerBinding
import com.fenlaza.pmobile3.extensions.getAppDrawable
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setSymbolCounterDetailScreener
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class DetailFilterScreenerAdapter : RecyclerView.Adapter<DetailFilterScreenerAdapter.FilterScreenerVH>() {

    /**
     * The index here equals the adapter position. setData replaces the list, addData extends it,
     * and isSelect is changed in place.
     */
    private var data: MutableList<FilterScreenerVHData> = mutableListOf()

    /**
     * Gets the wrapper and its position. The flag stays unchanged until updateStatusItem is
     * called.
     */
    var onFavoriteClick: ((FilterScreenerVHData,Int) -> Unit)? = null

    var onItemClick: ((FilteredItemModel,Int) -> Unit)? = null

    /**
     * A null list keeps the current rows. A non-null list replaces them all, and each heart state
     * is recomputed from whether its counterID is in the saved IDs.
     */
    fun setData(list: List<FilteredItemModel>?) {
        if (list != null){
            val listLateId = PrefData.getCounterIdsOfWLAllFromScreener()
            data = list.map { it -> FilterScreenerVHData(it).also {
                it.isSelect = listLateId.contains(it.getScreenerInfoRes().counterID)
            } }.toMutableList()
            notifyDataSetChanged()
        }

    }

    /**
     * Appends rows and announces only the new range. With 20 rows and 10 new items, startPos is 20
     * and endPos is 29, so 10 rows are inserted at 20. An empty list gives a count of 0.
     */
    fun addData(list: List<FilteredItemModel>?) {
        if (list != null){
            val startPos = data.size
            val endPos = startPos + list.size - 1
            val listLateId = PrefData.getCounterIdsOfWLAllFromScreener()
            data.addAll(list.map { it -> FilterScreenerVHData(it).also {
                it.isSelect = listLateId.contains(it.getScreenerInfoRes().counterID)
            } })
            notifyItemRangeInserted(startPos, endPos - startPos + 1)
        }

    }

    inner class FilterScreenerVH(val mBinding: ItemContentStaticColumnScreenerBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The listeners are set once per holder and look the row up by bindingAdapterPosition at
         * tap time. This way a recycled holder always acts on the row it currently shows.
         */
        init {
            mBinding.imvHeart.setOnClickListener {
                // Shows the opposite of the current flag before reporting the tap. The flag itself
                // is flipped later by updateStatusItem.
                mBinding.imvHeart.background = if (data[bindingAdapterPosition].isSelect) getAppDrawable(R.drawable.ic_outline_heart) else getAppDrawable(R.drawable.ic_heart_full_svg)
                onFavoriteClick?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
            }

            mBinding.root.setOnClickListener {
                onItemClick?.invoke(data[bindingAdapterPosition].getScreenerInfoRes(),bindingAdapterPosition)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindView(position: Int, dataItem : FilterScreenerVHData) {

            // Alternating stripes: even positions such as 0 and 2 use colorTableRowBg, and odd
            // positions use colorPrimary.
            mBinding.root.setBackgroundColor(ContextCompat.getColor(mBinding.root.context, if (position % 2 == 0) R.color.colorTableRowBg else R.color.colorPrimary))

            with(mBinding){
                tvName.text = dataItem.getScreenerInfoRes().nameDisplay
                tvMarket.text = dataItem.getScreenerInfoRes().market
                tvLatestPrice.text = dataItem.getScreenerInfoRes().latestTradedPrice
                tvProductIcon.text = dataItem.getScreenerInfoRes().productIcon
                // Falls back to code when symbol is null or empty.
                val counterId = if (dataItem.getScreenerInfoRes().symbol.isNullOrEmpty()) dataItem.getScreenerInfoRes().code else dataItem.getScreenerInfoRes().symbol
                tvMarket.setSymbolCounterDetailScreener(
                    dataItem.getScreenerInfoRes().product,
                    dataItem.getScreenerInfoRes().counterID,
                    counterId,
                    dataItem.getScreenerInfoRes().symbolDisplay,
                    dataItem.getScreenerInfoRes().exchangeDisplay)

                dataItem.getScreenerInfoRes().product?.let { cardCounterProduct.setBackGroundProductIcon(it) }

                imvHeart.background = if (dataItem.isSelect) getAppDrawable(R.drawable.ic_heart_full_svg)
                else getAppDrawable(R.drawable.ic_outline_heart)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindView(position: Int, dataItem : FilterScreenerVHData, payLoad : MutableList<Any>) {
            // Only a first payload equal to the like/unlike constant redraws the heart. Any other
            // payload returns without rebinding.
            if (payLoad.firstOrNull() != PAYLOAD_LIKE_OR_UNLIKE) return
            with(mBinding){
                imvHeart.background = if (dataItem.isSelect) getAppDrawable(R.drawable.ic_heart_full_svg)
                else getAppDrawable(R.drawable.ic_outline_heart)
            }
        }

        private fun checkCFDIndex(counterId: String): Boolean {
            return (counterId.contains(CFDMarket.INDEX_MARKET.type) && counterId.contains(CFDMarket.INDEX_EXCHANGE.type))
        }

    }

    /**
     * Keeps the selection flag beside the model rather than in it, so setData and addData rebuild
     * the flag from PrefData.
     */
    class FilterScreenerVHData(val data: FilteredItemModel) {
        var isSelect: Boolean = false

        fun getScreenerInfoRes(): FilteredItemModel {
            return data
        }

    }

    // Đảo trạng thái isSelect của item khi thao tác thành công rồi cập nhật lại icon tim
    @SuppressLint("NotifyDataSetChanged")
    fun updateStatusItem(position: Int,isSuccess: Boolean = true) {
        // On failure the flag is left alone, but the payload is still posted. The heart then
        // rebinds from the unchanged flag, which undoes the icon set at tap time.
        if (isSuccess){
            data[position].isSelect = !data[position].isSelect
        }
        notifyItemChanged(position,PAYLOAD_LIKE_OR_UNLIKE)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterScreenerVH {
        val binding = ItemContentStaticColumnScreenerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterScreenerVH(binding)
    }

    override fun onBindViewHolder(holder: FilterScreenerVH, position: Int) {
        holder.bindView(position,data[position])
    }

    /**
     * RecyclerView calls this overload. An empty payload list means a full bind, including colours
     * and texts.
     */
    override fun onBindViewHolder(holder: FilterScreenerVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) holder.bindView(position, data[position])
        else holder.bindView(position, data[position], payloads)
    }

    // Bỏ chọn tất cả
    @SuppressLint("NotifyDataSetChanged")
    fun unSelectAll(){
        // Only rows whose flag actually changes are notified, each with the payload, so only their
        // hearts redraw.
        data.forEachIndexed { index, item ->
            if (item.isSelect){
                item.isSelect = false
                notifyItemChanged(index, PAYLOAD_LIKE_OR_UNLIKE)
            }
        }
    }

    // Chọn tất cả
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(){
        // Mirrors unSelectAll, notifying only rows that were unselected.
        data.forEachIndexed { index, item ->
            if (!item.isSelect){
                item.isSelect = true
                notifyItemChanged(index, PAYLOAD_LIKE_OR_UNLIKE)
            }
        }
    }

    // Check all item đã bị select hết chưa
    @SuppressLint("NotifyDataSetChanged")
    fun isAllItemSelected(): Boolean = data.all { it.isSelect }

    /**
     * Keeps the adapter's row order. getUnSelectedItemList below is its complement.
     */
    fun getSelectedItemList(): List<FilteredItemModel> = data.filter { it.isSelect }.map { data -> data.getScreenerInfoRes() }

    fun getUnSelectedItemList(): List<FilteredItemModel> = data.filter { it.isSelect.not() }.map { data -> data.getScreenerInfoRes() }

    companion object{
        /**
         * Compared by equality against the first payload in the payload bind.
         */
        val PAYLOAD_LIKE_OR_UNLIKE = "PAYLOAD_LIKE_OR_UNLIKE"
    }
}
