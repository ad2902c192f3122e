/*
 * Maps a one-letter transfer status code to its entry and a text color resource, with approved
 * shown green and rejected red.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TransferStatusHistory(val status: String, val color: Int) {
    SUBMITTED("S", R.color.white),
    RECEIVED("R", R.color.white),
    APPROVED("A", R.color.green28DF18),
    REJECT("J", R.color.redDF2418),

}
