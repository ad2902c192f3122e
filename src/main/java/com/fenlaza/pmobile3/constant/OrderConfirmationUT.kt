/*
 * Labels for confirmation rows; nameColumn holds the exact display text of each row.
 */
package com.fenlaza.pmobile3.constant

enum class OrderConfirmationUT(val nameColumn: String) {
    RSP_AMOUNT("RSP Amount"),
    FREQUENCY("Frequency"),
    FUND_SOURCE("Fund Source"),
    INITIAL_INVESTMENT("Initial Investment"),
    SALES_CHARGE("Sales Charge");

}
