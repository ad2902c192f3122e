package com.fenlaza.pmobile3.network.factory.response

import com.fenlaza.pmobile3.network.exception.AppException
import timber.log.Timber

/**
 * Paging fields live on the base class, so every state, including the shared Initialize object,
 * carries its own page and extra data; setting them on Initialize affects every user of that
 * object.
 */
sealed class Resource<out T> {
    var page = 0

    var moreData: Any? = null

    var pageAsString: String? = null
        get() = if (page != NO_PAGE) page.toString() else field
        set(value) {
            // A numeric page string also updates the numeric page
            if (value?.toIntOrNull() != null) {
                // For example "3" sets page to 3 and the getter then reports "3"; "abc" leaves
                // page unchanged.
                page = value.toInt()
                field = value.toString()
            } else {
                field = value
            }
            Timber.e("pageAsString:" + field)
        }

    object Initialize : Resource<Nothing>()
    data class Loading(var isRefresh: Boolean = false) : Resource<Nothing>()
    data class Success<out T>(internal val data: T?) : Resource<T>()
    open class Error(internal val error: Throwable) : Resource<Nothing>()

    val isLoading: Boolean
        get() = this is Loading

    val isLoadingVisible: Boolean
        get() = this is Loading && !isRefresh

    val isSuccess: Boolean
        get() = this is Success<T>

    val isError: Boolean
        get() = this is Error

    fun data(): T? = (this as? Success<T>)?.data

    /**
     * Never returns null; a non-Error state yields a fresh AppException instead.
     */
    fun error(): Throwable = (this as? Error)?.error ?: AppException()

    /**
     * One-shot flag: the first getContentIfNotHandled call returns this resource, every later call
     * returns null. The shared Initialize object is never marked and is always returned.
     */
    var hasBeenHandled = false
        private set

    fun page(page: Int): Resource<T> {
        this.page = page
        return this
    }

    fun moreData(moreData: Any?): Resource<T> {
        this.moreData = moreData
        return this
    }

    fun page(page: String?): Resource<T> {
        this.pageAsString = page
        return this
    }

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): Resource<T>? {
        return if (hasBeenHandled) {
            null
        } else {
            if (this !is Initialize) hasBeenHandled = true
            this
        }
    }

    companion object {
        const val NO_PAGE = 0
    }
}
