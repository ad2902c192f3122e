/*
 * Numbers the two ways robo holdings are grouped, starting at zero.
 */
package com.fenlaza.pmobile3.constant

enum class RoboHoldingGroup (val index: Int){
    ASSET(0),
    CURRENCY(1)
}
