/*
 * Describes a basket order line; only nav, invAmount, isDelete, isTotal and heightLayout can be
 * changed after construction.
 */
package com.fenlaza.pmobile3.model

data class BasketOrderModel(var nav: String? = null,
                            val counterID: String? = null,
                            val fundSource: String? = null,
                            val paymentCurrency: String? = null,
                            var invAmount: String? = null,
                            val dividendOption: String? = null,
                            val salesCharge: String? = null,
                            val fundName: String? = null,
                            val basketID: Int? = null,
                            val fundCode: String? = null,
                            var isDelete: Boolean = false,
                            var isTotal: Boolean = false,
                            @Transient var heightLayout: Int = 0)
