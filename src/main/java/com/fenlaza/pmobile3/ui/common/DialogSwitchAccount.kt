/*
 * Shows a bottom sheet listing accounts the user can switch between, set up by chained calls that
 * each return the same dialog. A caller fills the list with addOption or addOptions, sets a tap
 * handler with setOnOptionClick, may call showFullScreen, and then calls build to show the sheet.
 * Options are held in the lazily created adapter until onViewCreated attaches it to the
 * RecyclerView, so the list can be filled before the dialog is shown. When the dialog is
 * dismissed, an optional callback runs after the base handling.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogSwitchAccountBinding
import com.fenlaza.pmobile3.databinding.ItemBottomSheetSwitchAccountBinding
import com.fenlaza.pmobile3.model.responseapimodel.BottomSwitchAccountModel

class DialogSwitchAccount<T> : BaseBottomSheetDialog() {

    //region config
    private val adapter: SwitchAccountAdapter<T> by lazy { SwitchAccountAdapter() }
    /**
     * Run from onDismiss. Null means nothing extra happens, and onDismissDialog sets this same
     * field.
     */
    var onDismissCallback : (() -> Unit)? = null
    //endregion

    //region config ui
    private lateinit var binding: DialogSwitchAccountBinding
    //endregion

    //region override method
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogSwitchAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached only once the binding exists, so options added before this point
        // show up at the first layout.
        setupRcv()
    }
    //endregion

    //region Action
    private fun setupRcv() {
        binding.rcvOption.setHasFixedSize(true)
        binding.rcvOption.adapter = adapter
    }

    /**
     * The dialog itself is passed to the callback so the caller can dismiss it. Calling this again
     * replaces the previous handler.
     */
    fun setOnOptionClick(callback: (DialogSwitchAccount<T>, BottomSwitchAccountModel) -> Unit): DialogSwitchAccount<T> {
        adapter.onItemClick = {
            callback(this, it)
        }
        return this
    }

    fun build(fm: FragmentManager): DialogSwitchAccount<T> {
        // The fragment tag is the class's simple name, so every instance shares the same tag.
        show(fm, this::class.java.simpleName)
        return this
    }

    fun addOption(item: BottomSwitchAccountModel): DialogSwitchAccount<T> {
        // Appends to the adapter's list in place. Only replacing the whole list through its setter
        // calls notifyDataSetChanged.
        adapter.items.add(item)
        return this
    }

    fun showFullScreen(isFullScreen : Boolean): DialogSwitchAccount<T> {
        setFullScreen(isFullScreen)
        return this
    }
    fun addOptions(items: List<BottomSwitchAccountModel>): DialogSwitchAccount<T> {
        adapter.items.addAll(items)
        return this
    }
    fun addOptions(items: List<BottomSwitchAccountModel>, nameSelected: String?): DialogSwitchAccount<T> {
        // Only the first option whose name equals nameSelected is marked. For example, with names
        // A, B, B and "B", just the second entry is flagged. Other flags stay as they came, the
        // caller's model objects are changed in place, and with no match nothing is marked.
        items.firstOrNull { it.name == nameSelected }?.isLogged = true
        adapter.items.addAll(items)
        return this
    }

    fun addOptions(items: () -> List<BottomSwitchAccountModel>): DialogSwitchAccount<T> {
        // The supplier is called once, right here, not when the dialog is shown.
        adapter.items.addAll(items())
        return this
    }
    //endregion

    fun onDismissDialog(action: () -> Unit) {
       onDismissCallback = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling, once per dismissal.
        onDismissCallback?.invoke()
    }

    class SwitchAccountAdapter<T> : RecyclerView.Adapter<SwitchAccountAdapter<T>.OptionVH>() {

        var onItemClick: ((BottomSwitchAccountModel) -> Unit)? = null
        /**
         * Holds a color resource id, not a color value. bind resolves it for logged options, and
         * all other options get R.color.colorRegular.
         */
        var colorHighLight: Int = R.color.colorHighLight
        var items: MutableList<BottomSwitchAccountModel> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogSwitchAccount.SwitchAccountAdapter<T>.OptionVH {
            val binding = ItemBottomSheetSwitchAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionVH(binding)
        }

        override fun onBindViewHolder(
                holder: DialogSwitchAccount.SwitchAccountAdapter<T>.OptionVH,
                position: Int
        ) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class OptionVH(private val binding: ItemBottomSheetSwitchAccountBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: BottomSwitchAccountModel) {
                // The logged option is highlighted and shows its status label. Every other option
                // uses the regular color with the label hidden.
                val color = ResourcesCompat.getColor(itemView.resources, if (item.isLogged) colorHighLight else R.color.colorRegular, null)
                binding.tvAccountNo.text = item.name
                binding.tvAccountStatus.isVisible = item.isLogged
                binding.tvAccountNo.setTextColor(color)
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }
    }


}
