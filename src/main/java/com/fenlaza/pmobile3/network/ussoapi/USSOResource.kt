/*
 * Wraps a call outcome with its Status. success carries data and a message, error carries data and
 * an ErrorMessage, and loading carries nothing.
 */
package com.fenlaza.pmobile3.network.ussoapi

data class USSOResource<out T>(var status: Status, val data: T?, val message: String?,val errorMessage: ErrorMessage?) {
    companion object {

        fun <T> success(data: T?, message: String?): USSOResource<T> {
            return USSOResource(Status.SUCCESS, data, message,null)
        }

        fun <T> error(data: T?, errorMessage: ErrorMessage): USSOResource<T> {
            return USSOResource(Status.ERROR, data, null, errorMessage)
        }

        /**
         * Typed USSOResource<T?>, and out-variance lets it fit where nullable data is expected.
         */
        fun <T> loading(): USSOResource<T?> {
            return USSOResource(Status.LOADING, null, null, null)
        }
    }
}
