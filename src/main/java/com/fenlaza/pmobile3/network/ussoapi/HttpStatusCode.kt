/*
 * Named HTTP status codes: one success code and five error codes, four client and one server.
 */
package com.fenlaza.pmobile3.network.ussoapi

object HttpStatusCode {
    const val SUCCESS = 200
    const val BAD_REQUEST = 400
    const val UNAUTHENTICATED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val INTERNAL_SERVER_ERROR = 500
}
