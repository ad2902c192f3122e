/*
 * Single-letter trade statuses; compare against status, not the enum name.
 */
package com.fenlaza.pmobile3.constant

enum class PageTradeStatus(val status: String) {
    STATUS_PENDING("P"),
    STATUS_REJECTED("R"),
    STATUS_APPROVAL("A"),
    STATUS_NEW("N");
}
