package com.fenlaza.pmobile3.utils

/**
 * Wraps a LiveData value that stands for an event: it is handled once through
 * [getContentIfNotHandled], while [peekContent] reads it at any time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
