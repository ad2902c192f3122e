/*
 * Mutable draft of a post being composed; tagged people sit in a set, so adding the same tag twice
 * keeps only one.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.net.Uri

import com.fenlaza.pmobile3.model.SuggestionTagModel

data class CreatePostModel(
    var content: String? = null,
    var destinationId: String? = null,
    var topic: String? = null,
    var privacy: String? = null,
    var groupId: String? = null,
    var image: Uri? = null,
    var listPeopleTag: MutableSet<SuggestionTagModel> = mutableSetOf()
) {
    /**
     * Drops tags without an id and joins the rest with ", ": ids a, null, b give "a, b"; an empty
     * set gives "".
     */
    fun getTagPeople(): String =
        listPeopleTag.filter { it.id != null }.joinToString { it.id ?: "" }
}
