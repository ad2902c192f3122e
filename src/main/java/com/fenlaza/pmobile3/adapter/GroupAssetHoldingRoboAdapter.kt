/*
 * Shows one row per asset group, each with a nested child adapter that lists the group's holdings.
 * setList stores the rows, keeps one child adapter per position, rebuilds the expand state and
 * gives each new category name a default sort of percent descending. Binding fills the header,
 * wires the expand toggle, hands the child every holding of the group and then applies the stored
 * sort. Sort state is keyed by category name and each sort starts again from originData at the
 * same position, so originData must be set through setList with isOriginData true and kept aligned
 * with listData.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.RoboHoldingSortDetail
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.ItemGroupAssetHoldingRoboBinding
import com.fenlaza.pmobile3.extensions.formatCommonDecimal
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.model.GroupAssetModel
import com.fenlaza.pmobile3.model.Holding

class GroupAssetHoldingRoboAdapter : RecyclerView.Adapter<GroupAssetHoldingRoboAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGroupAssetHoldingRoboBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Indexed by row position and reused across setList calls; it only grows, so extra adapters
     * stay after the list shrinks.
     */
    private val listChildAdapter = arrayListOf<GroupAssetDetailHoldingRoboAdapter>()
    /**
     * A null category name is a valid key here, so rows without a name share one sort entry.
     */
    private val mSortInfo = HashMap<String?, Pair<RoboHoldingSortDetail, SortType>>()
    /**
     * Keyed by the model itself; setList rebuilds it so that only models in the latest list keep
     * an entry.
     */
    private var mListItemStateExpended: HashMap<GroupAssetModel, Boolean> = HashMap()
    private var callBackWhenViewCollapse : ((Boolean) -> Unit)? = null
    /**
     * Unsorted source for sortHolding; it is replaced only when setList is called with
     * isOriginData true.
     */
    private var originData: MutableList<GroupAssetModel>? = mutableListOf()
    private var listData: MutableList<GroupAssetModel>? = mutableListOf()


    /**
     * The callback gets true while at least one group is marked expanded.
     */
    fun setCallbackWhenViewCollapse(callback : (Boolean) -> Unit){
        callBackWhenViewCollapse = callback
    }

    fun setList(list: List<GroupAssetModel>?, isOriginData: Boolean = false) {
        val tempStatesExpand = HashMap<GroupAssetModel, Boolean>()

        list?.forEach {
            // Adds one adapter per element until the count reaches the list size, so a list of 3
            // after a list of 1 adds two.
            if(listChildAdapter.size < list.size){
                listChildAdapter.add(GroupAssetDetailHoldingRoboAdapter())
            }

            // Models new to the list start as false; states for models that are no longer present
            // are dropped.
            tempStatesExpand[it] = mListItemStateExpended[it] == true
            if(!mSortInfo.containsKey(it.catName)) {
                mSortInfo[it.catName] = Pair(RoboHoldingSortDetail.PERCENT, SortType.DES_SORT)
            }
        }
        mListItemStateExpended = tempStatesExpand

        if (isOriginData) {
            originData = list?.toMutableList()
        }

        listData = list?.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGroupAssetHoldingRoboBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, itemPosition: Int) {

        // Returns without binding if the position has no row or no child adapter.
        val model = listData?.getOrNull(itemPosition) ?: return
        val childAdapter = listChildAdapter.getOrNull(itemPosition) ?: return

        holder.binding.apply {
            // A null percent shows just "%".
            tvPercent.text = model.aumpercent?.toString()?.formatCommonDecimal()?.plus("%") ?: "%"
            if (model.catName?.contains("&") == true) {
                // Break the category name after the '&' onto a second line
                val tempString = model.catName ?: ""
                // Splits at the first '&' and keeps the '&' on the first line, so "Cash &
                // Deposits" becomes "Cash &" and " Deposits".
                val key2 = tempString.substring(tempString.indexOf("&") + 1, tempString.length)
                val key1 = tempString.substring(0, tempString.indexOf("&") + 1)
                tvCategory.text = "$key1\n$key2"
            } else {
                tvCategory.text = model.catName ?: ""
            }
            tvValue.text = model.mktValBased?.toString()?.formatCommonDecimal() ?: ""
            tvCurrency.text = model.currCd ?: ""
            rcvGroupDetail.adapter = childAdapter

            controlBar.setOnClickListener {
                if(!model.listAssetDetailModel.isNullOrEmpty()) {
                    // A model with no entry counts as true, so its first tap stores false.
                    val currentExpendState = mListItemStateExpended[model] ?: true
                    mListItemStateExpended[model] = !currentExpendState
                    // Passing true shows the holding list and the percent header, and passing
                    // false hides both.
                    collapseView(holder.binding, mListItemStateExpended[model])
                }
            }

            val listHolding = mutableListOf<Holding>()
            model.listAssetDetailModel.forEach { assetDetail ->
                listHolding.addAll(assetDetail.holdings)
            }
            // The child first gets the holdings in source order; controlBarListener then re-sorts
            // them from originData.
            childAdapter.setList(listHolding)

            controlBarListener(binding = holder.binding, itemPosition)
        }


    }

    private fun collapseView(binding: ItemGroupAssetHoldingRoboBinding?, isCollapse: Boolean?) {

        if(isCollapse != null) {
            binding?.let {
                it.rcvGroupDetail.visibility = if(isCollapse) View.VISIBLE else View.GONE
                it.tvControlPercent.visibility = if(!isCollapse) View.GONE else View.VISIBLE
            }
        } else {
            return
        }
        // Runs only after a visibility change, never on the null path above.
        callBackWhenViewCollapse?.invoke(mListItemStateExpended.containsValue(true))
    }

    private fun controlBarListener(binding: ItemGroupAssetHoldingRoboBinding, itemPosition : Int) {
        // The list order must match RoboHoldingSortDetail.index and values() order, because the
        // index in this list picks the sort field.
        val listView = arrayListOf<TextView>(
            binding.tvControlPercent,
            binding.tvControlName,
            binding.tvControlTotalCost,
            binding.tvControlMarketValue
        )

        setCurrentSortField(listView, itemPosition)
        listView.forEachIndexed { index, textView ->

            textView.setOnClickListener {
                setSortInfo(index, itemPosition)
                setCurrentSortField(listView, itemPosition   )
            }
        }
    }

    /**
     * Sets a sort arrow on each header and sorts by the active column; it stops early if the
     * category has no sort entry.
     */
    private fun setCurrentSortField(listView: ArrayList<TextView>, itemPosition : Int) {
        val categoryName = listData?.get(itemPosition)?.catName
        listView.forEachIndexed { index, textView ->
            var isActive = mSortInfo[categoryName]?.first?.let {
                it.index == index
            } ?: run {
                false
            }
            mSortInfo[categoryName]?.second?.let {
                textView.setRightDrawable(getSortDrawableID(isActive, it.value))
            } ?: run {
                return
            }

            if (isActive)
                // Only the column matching the stored field triggers a sort, so each call re-sorts
                // at most once.
                sortHolding(itemPosition, mSortInfo[categoryName]?.second ?: return)
        }
    }

    private fun setSortInfo(column: Int, itemPosition: Int) {
        val categoryName = listData?.get(itemPosition)?.catName ?: return
        val current = mSortInfo[categoryName] ?: return
        // Tapping the active column cycles DES, then ASC, then NORMAL, then back to DES; tapping
        // any other column starts it at DES.
        mSortInfo[categoryName] = if (RoboHoldingSortDetail.values()[column] == current.first) {
            Pair(current.first, when (current.second) {
                SortType.NORMAL -> SortType.DES_SORT
                SortType.ASC_SORT -> SortType.NORMAL
                SortType.DES_SORT -> SortType.ASC_SORT
            })
        } else {
            Pair(RoboHoldingSortDetail.values()[column], SortType.DES_SORT)
        }
    }

    // Re-sorts the group's holdings starting from the original, unsorted data
    private fun sortHolding(itemPosition: Int, type: SortType) {
        // Reads the unsorted row at the same position, so it does nothing if originData has fewer
        // rows than listData.
        val originDataGroupAssetModel = originData?.getOrNull(itemPosition) ?: return

        val originDataChildHolding = mutableListOf<Holding>()
        (originDataGroupAssetModel.listAssetDetailModel ?: return).forEach {
            originDataChildHolding.addAll(it.holdings)
        }

        val orgList = originDataChildHolding.toMutableList()
        val categoryName = listData?.get(itemPosition)?.catName
        val holdingSortDetail = mSortInfo[categoryName]
        val filed = holdingSortDetail?.first ?: return

        val holdingAdapter = listChildAdapter.getOrNull(itemPosition) ?: return
        holdingAdapter.setList(
            when (type) {
                SortType.ASC_SORT -> sortByAsc(orgList, filed)
                SortType.DES_SORT -> sortByDes(orgList, filed)
                else -> orgList
            }
        )
    }

    /**
     * Returns a new list and leaves the input unchanged; sortByAsc below mirrors it in ascending
     * order.
     */
    private fun sortByDes(
        data: MutableList<Holding>,
        field: RoboHoldingSortDetail
    ): MutableList<Holding> {
        return when (field) {
            RoboHoldingSortDetail.PERCENT -> data.sortedByDescending {
                it.aumpercent
            }.toMutableList()

            RoboHoldingSortDetail.NAME -> data.sortedByDescending {
                it.name
            }.toMutableList()

            RoboHoldingSortDetail.TOTAL_COST -> data.sortedByDescending {
                it.cost
            }.toMutableList()

            else -> data.sortedByDescending {
                it.mktVal
            }.toMutableList()
        }
    }

    private fun sortByAsc(
        data: MutableList<Holding>,
        field: RoboHoldingSortDetail
    ): MutableList<Holding> {
        return when (field) {
            RoboHoldingSortDetail.PERCENT -> data.sortedBy {
                it.aumpercent
            }.toMutableList()

            RoboHoldingSortDetail.NAME -> data.sortedBy {
                it.name
            }.toMutableList()

            RoboHoldingSortDetail.TOTAL_COST -> data.sortedBy {
                it.cost
            }.toMutableList()

            else -> data.sortedBy {
                it.mktVal
            }.toMutableList()
        }
    }

    /**
     * A null list reports zero rows.
     */
    override fun getItemCount(): Int = listData?.size ?: 0
}
