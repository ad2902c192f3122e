/*
 * Lists market indices as coloured tiles and patches single rows in place as live PMP updates
 * arrive. setList copies the incoming items, and a full bind fills a row from its model.
 * updateListWithPMP sends a map of changed fields as a RecyclerView payload, so only those fields
 * are redrawn. The payload path writes each new value back into the stored model, so later full
 * binds and sorts use the latest data. Each tile is tinted with the colour getColorBg picks for
 * its change percent.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemStockVolumeGainerLosersBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getColorBg
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.model.MarketTopItemModel

class IndicesItemMarketAdapter : RecyclerView.Adapter<IndicesItemMarketAdapter.IndicesSGHolder>() {
    private var mListStockIndices: ArrayList<MarketTopItemModel> = ArrayList()

    fun sortListWithChangePercent(isSortChangePercent: Boolean) {
        // Sorting is skipped for zero or one item, but the list is still redrawn. Values are
        // compared as numbers after convertStringToNumber, highest first, by either change percent
        // or change.
        if (mListStockIndices.size > 1) mListStockIndices.sortByDescending {
            if (isSortChangePercent) it.changePercent.convertStringToNumber()
            else it.change.convertStringToNumber()
        }
        notifyDataSetChanged()
    }

    fun setList(list: ArrayList<MarketTopItemModel>) {
        // map builds a new list holding the same model objects. Sorting here therefore leaves the
        // caller's list order alone, but payload updates still change the shared models.
        mListStockIndices = ArrayList(list.map { it })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListStockIndices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicesSGHolder {
        val itemsBinding = ItemStockVolumeGainerLosersBinding.inflate(
            LayoutInflater.from(parent.context as Activity), parent, false
        )
        return IndicesSGHolder(itemsBinding)
    }

    override fun onBindViewHolder(holder: IndicesSGHolder, position: Int) {
        val itemListPML = mListStockIndices[position]
        val itemBinding = holder.itemBinding
        // SRC_ATOP tints the existing background drawable with this row's colour while keeping its
        // shape.
        itemBinding.root.background.setColorFilter(
            ContextCompat.getColor(
                itemBinding.root.context,
                getColorBg(itemListPML.changePercent.convertStringToNumber())
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        itemBinding.apply {
            tvNameStockVolume.text = itemListPML.counterName
            tvValuePriceVolume.text = itemListPML.lastDone
            tvMarketChange.text = itemListPML.change
            tvMarketChangePercent.text = itemListPML.changePercent
        }
    }

    override fun onBindViewHolder(
        holder: IndicesSGHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewBinding = holder.itemBinding
        // Each payload is one field map from updateListWithPMP. Several may arrive together and
        // are applied in order. With no payload, super falls back to the full bind above.
        if (payloads.isNotEmpty()) {
            val itemListPML = mListStockIndices[position]
            (payloads as List<LinkedHashMap<String, String>>).map {
                updateUIFromData(it, viewBinding, itemListPML)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Function update UI với dữ liệu từ PMP
     *
     * @param linkMapPMP chứa dữ liệu thay đổi từ PMP
     * @param viewBinding ViewBinding
     * @param itemData mapping với dữ liệu backup của item trong list
     */
    private fun updateUIFromData(
        linkMapPMP: LinkedHashMap<String, String>,
        viewBinding: ItemStockVolumeGainerLosersBinding?,
        itemData: MarketTopItemModel
    ) {
        viewBinding?.apply {
            // Fields absent from the map are left untouched, so a map may carry any subset of
            // fields.
            linkMapPMP[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]?.let {
                tvNameStockVolume.text = it
                itemData.counterName = it
            }

            linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                // The old value is passed before it is overwritten, so the field can be
                // highlighted by comparing old and new.
                updateUIWithField(tvValuePriceVolume, itemData.lastDone, it)
                itemData.lastDone = it
            }

            linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                updateUIWithField(tvMarketChange, itemData.change, it)
                itemData.change = it
            }

            linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                updateUIWithField(tvMarketChangePercent, itemData.changePercent, it)
                itemData.changePercent = it
                // A new change percent also retints the tile, the same way the full bind does.
                root.background.setColorFilter(
                    ContextCompat.getColor(root.context, getColorBg(it.convertStringToNumber())),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Function set background cho field thay đổi
     *
     * @param textView view cần bind data
     * @param oldData old data từ BE đẩy về
     * @param currentData lastest data vừa update từ PMP
     */
    private fun updateUIWithField(
        textView: TextView,
        oldData: String?,
        currentData: String
    ) {
        // With no previous value there is nothing to compare, so only the text is set.
        oldData?.let { textView.setBackGroundTextPMP(it, currentData) }
        textView.text = currentData
    }

    /**
     * Function update List dữ liệu item trong List
     *
     * @param index vị trí item trong list
     * @param linkedHashMapPMP chứa dữ liệu thay đổi từ PMP
     */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        // Passing the map as a payload makes RecyclerView use the payload bind instead of a full
        // rebind. index is read as a position in the current list.
        notifyItemChanged(index, linkedHashMapPMP)
    }

    inner class IndicesSGHolder(val itemBinding: ItemStockVolumeGainerLosersBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
