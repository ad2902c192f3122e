/*
 * Renders a list of screener filter categories, either as rows of selectable value chips laid out
 * in a FlowLayout or as two-thumb range sliders. The row type comes from each category's
 * displayType. listData holds the categories to show, and listDataUpdate holds saved selections
 * that are matched to rows by filterName whenever a row is bound. Holders write the user's choices
 * back into the shared models (isSelected, isExpanded, selectedMin, selectedMax) and report them
 * through the public callbacks. A caller typically assigns listData first, then passes saved
 * selections to updateSetting so the matching rows rebind with them.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.nex3z.flowlayout.FlowLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.setFontSelected
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.databinding.ItemFilterScreenerBinding
import com.fenlaza.pmobile3.databinding.ItemFlowFilterScreenerBinding
import com.fenlaza.pmobile3.databinding.ItemRangeScreenerBinding
import com.fenlaza.pmobile3.extensions.getAppColor
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.removeTwoLastNumberZero
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel
import com.fenlaza.pmobile3.utils.event.screener.ItemFilterClickEvent

class FilterScreenerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Saved selections, looked up by filterName on every bind. updateSetting stores the caller's
     * list itself, and range rows flip isExpanded on its elements.
     */
    private var listDataUpdate = arrayListOf<FilterValueCategoryModel>()
    /**
     * The setter copies the elements into a fresh list and refreshes every row. The models
     * themselves are shared, so holder changes to isExpanded or selected values reach the caller's
     * objects.
     */
    var listData = arrayListOf<FilterValueCategoryModel>()
        set(value) {
            field = arrayListOf()
            field.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * Chip rows call this from onClickExpand, so it also fires when binding collapses a row with
     * too many values. Range rows call it from the expand button.
     */
    var onClickExpandCallBack: ((filterItem: FilterValueCategoryModel) -> Unit) = {}
    var onClickInfoCallback: ((view: View, info: String?) -> Unit) = { _, _ -> }
    /**
     * Single-select rows call this once for every chip after a click, so the host receives the
     * full new state. Multi-select rows call it once, for the clicked chip only.
     */
    var onClickFilterItem: ((filterItem: FilterValueCategoryModel, item: FlowLayoutItemModel) -> Unit) =
        { _, _ -> }
    /**
     * Called with the category after the user has moved a range thumb; the row's selectedMin and
     * selectedMax then hold the label text.
     */
    var onChangeRatio: ((filterItem: FilterValueCategoryModel) -> Unit) = {}


    companion object {
        /**
         * Adapter view types. Single and multi share the chip holder, and that holder compares
         * displayType against TYPE_ITEM_SINGLE to choose the click behaviour.
         */
        const val TYPE_RANGE = 1
        const val TYPE_ITEM_SINGLE = 2
        const val TYPE_ITEM_MULTI = 3

        /**
         * Threshold on a category's value count. Below it a chip row can open inline and its title
         * gets the selected font when expanded. Above it, expanding is refused and only reported
         * through the callback.
         */
        const val MAX_FLOW_ITEM_DISPLAY = 12
    }

    /**
     * Only exact matches of the RANGE or SINGLE display type choose those views. A null or any
     * other displayType falls through to TYPE_ITEM_MULTI.
     */
    override fun getItemViewType(position: Int): Int {
        listData[position].let {
            return when {
                (it.displayType != null && it.displayType == ScreenerDisplayType.RANGE_TYPE.type) -> {
                    TYPE_RANGE
                }
                (it.displayType != null && it.displayType == ScreenerDisplayType.SINGLE_TYPE.type) -> {
                    TYPE_ITEM_SINGLE
                }
                else -> {
                    TYPE_ITEM_MULTI
                }
            }
        }
    }

    /**
     * Replaces the saved selections and rebinds each row whose filterName appears in the new list.
     * A name listed twice notifies the same row twice. Rows whose name is absent are not
     * refreshed, so they keep their old display until they are next bound.
     */
    fun updateSetting(listUpdate: ArrayList<FilterValueCategoryModel>) {
        this.listDataUpdate = listUpdate
        listData.forEachIndexed { index, filterValueCategoryModel ->
            listUpdate.forEach {
                if (it.filterName == filterValueCategoryModel.filterName) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Every type other than the two chip types, in practice TYPE_RANGE, gets the range holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM_SINGLE, TYPE_ITEM_MULTI -> {
                FilterScreenerVH(
                    ItemFilterScreenerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                FilterRangeVH(
                    ItemRangeScreenerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Chip rows receive every saved entry with the same filterName, while range rows receive only
     * the first, or null when there is none.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterScreenerVH -> {
                holder.bindData(listData[position], listDataUpdate.filter {
                    it.filterName == listData[position].filterName
                })
            }
            is FilterRangeVH -> {
                holder.bindData(listData[position], listDataUpdate.filter {
                    it.filterName == listData[position].filterName
                }.firstOrNull())
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Each call creates and runs its own 200 ms animator. start() turns the icon from 0 to 90
     * degrees, and reverse() turns it from 90 back to 0. It runs on every bind as well as on
     * clicks.
     */
    fun ImageView.setImageExpanded(isExtend: Boolean) {
        val animator = ValueAnimator.ofFloat(0f, 90f)
        animator.addUpdateListener { valueAnimator -> rotation = valueAnimator.animatedValue as Float }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {}

            // The tint changes only when the animation finishes: white for expanded, gray for
            // collapsed.
            override fun onAnimationEnd(p0: Animator?) {
                setColorFilter(
                    when {
                        isExtend -> {
                            ContextCompat.getColor(context, R.color.white)
                        }
                        else -> {
                            ContextCompat.getColor(context, R.color.gray727272)
                        }
                    }
                )
            }

            override fun onAnimationCancel(p0: Animator?) {}

            override fun onAnimationRepeat(p0: Animator?) {}
        })
        animator.duration = 200
        when {
            isExtend -> animator.start()
            else -> animator.reverse()
        }
    }

    /**
     * Drives only the view's selected state, which the chip layout can style. The font is set
     * separately with setFontSelected.
     */
    private fun setViewSelected(
        binding: ItemFlowFilterScreenerBinding,
        model: FlowLayoutItemModel
    ) {
        binding.tvFilter.isSelected = model.isSelected
    }

    /**
     * Binds a chip category. Chips are rebuilt from the first filterValueInfo entry on each bind,
     * and click handling depends on single or multi display.
     */
    inner class FilterScreenerVH(val mBinding: ItemFilterScreenerBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        ItemFilterClickEvent {

        /**
         * dataUpdate holds the saved entries for this filterName; an empty list means nothing is
         * preselected.
         */
        fun bindData(
            data: FilterValueCategoryModel,
            dataUpdate: List<FilterValueCategoryModel> = listOf()
        ) {
            mBinding.flFilter.visibility = when (data.isExpanded) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            mBinding.btExpand.setImageExpanded(data.isExpanded)
            mBinding.tvTitle.text = data.filterName
            // The title uses the selected font only while the row is expanded and has fewer than
            // MAX_FLOW_ITEM_DISPLAY values. With 5 values and expanded, it is true; with 12
            // values, it is false.
            mBinding.tvTitle.setFontSelected(
                when (data.isExpanded) {
                    true -> (data.filterValueInfo.first().filterValueMobiles as List<*>).size < MAX_FLOW_ITEM_DISPLAY
                    else -> false
                }
            )

            // Each value is read as a map, and its display name is taken from the
            // "filterValueMobile" key.
            val data1 = data.filterValueInfo.first().filterValueMobiles as List<LinkedTreeMap<String, String>>
            val dataList = arrayListOf<FlowLayoutItemModel>()
            if (data1.isNotEmpty()) {
                data1.forEach {
                    val filterUpdates = listDataUpdate.filter { update ->
                        update.filterName == data.filterName
                    }
                    // A chip is selected only when the first saved entry's filterValueMobiles is
                    // an ArrayList that contains this chip's name. Any other saved shape leaves
                    // every chip unselected.
                    val isSelected = when {
                        dataUpdate.isNotEmpty() -> {
                            when (dataUpdate.first().filterValueInfo.first().filterValueMobiles) {
                                is ArrayList<*> -> {
                                    val list = dataUpdate.first().filterValueInfo.first().filterValueMobiles as List<*>
                                    list.contains(it["filterValueMobile"])
                                }
                                else -> false
                            }.also {
                                // While saved entries exist, this copies their expanded state onto
                                // the row for every value. It also restarts the icon animation
                                // each time.
                                data.isExpanded = dataUpdate.first().isExpanded
                                mBinding.btExpand.setImageExpanded(data.isExpanded)
                            }
                        }
                        else -> false
                    }

                    // Values without a "filterValueMobile" entry produce no chip.
                    it["filterValueMobile"]?.let { name ->
                        FlowLayoutItemModel(name, isSelected = isSelected)
                    }?.let { filterModel ->
                        dataList.add(filterModel)
                    }
                }
            }

            setDataList(mBinding.flFilter, dataList, data)
            // With fewer than 12 values, an expanded row shows its chips. With 12 or more, it goes
            // through onClickExpand, which sets isExpanded to false and notifies the host. The
            // flFilter visibility chosen at the top of bindData is left as it was.
            if (data.isExpanded && (data.filterValueInfo.first().filterValueMobiles as List<*>).size < MAX_FLOW_ITEM_DISPLAY) {
                mBinding.flFilter.visibility = View.VISIBLE
            } else if (data.isExpanded) {
                onClickExpand(data)
            } else {
                mBinding.flFilter.visibility = View.GONE
            }

            mBinding.btInfo.setOnClickListener {
                onClickInfoCallback.invoke(it, data.tooltip)
            }

            //on click expand item
            mBinding.btExpand.setOnClickListener {
                // onClickExpand runs first, so the visibility and icon below reflect the state
                // after the toggle or the refusal.
                onClickExpand(data)
                mBinding.flFilter.visibility = when (data.isExpanded) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                mBinding.btExpand.setImageExpanded(data.isExpanded)
            }
        }

        /**
         * With more than 12 values the result is always false, so such a row never opens inline
         * and the click is only reported. Otherwise the state toggles. The callback fires in both
         * cases.
         */
        override fun onClickExpand(data: FilterValueCategoryModel) {
            data.isExpanded = when ((data.filterValueInfo.first().filterValueMobiles as List<*>).size > MAX_FLOW_ITEM_DISPLAY) {
                true -> false
                else -> !data.isExpanded
            }
            onClickExpandCallBack.invoke(data)
        }

        override fun onClickInfo(view: View, info: String) {
            onClickInfoCallback.invoke(view, info)
        }

        /**
         * Clears the layout and adds one inflated chip per item, in dataList order.
         */
        fun setDataList(
            flFilter: FlowLayout,
            dataList: List<FlowLayoutItemModel>,
            data: FilterValueCategoryModel
        ) {
            flFilter.removeAllViews()
            // Kept parallel to dataList, so a single-select click can restyle every sibling chip
            // by index.
            val listItemTagBinding = arrayListOf<ItemFlowFilterScreenerBinding>()
            for (i in dataList.indices) {
                val item = dataList[i]
                val itemView = ItemFlowFilterScreenerBinding.inflate(
                    LayoutInflater.from(flFilter.context)
                )
                listItemTagBinding.add(itemView)
                itemView.tvFilter.setFontSelected(item.isSelected)

                // auto selected
                if (data.displayType != null && data.displayType == TYPE_ITEM_SINGLE) {
                    // For single-select rows whose first raw value reads "yes" after lowerCase,
                    // the first chip is preselected when no chip is selected yet. The raw value
                    // may be a plain string or a map. This change stays in the model, and no
                    // callback fires for it.
                    val list = data.filterValueInfo[0].filterValueMobiles as List<*>
                    if (list[0] is String) {
                        if (list[0].toString().lowerCase() == "yes" && i == 0) {
                            if (!dataList.any { it.isSelected }) {
                                item.isSelected = true
                            }
                        }
                    } else if (list[0] is LinkedTreeMap<*, *>) {
                        val filterObj = list[0] as LinkedTreeMap<String, String>
                        val filterValueMobile = filterObj.getValue("filterValueMobile")
                        if (filterValueMobile.lowerCase() == "yes" && i == 0) {
                            if (!dataList.any { it.isSelected }) {
                                item.isSelected = true
                            }
                        }
                    }
                }
                flFilter.context?.let {
                    setViewSelected(itemView, item)
                }
                itemView.tvFilter.text = item.name
                // The click handler captures dataList and the chip index i, so it changes the same
                // model objects that were rendered.
                itemView.tvFilter.setOnClickListener {
                    when (data.displayType) {
                        TYPE_ITEM_SINGLE -> {
                            // Each chip becomes selected only if it is the clicked chip and was
                            // not already selected. With A selected, clicking A clears all three
                            // chips A, B and C; clicking B selects only B.
                            dataList.forEachIndexed { index, flDataItem ->
                                flDataItem.isSelected = index == i && !flDataItem.isSelected
                                onClickFilterItem.invoke(data, flDataItem)
                                setViewSelected(listItemTagBinding[index], flDataItem)
                            }
                        }
                        else -> {
                            val hasSelect = dataList.filter {
                                it.isSelected
                            }
                            // Multi-select toggles just the clicked chip and leaves the others
                            // unchanged.
                            dataList[i].isSelected = !dataList[i].isSelected
                            setViewSelected(itemView, item)
                            onClickFilterItem.invoke(data, item)
                        }
                    }
                }
                flFilter.addView(itemView.root)
            }
        }
    }

    /**
     * Binds a range category to a two-thumb slider. The last filterValueInfo entry is the minimum
     * and the first is the maximum, and saved selections use the same positions.
     */
    inner class FilterRangeVH(val mBinding: ItemRangeScreenerBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        ItemFilterClickEvent {

        /**
         * dataUpdate is the first saved entry for this filterName, or null to show the full range.
         */
        fun bindData(
            data: FilterValueCategoryModel,
            dataUpdate: FilterValueCategoryModel? = null
        ) {
            // Restores visibility that an earlier bind of this recycled view may have set to GONE.
            mBinding.root.visibility = View.VISIBLE
            // Removes the listener attached by the previous bind. Otherwise it would still report
            // changes for whatever category this view showed before.
            mBinding.slider.clearOnChangeListeners()
            mBinding.layoutRange.visibility = when (data.isExpanded) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            mBinding.btExpand.setImageExpanded(data.isExpanded)
            mBinding.tvTitle.text = data.filterName

            // kept as the raw string when present, or the float 0 when missing
            val minValue: Any =
                data.filterValueInfo.last().filterValueMobiles?.toString() ?: 0f
            val maxValue: Any =
                data.filterValueInfo.first().filterValueMobiles?.toString() ?: 0f
            val selectValue = ArrayList<Float>()

            // toFloat throws NumberFormatException when the raw maximum is not numeric.
            mBinding.slider.valueTo = maxValue.toString().toFloat()
            // maxValue is a String whenever the source value is present, so this equality only
            // holds when the max value is missing and the 0f fallback was used. A present value of
            // "0" still shows the row. Returning here leaves valueFrom and values as the recycled
            // view had them.
            if (maxValue == 0f) {
                mBinding.root.visibility = View.GONE
                return
            }

            mBinding.slider.valueFrom = minValue.toString().toFloat()
            mBinding.slider.valueTo = maxValue.toString().toFloat()
            // With no saved entry, both thumbs sit at the bounds and the selection equals the full
            // range. A saved entry moves the thumbs and labels to its values.
            when (dataUpdate) {
                null -> {
                    // selectedMin and selectedMax get the raw bound strings. selectValue lists the
                    // minimum first and the maximum second, and the slider later takes it in that
                    // order.
                    mBinding.slider.valueFrom = minValue.toString().toFloat()
                    data.selectedMin = minValue.toString()
                    mBinding.slider.valueTo = maxValue.toString().toFloat()
                    data.selectedMax = maxValue.toString()
                    mBinding.tvContentMin.text = minValue.toString().removeTwoLastNumberZero()
                    mBinding.tvContentMax.text = maxValue.toString().removeTwoLastNumberZero()
                    selectValue.add(minValue.toString().toFloat())
                    selectValue.add(maxValue.toString().toFloat())
                }
                else -> {
                    // set min number
                    dataUpdate.filterValueInfo.last().filterValueMobiles?.let {
                        // An empty saved list ends binding here. This pass then leaves the slider
                        // values, the change listener and the button listeners unset.
                        if (it is ArrayList<*>) {
                            if (it.size == 0) {
                                return
                            }
                        }
                        // An empty saved string leaves the minimum's model value and label
                        // unchanged, and adds no thumb value.
                        if (it.toString().isNotEmpty()) {
                            data.selectedMin = it.toString()
                            mBinding.tvContentMin.text = it.toString().removeTwoLastNumberZero()
                            selectValue.add(it.toString().toFloat())
                        }
                    }

                    // set max number
                    dataUpdate.filterValueInfo.first().filterValueMobiles?.let {
                        if (it is ArrayList<*>) {
                            if (it.size == 0) {
                                return
                            }
                        }
                        if (it.toString().isNotEmpty()) {
                            data.selectedMax = it.toString()
                            mBinding.tvContentMax.text = it.toString().removeTwoLastNumberZero()
                            selectValue.add(it.toString().toFloat())
                        }
                        // The upper thumb turns gray when the saved maximum is at the slider's
                        // lower bound and that bound equals the data minimum. With a range of 0 to
                        // 100 and a saved max of "0", the thumb is gray; otherwise it is blue.
                        if (data.selectedMax!!.toFloat() == mBinding.slider.valueFrom && mBinding.slider.valueFrom == minValue.toString()
                                .toFloat()
                        ) {
                            mBinding.slider.thumbTintList =
                                ColorStateList.valueOf(getAppColor(R.color.color_5E5E5E_37405A, mBinding.slider.context))
                        } else {
                            mBinding.slider.thumbTintList =
                                ColorStateList.valueOf(getAppColor(R.color.colorChartBlue, mBinding.slider.context))
                        }
                    }
                    // The saved entry's expanded state wins over the row's own state on every
                    // bind.
                    data.isExpanded = dataUpdate.isExpanded
                    mBinding.layoutRange.visibility = when (dataUpdate.isExpanded) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                    mBinding.btExpand.setImageExpanded(dataUpdate.isExpanded)
                }
            }

            // Assigning values now sets one thumb for each entry in selectValue.
            mBinding.slider.values = selectValue
            var isBinding = true
            // isBinding starts true, so the values set while binding never reach onChangeRatio.
            // Once the user drags a thumb, isBinding stays false for this listener, and every
            // later change, including programmatic ones, is reported. The title check skips
            // changes after the view has been rebound to another filter.
            mBinding.slider.addOnChangeListener { slider, value, fromUser ->
                if (fromUser) {
                    isBinding = false
                    // Thumb 0 is the minimum, and any other index is treated as the maximum.
                    when (slider.focusedThumbIndex) {
                        0 -> {
                            mBinding.tvContentMin.text = when (value) {
                                // At a bound, the label shows the raw source string instead of the
                                // float text, so 0f shows the original text rather than "0.0".
                                // selectedMin then stores the label text after
                                // removeTwoLastNumberZero.
                                slider.valueFrom -> {
                                    data.filterValueInfo.last().filterValueMobiles.toString()
                                        .removeTwoLastNumberZero()
                                }
                                else -> {
                                    value.toString().removeTwoLastNumberZero()
                                }
                            }
                            data.selectedMin = mBinding.tvContentMin.text.toString()
                        }
                        else -> {
                            // This uses the same tint rule as binding: gray when the upper thumb
                            // is dragged down to the lower bound.
                            if (value == slider.valueFrom) {
                                mBinding.slider.thumbTintList =
                                    ColorStateList.valueOf(getAppColor(R.color.color_5E5E5E_37405A, slider.context))
                            } else {
                                mBinding.slider.thumbTintList =
                                    ColorStateList.valueOf(getAppColor(R.color.colorChartBlue, slider.context))
                            }
                            // At valueTo the label shows the raw maximum string, and selectedMax
                            // then copies the label text.
                            mBinding.tvContentMax.text = when (value) {
                                slider.valueTo -> {
                                    data.filterValueInfo.first().filterValueMobiles.toString()
                                        .removeTwoLastNumberZero()
                                }
                                else -> {
                                    value.toString().removeTwoLastNumberZero()
                                }
                            }

                            data.selectedMax = mBinding.tvContentMax.text.toString()
                        }
                    }
                }

                if (isBinding == false && mBinding.tvTitle.text == data.filterName) {
                    onChangeRatio.invoke(data)
                }
            }
            // This repeats the expanded check after the saved state may have changed isExpanded.
            if (data.isExpanded) {
                mBinding.layoutRange.visibility = View.VISIBLE
            }

            // The saved entry is toggled as well, because the next bind copies its isExpanded onto
            // the row and would otherwise undo this click. onClickExpand then toggles the row
            // itself, and the host is notified last.
            mBinding.btExpand.setOnClickListener {
                dataUpdate?.let {
                    it.isExpanded = !it.isExpanded
                }
                onClickExpand(data)
                mBinding.layoutRange.visibility = when (data.isExpanded) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                mBinding.btExpand.setImageExpanded(data.isExpanded)
                onClickExpandCallBack.invoke(data)
            }
            mBinding.btInfo.setOnClickListener {
                onClickInfoCallback.invoke(it, data.tooltip)
            }
        }

        /**
         * This toggle has no size limit, unlike the chip holder's version, and it fires no
         * callback. The expand button reports to the host itself.
         */
        override fun onClickExpand(data: FilterValueCategoryModel) {
            data.isExpanded = !data.isExpanded
        }

        /**
         * Forwards to the shared callback. The bound info buttons call it directly with the
         * nullable tooltip.
         */
        override fun onClickInfo(view: View, info: String) {
            onClickInfoCallback.invoke(view, info)
        }
    }
}
