/*
 * Shows a bottom sheet listing security questions and reports which one the user taps. Callers
 * chain addOption or addOptions, setOnOptionClick and showFullScreen on a new instance, then call
 * build to show it. The adapter is filled before any view exists, and onViewCreated attaches it to
 * the RecyclerView. A tap goes from the row's listener through the adapter's onItemClick to the
 * caller's callback, and closing the sheet runs onDismissCallback.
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
import com.fenlaza.pmobile3.model.QuestionsModel

class DialogSelectSecurityQuestions<T> : BaseBottomSheetDialog() {
    private lateinit var binding: DialogSwitchAccountBinding
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Lazy, so options can be added before onCreateView; setupRcv later attaches this same
     * instance.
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
     * The callback gets this dialog so it can dismiss it. The adapter reads onItemClick only when
     * a row is tapped, so this can be set before or after options are added.
     */
    fun setOnOptionClick(callback: (dialog: DialogSelectSecurityQuestions<T>, option: QuestionsModel) -> Unit): DialogSelectSecurityQuestions<T> {
        adapter.onItemClick = {
            callback(this, it)
        }
        return this
    }

    fun build(fm: FragmentManager): DialogSelectSecurityQuestions<T> {
        show(fm, javaClass.simpleName)
        return this
    }

    /**
     * Appends straight to the adapter's list, which skips the items setter, so no change is
     * notified; add options before build shows the dialog.
     */
    fun addOption(item: QuestionsModel): DialogSelectSecurityQuestions<T> {
        adapter.items.add(item)
        return this
    }

    fun showFullScreen(isFullScreen: Boolean): DialogSelectSecurityQuestions<T> {
        setFullScreen(isFullScreen)
        return this
    }

    fun addOptions(items: ArrayList<QuestionsModel>): DialogSelectSecurityQuestions<T> {
        adapter.items.addAll(items)
        return this
    }
    /**
     * Marks only the first question whose text equals nameSelected, and marks none if nothing
     * matches. For example, texts [A, B, B] with nameSelected B mark only the second item. The
     * flag is set on the caller's objects, and flags already set on other items are left as they
     * are.
     */
    fun addOptions(items: List<QuestionsModel>,nameSelected:String?): DialogSelectSecurityQuestions<T> {
        val model = items.firstOrNull{it.text == nameSelected}
        model?.isSelected = true
        adapter.items.addAll(items)
        return this
    }

    /**
     * The supplier runs once, here, not when the dialog is shown.
     */
    fun addOptions(items: () -> ArrayList<QuestionsModel>): DialogSelectSecurityQuestions<T> {
        adapter.items.addAll(items())
        return this
    }

    /**
     * Returns Unit, so it ends a builder chain.
     */
    fun onDismissDialog(action: () -> Unit) {
        this.onDismissCallback = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    class SelectTradingAccountAdapter<T> : RecyclerView.Adapter<SelectTradingAccountAdapter<T>.OptionVH>() {
        var onItemClick: ((QuestionsModel) -> Unit)? = null
        @ColorRes
        var colorHighLight = R.color.colorHighLight
        /**
         * Only replacing the whole list notifies the RecyclerView; add and addAll do not.
         */
        var items = mutableListOf<QuestionsModel>()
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
            fun bind(item: QuestionsModel) {
                // Selected questions use colorHighLight and others use colorRegular; with a null
                // theme, the color comes from resources alone.
                val color = ResourcesCompat.getColor(itemView.resources, if (item.isSelected) colorHighLight else R.color.colorRegular, null)
                with(binding) {
                    tvAccountNo.text = item.text
                    tvAccountNo.setTextColor(color)
                    // Reset on every bind, so a recycled row reports the item it now shows.
                    root.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }

        }
    }

}
