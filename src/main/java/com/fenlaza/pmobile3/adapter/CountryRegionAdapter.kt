/*
 * Backs a sectioned, searchable RecyclerView list in one of two modes fixed at construction:
 * country/dial-code rows or filter-screener checkbox rows. setData stores the full list. search
 * filters it into searchList. notifyNewSearch rebuilds searchHeaderList, the rows actually shown,
 * by putting a header row before each new section. notifyNewSearch also refills alphabetList and
 * the scroll listener's per-row sections, so the alphabet index and indexOf stay in step with the
 * visible positions. In filter mode, unCheckFilter and the checkbox click share nameRemove, which
 * forces one item's checkbox off until the user checks it again.
 */
package com.fenlaza.pmobile3.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeCountryRegionAdapter
import com.fenlaza.pmobile3.databinding.ItemCountryRegionBinding
import com.fenlaza.pmobile3.databinding.ItemFilterScreenerSelectionBinding
import com.fenlaza.pmobile3.extensions.containLowerCase
import com.fenlaza.pmobile3.extensions.rcv.AlphabetScrollListener
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.model.BaseCountryRegionAdapterModel
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.styleSpans
import com.fenlaza.pmobile3.utils.spannable.withStyleSpan

class CountryRegionAdapter(
    val typeViewHolder: TypeCountryRegionAdapter
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * With no arguments the adapter starts in country mode.
     */
    constructor() : this(TypeCountryRegionAdapter.COUNTRY_REGION_SELECT)

    private val itemList = mutableListOf<BaseCountryRegionAdapterModel>()
    /**
     * This is the filtered copy of itemList, before any header rows are added.
     */
    private var searchList = mutableListOf<BaseCountryRegionAdapterModel>()
    /**
     * These are the rows on screen, and every adapter position indexes this list.
     */
    private val searchHeaderList = mutableListOf<BaseCountryRegionAdapterModel>()
    /**
     * Holds section names of one or two characters, in the order they first appear, for an
     * alphabet index.
     */
    val alphabetList = mutableListOf<String>()
    var onItemClick: ((BaseCountryRegionAdapterModel) -> Unit)? = null
    /**
     * Only search calls this, not setData.
     */
    var isSearchListEmpty: ((isEmpty: Boolean) -> Unit)? = null
    var onScrollToAlphabet: ((String) -> Unit)? = null
    /**
     * Its list holds one section per displayed row and is replaced on every rebuild.
     */
    val scrollListener = AlphabetScrollListener { alphabet ->
        onScrollToAlphabet?.invoke(alphabet)
    }
    /**
     * Holds the nameShort whose checkbox is forced off, or an empty string when none is.
     */
    var nameRemove = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TypeCountryRegionAdapter.COUNTRY_REGION_SELECT.value -> CountryViewHolder.create(parent)
            TypeCountryRegionAdapter.FILTER_SCREENER_SELECT.value -> FilterScreenerViewHolder.create(parent)
            else -> CountryViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = searchHeaderList[position]
        val typeHolder = getItemViewType(position)
        when (typeHolder) {
            TypeCountryRegionAdapter.COUNTRY_REGION_SELECT.value -> {
                if (item !is CountryCodeModel) return
                if (holder !is CountryViewHolder) return
                holder.bind(item)
                holder.itemView.setOnClickListener {
                    // Header rows take clicks but don't report them.
                    if (!item.isHeaderItem)
                        onItemClick?.invoke(item)
                }
            }
            TypeCountryRegionAdapter.FILTER_SCREENER_SELECT.value -> {
                if (item !is FlowLayoutItemModel) return
                if (holder !is FilterScreenerViewHolder) return
                // The holder gets its own copy because bindViewContent reads it to set the
                // checkbox.
                holder.nameRemove = nameRemove
                // nameRemove stays set after unCheckFilter. Every later bind of an item with that
                // nameShort clears its selection, until the user checks that item again.
                if (item.nameShort == nameRemove) {
                    item.isSelected = false
                }
                holder.bind(item)
                holder.mBinding.cbSelect.setOnClickListener {
                    // The model takes the checkbox's new state after the click.
                    item.isSelected = holder.mBinding.cbSelect.isChecked
                    // Checking the forced-off item again lifts the override, so later binds show
                    // its real state.
                    if (item.isSelected && item.nameShort == nameRemove) nameRemove = ""
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    override fun getItemCount() = searchHeaderList.size

    override fun getItemViewType(position: Int): Int {
        return typeViewHolder.value
    }


    /**
     * Copies items into both the full list and the filtered list, then redraws without calling
     * isSearchListEmpty.
     */
    fun setData(items: List<BaseCountryRegionAdapterModel>) {
        itemList.clear()
        itemList.addAll(items)
        with(searchList) {
            clear()
            addAll(itemList)
        }
        notifyNewSearch(searchList)
    }

    /**
     * Every row is cast to FlowLayoutItemModel, including header rows, so this suits filter mode
     * only. Each row whose nameShort equals name is unselected and redrawn.
     */
    fun unCheckFilter(name: String) {
        nameRemove = name
        searchHeaderList.onEachIndexed { index, baseCountryRegionAdapterModel ->
            if ((baseCountryRegionAdapterModel as FlowLayoutItemModel).nameShort == name) {
                baseCountryRegionAdapterModel.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    fun search(keyword: String) {
        // A blank keyword restores the full list. Otherwise each item is kept by matching the
        // keyword through containLowerCase.
        val newList = if (keyword.isBlank()) itemList.toMutableList() else itemList.filter {
            when (typeViewHolder) {
                TypeCountryRegionAdapter.COUNTRY_REGION_SELECT -> {
                    if (it !is CountryCodeModel) return
                    // Keywords made only of digits, or containing a plus sign, match the dial
                    // code, and any other keyword matches the name. For example, "84" and "+8"
                    // search countryCode, while "Vie" searches countryName.
                    val nameForFind = if (TextUtils.isDigitsOnly(keyword) || keyword.contains(PLUS)) {
                        it.countryCode
                    } else {
                        it.countryName
                    }
                    nameForFind.containLowerCase(keyword)
                }
                TypeCountryRegionAdapter.FILTER_SCREENER_SELECT -> {
                    if (it !is FlowLayoutItemModel) return
                    it.name.containLowerCase(keyword)
                }
            }
        }.toMutableList()
        searchList = newList
        isSearchListEmpty?.invoke(newList.isEmpty())
        notifyNewSearch(newList)
    }

    /**
     * The display is rebuilt whole: all old rows are reported removed, and all new ones are
     * reported inserted.
     */
    private fun notifyNewSearch(searchList: List<BaseCountryRegionAdapterModel>) {
        val currentSize = searchHeaderList.size
        searchHeaderList.clear()
        alphabetList.clear()
        // The list is emptied first so the listener never holds sections for rows that are already
        // removed.
        scrollListener.list = listOf()

        if (currentSize > 0) notifyItemRangeRemoved(0, currentSize)
        var lastAlphabet = ""
        searchList.forEach {
            val section = it.section
            // Only a change from the previous section adds a header. For example, sections A, A, B
            // give header A, item, item, header B, item, and alphabetList becomes [A, B].
            if (lastAlphabet != section) {
                lastAlphabet = section
                if (section.length in 1..2) {
                    alphabetList.add(section)
                }
                // an item without a name that opens a new section is left out
                when(typeViewHolder){
                    TypeCountryRegionAdapter.COUNTRY_REGION_SELECT -> {
                        if (it is CountryCodeModel && it.countryName.isNotEmpty()) {
                            searchHeaderList.add(CountryCodeModel(section).apply { isHeaderItem = true })
                        } else {
                            return@forEach
                        }
                    }
                    TypeCountryRegionAdapter.FILTER_SCREENER_SELECT -> {
                        if (it is FlowLayoutItemModel && it.name.isNotEmpty()) {
                            searchHeaderList.add(FlowLayoutItemModel(section).apply { isHeaderItem = true })
                        } else {
                            return@forEach
                        }
                    }
                }
            }
            searchHeaderList.add(it)
        }
        // There is one entry per row, so a visible position maps straight to its section.
        scrollListener.list = searchHeaderList.map { it.section }
        if (searchHeaderList.isNotEmpty()) notifyItemRangeInserted(0, searchHeaderList.size)
    }

    /**
     * Looks for the first header row whose countryName or name equals firstLetter, and returns
     * NO_POS when none does. Every row is mapped before firstOrNull picks the first match.
     */
    fun indexOf(firstLetter: String): Int {
        return searchHeaderList.mapIndexedNotNull { index, model ->
            if (model.isHeaderItem) {
                val name = when (typeViewHolder) {
                    TypeCountryRegionAdapter.COUNTRY_REGION_SELECT -> (model as? CountryCodeModel)?.countryName
                    TypeCountryRegionAdapter.FILTER_SCREENER_SELECT -> (model as? FlowLayoutItemModel)?.name
                }
                if (name == firstLetter) {
                    index
                } else null
            } else {
                null
            }
        }.firstOrNull() ?: NO_POS
    }

    class CountryViewHolder(val itemBinding: ItemCountryRegionBinding) :
        ViewHolder(itemBinding.root) {

        /**
         * Every branch sets both the background and the text, so a recycled view keeps no styling
         * from its earlier role.
         */
        fun bind(item: CountryCodeModel) {
            if (item.isHeaderItem) {
                with(itemBinding.tvCountry) {
                    setBackgroundResource(R.color.colorGrayBackground1)
                    text = item.countryName
                }
            } else {
                with(itemBinding.tvCountry) {
                    setBackgroundResource(R.drawable.selector_item_country)
                    // A content row shows the name in colorRegular, then two spaces and the code
                    // in brackets. For example, name "France" and code "33" give "France  (33)".
                    text = SpannableStringBuilder().withStyleSpan(item.countryName, styleSpans(itemView.context) {
                        color(R.color.colorRegular)
                    }).appendSpace().appendSpace().append("(${item.countryCode})")
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): CountryViewHolder {
                val itemBinding = ItemCountryRegionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CountryViewHolder(itemBinding)
            }
        }
    }

    class FilterScreenerViewHolder(val mBinding: ItemFilterScreenerSelectionBinding) :
        ViewHolder(mBinding.root) {

        var nameRemove = ""

        /**
         * Header and content rows share one layout, and the two bind methods reset the same views
         * differently.
         */
        fun bind(item: FlowLayoutItemModel) {
            if (item.isHeaderItem) {
                bindViewHeader(item)
            } else {
                bindViewContent(item)
            }
        }

        /**
         * A header row hides the checkbox, shows grey text with a zero margin, and uses the header
         * background.
         */
        fun bindViewHeader(item: FlowLayoutItemModel) {
            with(mBinding.cbSelect) {
                visibility = View.GONE
            }
            with(mBinding.tvFilter) {
                setTextColor(ContextCompat.getColor(this.context, R.color.gray999999))
                text = item.name
                updateMargin(0)
            }
            with(mBinding.root) {
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.bgLayoutControl))
            }
        }

        fun bindViewContent(item: FlowLayoutItemModel) {
            with(mBinding.cbSelect) {
                visibility = View.VISIBLE
                // A matching nameRemove shows the box unchecked whatever item.isSelected holds. An
                // empty nameRemove never matches.
                isChecked = if (nameRemove.isNotEmpty() && nameRemove == item.nameShort) false else item.isSelected
            }
            with(mBinding.tvFilter) {
                setTextColor(ContextCompat.getColor(this.context, R.color.white))
                text = item.name
                // Content rows get an 8dp margin, and bindViewHeader resets it to zero when the
                // view is reused.
                updateMargin(resources.getDimensionPixelSize(R.dimen.dp8))
            }
            with(mBinding.root) {
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.black0F1527))
            }
        }

        companion object {
            fun create(parent: ViewGroup): FilterScreenerViewHolder {
                val itemBinding = ItemFilterScreenerSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FilterScreenerViewHolder(itemBinding)
            }
        }
    }

    companion object {
        /**
         * indexOf returns this value when no header row matches.
         */
        const val NO_POS = -1
        /**
         * If a keyword contains this, search matches it against country codes.
         */
        const val PLUS = "+"
    }
}
