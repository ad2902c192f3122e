/*
 * Reward states: not yet redeemed, redeemed, or expired.
 */
package com.fenlaza.pmobile3.constant

enum class TypeReward{NOT_YET_REDEEMED,REDEEMED,EXPIRED}
