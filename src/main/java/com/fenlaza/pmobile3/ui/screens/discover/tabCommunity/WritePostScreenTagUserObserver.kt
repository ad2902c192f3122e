/*
 * Turns each tag-user result into a people-type suggestion and loads these into the post editor's
 * autocomplete, replacing any earlier suggestions. Picking a suggestion appends it to the post
 * model's people tags, hands that list to the editor, then calls highlightText.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.fenlaza.pmobile3.adapter.SuggestionTagAdapter
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.TagUserModel

internal class WritePostScreenTagUserObserver(private val screen: WritePostScreen) :
    Observer<TagUserModel?> {

    override fun onChanged(t: TagUserModel?) {
        // A null result leaves this list empty, so the editor's user suggestions are cleared.
        val listSuggest = mutableListOf<SuggestionTagModel>()
        t?.let {
            it.data.response.forEach {
                listSuggest.add(
                    SuggestionTagModel(
                        TagType.PEOPLE.value,
                        it.userId,
                        it.displayName,
                        it.avatar,
                        it.categoryCd
                    )
                )
            }
        }
        // Without a context no adapter is built and the previous adapter stays attached, though
        // listUserSuggestion is still replaced.
        val adapter = screen.context?.let {
            SuggestionTagAdapter(it, listSuggest)
        }
        screen.mBinding.edtWritePost.threshold = 4
        screen.mBinding.edtWritePost.listUserSuggestion.clear()
        screen.mBinding.edtWritePost.listUserSuggestion.addAll(listSuggest)
        adapter?.let { screen.mBinding.edtWritePost.setAdapter(it) }
        screen.mBinding.edtWritePost.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, p2, _ ->
                val suggestionAdapter = adapterView.adapter as SuggestionTagAdapter
                // The click position indexes listFilter, the rows shown after filtering, not
                // listSuggest, whose order can differ.
                screen.mCreatePostModel.listPeopleTag.add(suggestionAdapter.listFilter[p2])
                screen.mBinding.edtWritePost.listUserTag = screen.mCreatePostModel.listPeopleTag
                screen.mBinding.edtWritePost.highlightText()
            }
    }
}
