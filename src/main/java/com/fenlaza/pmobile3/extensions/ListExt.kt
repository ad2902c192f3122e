/*
 * Chainable MutableList helpers: each one changes the receiver in place and returns that same
 * list. addItemMaxTen inserts at the front by default, dropping the last element first.
 */
package com.fenlaza.pmobile3.extensions

fun <T> MutableList<T>.addItem(item: T): MutableList<T> {
    this.add(item)
    return this
}

fun <T> MutableList<T>.addItems(vararg items: T): MutableList<T> {
    this.addAll(items)
    return this
}

fun <T> MutableList<T>.addItem(item: T, position: Int): MutableList<T> {
    this.add(position, item)
    return this
}

fun <T> MutableList<T>.addItemMaxTen(item: T, position: Int = 0): MutableList<T> {
    // At exactly 10 items, one is removed before inserting, so the size stays at 10.
    if (this.count() >= 10) {
        this.removeLast()
    }

    val iterator = this.iterator()
    if (iterator.hasNext())
        iterator.next()

    this.add(position, item)
    return this
}

fun <T> MutableList<T>.deleteItem(position: Int): MutableList<T> {
    this.removeAt(position)
    return this
}
