/*
 * Enum of two numeric input modes that carries no values, only names.
 */
package com.fenlaza.pmobile3.constant

enum class InputEditText{
    NUMBER_DECIMAL,
    NUMBER_SIGNAL
}
