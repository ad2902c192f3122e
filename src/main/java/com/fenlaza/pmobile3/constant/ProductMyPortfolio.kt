/*
 * Pairs each of the four portfolio product codes with a colour resource ID.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class ProductMyPortfolio(val productIcon: String, val colorId: Int) {
    EQ("EQ", R.color.blue01417B),
    UT("UT", R.color.blue6FA8DC),
    CFD("CFD", R.color.green009E0F),
    FUT("FUT", R.color.yellowFFA43A);
}
