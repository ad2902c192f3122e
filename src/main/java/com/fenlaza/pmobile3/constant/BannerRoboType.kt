/*
 * All three banner kinds map to the same drawable resource.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class BannerRoboType(val image: Int) {
    US_EQUITY(R.drawable.ic_r3_robo_type),
    GENNERAL_INVESMENT(R.drawable.ic_r3_robo_type),
    PROMO(R.drawable.ic_r3_robo_type)
}
