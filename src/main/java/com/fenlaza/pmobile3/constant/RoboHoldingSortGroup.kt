/*
 * Gives each robo holding group sort option a zero-based index.
 */
package com.fenlaza.pmobile3.constant

enum class RoboHoldingSortGroup (val index: Int){
    PORT_PERCENT(0),
    CATEGORY(1),
    VALUE(2)
}
