package com.fenlaza.pmobile3.adapter

/** Columns a holdings list can be sorted by; models keep the chosen one by [name]. */
enum class SortField {
    NAME,
    QUANTITY,
    LAST_DONE,
    UNREALIZED_PL
}
