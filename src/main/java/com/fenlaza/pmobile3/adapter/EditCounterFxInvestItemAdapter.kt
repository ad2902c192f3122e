/*
 * Drives a reorderable checklist of counters, where each row shows name, exchange and code with a
 * checkbox. A long press on the card or the checkbox asks startDragListener to begin a drag.
 * setList loads the rows and records their ids in order as a baseline. Checkbox clicks flip
 * isSelected on the row model and report whether any row is still selected, while drags swap rows
 * through onRowMoved. getCountersIdSelected, isUpdateCounterSequence and countersStr then read the
 * current order.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemAddedColumnsSettingBinding
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import java.util.Collections

class EditCounterFxInvestItemAdapter :
    RecyclerView.Adapter<EditCounterFxInvestItemAdapter.DetailCounterItemViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {

    var startDragListener: StartDragListener? = null

    // danh sách item mặc định, id danh sách không auto thay đổi kể cả khi check hay không.
    private var mListCounterDetail: ArrayList<CounterDefaultFxInvest>
    private var mCallback: ((Boolean) -> Unit)? = null

    // history danh sách list counter để check xem có edit trong việc sắp xếp các counter không
    private var mCountersOriginal = listOf<String>()

    init {
        mListCounterDetail = arrayListOf()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CounterDefaultFxInvest>) {
        // The list is copied, but the model objects are shared, so checkbox toggles also change
        // the caller's items.
        mListCounterDetail = ArrayList(list)
        // Counters with a null id are left out here and in the later comparison, so they never
        // count toward a sequence change.
        mCountersOriginal = list.mapNotNull { x -> x.counterID }
        notifyDataSetChanged()
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailCounterItemViewHolder {
        return DetailCounterItemViewHolder(
            ItemAddedColumnsSettingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun getCountersIdSelected(): List<String> =
        mListCounterDetail.filter { it.isSelected }.mapNotNull { it.counterID }

    /**
     * The list comparison is order-sensitive: a baseline of [A, B, C] against a current [B, A, C]
     * gives true, and swapping back gives false. Selection changes alone never affect the result.
     */
    fun isUpdateCounterSequence(): Boolean =
        mCountersOriginal != mListCounterDetail.mapNotNull { it.counterID }


    val countersStr: String
        get() = mListCounterDetail.mapNotNull { it.counterID }.joinToString { it }

    override fun getItemCount(): Int {
        return mListCounterDetail.size
    }

    override fun onBindViewHolder(holder: DetailCounterItemViewHolder, position: Int) {
        val data = mListCounterDetail[position]
        holder.bind(data, holder)
    }

    inner class DetailCounterItemViewHolder(val binding: ItemAddedColumnsSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(data: CounterDefaultFxInvest, holder: DetailCounterItemViewHolder) {
            binding.cbSettingItem.isChecked = data.isSelected
            binding.cbSettingItem.setOnClickListener {
                data.isSelected = !data.isSelected
                // Passes false once the last checked row is unchecked, so the caller can react to
                // an empty selection.
                mCallback?.invoke(getCountersIdSelected().isNotEmpty())
            }
            binding.tvTitleItemSetting.text = data.name
            binding.lnSymbol.visibility = View.VISIBLE
            binding.tvExchangeDisplay.text = data.exchangeDisplay
            binding.tvSymbol.text = data.code

            binding.cardView.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                // Returning false leaves the long click unconsumed.
                false
            }

            binding.cbSettingItem.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                false
            }
        }
    }

    override fun onRowMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
        // Only the two positions are swapped, so a move from 0 to 2 on [A, B, C] yields [C, B, A]
        // rather than shifting B up.
        Collections.swap(mListCounterDetail, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * No-op: nothing changes on the row when a drag ends or starts.
     */
    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
    }

}
