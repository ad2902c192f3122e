/*
 * Pairs one account number with its EStatementProducts list; both fields are required and
 * non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountProdList(
        val accountNo: String,
        val products: List<EStatementProducts>
)
