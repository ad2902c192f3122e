/*
 * Smart portfolio goals with integer ids that start at 2, not 0.
 */
package com.fenlaza.pmobile3.constant

enum class TypeGoalSmartPortfolio (val value: Int) {
    RETIREMENT(2),
    PROPERTY(3),
    CHILD_EDU(4)
}
