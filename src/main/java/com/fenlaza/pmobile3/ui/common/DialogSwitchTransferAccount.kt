/*
 * Shows a bottom sheet listing transfer accounts to pick from, set up by chained calls that each
 * return the same dialog. The caller adds options with addOption or addOptions, sets a handler
 * with setOnOptionClick, may call showFullScreen, and calls build to show the sheet. Options wait
 * in the lazily created adapter until onViewCreated attaches it, with a vertical
 * LinearLayoutManager, to the RecyclerView. Each row shows the formatted account and is
 * highlighted when its model is marked selected.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogSwitchAccountBinding
import com.fenlaza.pmobile3.databinding.ItemSwitchTransferAccountBinding
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsModel

class DialogSwitchTransferAccount<T> : BaseBottomSheetDialog() {

    //region config
    private val adapter: SwitchAccountAdapter<T> by lazy { SwitchAccountAdapter() }

    //endregion

    //region config ui
    private lateinit var mBinding: DialogSwitchAccountBinding
    //endregion

    //region override method
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DialogSwitchAccountBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRcv()
    }
    //endregion

    //region Action
    private fun setupRcv() {
        // A LinearLayoutManager built from the fragment's context gives a vertical list. A
        // RecyclerView lays out no items without a layout manager.
        mBinding.rcvOption.layoutManager = LinearLayoutManager(context)
        mBinding.rcvOption.setHasFixedSize(true)
        mBinding.rcvOption.adapter = adapter
    }

    /**
     * The callback defaults to null, but a handler is still installed, so taps are caught and then
     * do nothing. The dialog is passed along so the caller can dismiss it.
     */
    fun setOnOptionClick(callback: ((DialogSwitchTransferAccount<T>, TransftoAcctsModel) -> Unit)? = null): DialogSwitchTransferAccount<T> {
        adapter.onItemClick = {
            callback?.invoke(this, it)
        }
        return this
    }

    fun build(fm: FragmentManager): DialogSwitchTransferAccount<T> {
        // The fragment tag is the class's simple name, shared by every instance.
        show(fm, this::class.java.simpleName)
        return this
    }

    fun addOption(item: TransftoAcctsModel): DialogSwitchTransferAccount<T> {
        // Appends in place. Only the items setter raises notifyDataSetChanged.
        adapter.items.add(item)
        return this
    }

    fun showFullScreen(isFullScreen : Boolean): DialogSwitchTransferAccount<T> {
        setFullScreen(isFullScreen)
        return this
    }
    fun addOptions(items: List<TransftoAcctsModel>): DialogSwitchTransferAccount<T> {
        adapter.items.addAll(items)
        return this
    }
    fun addOptions(items: List<TransftoAcctsModel>, nameSelected: String?): DialogSwitchTransferAccount<T> {
        // Compares against formatAcct, the same text shown on each row, and marks only the first
        // match. For example, with two options formatted alike, only the first is highlighted. The
        // caller's objects are changed in place, and flags already set stay.
        items.firstOrNull { it.formatAcct == nameSelected }?.isSelected = true
        adapter.items.addAll(items)
        return this
    }

    fun addOptions(items: () -> List<TransftoAcctsModel>): DialogSwitchTransferAccount<T> {
        // The supplier runs once, immediately, not when the dialog is shown.
        adapter.items.addAll(items())
        return this
    }
    //endregion

    class SwitchAccountAdapter<T> : RecyclerView.Adapter<SwitchAccountAdapter<T>.OptionVH>() {

        var onItemClick: ((TransftoAcctsModel) -> Unit)? = null
        /**
         * Replacing the whole list redraws every row. Calls to add or addAll on the list do not
         * pass through this setter.
         */
        var items: MutableList<TransftoAcctsModel> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchAccountAdapter<T>.OptionVH {
            val binding = ItemSwitchTransferAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionVH(binding)
        }

        override fun onBindViewHolder(
                holder: DialogSwitchTransferAccount.SwitchAccountAdapter<T>.OptionVH,
                position: Int
        ) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class OptionVH(private val binding: ItemSwitchTransferAccountBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: TransftoAcctsModel) {
                // A selected row uses R.color.colorHighLight directly. Unlike the account
                // switcher, this adapter has no field to override the highlight.
                val color = ResourcesCompat.getColor(itemView.resources, if (item.isSelected) R.color.colorHighLight else R.color.colorRegular, null)
                binding.tvAccountNo.text = item.formatAcct
                binding.tvAccountNo.setTextColor(color)
                // The listener is set again on each bind so a recycled row reports its current
                // item.
                binding.root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }
    }


}
