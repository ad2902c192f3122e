/*
 * Shows a bottom sheet listing options keyed by a generic id type T. Callers chain addOption,
 * addOptions and setOnOptionClick on a new instance, then call build to show it. Options go
 * straight into the adapter's list, and the RecyclerView reads that list once onViewCreated
 * attaches the adapter. A row click hands both the dialog and the clicked model to the caller's
 * callback, so the caller can dismiss the sheet or act on the model's type. Selected rows use a
 * highlight color, and other rows use regular text and a per-option or default icon tint.
 */
package com.fenlaza.pmobile3.ui.common

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogOptionBinding
import com.fenlaza.pmobile3.databinding.ItemBottomSheetOptionBinding
import com.fenlaza.pmobile3.model.BottomSheetOptionModel

class DialogOption<T> : BaseBottomSheetDialog() {
    /**
     * Created lazily on first use, so builder calls made before the view exists fill the same
     * adapter that setupRcv attaches later.
     */
    private val adapter: OptionAdapter<T> by lazy {
        OptionAdapter()
    }
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        setupRcv()
    }

    private fun setupRcv() {
        binding.rcvOption.layoutManager = LinearLayoutManager(context)
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip re-measuring itself.
        binding.rcvOption.setHasFixedSize(true)
        binding.rcvOption.adapter = adapter
    }

    fun setOnOptionClick(callback: ((DialogOption<T>, BottomSheetOptionModel<T>) -> Unit)): DialogOption<T> {
        // Replaces any earlier listener. The wrapper captures this dialog, so the callback
        // receives it along with the clicked model.
        adapter.onItemClick = {
            callback(this, it)
        }
        return this
    }

    fun build(fm: FragmentManager): DialogOption<T> {
        // The fragment tag is the runtime class's simple name, e.g. "DialogOption".
        show(fm, this::class.java.simpleName)
        return this
    }

    fun addOption(item: BottomSheetOptionModel<T>): DialogOption<T> {
        adapter.items.add(item)
        return this
    }

    fun showFullScreen(isFullScreen: Boolean): DialogOption<T> {
        setFullScreen(isFullScreen)
        return this
    }

    fun addOption(id: T, drawableId: Int?, name: String, isSelected: Boolean = false, colorInt: Int?): DialogOption<T> {
        adapter.items.add(BottomSheetOptionModel(type = id, drawableId = drawableId, name = name, isSelected = isSelected, colorInt = colorInt))
        return this
    }

    fun addOption(id: T, drawableId: Int?, name: String, isSelected: Boolean = false): DialogOption<T> {
        adapter.items.add(BottomSheetOptionModel(type = id, drawableId = drawableId, name = name, isSelected = isSelected))
        return this
    }

    fun addOption(id: T, drawableId: Int?, name: String, nameSelected: String?): DialogOption<T> {
        // Marks the option selected only when nameSelected equals name exactly. A null
        // nameSelected never matches, because name is a non-null String.
        adapter.items.add(BottomSheetOptionModel(type = id, drawableId = drawableId, name = name, isSelected = nameSelected == name))
        return this
    }

    fun addOptions(items: List<BottomSheetOptionModel<T>>): DialogOption<T> {
        adapter.items.addAll(items)
        return this
    }

    fun addOptions(items: List<BottomSheetOptionModel<T>>, nameSelected: String?): DialogOption<T> {
        // Only the first model whose name matches is marked, so a later duplicate name stays
        // unselected. Flags already set on other models are left as they are, and the models are
        // changed in place, so the caller's list sees the new flag.
        val model = items.firstOrNull { it.name == nameSelected }
        if (model != null) model.isSelected = true
        adapter.items.addAll(items)
        return this
    }

    fun addOptions(items: () -> List<BottomSheetOptionModel<T>>): DialogOption<T> {
        // The lambda is invoked once, immediately, while building, and not when the sheet opens.
        adapter.items.addAll(items.invoke())
        return this
    }

    /**
     * Binds each BottomSheetOptionModel to a single TextView row and forwards row clicks to
     * onItemClick.
     */
    class OptionAdapter<T> : RecyclerView.Adapter<OptionAdapter<T>.OptionVH>() {
        var onItemClick: ((BottomSheetOptionModel<T>) -> Unit)? = null
        /**
         * This is a color resource id, not a color int. bind resolves it through
         * ResourcesCompat.getColor.
         */
        var colorHighLight = R.color.colorSecondary
        var items: MutableList<BottomSheetOptionModel<T>> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class OptionVH(private val binding: ItemBottomSheetOptionBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: BottomSheetOptionModel<T>) {
                val color = ResourcesCompat.getColor(
                        itemView.resources,
                        if (item.isSelected) colorHighLight else R.color.colorRegular,
                        null
                )
                // A selected row takes the highlight tint. Otherwise the tint is item.colorInt,
                // read as a color resource id, or colorSubText when that is null. For example, an
                // unselected option with colorInt = colorRegular gets a colorRegular icon.
                val colorImg = ResourcesCompat.getColor(
                        itemView.resources,
                        if (item.isSelected) colorHighLight else item.colorInt ?: R.color.colorSubText,
                        null
                )
                binding.root.setTextColor(color)
                binding.root.text = item.name
                // The icon goes in the start slot only. A null drawable leaves the row without an
                // icon.
                binding.root.setCompoundDrawablesWithIntrinsicBounds(
                        binding.root.setDrawableTint(item.drawableId, colorImg),
                        null,
                        null,
                        null
                )
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }

        /**
         * Returns null when drawableId is null or the drawable can't be loaded. Otherwise it
         * returns the drawable tinted with SRC_IN, which keeps the icon's shape and replaces its
         * colors with the given color.
         */
        fun TextView.setDrawableTint(drawableId: Int?, color: Int): Drawable? {
            if (drawableId == null) return null
            ContextCompat.getDrawable(context, drawableId)?.let {
                val size = resources.getDimensionPixelSize(R.dimen.dp18)
                it.setBounds(0, 0, size, size)
                // mutate keeps this color filter from reaching other drawables loaded from the
                // same resource, which can share state.
                val wrapDrawable: Drawable = it.mutate()
                wrapDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                return wrapDrawable
            } ?: run {
                return null
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
            // attachToParent is false because RecyclerView adds the row itself. Passing parent
            // still supplies the row's layout params.
            val binding = ItemBottomSheetOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionVH(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: OptionVH, position: Int) {
            holder.bind(items[position])
        }
    }
}
