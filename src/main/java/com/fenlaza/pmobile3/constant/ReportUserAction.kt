/*
 * Gives the do and undo report actions their lowercase string values.
 */
package com.fenlaza.pmobile3.constant

enum class ReportUserAction(val action: String) {
    DO("do"),
    UNDO("undo");
}
