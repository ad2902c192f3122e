/*
 * Supplies tag suggestions for a text editor from a pending snapshot of suggestion models, and
 * each filter pass copies at most five of its entries into the displayed rows and then empties the
 * snapshot. The filter holds a lock on the snapshot while it works, so addList and
 * clearSuggestions cannot change it mid-pass. Callers must refill the snapshot before each pass
 * that should show rows.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.databinding.ItemSuggestionTagBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.SuggestionTagModel

@SuppressLint("InflateParams")
class SuggestionTagAdapter(context: Context, listTags: List<SuggestionTagModel>) :
    ArrayAdapter<SuggestionTagModel>(
        context,
        0,
        listTags
    ), Filterable {
    /**
     * Copy of the rows last published by the filter; clearSuggestions empties it but leaves the
     * displayed rows as they are.
     */
    val listFilter: MutableList<SuggestionTagModel> = arrayListOf()
    /**
     * Snapshot the filter draws from and the shared lock object; every filter pass empties it.
     */
    private var listTagsFull = arrayListOf<SuggestionTagModel>()

    init {
        listTagsFull = ArrayList(listTags)
    }

    /**
     * Refills the snapshot in place rather than reassigning it, so the lock object stays the same
     * instance.
     */
    fun addList(listTags: ArrayList<SuggestionTagModel>) {
        synchronized(listTagsFull) {
            listTagsFull.clear()
            listTagsFull.addAll(listTags)
        }
    }

    /**
     * Recycled views are ignored and a fresh row is inflated each time, so no visibility change
     * carries over from an earlier row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, parent)
    }

    private fun initView(position: Int, parent: ViewGroup): View {
        val listTagItem = getItem(position)
        val binding: ItemSuggestionTagBinding = ItemSuggestionTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        listTagItem?.let {
            when (it.tagType) {
                TagType.PEOPLE.value -> {
                    binding.tvUserName.text = it.tagName
                    binding.tvUserName.setVisualCues(it.categoryCd)
                    binding.imvUser.loadCircleImage(it.image)
                }

                TagType.TOPIC.value, TagType.COUNTER.value -> {
                    binding.tvUserName.text = "${it.tagName}"
                    binding.imvUser.visibility = View.GONE
                    binding.tvUserName.setVisualCues(null)
                }

                else -> {
                    // Unrecognised tag types hide both views.
                    binding.tvUserName.visibility = View.GONE
                    binding.imvUser.visibility = View.GONE
                    binding.tvUserName.setVisualCues(null)
                }
            }
        }
        return binding.root
    }

    private val countryFilter: Filter = object : Filter() {
        /**
         * Thực hiện lọc tìm kiếm
         * @param constraint được sử dụng để lọc để lấy đối tượng FilterResults
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return synchronized(listTagsFull) {
            // tạo biến filterResults lưu trữ dữ liệu sau khi lọc
            val filterResults = FilterResults()
            val suggestions = arrayListOf<SuggestionTagModel>()
            constraint?.let {
                // Text after the last @, # or $ is the query being typed; for "hi @ab" the pieces
                // are "hi " and "ab", so tail is "ab".
                val dataFilter = it.toString().split(Regex("[@#$]"))
                val tail = dataFilter.last()

                // The last character equal to any TagType value marks the current tag; -1 means
                // there is none, and tagChar stays null.
                val tagPosition = it.indexOfLast { char -> char == TagType.COUNTER.value || char == TagType.PEOPLE.value || char == TagType.TOPIC.value }
                val tagChar: Char? = if (tagPosition >= 0 ) {
                    it[tagPosition]
                } else {
                    null
                }

                // A trimmed tail of length 0 yields nothing, and length 1 yields suggestions only
                // after a counter marker; tail "ab" has length 2 and always passes.
                if (tail.trim().length < TAG_LENGTH_COUNTER || (tail.trim().length == TAG_LENGTH_COUNTER && tagChar != TagType.COUNTER.value)) { // ít nhất 2 ký tự hoặc 1 ký tự cho counter (=hashtag)
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    listTagsFull.clear()
                    return filterResults
                }
                // Takes the first entries without matching them against tail, so a snapshot of
                // seven shows five.
                listTagsFull.subList(0, SUGGEST_COUNT.coerceAtMost(listTagsFull.size)).forEach {
                    suggestions.add(it)
                }
            }
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            // The snapshot is cleared on every path, including a null constraint, so a later pass
            // returns nothing until it is refilled.
            listTagsFull.clear()
            return filterResults
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val resultValue =  results.values as List<SuggestionTagModel>
            clear()
            // Replaces the displayed rows and mirrors the same list into listFilter before
            // notifying.
            addAll(resultValue)
            listFilter.clear()
            listFilter.addAll(resultValue)
            notifyDataSetChanged()
        }

        // The tag name is what the filter reports as the text of a chosen suggestion.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            val tag = (resultValue as SuggestionTagModel)
            return tag.tagName
        }
    }

    fun clearSuggestions() {
        synchronized(listTagsFull) { listTagsFull.clear() }
        listFilter.clear()
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    /**
     * SUGGEST_COUNT caps each pass at five, and TAG_LENGTH_COUNTER is the one-character tail
     * length that passes only after a counter marker.
     */
    companion object {
        // trả về số gợi ý của người gõ phím
        private const val SUGGEST_COUNT = 5

        // các ký tự đánh dấu tag
        private const val TAG_PATTERN = "[@#$]"
        private const val TAG_LENGTH = 3
        private const val TAG_LENGTH_COUNTER = 1
    }

}

/**
 * Replaces the editor's suggestions with the given list and shows them in its dropdown.
 */
fun com.fenlaza.pmobile3.ui.customview.SuggestionTextView.updateData(list: List<SuggestionTagModel>) {
    listUserSuggestion.clear()
    listUserSuggestion.addAll(list)
    // The new adapter copies list as its snapshot, so the next filter pass draws from these items.
    setAdapter(SuggestionTagAdapter(context, list))
}
