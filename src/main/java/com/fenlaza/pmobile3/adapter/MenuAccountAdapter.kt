/*
 * Shows a list of accounts as selectable menu entries and keeps at most one of them selected at a
 * time. Selection lives in two places: each AccountRoboModel's isSelected flag and the
 * lastPosition index. A tap, setList and setAccountSelection each update both and then report the
 * chosen account through doAfterItemClicked, and viewClicked is true only for a tap. The listener
 * should be set before setList, or the first selection is not reported.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemMenuSecondBinding
import com.fenlaza.pmobile3.model.AccountRoboModel

class MenuAccountAdapter : RecyclerView.Adapter<MenuAccountAdapter.ViewHolder>() {
    /**
     * Index of the selected row. After a shorter list is set it can point past the end, so reads
     * go through getOrNull.
     */
    var lastPosition = 0
    var listAccount = listOf<AccountRoboModel>()

    /**
     * Account numbers of the current list. getNewItemInserted compares against them, and setList
     * rebuilds them each time.
     */
    var hashSetListAccountNo = hashSetOf<String?>()

    private var doAfterItemClicked: ((item: AccountRoboModel, pos: Int, viewClicked: Boolean) -> Unit)? =
        null

    fun setDoAfterItemClicked(action: (item: AccountRoboModel, pos: Int, viewClicked: Boolean) -> Unit) {
        doAfterItemClicked = action
    }

    /**
     * Clears the old flag before setting the new one but notifies only the new row, so callers
     * handle redrawing the old one.
     */
    fun selectItemAtPos(pos: Int?) {
        if (pos == null) return
        listAccount.getOrNull(lastPosition)?.isSelected = false
        listAccount.getOrNull(pos)?.isSelected = true
        lastPosition = pos
        notifyItemChanged(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuSecondBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(listAccount[position], position)
    }

    override fun getItemCount(): Int = listAccount.size


    fun getItemSelected() = listAccount.getOrNull(lastPosition)

    inner class ViewHolder(val binding: ItemMenuSecondBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initData(data: AccountRoboModel, position: Int) {
            binding.apply {
                tvMnSecond.text = data.accNo
                if (data.isSelected) {
                    tvMnSecond.setBackgroundResource(R.drawable.bg_menu_secound)
                    tvMnSecond.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            android.R.color.white
                        )
                    )
                } else {
                    tvMnSecond.setBackgroundResource(R.drawable.bg_menu_second_ed)
                    tvMnSecond.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorSubText
                        )
                    )
                }
                tvMnSecond.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the listener fires
                    // only when the selection changes.
                    if (position != lastPosition) {
                        data.isSelected = true
                        notifyItemChanged(position)
                        // lastPosition may be past the end of the current list, so it is looked
                        // up safely.
                        listAccount.getOrNull(lastPosition)?.isSelected = false
                        notifyItemChanged(lastPosition)
                        lastPosition = position

                        doAfterItemClicked?.invoke(data, position, true)
                    }
                }
            }
        }

    }

    fun setList(
        list: List<AccountRoboModel>,
        callback: (pos: Int) -> Unit = {}
    ) {
        val newItem = getNewItemInserted(list)
        listAccount = list
        hashSetListAccountNo = list.map { it.accNo }.toHashSet()
        notifyDataSetChanged()
        selectItemAtPos(newItem)
        // Reported with viewClicked false; nothing is reported when newItem is out of range, for
        // example on an empty list.
        list.getOrNull(newItem)?.let { doAfterItemClicked?.invoke(it, lastPosition, false) }
        callback(newItem)
    }

    /**
     * Returns the first index whose accNo was not in the previous list. With old {A,B} and new
     * [A,B,C] it returns 2, and with no new entry it keeps lastPosition. On the first call the set
     * is empty, so a non-empty list gives 0.
     */
    private fun getNewItemInserted(list: List<AccountRoboModel>): Int {
        list.forEachIndexed { index, info ->
            if (!hashSetListAccountNo.contains(info.accNo)) {
                return index
            }
        }

        return lastPosition
    }

    // Selects the account whose number matches accNo, ignoring case.
    fun setAccountSelection(accNo: String?) {
        val index = listAccount.indexOfFirst { it.accNo.equals(accNo, true) }
        if (index >= 0) {
            selectItemAtPos(index)
            // The full refresh redraws the previously selected row, which selectItemAtPos does not
            // notify.
            notifyDataSetChanged()
            doAfterItemClicked?.invoke(listAccount[index], lastPosition, false)
        }
    }
}
