/*
 * Shows a list of screener entries and switches every row between a browse layout and an edit
 * layout. Each entry is wrapped with a selection flag. Callers load entries with setData and
 * toggle the layout with setEditMode, and they get events back through the nullable callbacks. Row
 * listeners look up their entry through bindingAdapterPosition before reading dataList. Checkbox
 * changes update the entry's flag and report the full current selection, and removeListData
 * deletes entries by screenerId and reports when the list has become empty.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemScreenerInfoBinding
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel

class ScreenerInfoAdapter : RecyclerView.Adapter<ScreenerInfoAdapter.ScreenerViewHolder>() {

    /**
     * Replaced as a whole by setData, so every selection flag starts false again after a reload.
     */
    private var dataList: MutableList<ScreenerInfoVHData> = mutableListOf()
    /**
     * Shared by all rows and applied again on every bind, so recycled holders never keep the
     * layout of the other mode.
     */
    private var isEdit = false
    var onEditItem: ((Int, ScreenerInfoResModel) -> Unit)? = null
    var onNotifyEmptyData: (() -> Unit)? = null
    var onSelectItem: ((List<ScreenerInfoResModel>) -> Unit)? = null
    var onViewDetailItem: ((ScreenerInfoResModel) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenerViewHolder {
        return ScreenerViewHolder(
            ItemScreenerInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ScreenerViewHolder, position: Int) {
        holder.bindData(dataList[position])
        handleButtonEdit(holder, isEdit)
    }

    fun setEditMode(isEdit: Boolean) {
        this.isEdit = isEdit
        // Rebinds every row so the new mode reaches rows that are already on screen.
        notifyDataSetChanged()
    }

    fun setData(list: List<ScreenerInfoResModel>) {
        dataList = list.map { ScreenerInfoVHData(it) }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Writes into the same model object the wrapper holds, so the caller's object changes too;
     * editPosition must index dataList.
     */
    fun updateItemInfo(editPosition: Int, nameScreener: String, descScreener: String) {
        (dataList[editPosition].screenerInfoRes).screenerName = nameScreener
        (dataList[editPosition].screenerInfoRes).screenerDesc = descScreener
        notifyItemChanged(editPosition)
    }

    fun removeListData(list: List<ScreenerInfoResModel>) {
        list.forEach { data ->
            removeData(data)
        }
        // Fires only after a batch removal, not when setData receives an empty list.
        if(dataList.isEmpty()) onNotifyEmptyData?.invoke()
    }

    private fun removeData(data: ScreenerInfoResModel) {
        // Matches on screenerId, and only the first entry with that id is removed.
        val index = dataList.indexOfFirst {
            it.screenerInfoRes.screenerId == data.screenerId
        }
        dataList.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds from the removed index onward so later rows pick up their shifted positions,
        // e.g. removing index 2 of 5 rebinds indices 2 to 3.
        notifyItemRangeChanged(index, itemCount)
    }

    /**
     * Returns the models of the flagged rows, in list order.
     */
    fun getItemSelected() = dataList.filter{
        it.isSelect
    }.map {
        it.screenerInfoRes
    }

    private fun handleButtonEdit(holder: ScreenerViewHolder, isEdit: Boolean) {
        with(holder.binding) {
            cbScreenInfoDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            btScreenInfoEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
            btScreenInfoNext.visibility = if (isEdit) View.GONE else View.VISIBLE
            clScreenInfoContent.updateMargin(
                root.context.resources.getDimensionPixelOffset(
                    if (isEdit) R.dimen.dp45 else R.dimen.dp16
                ),
                0,
                0,
                0
            )

            // Copies the row's current constraints, moves the content's end to the start of the
            // edit or next button, and writes the result back.
            val set = ConstraintSet()
            set.clone(clScreenerInfoRoot)
            set.connect(
                R.id.layoutContent,
                ConstraintSet.END,
                if (isEdit) R.id.btEdit else R.id.btNext,
                ConstraintSet.START,
                0
            )
            set.applyTo(clScreenerInfoRoot)

        }
    }

    inner class ScreenerViewHolder(val binding: ItemScreenerInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                btScreenInfoNext.setOnClickListener {
                    // NO_POSITION occurs while a row is being removed or is not yet laid out, so a
                    // click in that state is ignored.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onViewDetailItem?.invoke(
                        dataList[position].screenerInfoRes
                    )
                }
                btScreenInfoEdit.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onEditItem?.invoke(
                        position,
                        dataList[position].screenerInfoRes
                    )
                }

                // Setting isChecked in bindData can also trigger this listener, which stores the
                // same flag again and reports the selection.
                cbScreenInfoDelete.setOnCheckedChangeListener { _, isChecked ->
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                    dataList[position].isSelect = isChecked
                    onSelectItem?.invoke(getItemSelected())
                }
            }
        }

        fun bindData(model: ScreenerInfoVHData) {
            // A new FilterInfoAdapter is built on every bind from this entry's filterGroups.
            val adapter = FilterInfoAdapter().apply {
                setData(model.screenerInfoRes.filterGroups.toMutableList())
            }
            binding.apply {
                tvScreenInfoTitle.text = model.screenerInfoRes.screenerName
                tvScreenInfoDesc.text = model.screenerInfoRes.screenerDesc
                rvScreenerInfoFilterGroup.adapter = adapter
                cbScreenInfoDelete.isChecked = model.isSelect
            }
        }

    }

    /**
     * Pairs a model with a selection flag that exists only in this list.
     */
    inner class ScreenerInfoVHData(val data: ScreenerInfoResModel) {
        var isSelect = false
        val screenerInfoRes: ScreenerInfoResModel
            get() = data
    }

}
