/*
 * Extension helpers that set and read a post's saved flag, format tagged people as hashtags and
 * list the URLs of a post's resources.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

fun PostModel.addBookmark(isAdd: Boolean) {
    isSaved = isAdd
}

/**
 * A null flag reads as not saved.
 */
fun PostModel.isSavedBookmark(): Boolean = isSaved ?: false

/**
 * Blank names are dropped and the prefix is always added, so [a, null, b] gives " #a #b", an empty
 * list gives " " and a null list gives an empty string.
 */
fun List<TagPeople>?.joinToStr(): String =
    this?.mapNotNull { if (it.tagName.isNullOrBlank()) null else "#${it.tagName}" }
        ?.joinToString(separator = " ", prefix = " ") ?: ""

/**
 * A null url becomes an empty string, so the result has one entry per resource; a null resources
 * list gives an empty list.
 */
val PostModel.listImage: List<String>
    get() = resources?.map { resourceModel -> resourceModel.url.orEmpty() } ?: listOf()
