/*
 * Tells whether a bookmark request saves rather than unsaves.
 */
@file:JvmName("BookMarkRequestKt")

package com.fenlaza.pmobile3.network.request

val BookMarkRequest.isBookmark: Boolean
    get() = action == BookMarkAction.Save.value
