/*
 * Turns counter data into autocomplete suggestions for the post editor, leaving out any whose
 * display text matches a tag already in the editor's counter tag list. Each call replaces the
 * editor's suggestion list, sets a new adapter when a context exists, and installs a click handler
 * that records the chosen tag.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.adapter.SuggestionTagAdapter
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.TagCounterModel

internal class TagCounterSuggestionObserver(
    private val writePostScreen: WritePostScreen,
) : (TagCounterModel?) -> Unit {

    override fun invoke(value: TagCounterModel?) {
        val currentListCounterTag = writePostScreen.mBinding.edtWritePost.listCounterTag
        // Display text is the icon with CRLF made spaces plus a space, then name and "[market:
        // symbol]", so no icon, name X, market M, symbol S gives "X [M: S]"; null data gives an
        // empty list.
        val listSuggestionTag = (value?.counterList?.map { suggestTagAPI ->
            SuggestionTagModel(
                TagType.COUNTER.value,
                suggestTagAPI.counterID,
                "${suggestTagAPI.productIcon?.replace("\r\n", " ")?.plus(" ") ?: ""}" +
                        "${suggestTagAPI.nameDisplay} " +
                        "[${suggestTagAPI.market}: ${suggestTagAPI.symbolDisplay}]"
            )
        }?.filter { model -> currentListCounterTag.none { model.tagName == it.tagName } }
            ?: arrayListOf()).toMutableList()
        val suggestionTagAdapter =
            writePostScreen.context?.let { SuggestionTagAdapter(it, listSuggestionTag) }
        writePostScreen.mBinding.edtWritePost.threshold = 2
        // Clearing first keeps only this call's suggestions.
        writePostScreen.mBinding.edtWritePost.listUserSuggestion.clear()
        writePostScreen.mBinding.edtWritePost.listUserSuggestion.addAll(listSuggestionTag)
        suggestionTagAdapter?.let { writePostScreen.mBinding.edtWritePost.setAdapter(it) }
        writePostScreen.mBinding.edtWritePost.setOnItemClickListener { parent, view, position, id ->
            val replacementString =
                (parent.adapter as SuggestionTagAdapter).listFilter.getOrNull(position)
            if (replacementString != null)
                currentListCounterTag.add(replacementString)
            (parent.adapter as SuggestionTagAdapter).clearSuggestions()
            writePostScreen.mBinding.edtWritePost.highlightText()
        }
    }
}
