/*
 * An exception that carries a message together with an integer code.
 */
package com.fenlaza.pmobile3.network

class RetrofitNonSuccessException(msg: String, val code: Int) : Exception(msg)
