/*
 * Transfer direction, in or out, with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTransfer {
    TRANSFER_IN,
    TRANSFER_OUT
}
