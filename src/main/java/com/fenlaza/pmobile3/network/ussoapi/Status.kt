/*
 * States a USSOResource can hold; no USSOResource factory produces INIT.
 */
package com.fenlaza.pmobile3.network.ussoapi

enum class Status {
    INIT, SUCCESS, ERROR, LOADING
}
