/*
 * Enum of three inbox tabs or feeds that carries no values, only names.
 */
package com.fenlaza.pmobile3.constant

enum class InBoxLastedUpdateType{
    ALL_TAB,
    PROMOTIONS_TAB,
    STOCK_HOT_POST
}
