/*
 * Enum of font size choices, each pairing a stored code with a string resource for its label.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class FrontSize(val front: String, val resName: Int) {
    REGULAR("0", R.string.regularLabel);

    companion object {
        /**
         * An unknown code or null falls back to REGULAR, and since REGULAR is the only entry,
         * every input yields it.
         */
        fun getOrDefault(font: String?) = values().find { it.front == font }?: REGULAR
    }
}
