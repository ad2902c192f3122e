package com.fenlaza.pmobile3.model.responseapimodel.posts



/*
 * The calls that pass the receiver of an extension of PostResponseKt.kt as the first argument.
 */

fun addBookmark(receiver: PostModel, isAdd: Boolean) = receiver.addBookmark(isAdd)

fun isSavedBookmark(receiver: PostModel): Boolean = receiver.isSavedBookmark()
