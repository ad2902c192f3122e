/*
 * Numeric notification type codes, plus a resolver that picks a navigation destination. The
 * resolver works from a type code, a counter id and a product flag, and returns null when no
 * destination applies.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class NotificationType(val type: Int) {
    ANNOUNCEMENT(1),
    PRICE_ALERT(2),
    ORDER_ALERT(3),
    ACCOUNT_ALERT(4),
    COMMENT_POST(9),
    REWARD_SCREEN(10);

    companion object {
        fun getNavigateID(notificationType: Int?, counterId: String?, product: String?): Int? {
            // Trade-ticket deep links are considered only for PRICE_ALERT (2) and ORDER_ALERT (3).
            val deepLink =
                notificationType != null && notificationType == ORDER_ALERT.type ||
                        notificationType != null && notificationType == PRICE_ALERT.type
            // A null counterId returns null before any type check, even for ANNOUNCEMENT.
            if (counterId == null) {
                return null
            }
            // The product is compared with the string form of CFD's product value. Inside this
            // branch the order of checks matters: a counter id containing an index marker goes to
            // the index ticket even if it also contains the DMA or FX marker.
            if (deepLink && product == ProductFlag.CFD.nameID.product.toString()) {
                return if (counterId.contains(CFDMarket.INDEX_MARKET.type) || counterId.contains(
                        CFDMarket.INDEX_EXCHANGE.type
                    )
                ) {
                    R.id.nav_trade_ticket_cfd_index
                } else if (counterId.contains(ProductFlag.CFD_DMA.nameID.product.toString())) {
                    R.id.nav_trade_ticket_cfd_dma
                } else if (counterId.contains(CFDMarket.CFD_FX.type)) {
                    R.id.nav_trade_ticket_cfd_fx
                } else {
                    R.id.nav_trade_ticket_cfd
                }
            } else if (deepLink && counterId.contains(ProductFlag.STOCK.nameID.product.toString())) {
                return R.id.nav_detail_trade_ticket
            } else if (notificationType != null && notificationType == ANNOUNCEMENT.type) {
                return R.id.toMeAlert
            }
            return null
        }
    }
}
