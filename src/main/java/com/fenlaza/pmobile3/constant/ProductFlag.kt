package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * The products the app trades. nameID.product is the product code the API uses, nameID.icon the
 * code shown on the product badge, nameID.color the badge colour resource. binaryFlag is left
 * null: callers fall back to their own search flag.
 */
enum class ProductFlag(val nameID: Info) {
    STOCK(Info(product = "ST", icon = "ST", name = "ST", color = R.color.blue01417B)),
    FUNDS(Info(product = "UT", icon = "UT", name = "UT", color = R.color.blue6FA8DC)),
    FUNDS_RSP(Info(product = "RSP", icon = "RSP", name = "RSP", color = R.color.blue6FA8DC)),
    CFD(Info(product = "CFD", icon = "CFD", name = "CFD", color = R.color.green009E0F)),
    CFD_DMA(Info(product = "CFDDMA", icon = "DMA", name = "CFDDMA", color = R.color.green09581A)),
    RED_FX(Info(product = "FX", icon = "FX", name = "FX", color = R.color.redFF1919)),
    MINI_FX(Info(product = "FXMN", icon = "FXMN", name = "FXMN", color = R.color.redFF1919)),
    FUTURE_FX(Info(product = "FT", icon = "FUT", name = "FT", color = R.color.yellowFFA43A)),
    BONDS(Info(product = "BO", icon = "BO", name = "BO", color = R.color.redFF1919)),
    ETF(Info(product = "ETF", icon = "ETF", name = "ETF", color = R.color.blue01417B)),
    OPTIONS(Info(product = "OPT", icon = "OPT", name = "OPT", color = R.color.blue01417B)),
    FX_INVEST(Info(product = "NFX", icon = "NFX", name = "NFX", color = R.color.redFF1919));

    data class Info(
        val product: String,
        val icon: String,
        val name: String,
        val color: Int? = null,
        val binaryFlag: Int? = null
    )

    companion object {
        /**
         * Colour resource of the badge for a product code or badge code; stocks' colour otherwise.
         */
        fun getColorOf(product: String?): Int =
            values().firstOrNull { it.nameID.product == product || it.nameID.icon == product }?.nameID?.color
                ?: R.color.blue01417B

        fun getColorIcon(symbol: String?): Int = getColorOf(symbol)

        /**
         * The product of a product code (already upper-cased by callers); STOCK when unknown.
         */
        fun getProductKey(product: String?): ProductFlag =
            values().firstOrNull { it.nameID.product == product } ?: STOCK

        /**
         * Name of the trade tab (ProductAccessType) that shows the product of a notification's
         * product key; null when no tab shows it.
         */
        fun getTradeWithProductKey(productKey: String?): String? {
            val flag = values().firstOrNull { it.nameID.product.equals(productKey, true) } ?: return null
            val tab = when (flag) {
                RED_FX -> ProductAccessType.REG_FX
                FUNDS_RSP -> ProductAccessType.RSP_SBP_UNIT_TRUST
                else -> ProductAccessType.values().firstOrNull { it.name == flag.name }
            }
            return tab?.name
        }
    }
}
