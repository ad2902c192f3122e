/*
 * Shows a bottom sheet of trading account numbers and passes the tapped account back to the
 * caller. Builder calls fill the lazily created adapter and set the click callback, and build
 * shows the sheet under a tag made from the class name. Once the view is created, the RecyclerView
 * gets the adapter. Rows are colored by each account's isLogged flag, and any dismissal invokes
 * the stored dismiss callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogSwitchAccountBinding
import com.fenlaza.pmobile3.databinding.ItemBottomSheetSwitchAccountBinding
import com.fenlaza.pmobile3.model.Accounts

class DialogSelectTradingAccount<T> : BaseBottomSheetDialog() {
    private lateinit var binding: DialogSwitchAccountBinding
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Created on first use by a builder call, before onCreateView, and reused once the view
     * exists.
     */
    private val adapter: SelectTradingAccountAdapter<T> by lazy { SelectTradingAccountAdapter() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSwitchAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRcv()
    }

    private fun setupRcv() {
        binding.rcvOption.setHasFixedSize(true)
        binding.rcvOption.adapter = adapter
    }

    /**
     * The callback's dialog argument lets the caller close the sheet after handling the chosen
     * account.
     */
    fun setOnOptionClick(callback: (dialog: DialogSelectTradingAccount<T>, option: Accounts) -> Unit): DialogSelectTradingAccount<T> {
        adapter.onItemClick = {
            callback(this, it)
        }
        return this
    }

    fun build(fm: FragmentManager): DialogSelectTradingAccount<T> {
        // Shows the dialog through the given FragmentManager; configure it before this call.
        show(fm, javaClass.simpleName)
        return this
    }

    fun addOption(item: Accounts): DialogSelectTradingAccount<T> {
        adapter.items.add(item)
        return this
    }

    fun showFullScreen(isFullScreen: Boolean): DialogSelectTradingAccount<T> {
        setFullScreen(isFullScreen)
        return this
    }

    fun addOptions(items: ArrayList<Accounts>): DialogSelectTradingAccount<T> {
        adapter.items.addAll(items)
        return this
    }
    /**
     * Sets isLogged on the first account whose tradingAcctNo equals nameSelected. If no account
     * matches, none is marked. This changes the caller's Accounts objects.
     */
    fun addOptions(items: ArrayList<Accounts>,nameSelected:String?): DialogSelectTradingAccount<T> {
        val model = items.firstOrNull{it.tradingAcctNo == nameSelected}
        model?.isLogged = true
        adapter.items.addAll(items)
        return this
    }

    fun addOptions(items: () -> ArrayList<Accounts>): DialogSelectTradingAccount<T> {
        adapter.items.addAll(items())
        return this
    }

    fun onDismissDialog(action: () -> Unit) {
        this.onDismissCallback = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Binds each Accounts entry to one row and forwards taps through onItemClick.
     */
    class SelectTradingAccountAdapter<T> : RecyclerView.Adapter<SelectTradingAccountAdapter<T>.OptionVH>() {
        var onItemClick: ((Accounts) -> Unit)? = null
        @ColorRes
        var colorHighLight = R.color.colorHighLight
        /**
         * Assigning a new list triggers notifyDataSetChanged; changing the current list in place
         * does not.
         */
        var items = mutableListOf<Accounts>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH = OptionVH(
                ItemBottomSheetSwitchAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: OptionVH, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        inner class OptionVH(private val binding: ItemBottomSheetSwitchAccountBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Accounts) {
                // Logged accounts use colorHighLight, which can be changed per adapter, and all
                // others use colorRegular.
                val color = ResourcesCompat.getColor(itemView.resources, if (item.isLogged) colorHighLight else R.color.colorRegular, null)
                with(binding) {
                    tvAccountNo.text = item.tradingAcctNo
                    tvAccountNo.setTextColor(color)
                    // A new listener is set on each bind, so a recycled row passes its current
                    // account.
                    root.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }

        }
    }

}
