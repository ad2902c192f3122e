/*
 * Turns a topic result into suggestion entries for the post editor, installs them as its
 * autocomplete adapter and highlights the text when the screen's tag appears among the topics.
 * This observer and the user-tag observer both set the adapter and threshold on the same field, so
 * whichever fires last decides what is active.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.lifecycle.Observer
import com.fenlaza.pmobile3.adapter.SuggestionTagAdapter
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.databinding.FragmentWritePostScreenBinding
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.TagTopicModel
import java.util.Locale

internal class WritePostScreenTagTopicObserver(
    private val screen: WritePostScreen,
    private val binding: FragmentWritePostScreenBinding
) : Observer<TagTopicModel?> {
    override fun onChanged(t: TagTopicModel?) {
        val listSuggest = mutableListOf<SuggestionTagModel>()
        t?.data?.forEach {
            listSuggest.add(
                SuggestionTagModel(
                    TagType.TOPIC.value,
                    null,
                    it.topicName
                )
            )
        }
        // An empty or null result leaves the editor's previous adapter and threshold in place.
        if (listSuggest.isNotEmpty()) {
            // Without a context no adapter is built, yet the threshold below still changes.
            val adapter = screen.context?.let {
                SuggestionTagAdapter(
                    it,
                    listSuggest
                )
            }
            binding.edtWritePost.threshold = 2
            adapter?.let { binding.edtWritePost.setAdapter(it) }
            // This is a substring test, and it is case-sensitive on the topic side. Topics FOO and
            // bar join to "#FOO, #bar": an mTag of "#foo" uppercases to "#FOO" and matches, while
            // "#bar" becomes "#BAR" and does not.
            val isMatchingTag = t?.data?.joinToString { "#${it.topicName}" }
                ?.contains(screen.mTag.uppercase(Locale.getDefault())) == true
            if (isMatchingTag) {
                binding.edtWritePost.highlightText()
            }
        }
    }

}
