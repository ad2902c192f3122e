package com.fenlaza.pmobile3.extensions



/*
 * The calls that pass the receiver of an extension of ListExt.kt as the first argument.
 */

fun <T> deleteItem(receiver: MutableList<T>, position: Int): MutableList<T> = receiver.deleteItem(position)
