/*
 * Holds full status sentences for a successful, failed or client-cancelled transaction, each
 * starting with the same "Transaction Status : " prefix.
 */
package com.fenlaza.pmobile3.constant

enum class EnetTransactionStatus(val status: String) {
    ENET_TRANSACTION_SUCCESS("Transaction Status : Transaction Successful"),
    ENET_TRANSACTION_FAIL("Transaction Status : Transaction Failed"),
    ENET_TRANSACTION_CANCEL("Transaction Status : Cancelled by Client")
}
