/*
 * Plain two-state enum with no attached values.
 */
package com.fenlaza.pmobile3.constant

enum class AlertPriceTriggerType {
    TRIGGERED,
    UN_TRIGGERED
}
